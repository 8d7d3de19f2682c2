package com.lanlavex.fieldpulse.di.component;
import com.lanlavex.fieldpulse.core.di.component.customer.EditCustomerScreenComponent;
import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule;
import com.lanlavex.fieldpulse.core.di.module.TagsModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule;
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
