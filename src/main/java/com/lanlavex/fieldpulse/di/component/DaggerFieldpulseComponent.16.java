package com.lanlavex.fieldpulse.di.component;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationListSelectionScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.HomeScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.NavigationMenuComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.EditInvoiceScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.ItemTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteCategoryScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NoteCategoriesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.notification.NotificationScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.CardPointePaymentScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.EditPaymentScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.EditProjectScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleDayScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGroupScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleMapScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.EditTaskScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.FilterTaskScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.GlobalTaskListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.MemberListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.SelectTeamScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserAccountsScreenComponent;
import com.lanlavex.fieldpulse.di.module.CardPointePaymentModule;
import com.lanlavex.fieldpulse.di.module.CommunicationListSelectionModule;
import com.lanlavex.fieldpulse.di.module.CommunicationTemplateModule;
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceScreenModule;
import com.lanlavex.fieldpulse.di.module.EditNoteCategoryScreenModule;
import com.lanlavex.fieldpulse.di.module.EditNoteScreenModule;
import com.lanlavex.fieldpulse.di.module.EditPaymentScreenModule;
import com.lanlavex.fieldpulse.di.module.EditProjectScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTaskScreenModule;
import com.lanlavex.fieldpulse.di.module.FilterTaskScreenModule;
import com.lanlavex.fieldpulse.di.module.GlobalTaskListScreenModule;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.MemberListScreenModule;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule;
import com.lanlavex.fieldpulse.di.module.NoteCategoriesScreenModule;
import com.lanlavex.fieldpulse.di.module.NotificationSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectListScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleDayScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleGroupScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleMapScreenModule;
import com.lanlavex.fieldpulse.di.module.SelectTeamScreenModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.UserAccountsScreenModule;
import dagger.internal.Preconditions;

