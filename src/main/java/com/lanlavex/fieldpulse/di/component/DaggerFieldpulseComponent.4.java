package com.lanlavex.fieldpulse.di.component;
import com.lanlavex.fieldpulse.core.di.component.customer.EditCustomerScreenComponent;
import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomersRepositoryFactory;
import com.lanlavex.fieldpulse.core.di.module.TagsModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideUserInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideUsersRepositoryFactory;
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository;
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository;
import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationListSelectionScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.file.FilePreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.file.ImagePreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormContainerComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormPdfPreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoicePdfPreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.ItemTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.tag.TagSelectionScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskContainerScreenComponent;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule_ProvideGeneralSettingsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CommentModule;
import com.lanlavex.fieldpulse.di.module.CommunicationModule;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule_ProvideCustomFormTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceItemTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceListInteractor2Factory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceTemplateListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule;
import com.lanlavex.fieldpulse.di.module.FileModule;
import com.lanlavex.fieldpulse.di.module.IntegrationsModule;
import com.lanlavex.fieldpulse.di.module.IntegrationsModule_ProvideIntegrationInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule_ProvideReeceCatalogueItemsRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.JobModule;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobTemplateListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideServiceListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.LaunchModule;
import com.lanlavex.fieldpulse.di.module.NotesModule;
import com.lanlavex.fieldpulse.di.module.OrderModule;
import com.lanlavex.fieldpulse.di.module.OrderModule_ProvideOrderRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.OrderModule_ProvideSuppliersRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule;
import com.lanlavex.fieldpulse.di.module.ProjectModule;
import com.lanlavex.fieldpulse.di.module.SignInOutModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule;
import com.lanlavex.fieldpulse.di.module.TaskModule;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideTaskListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideTeamDetailsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideTeamInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule_ProvideTimesheetInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TriggersModule;
import com.lanlavex.fieldpulse.di.module.UpdatesModule;
import com.lanlavex.fieldpulse.di.module.UpdatesModule_ProvideUpdateListInteractorFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListInteractor;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi;
import com.lanlavex.fieldpulse.network.api.GlobalUpdatesApi;
import com.lanlavex.fieldpulse.network.api.IntegrationsApi;
import com.lanlavex.fieldpulse.network.api.InvoiceApi;
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateApi;
import com.lanlavex.fieldpulse.network.api.InvoiceTemplateApi;
import com.lanlavex.fieldpulse.network.api.ItemsApi;
import com.lanlavex.fieldpulse.network.api.JobsApi;
import com.lanlavex.fieldpulse.network.api.OrdersApi;
import com.lanlavex.fieldpulse.network.api.ServiceTemplateListApi;
import com.lanlavex.fieldpulse.network.api.SupplierApi;
import com.lanlavex.fieldpulse.network.api.TaskApi;
import com.lanlavex.fieldpulse.network.api.TeamApi;
import com.lanlavex.fieldpulse.network.api.TimesheetApi;
import com.lanlavex.fieldpulse.network.api.UserApi;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideGlobalUpdatesApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideIntegrationsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceItemTemplateApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceTemplateApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideJobTemplateListApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideOrdersApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideSuppliersApiFactory;
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository;
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository;
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Object graph for the whole app. Bindings wrapped in DoubleCheck are created once per instance of
 * this class and then shared by every screen component built from it. Bindings left as bare
 * factories run their module method again on every request.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {

  /**
   * Every call returns a new builder bound to this component. Each subcomponent it builds gets its
   * own scoped objects but shares this component's singletons.
   */
  @Override
  public JobInfoScreenComponent.Builder jobInfoScreenComponentBuilder() {
    return new JobInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomFormInfoScreenComponent.Builder customFormInfoScreenComponentBuilder() {
    return new CustomFormInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomFormContainerComponent.Builder customFormContainerScreenComponentBuilder() {
    return new CustomFormContainerComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoicePdfPreviewScreenComponent.Builder invoicePdfPreviewScreenComponentBuilder() {
    return new InvoicePdfPreviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ImagePreviewScreenComponent.Builder imagePreviewScreenComponentBuilder() {
    return new ImagePreviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoiceContainerScreenComponent.Builder invoiceContainerScreenComponentBuilder() {
    return new InvoiceContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public FilePreviewScreenComponent.Builder filePreviewScreenComponentBuilder() {
    return new FilePreviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomFormPdfPreviewScreenComponent.Builder customFormPdfPreviewScreenComponentBuilder() {
    return new CustomFormPdfPreviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ProjectContainerScreenComponent.Builder projectContainerScreenComponentBuilder() {
    return new ProjectContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TaskContainerScreenComponent.Builder taskContainerScreenComponentBuilder() {
    return new TaskContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public JobContainerScreenComponent.Builder jobContainerScreenComponentBuilder() {
    return new JobContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditCustomerScreenComponent.Builder editCustomerScreenComponentBuilder() {
    return new EditCustomerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TagSelectionScreenComponent.Builder tagSelectionScreenComponent() {
    return new TagSelectionScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomerInfoScreenComponent.Builder customerInfoScreenComponent() {
    return new CustomerInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ItemTemplateListScreenComponent.Builder itemTemplateListScreenComponentBuilder() {
    return new ItemTemplateListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CommunicationTemplateListScreenComponent.Builder communicationTemplateListScreenComponent() {
    return new CommunicationTemplateListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CommunicationListSelectionScreenComponent.Builder communicationListSelectionScreenComponent() {
    return new CommunicationListSelectionScreenComponentBuilder(fieldpulseComponent);
  }

  /**
   * Same pattern as the other screen builders: a new builder per call, linked to this component
   * through fieldpulseComponent.
   */
  @Override
  public SubscriptionScreenComponent.Builder subscriptionScreenComponentBuilder() {
    return new SubscriptionScreenComponentBuilder(fieldpulseComponent);
  }

    // Lines of initialize2() in DaggerFieldpulseComponent.java, left here until their interactors exist:
    // The wrapper creates the interactor on the first get(), under double-checked locking, and
    // returns that same object afterwards. The API instance it was built with stays inside it for
    // the component's lifetime.
    this.provideIntegrationInteractorProvider = DoubleCheck.provider(IntegrationsModule_ProvideIntegrationInteractorFactory.create(integrationsModuleParam,
        provideIntegrationsApiProvider));
    this.provideInvoiceItemTemplateInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceItemTemplateInteractorFactory.create(coreInvoiceModuleParam,
        provideInvoiceItemTemplateApiProvider));
    this.provideJobTemplateListInteractorProvider = DoubleCheck.provider(JobModule_ProvideJobTemplateListInteractorFactory.create(jobModuleParam,
        provideJobTemplateListApiProvider));
    this.provideInvoiceTemplateListInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceTemplateListInteractorFactory.create(coreInvoiceModuleParam,
        provideInvoiceTemplateApiProvider));
    this.provideInvoiceTemplateInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceTemplateInteractorFactory.create(coreInvoiceModuleParam,
        provideInvoiceTemplateApiProvider));
    // TeamDetailsInteractor and TeamInteractor are separate singletons over the same team API
    // provider. Replacing one binding does not affect the other.
    this.provideTeamDetailsInteractorProvider = DoubleCheck.provider(TeamModule_ProvideTeamDetailsInteractorFactory.create(teamModuleParam,
        provideTeamApiProvider));
    this.provideTeamInteractorProvider = DoubleCheck.provider(TeamModule_ProvideTeamInteractorFactory.create(teamModuleParam,
        provideTeamApiProvider));
    // InvoiceListInteractor2 and InvoiceListInteractor are distinct bindings with independent
    // singletons. Only InvoiceListInteractor also receives the connectivity manager.
    this.provideInvoiceListInteractor2Provider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceListInteractor2Factory.create(coreInvoiceModuleParam,
        provideInvoiceApiProvider));
}
