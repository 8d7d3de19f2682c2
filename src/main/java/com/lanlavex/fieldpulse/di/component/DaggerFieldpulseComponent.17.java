package com.lanlavex.fieldpulse.di.component;
import com.lanlavex.fieldpulse.core.di.component.customer.EditCustomerScreenComponent;
import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule;
import com.lanlavex.fieldpulse.core.di.module.TagsModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.file.FilePreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.file.ImagePreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormContainerComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormPdfPreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoicePdfPreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.tag.TagSelectionScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskContainerScreenComponent;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule;
import com.lanlavex.fieldpulse.di.module.CommentModule;
import com.lanlavex.fieldpulse.di.module.CommunicationModule;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule;
import com.lanlavex.fieldpulse.di.module.FileModule;
import com.lanlavex.fieldpulse.di.module.FilePreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.ImagePreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.IntegrationsModule;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule;
import com.lanlavex.fieldpulse.di.module.JobContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.JobModule;
import com.lanlavex.fieldpulse.di.module.LaunchModule;
import com.lanlavex.fieldpulse.di.module.NotesModule;
import com.lanlavex.fieldpulse.di.module.OrderModule;
import com.lanlavex.fieldpulse.di.module.PaymentModule;
import com.lanlavex.fieldpulse.di.module.ProjectContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectModule;
import com.lanlavex.fieldpulse.di.module.SignInOutModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule;
import com.lanlavex.fieldpulse.di.module.TagSelectionScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskModule;
import com.lanlavex.fieldpulse.di.module.TeamModule;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule;
import com.lanlavex.fieldpulse.di.module.TriggersModule;
import com.lanlavex.fieldpulse.di.module.UpdatesModule;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import dagger.internal.Preconditions;