/**
 * Root component. Each screen's subcomponent is reached through a builder nested below, and each
 * builder keeps a reference to this instance. Screens built from two different roots are tied to
 * different parents.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
    /**
     * Self-reference passed to every builder. The builders are static nested classes and cannot
     * reach an outer instance implicitly, so each one holds this field instead. Every subcomponent
     * built through them is therefore tied to this one root instance.
     */
    private final DaggerFieldpulseComponent fieldpulseComponent = this;

    private static final class NoteCategoriesScreenComponentBuilder implements NoteCategoriesScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        @Override
        public NoteCategoriesScreenComponent build() {
            // A fresh module is made on every build(), so two subcomponents from this builder
            // never share a module instance, and the caller supplies nothing.
            return new NoteCategoriesScreenComponentImpl(fieldpulseComponent, new NoteCategoriesScreenModule());
        }
    }

    private static final class EditNoteCategoryScreenComponentBuilder implements EditNoteCategoryScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        /**
         * The constructor is private, so only the root can create this builder. A subcomponent
         * therefore cannot be built without a parent.
         */
        private EditNoteCategoryScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public EditNoteCategoryScreenComponent build() {
            // A new module per build(), so each note-category edit screen gets its own instance.
            return new EditNoteCategoryScreenComponentImpl(fieldpulseComponent, new EditNoteCategoryScreenModule());
        }
    }

    private static final class EditNoteScreenComponentBuilder implements EditNoteScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private EditNoteScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public EditNoteScreenComponent build() {
            // A new module per build(), so each note edit screen gets its own instance.
            return new EditNoteScreenComponentImpl(fieldpulseComponent, new EditNoteScreenModule());
        }
    }

    private static final class InvoiceSettingsScreenComponentBuilder implements InvoiceSettingsScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private InvoiceSettingsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public InvoiceSettingsScreenComponent build() {
            // A new module per build(), so each invoice-settings screen gets its own instance.
            return new InvoiceSettingsScreenComponentImpl(fieldpulseComponent, new InvoiceSettingsScreenModule());
        }
    }

    private static final class SelectTeamScreenComponentBuilder implements SelectTeamScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private SelectTeamScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public SelectTeamScreenComponent build() {
            // A new module per build(), so each team-selection screen gets its own instance.
            return new SelectTeamScreenComponentImpl(fieldpulseComponent, new SelectTeamScreenModule());
        }
    }

    private static final class UserAccountsScreenComponentBuilder implements UserAccountsScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private UserAccountsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public UserAccountsScreenComponent build() {
            // A new module per build(), so each user-accounts screen gets its own instance.
            return new UserAccountsScreenComponentImpl(fieldpulseComponent, new UserAccountsScreenModule());
        }
    }

    private static final class NotificationScreenComponentBuilder implements NotificationScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private NotificationScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public NotificationScreenComponent build() {
            // The notification screen builds with NotificationSettingsScreenModule, not a module
            // named after the screen. Changing the module type here changes the bindings that
            // screen receives.
            return new NotificationScreenComponentImpl(fieldpulseComponent, new NotificationSettingsScreenModule());
        }
    }

    /**
     * Unlike the no-argument builders, this one needs its module from the caller before build().
     */
    private static final class FilterTaskScreenComponentBuilder implements FilterTaskScreenComponent.Builder {
        private FilterTaskScreenModule filterTaskScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private FilterTaskScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public FilterTaskScreenComponentBuilder withFilterTaskScreenModule(
                FilterTaskScreenModule filterTaskScreenModule) {
            // Preconditions.checkNotNull throws NullPointerException here, at the call that passed
            // null, not later inside build(). Calling this again replaces the earlier module, so
            // the last one given is the one used.
            this.filterTaskScreenModule = Preconditions.checkNotNull(filterTaskScreenModule);
            return this;
        }

        @Override
        public FilterTaskScreenComponent build() {
            // This builder never creates its own module. build() throws IllegalStateException
            // unless withFilterTaskScreenModule was called first. Calling build() more than once
            // hands the same module instance to every subcomponent it returns.
            Preconditions.checkBuilderRequirement(filterTaskScreenModule, FilterTaskScreenModule.class);
            return new FilterTaskScreenComponentImpl(fieldpulseComponent, filterTaskScreenModule);
        }
    }

    private static final class EditTaskScreenComponentBuilder implements EditTaskScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private EditTaskScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public EditTaskScreenComponent build() {
            // A new module per build(), so each task edit screen gets its own instance.
            return new EditTaskScreenComponentImpl(fieldpulseComponent, new EditTaskScreenModule());
        }
    }

    private static final class EditProjectScreenComponentBuilder implements EditProjectScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private EditProjectScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public EditProjectScreenComponent build() {
            // A new module per build(), so each project edit screen gets its own instance.
            return new EditProjectScreenComponentImpl(fieldpulseComponent, new EditProjectScreenModule());
        }
    }

    private static final class EditInvoiceScreenComponentBuilder implements EditInvoiceScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private EditInvoiceScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public EditInvoiceScreenComponent build() {
            // A new module per build(), so each invoice edit screen gets its own instance.
            return new EditInvoiceScreenComponentImpl(fieldpulseComponent, new EditInvoiceScreenModule());
        }
    }

    private static final class CardPointePaymentScreenComponentBuilder implements CardPointePaymentScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private CardPointePaymentScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public CardPointePaymentScreenComponent build() {
            // The payment screen's module type is CardPointePaymentModule, a name without
            // "Screen". A new instance is made for every build().
            return new CardPointePaymentScreenComponentImpl(fieldpulseComponent, new CardPointePaymentModule());
        }
    }

    private static final class EditPaymentScreenComponentBuilder implements EditPaymentScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private EditPaymentScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public EditPaymentScreenComponent build() {
            // A new module per build(), so each payment edit screen gets its own instance.
            return new EditPaymentScreenComponentImpl(fieldpulseComponent, new EditPaymentScreenModule());
        }
    }

    private static final class MemberListScreenComponentBuilder implements MemberListScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private MemberListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public MemberListScreenComponent build() {
            // A new module per build(), so each member-list screen gets its own instance.
            return new MemberListScreenComponentImpl(fieldpulseComponent, new MemberListScreenModule());
        }
    }

    private static final class ScheduleGroupScreenComponentBuilder implements ScheduleGroupScreenComponent.Builder {
        private ScheduleGroupScreenModule scheduleGroupScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private ScheduleGroupScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public ScheduleGroupScreenComponentBuilder withScheduleGroupScreenModule(
                ScheduleGroupScreenModule scheduleGroupScreenModule) {
            this.scheduleGroupScreenModule = Preconditions.checkNotNull(scheduleGroupScreenModule);
            return this;
        }

        @Override
        public ScheduleGroupScreenComponent build() {
            // build() throws IllegalStateException until withScheduleGroupScreenModule has been
            // given a module. A null passed to that method fails at once with
            // NullPointerException. Repeated build() calls share the one module instance.
            Preconditions.checkBuilderRequirement(scheduleGroupScreenModule, ScheduleGroupScreenModule.class);
            return new ScheduleGroupScreenComponentImpl(fieldpulseComponent, scheduleGroupScreenModule);
        }
    }

    private static final class ScheduleDayScreenComponentBuilder implements ScheduleDayScreenComponent.Builder {
        private ScheduleDayScreenModule scheduleDayScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private ScheduleDayScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public ScheduleDayScreenComponentBuilder withScheduleDayScreenModule(
                ScheduleDayScreenModule scheduleDayScreenModule) {
            this.scheduleDayScreenModule = Preconditions.checkNotNull(scheduleDayScreenModule);
            return this;
        }

        @Override
        public ScheduleDayScreenComponent build() {
            // build() throws IllegalStateException until withScheduleDayScreenModule has been
            // given a module. Null is rejected when it is passed in, and repeated build() calls
            // share the same module instance.
            Preconditions.checkBuilderRequirement(scheduleDayScreenModule, ScheduleDayScreenModule.class);
            return new ScheduleDayScreenComponentImpl(fieldpulseComponent, scheduleDayScreenModule);
        }
    }

    private static final class ScheduleMapScreenComponentBuilder implements ScheduleMapScreenComponent.Builder {
        private ScheduleMapScreenModule scheduleMapScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private ScheduleMapScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public ScheduleMapScreenComponentBuilder withScheduleMapScreenModule(
                ScheduleMapScreenModule scheduleMapScreenModule) {
            this.scheduleMapScreenModule = Preconditions.checkNotNull(scheduleMapScreenModule);
            return this;
        }

        @Override
        public ScheduleMapScreenComponent build() {
            // build() throws IllegalStateException until withScheduleMapScreenModule has been
            // given a module. Null is rejected when it is passed in, and repeated build() calls
            // share the same module instance.
            Preconditions.checkBuilderRequirement(scheduleMapScreenModule, ScheduleMapScreenModule.class);
            return new ScheduleMapScreenComponentImpl(fieldpulseComponent, scheduleMapScreenModule);
        }
    }

    private static final class TaskInfoScreenComponentBuilder implements TaskInfoScreenComponent.Builder {
        private TaskInfoScreenModule taskInfoScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private TaskInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public TaskInfoScreenComponentBuilder withTaskInfoScreenModule(TaskInfoScreenModule taskInfoScreenModule) {
            this.taskInfoScreenModule = Preconditions.checkNotNull(taskInfoScreenModule);
            return this;
        }

        @Override
        public TaskInfoScreenComponent build() {
            // build() throws IllegalStateException until withTaskInfoScreenModule has been given a
            // module. Null is rejected when it is passed in, and repeated build() calls share the
            // same module instance.
            Preconditions.checkBuilderRequirement(taskInfoScreenModule, TaskInfoScreenModule.class);
            return new TaskInfoScreenComponentImpl(fieldpulseComponent, taskInfoScreenModule);
        }
    }

    private static final class GlobalTaskListScreenComponentBuilder implements GlobalTaskListScreenComponent.Builder {
        private GlobalTaskListScreenModule globalTaskListScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private GlobalTaskListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public GlobalTaskListScreenComponentBuilder withGlobalTaskListScreenModule(
                GlobalTaskListScreenModule globalTaskListScreenModule) {
            this.globalTaskListScreenModule = Preconditions.checkNotNull(globalTaskListScreenModule);
            return this;
        }

        @Override
        public GlobalTaskListScreenComponent build() {
            // build() throws IllegalStateException until withGlobalTaskListScreenModule has been
            // given a module. Null is rejected when it is passed in, and repeated build() calls
            // share the same module instance.
            Preconditions.checkBuilderRequirement(globalTaskListScreenModule, GlobalTaskListScreenModule.class);
            return new GlobalTaskListScreenComponentImpl(fieldpulseComponent, globalTaskListScreenModule);
        }
    }

    private static final class ProjectListScreenComponentBuilder implements ProjectListScreenComponent.Builder {
        private ProjectListScreenModule projectListScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private ProjectListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public ProjectListScreenComponentBuilder withProjectListScreenModule(
                ProjectListScreenModule projectListScreenModule) {
            this.projectListScreenModule = Preconditions.checkNotNull(projectListScreenModule);
            return this;
        }

        @Override
        public ProjectListScreenComponent build() {
            // build() throws IllegalStateException until withProjectListScreenModule has been
            // given a module. Null is rejected when it is passed in, and repeated build() calls
            // share the same module instance.
            Preconditions.checkBuilderRequirement(projectListScreenModule, ProjectListScreenModule.class);
            return new ProjectListScreenComponentImpl(fieldpulseComponent, projectListScreenModule);
        }
    }

    private static final class ProjectInfoScreenComponentBuilder implements ProjectInfoScreenComponent.Builder {
        private ProjectInfoScreenModule projectInfoScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private ProjectInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public ProjectInfoScreenComponentBuilder withProjectInfoScreenModule(
                ProjectInfoScreenModule projectInfoScreenModule) {
            this.projectInfoScreenModule = Preconditions.checkNotNull(projectInfoScreenModule);
            return this;
        }

        @Override
        public ProjectInfoScreenComponent build() {
            // build() throws IllegalStateException until withProjectInfoScreenModule has been
            // given a module. Null is rejected when it is passed in, and repeated build() calls
            // share the same module instance.
            Preconditions.checkBuilderRequirement(projectInfoScreenModule, ProjectInfoScreenModule.class);
            return new ProjectInfoScreenComponentImpl(fieldpulseComponent, projectInfoScreenModule);
        }
    }

    private static final class SubscriptionScreenComponentBuilder implements SubscriptionScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private SubscriptionScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public SubscriptionScreenComponent build() {
            // A new module per build(), so each subscription screen gets its own instance.
            return new SubscriptionScreenComponentImpl(fieldpulseComponent, new SubscriptionScreenModule());
        }
    }

    private static final class CommunicationListSelectionScreenComponentBuilder implements CommunicationListSelectionScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private CommunicationListSelectionScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public CommunicationListSelectionScreenComponent build() {
            // The module type is CommunicationListSelectionModule. A new instance is made on every
            // build(), so nothing carries over between selection screens.
            return new CommunicationListSelectionScreenComponentImpl(fieldpulseComponent, new CommunicationListSelectionModule());
        }
    }

    private static final class CommunicationTemplateListScreenComponentBuilder implements CommunicationTemplateListScreenComponent.Builder {
        private final DaggerFieldpulseComponent fieldpulseComponent;

        private CommunicationTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public CommunicationTemplateListScreenComponent build() {
            // The module type is CommunicationTemplateModule. A new instance is made on every
            // build(), so template screens never share a module.
            return new CommunicationTemplateListScreenComponentImpl(fieldpulseComponent, new CommunicationTemplateModule());
        }
    }

    private static final class ItemTemplateListScreenComponentBuilder implements ItemTemplateListScreenComponent.Builder {
        private ItemTemplateListScreenModule itemTemplateListScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private ItemTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }

        @Override
        public ItemTemplateListScreenComponentBuilder withItemTemplateListScreenModule(
                ItemTemplateListScreenModule itemTemplateListScreenModule) {
            this.itemTemplateListScreenModule = Preconditions.checkNotNull(itemTemplateListScreenModule);
            return this;
        }

        @Override
        public ItemTemplateListScreenComponent build() {
            // build() throws IllegalStateException until withItemTemplateListScreenModule has been
            // given a module. Null is rejected when it is passed in, and repeated build() calls
            // share the same module instance.
            Preconditions.checkBuilderRequirement(itemTemplateListScreenModule, ItemTemplateListScreenModule.class);
            return new ItemTemplateListScreenComponentImpl(fieldpulseComponent, itemTemplateListScreenModule);
        }
    }

    private static final class CustomerInfoScreenComponentBuilder implements CustomerInfoScreenComponent.Builder {
        private CustomerInfoScreenModule customerInfoScreenModule;

        private final DaggerFieldpulseComponent fieldpulseComponent;

        private CustomerInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
            this.fieldpulseComponent = fieldpulseComponent;
        }
    }

}
