package com.lanlavex.fieldpulse.di.component;

import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.email.SendEmailScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.email.SendInvoiceEmailScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.template.CustomFormTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.LaunchScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.AdvancedInvoiceSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceHolderViewComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.template.InvoiceTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.template.EditJobTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.template.JobTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NoteCategoriesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NotesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NotifyNoteScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.PaymentListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGanntScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.settings.GeneralSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.EditMemberScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.TeamDetailsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.TeamListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.MyTimesheetsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetGanntScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetTeamWeekScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetsOverviewScreenComponent;
import com.lanlavex.fieldpulse.di.module.CustomFormTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.EditJobTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.EditMemberScreenModule;
import com.lanlavex.fieldpulse.di.module.GeneralSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceHolderViewModule;
import com.lanlavex.fieldpulse.di.module.InvoiceInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoicePaymentModule;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsModule;
import com.lanlavex.fieldpulse.di.module.InvoiceTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.JobTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.LaunchScreenModule;
import com.lanlavex.fieldpulse.di.module.MyTimesheetsScreenModule;
import com.lanlavex.fieldpulse.di.module.NotesScreenModule;
import com.lanlavex.fieldpulse.di.module.NotifyNoteScreenModule;
import com.lanlavex.fieldpulse.di.module.RegistrationModule;
import com.lanlavex.fieldpulse.di.module.ScheduleGanntScreenModule;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule;
import com.lanlavex.fieldpulse.di.module.TeamDetailsScreenModule;
import com.lanlavex.fieldpulse.di.module.TeamListScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetGanntScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetOverviewScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetTeamWeekScreenModule;
import com.lanlavex.fieldpulse.di.module.UpdatesScreenModule;
import dagger.internal.Preconditions;