/**
 * Root container that owns every app-wide module instance. Each nested ...ComponentBuilder hands
 * out a child component tied to this instance.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  /**
   * Held as a field so the nested builders and child components receive this parent explicitly.
   * Every child built from this instance shares its module instances.
   */
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Collects module instances before the component exists. Only appModule is mandatory; every
   * other module is optional and gets a fresh instance if left unset. Calling a setter again
   * replaces the earlier value, so the last call wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private BackendModule backendModule;

    private JobModule jobModule;

    private TriggersModule triggersModule;

    private TagsModule tagsModule;

    private UpdatesModule updatesModule;

    private CoreCustomFormModule coreCustomFormModule;

    private FileModule fileModule;

    private CoreInvoiceModule coreInvoiceModule;

    private CommentModule commentModule;

    private ProjectModule projectModule;

    private SubscriptionModule subscriptionModule;

    private CustomerModule customerModule;

    private CustomFieldModule customFieldModule;

    private UserModule userModule;

    private ItemTemplateModule itemTemplateModule;

    private CommunicationModule communicationModule;

    private SignInOutModule signInOutModule;

    private TaskModule taskModule;

    private TeamModule teamModule;

    private PaymentModule paymentModule;

    private LaunchModule launchModule;

    private AdministrationSettingsModule administrationSettingsModule;

    private NotesModule notesModule;

    private EmailSenderModule emailSenderModule;

    private TimesheetsModule timesheetsModule;

    private OrderModule orderModule;

    private IntegrationsModule integrationsModule;

    /**
     * Private, so a Builder can only be obtained through this class.
     */
    private Builder() {
    }

    /**
     * Required: build() fails without it. Null is rejected here with a NullPointerException, so
     * the error shows at the call site rather than inside build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. Null is rejected here too, so to get the default instance, leave the setter
     * uncalled instead of passing null.
     */
    public Builder backendModule(BackendModule backendModule) {
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }

    public Builder jobModule(JobModule jobModule) {
      this.jobModule = Preconditions.checkNotNull(jobModule);
      return this;
    }

    public Builder triggersModule(TriggersModule triggersModule) {
      this.triggersModule = Preconditions.checkNotNull(triggersModule);
      return this;
    }

    public Builder tagsModule(TagsModule tagsModule) {
      this.tagsModule = Preconditions.checkNotNull(tagsModule);
      return this;
    }

    public Builder updatesModule(UpdatesModule updatesModule) {
      this.updatesModule = Preconditions.checkNotNull(updatesModule);
      return this;
    }

    public Builder coreCustomFormModule(CoreCustomFormModule coreCustomFormModule) {
      this.coreCustomFormModule = Preconditions.checkNotNull(coreCustomFormModule);
      return this;
    }

    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder coreInvoiceModule(CoreInvoiceModule coreInvoiceModule) {
      this.coreInvoiceModule = Preconditions.checkNotNull(coreInvoiceModule);
      return this;
    }

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    public Builder projectModule(ProjectModule projectModule) {
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }

    public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
      this.subscriptionModule = Preconditions.checkNotNull(subscriptionModule);
      return this;
    }

    public Builder customerModule(CustomerModule customerModule) {
      this.customerModule = Preconditions.checkNotNull(customerModule);
      return this;
    }

    public Builder customFieldModule(CustomFieldModule customFieldModule) {
      this.customFieldModule = Preconditions.checkNotNull(customFieldModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder itemTemplateModule(ItemTemplateModule itemTemplateModule) {
      this.itemTemplateModule = Preconditions.checkNotNull(itemTemplateModule);
      return this;
    }

    public Builder communicationModule(CommunicationModule communicationModule) {
      this.communicationModule = Preconditions.checkNotNull(communicationModule);
      return this;
    }

    public Builder signInOutModule(SignInOutModule signInOutModule) {
      this.signInOutModule = Preconditions.checkNotNull(signInOutModule);
      return this;
    }

    public Builder taskModule(TaskModule taskModule) {
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    public Builder teamModule(TeamModule teamModule) {
      this.teamModule = Preconditions.checkNotNull(teamModule);
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder launchModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    public Builder administrationSettingsModule(
        AdministrationSettingsModule administrationSettingsModule) {
      this.administrationSettingsModule = Preconditions.checkNotNull(administrationSettingsModule);
      return this;
    }

    public Builder notesModule(NotesModule notesModule) {
      this.notesModule = Preconditions.checkNotNull(notesModule);
      return this;
    }

    public Builder emailSenderModule(EmailSenderModule emailSenderModule) {
      this.emailSenderModule = Preconditions.checkNotNull(emailSenderModule);
      return this;
    }

    public Builder timesheetsModule(TimesheetsModule timesheetsModule) {
      this.timesheetsModule = Preconditions.checkNotNull(timesheetsModule);
      return this;
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder integrationsModule(IntegrationsModule integrationsModule) {
      this.integrationsModule = Preconditions.checkNotNull(integrationsModule);
      return this;
    }

    /**
     * Each call returns a new component built from the modules currently held. Defaults are
     * written back into this Builder's own fields. A second build() on the same Builder therefore
     * reuses the module instances created by the first call rather than making new ones.
     */
    public FieldpulseComponent build() {
      // Throws IllegalStateException naming AppModule when appModule was never set. It is the only
      // module with no fallback, because nothing here constructs one.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each optional module falls back to its public no-arg constructor. A module added to this
      // list must have such a constructor, or it has to become required like appModule.
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (jobModule == null) {
        this.jobModule = new JobModule();
      }
      if (triggersModule == null) {
        this.triggersModule = new TriggersModule();
      }
      if (tagsModule == null) {
        this.tagsModule = new TagsModule();
      }
      if (updatesModule == null) {
        this.updatesModule = new UpdatesModule();
      }
      if (coreCustomFormModule == null) {
        this.coreCustomFormModule = new CoreCustomFormModule();
      }
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (coreInvoiceModule == null) {
        this.coreInvoiceModule = new CoreInvoiceModule();
      }
      if (commentModule == null) {
        this.commentModule = new CommentModule();
      }
      if (projectModule == null) {
        this.projectModule = new ProjectModule();
      }
      if (subscriptionModule == null) {
        this.subscriptionModule = new SubscriptionModule();
      }
      if (customerModule == null) {
        this.customerModule = new CustomerModule();
      }
      if (customFieldModule == null) {
        this.customFieldModule = new CustomFieldModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (itemTemplateModule == null) {
        this.itemTemplateModule = new ItemTemplateModule();
      }
      if (communicationModule == null) {
        this.communicationModule = new CommunicationModule();
      }
      if (signInOutModule == null) {
        this.signInOutModule = new SignInOutModule();
      }
      if (taskModule == null) {
        this.taskModule = new TaskModule();
      }
      if (teamModule == null) {
        this.teamModule = new TeamModule();
      }
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (launchModule == null) {
        this.launchModule = new LaunchModule();
      }
      if (administrationSettingsModule == null) {
        this.administrationSettingsModule = new AdministrationSettingsModule();
      }
      if (notesModule == null) {
        this.notesModule = new NotesModule();
      }
      if (emailSenderModule == null) {
        this.emailSenderModule = new EmailSenderModule();
      }
      if (timesheetsModule == null) {
        this.timesheetsModule = new TimesheetsModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (integrationsModule == null) {
        this.integrationsModule = new IntegrationsModule();
      }
      // Every parameter has a distinct module type, so a swapped or missing argument fails to
      // compile rather than wiring the wrong module.
      return new DaggerFieldpulseComponent(appModule, backendModule, jobModule, triggersModule, tagsModule, updatesModule, coreCustomFormModule, fileModule, coreInvoiceModule, commentModule, projectModule, subscriptionModule, customerModule, customFieldModule, userModule, itemTemplateModule, communicationModule, signInOutModule, taskModule, teamModule, paymentModule, launchModule, administrationSettingsModule, notesModule, emailSenderModule, timesheetsModule, orderModule, integrationsModule);
    }
  }

  /**
   * Child builder for the customer info screen. It takes its screen module from the caller, and
   * build() refuses to run without it.
   */
  private static final class CustomerInfoScreenComponentBuilder implements CustomerInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomerInfoScreenModule customerInfoScreenModule;

    private CustomerInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    /**
     * The name and signature come from CustomerInfoScreenComponent.Builder. Returning the concrete
     * builder type still satisfies the interface and keeps chaining. Null throws
     * NullPointerException.
     */
    @Override
    public CustomerInfoScreenComponentBuilder withCustomerInfoScreenModule(
        CustomerInfoScreenModule customerInfoScreenModule) {
      this.customerInfoScreenModule = Preconditions.checkNotNull(customerInfoScreenModule);
      return this;
    }

    @Override
    public CustomerInfoScreenComponent build() {
      // Throws IllegalStateException if withCustomerInfoScreenModule was never called. The module
      // is handed to the child component as is, with no default.
      Preconditions.checkBuilderRequirement(customerInfoScreenModule, CustomerInfoScreenModule.class);
      return new CustomerInfoScreenComponentImpl(fieldpulseComponent, customerInfoScreenModule);
    }
  }

  /**
   * Takes no input. A new TagSelectionScreenModule is created on every build(), so two components
   * built from one builder never share a module instance.
   */
  private static final class TagSelectionScreenComponentBuilder implements TagSelectionScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TagSelectionScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TagSelectionScreenComponent build() {
      // The parent reference passed here is what lets the child reach the app-wide bindings held
      // by this component.
      return new TagSelectionScreenComponentImpl(fieldpulseComponent, new TagSelectionScreenModule());
    }
  }

  /**
   * The setter here is named editCustomerScreenModule, without the "with" prefix used by the other
   * screen builders. The name is fixed by EditCustomerScreenComponent.Builder, so renaming it
   * breaks the override.
   */
  private static final class EditCustomerScreenComponentBuilder implements EditCustomerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditCustomerScreenModule editCustomerScreenModule;

    private EditCustomerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditCustomerScreenComponentBuilder editCustomerScreenModule(
        EditCustomerScreenModule editCustomerScreenModule) {
      // Null throws NullPointerException. A later call replaces an earlier module.
      this.editCustomerScreenModule = Preconditions.checkNotNull(editCustomerScreenModule);
      return this;
    }

    @Override
    public EditCustomerScreenComponent build() {
      // Throws IllegalStateException if editCustomerScreenModule was never called.
      Preconditions.checkBuilderRequirement(editCustomerScreenModule, EditCustomerScreenModule.class);
      return new EditCustomerScreenComponentImpl(fieldpulseComponent, editCustomerScreenModule);
    }
  }

  /**
   * Same shape as the tag selection builder: each build() gets its own new
   * CustomerContainerScreenModule and has no setter to override it.
   */
  private static final class CustomerContainerScreenComponentBuilder implements CustomerContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomerContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomerContainerScreenComponent build() {
      return new CustomerContainerScreenComponentImpl(fieldpulseComponent, new CustomerContainerScreenModule());
    }
  }

  /**
   * Fresh JobContainerScreenModule per build(). The builder keeps no state besides the parent, so
   * one instance can build any number of components.
   */
  private static final class JobContainerScreenComponentBuilder implements JobContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobContainerScreenComponent build() {
      return new JobContainerScreenComponentImpl(fieldpulseComponent, new JobContainerScreenModule());
    }
  }

  private static final class TaskContainerScreenComponentBuilder implements TaskContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TaskContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TaskContainerScreenComponent build() {
      return new TaskContainerScreenComponentImpl(fieldpulseComponent, new TaskContainerScreenModule());
    }
  }

  private static final class ProjectContainerScreenComponentBuilder implements ProjectContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ProjectContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ProjectContainerScreenComponent build() {
      return new ProjectContainerScreenComponentImpl(fieldpulseComponent, new ProjectContainerScreenModule());
    }
  }

  /**
   * Fresh CustomFormPdfPreviewScreenModule per build(). Not to be confused with
   * InvoicePdfPreviewScreenComponentBuilder, which is wired the same way with its own module type.
   */
  private static final class CustomFormPdfPreviewScreenComponentBuilder implements CustomFormPdfPreviewScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormPdfPreviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormPdfPreviewScreenComponent build() {
      return new CustomFormPdfPreviewScreenComponentImpl(fieldpulseComponent, new CustomFormPdfPreviewScreenModule());
    }
  }

  private static final class FilePreviewScreenComponentBuilder implements FilePreviewScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private FilePreviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public FilePreviewScreenComponent build() {
      return new FilePreviewScreenComponentImpl(fieldpulseComponent, new FilePreviewScreenModule());
    }
  }

  private static final class InvoiceContainerScreenComponentBuilder implements InvoiceContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceContainerScreenComponent build() {
      return new InvoiceContainerScreenComponentImpl(fieldpulseComponent, new InvoiceContainerScreenModule());
    }
  }

  private static final class ImagePreviewScreenComponentBuilder implements ImagePreviewScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ImagePreviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ImagePreviewScreenComponent build() {
      return new ImagePreviewScreenComponentImpl(fieldpulseComponent, new ImagePreviewScreenModule());
    }
  }

  private static final class InvoicePdfPreviewScreenComponentBuilder implements InvoicePdfPreviewScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoicePdfPreviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoicePdfPreviewScreenComponent build() {
      return new InvoicePdfPreviewScreenComponentImpl(fieldpulseComponent, new InvoicePdfPreviewScreenModule());
    }
  }

  /**
   * The component is CustomFormContainerComponent, without "Screen", while its module is
   * CustomFormContainerScreenModule. Search for both names when tracing this wiring.
   */
  private static final class CustomFormContainerComponentBuilder implements CustomFormContainerComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormContainerComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormContainerComponent build() {
      return new CustomFormContainerComponentImpl(fieldpulseComponent, new CustomFormContainerScreenModule());
    }
  }

  /**
   * Like the customer info builder, this one requires a caller-supplied CustomFormInfoScreenModule
   * before build().
   */
  private static final class CustomFormInfoScreenComponentBuilder implements CustomFormInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormInfoScreenModule customFormInfoScreenModule;

    private CustomFormInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormInfoScreenComponentBuilder withCustomFormInfoScreenModule(
        CustomFormInfoScreenModule customFormInfoScreenModule) {
      // Null throws NullPointerException. A later call replaces an earlier module.
      this.customFormInfoScreenModule = Preconditions.checkNotNull(customFormInfoScreenModule);
      return this;
    }

    @Override
    public CustomFormInfoScreenComponent build() {
      // Throws IllegalStateException if withCustomFormInfoScreenModule was never called.
      Preconditions.checkBuilderRequirement(customFormInfoScreenModule, CustomFormInfoScreenModule.class);
      return new CustomFormInfoScreenComponentImpl(fieldpulseComponent, customFormInfoScreenModule);
    }
  }

  /**
   * Requires a caller-supplied JobInfoScreenModule. Unlike JobContainerScreenComponentBuilder, it
   * creates no default module.
   */
  private static final class JobInfoScreenComponentBuilder implements JobInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobInfoScreenModule jobInfoScreenModule;

    private JobInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobInfoScreenComponentBuilder withJobInfoScreenModule(
        JobInfoScreenModule jobInfoScreenModule) {
      // Null throws NullPointerException. A later call replaces an earlier module.
      this.jobInfoScreenModule = Preconditions.checkNotNull(jobInfoScreenModule);
      return this;
    }

    @Override
    public JobInfoScreenComponent build() {
      // Throws IllegalStateException if withJobInfoScreenModule was never called.
      Preconditions.checkBuilderRequirement(jobInfoScreenModule, JobInfoScreenModule.class);
      return new JobInfoScreenComponentImpl(fieldpulseComponent, jobInfoScreenModule);
    }
  }
}