/**
 * Generated Dagger component. The builder classes below each create one
 * feature's screen component, passing in the parent component and the
 * matching module.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  /**
   * Every builder receives this reference, so each screen component resolves parent-scoped
   * bindings from this one component instance.
   */
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Builder for a screen whose module needs no arguments. build() has no preconditions and can be
   * called at any time.
   */
  private static final class CustomFormTemplateListScreenComponentBuilder implements CustomFormTemplateListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
     * The constructor is private, so only this outer class can create builders. Every builder is
     * tied to this component.
     */
    private CustomFormTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormTemplateListScreenComponent build() {
      // The module has no caller-supplied state, so each build() creates a new one. Two components
      // from the same builder never share a module instance.
      return new CustomFormTemplateListScreenComponentImpl(fieldpulseComponent, new CustomFormTemplateListScreenModule());
    }
  }

  private static final class EditMemberScreenComponentBuilder implements EditMemberScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditMemberScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditMemberScreenComponent build() {
      return new EditMemberScreenComponentImpl(fieldpulseComponent, new EditMemberScreenModule());
    }
  }

  private static final class GeneralSettingsScreenComponentBuilder implements GeneralSettingsScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private GeneralSettingsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public GeneralSettingsScreenComponent build() {
      return new GeneralSettingsScreenComponentImpl(fieldpulseComponent, new GeneralSettingsScreenModule());
    }
  }

  private static final class TeamDetailsScreenComponentBuilder implements TeamDetailsScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TeamDetailsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TeamDetailsScreenComponent build() {
      // The team details module is created per build(). Nothing set on one team details
      // component's module carries over to the next.
      return new TeamDetailsScreenComponentImpl(fieldpulseComponent, new TeamDetailsScreenModule());
    }
  }

  private static final class InvoiceTemplateScreenComponentBuilder implements InvoiceTemplateScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceTemplateScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceTemplateScreenComponent build() {
      return new InvoiceTemplateScreenComponentImpl(fieldpulseComponent, new InvoiceTemplateScreenModule());
    }
  }

  private static final class TimesheetTeamWeekScreenComponentBuilder implements TimesheetTeamWeekScreenComponent.Builder {
    /**
     * Required module. It is null until the setter runs, and build() refuses to proceed without
     * it.
     */
    private TimesheetTeamWeekScreenModule timesheetTeamWeekScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetTeamWeekScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TimesheetTeamWeekScreenComponentBuilder withTimesheetTeamWeekScreenModule(TimesheetTeamWeekScreenModule timesheetTeamWeekScreenModule) {
      // checkNotNull throws NullPointerException on a null module. A null therefore fails at the
      // call site rather than later in build(). Returning this allows chaining into build().
      this.timesheetTeamWeekScreenModule = Preconditions.checkNotNull(timesheetTeamWeekScreenModule);
      return this;
    }

    @Override
    public TimesheetTeamWeekScreenComponent build() {
      // build() throws IllegalStateException if withTimesheetTeamWeekScreenModule() was never
      // called. The module carries per-screen state that cannot be defaulted, so there is no
      // fallback instance.
      Preconditions.checkBuilderRequirement(timesheetTeamWeekScreenModule, TimesheetTeamWeekScreenModule.class);
      // The builder keeps its module reference after build(). Calling build() twice gives two
      // components that share one module instance.
      return new TimesheetTeamWeekScreenComponentImpl(fieldpulseComponent, timesheetTeamWeekScreenModule);
    }
  }

  private static final class JobTemplateListScreenComponentBuilder implements JobTemplateListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobTemplateListScreenComponent build() {
      return new JobTemplateListScreenComponentImpl(fieldpulseComponent, new JobTemplateListScreenModule());
    }
  }

  private static final class TimesheetsOverviewScreenComponentBuilder implements TimesheetsOverviewScreenComponent.Builder {
    /**
     * Note the naming difference: the component type is TimesheetsOverview (plural), but the
     * module is TimesheetOverview (singular). Both names must stay as they are to match the
     * builder interface.
     */
    private TimesheetOverviewScreenModule timesheetOverviewScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetsOverviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    /**
     * The return type is the concrete builder, which narrows the interface's return type so
     * chained calls stay on this class.
     */
    @Override
    public TimesheetsOverviewScreenComponentBuilder withTimesheetOverviewScreenModule(TimesheetOverviewScreenModule timesheetOverviewScreenModule) {
      this.timesheetOverviewScreenModule = Preconditions.checkNotNull(timesheetOverviewScreenModule);
      return this;
    }

    @Override
    public TimesheetsOverviewScreenComponent build() {
      // Throws IllegalStateException naming TimesheetOverviewScreenModule if the setter was
      // skipped.
      Preconditions.checkBuilderRequirement(timesheetOverviewScreenModule, TimesheetOverviewScreenModule.class);
      return new TimesheetsOverviewScreenComponentImpl(fieldpulseComponent, timesheetOverviewScreenModule);
    }
  }

  private static final class EditInvoiceItemTemplateScreenComponentBuilder implements EditInvoiceItemTemplateScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditInvoiceItemTemplateScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditInvoiceItemTemplateScreenComponent build() {
      // The item template editor and the item editor (EditInvoiceItemScreenComponentBuilder) use
      // separate module types. Each is created fresh per build().
      return new EditInvoiceItemTemplateScreenComponentImpl(fieldpulseComponent, new EditInvoiceItemTemplateScreenModule());
    }
  }

  private static final class MyTimesheetsScreenComponentBuilder implements MyTimesheetsScreenComponent.Builder {
    private MyTimesheetsScreenModule myTimesheetsScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MyTimesheetsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public MyTimesheetsScreenComponentBuilder withMyTimesheetsScreenModule(MyTimesheetsScreenModule myTimesheetsScreenModule) {
      this.myTimesheetsScreenModule = Preconditions.checkNotNull(myTimesheetsScreenModule);
      return this;
    }

    @Override
    public MyTimesheetsScreenComponent build() {
      // Same rule as the other required-module builders: withMyTimesheetsScreenModule() must run
      // before build().
      Preconditions.checkBuilderRequirement(myTimesheetsScreenModule, MyTimesheetsScreenModule.class);
      return new MyTimesheetsScreenComponentImpl(fieldpulseComponent, myTimesheetsScreenModule);
    }
  }

  private static final class InvoiceInfoScreenComponentBuilder implements InvoiceInfoScreenComponent.Builder {
    /**
     * Stays null until withUpdatesModule() is called, and build() rejects null. Calling the setter
     * again replaces the earlier module.
     */
    private UpdatesScreenModule updatesScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    /**
     * The setter is named withUpdatesModule, but it fills updatesScreenModule. Callers of the
     * builder interface use this name, so renaming it changes that interface too.
     */
    @Override
    public InvoiceInfoScreenComponentBuilder withUpdatesModule(UpdatesScreenModule updatesModule) {
      this.updatesScreenModule = Preconditions.checkNotNull(updatesModule);
      return this;
    }

    @Override
    public InvoiceInfoScreenComponent build() {
      // Only the updates module is checked here, because the info module is always created on the
      // next line.
      Preconditions.checkBuilderRequirement(updatesScreenModule, UpdatesScreenModule.class);
      // This component takes two modules with different lifetimes. InvoiceInfoScreenModule is
      // created fresh on every build() and cannot be supplied by the caller. UpdatesScreenModule
      // must come from withUpdatesModule(). Reordering the constructor arguments must match
      // InvoiceInfoScreenComponentImpl's parameter order.
      return new InvoiceInfoScreenComponentImpl(fieldpulseComponent, new InvoiceInfoScreenModule(), updatesScreenModule);
    }
  }

  private static final class ScheduleGanntScreenComponentBuilder implements ScheduleGanntScreenComponent.Builder {
    private ScheduleGanntScreenModule scheduleGanntScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ScheduleGanntScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ScheduleGanntScreenComponentBuilder withScheduleGanntScreenModule(ScheduleGanntScreenModule scheduleGanntScreenModule) {
      this.scheduleGanntScreenModule = Preconditions.checkNotNull(scheduleGanntScreenModule);
      return this;
    }

    @Override
    public ScheduleGanntScreenComponent build() {
      // build() fails unless withScheduleGanntScreenModule() was called with a non-null module.
      Preconditions.checkBuilderRequirement(scheduleGanntScreenModule, ScheduleGanntScreenModule.class);
      return new ScheduleGanntScreenComponentImpl(fieldpulseComponent, scheduleGanntScreenModule);
    }
  }

  private static final class EditJobTemplateScreenComponentBuilder implements EditJobTemplateScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditJobTemplateScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditJobTemplateScreenComponent build() {
      // The job template editor gets a new module per build(). The list screen
      // (JobTemplateListScreenComponentBuilder) has its own.
      return new EditJobTemplateScreenComponentImpl(fieldpulseComponent, new EditJobTemplateScreenModule());
    }
  }

  private static final class CustomerListScreenComponentBuilder implements CustomerListScreenComponent.Builder {
    private CustomerListScreenModule customerListScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomerListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomerListScreenComponentBuilder withCustomerListScreenModule(
        CustomerListScreenModule customerListScreenModule) {
      // CustomerListScreenModule comes from the core.di.module package, not di.module like the
      // others. Moving either import breaks this builder.
      this.customerListScreenModule = Preconditions.checkNotNull(customerListScreenModule);
      return this;
    }

    @Override
    public CustomerListScreenComponent build() {
      // Fails with IllegalStateException if the customer list module was never supplied.
      Preconditions.checkBuilderRequirement(customerListScreenModule, CustomerListScreenModule.class);
      return new CustomerListScreenComponentImpl(fieldpulseComponent, customerListScreenModule);
    }
  }

  private static final class TimesheetGanntScreenComponentBuilder implements TimesheetGanntScreenComponent.Builder {
    private TimesheetGanntScreenModule timesheetGanntScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetGanntScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TimesheetGanntScreenComponentBuilder withTimesheetGanntScreenModule(TimesheetGanntScreenModule timesheetGanntScreenModule) {
      this.timesheetGanntScreenModule = Preconditions.checkNotNull(timesheetGanntScreenModule);
      return this;
    }

    @Override
    public TimesheetGanntScreenComponent build() {
      // Same requirement: the Gantt module must be set before build().
      Preconditions.checkBuilderRequirement(timesheetGanntScreenModule, TimesheetGanntScreenModule.class);
      return new TimesheetGanntScreenComponentImpl(fieldpulseComponent, timesheetGanntScreenModule);
    }
  }

  private static final class TeamListScreenComponentBuilder implements TeamListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TeamListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TeamListScreenComponent build() {
      // The team list module needs no input, so a new one is created each time.
      return new TeamListScreenComponentImpl(fieldpulseComponent, new TeamListScreenModule());
    }
  }

  private static final class InvoiceHolderViewComponentBuilder implements InvoiceHolderViewComponent.Builder {
    private InvoiceHolderViewModule invoiceHolderViewModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceHolderViewComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceHolderViewComponentBuilder withInvoiceHolderModule(InvoiceHolderViewModule invoiceHolderModule) {
      // The setter parameter is invoiceHolderModule, but it is stored as invoiceHolderViewModule.
      // Only the stored field is checked in build().
      this.invoiceHolderViewModule = Preconditions.checkNotNull(invoiceHolderModule);
      return this;
    }

    @Override
    public InvoiceHolderViewComponent build() {
      // A view-level component, not a screen. It still needs its module supplied before build().
      Preconditions.checkBuilderRequirement(invoiceHolderViewModule, InvoiceHolderViewModule.class);
      return new InvoiceHolderViewComponentImpl(fieldpulseComponent, invoiceHolderViewModule);
    }
  }

  private static final class EditInvoiceItemScreenComponentBuilder implements EditInvoiceItemScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditInvoiceItemScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditInvoiceItemScreenComponent build() {
      return new EditInvoiceItemScreenComponentImpl(fieldpulseComponent, new EditInvoiceItemScreenModule());
    }
  }

  private static final class PaymentListScreenComponentBuilder implements PaymentListScreenComponent.Builder {
    /**
     * The payment list screen is wired with InvoicePaymentModule, set through withPaymentModule().
     */
    private InvoicePaymentModule invoicePaymentModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private PaymentListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public PaymentListScreenComponentBuilder withPaymentModule(InvoicePaymentModule invoicePaymentModule) {
      this.invoicePaymentModule = Preconditions.checkNotNull(invoicePaymentModule);
      return this;
    }

    @Override
    public PaymentListScreenComponent build() {
      // Throws IllegalStateException if withPaymentModule() was not called.
      Preconditions.checkBuilderRequirement(invoicePaymentModule, InvoicePaymentModule.class);
      return new PaymentListScreenComponentImpl(fieldpulseComponent, invoicePaymentModule);
    }
  }

  private static final class AdvancedInvoiceSettingsScreenComponentBuilder implements AdvancedInvoiceSettingsScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private AdvancedInvoiceSettingsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public AdvancedInvoiceSettingsScreenComponent build() {
      // The advanced settings screen always gets a new InvoiceSettingsModule, not a module named
      // after the screen.
      return new AdvancedInvoiceSettingsScreenComponentImpl(fieldpulseComponent, new InvoiceSettingsModule());
    }
  }

  private static final class SendInvoiceEmailScreenComponentBuilder implements SendInvoiceEmailScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SendInvoiceEmailScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public SendInvoiceEmailScreenComponent build() {
      // The invoice email screen and the generic email screen (below) each get their own new
      // module type. They share no module instance.
      return new SendInvoiceEmailScreenComponentImpl(fieldpulseComponent, new SendInvoiceEmailScreenModule());
    }
  }

  private static final class SendEmailScreenComponentBuilder implements SendEmailScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SendEmailScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public SendEmailScreenComponent build() {
      return new SendEmailScreenComponentImpl(fieldpulseComponent, new SendEmailScreenModule());
    }
  }

  private static final class NoteCategoriesScreenComponentBuilder implements NoteCategoriesScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NoteCategoriesScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }
  }

  private static final class NotesScreenComponentBuilder implements NotesScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotesScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public NotesScreenComponent build() {
      // A new NotesScreenModule is created per build(). Notes screens built in sequence do not
      // share module state.
      return new NotesScreenComponentImpl(fieldpulseComponent, new NotesScreenModule());
    }
  }

  private static final class NotifyNoteScreenComponentBuilder implements NotifyNoteScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotifyNoteScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public NotifyNoteScreenComponent build() {
      // Each notify-note component gets its own NotifyNoteScreenModule instance.
      return new NotifyNoteScreenComponentImpl(fieldpulseComponent, new NotifyNoteScreenModule());
    }
  }
}
