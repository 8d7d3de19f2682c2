package com.lanlavex.fieldpulse.di.component;

import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule;
import com.lanlavex.fieldpulse.core.di.module.TagsModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule;
import com.lanlavex.fieldpulse.di.module.CommentModule;
import com.lanlavex.fieldpulse.di.module.CommunicationModule;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule;
import com.lanlavex.fieldpulse.di.module.FileModule;
import com.lanlavex.fieldpulse.di.module.IntegrationsModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule;
import com.lanlavex.fieldpulse.di.module.JobModule;
import com.lanlavex.fieldpulse.di.module.LaunchModule;
import com.lanlavex.fieldpulse.di.module.NotesModule;
import com.lanlavex.fieldpulse.di.module.OrderModule;
import com.lanlavex.fieldpulse.di.module.PaymentModule;
import com.lanlavex.fieldpulse.di.module.ProjectModule;
import com.lanlavex.fieldpulse.di.module.SignInOutModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule;
import com.lanlavex.fieldpulse.di.module.TaskModule;
import com.lanlavex.fieldpulse.di.module.TeamModule;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule;
import com.lanlavex.fieldpulse.di.module.TriggersModule;
import com.lanlavex.fieldpulse.di.module.UpdatesModule;
import com.lanlavex.fieldpulse.network.di.BackendModule;

/**
 * Final, so the wiring set up across the two steps cannot be altered by a subclass.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  // Takes all the module instances and passes them on to the two setup steps.
  private DaggerFieldpulseComponent(
      AppModule appModuleParam,
      BackendModule backendModuleParam,
      JobModule jobModuleParam,
      TriggersModule triggersModuleParam,
      TagsModule tagsModuleParam,
      UpdatesModule updatesModuleParam,
      CoreCustomFormModule coreCustomFormModuleParam,
      FileModule fileModuleParam,
      CoreInvoiceModule coreInvoiceModuleParam,
      CommentModule commentModuleParam,
      ProjectModule projectModuleParam,
      SubscriptionModule subscriptionModuleParam,
      CustomerModule customerModuleParam,
      CustomFieldModule customFieldModuleParam,
      UserModule userModuleParam,
      ItemTemplateModule itemTemplateModuleParam,
      CommunicationModule communicationModuleParam,
      SignInOutModule signInOutModuleParam,
      TaskModule taskModuleParam,
      TeamModule teamModuleParam,
      PaymentModule paymentModuleParam,
      LaunchModule launchModuleParam,
      AdministrationSettingsModule administrationSettingsModuleParam,
      NotesModule notesModuleParam,
      EmailSenderModule emailSenderModuleParam,
      TimesheetsModule timesheetsModuleParam,
      OrderModule orderModuleParam,
      IntegrationsModule integrationsModuleParam) {
    // Both setup steps take the same 28 modules as the constructor, in the same order. Every
    // parameter has a different type, so a module passed in the wrong position fails to compile
    // rather than being silently swapped. Adding a module means extending the constructor and both
    // step signatures.
    initialize(
        appModuleParam,
        backendModuleParam,
        jobModuleParam,
        triggersModuleParam,
        tagsModuleParam,
        updatesModuleParam,
        coreCustomFormModuleParam,
        fileModuleParam,
        coreInvoiceModuleParam,
        commentModuleParam,
        projectModuleParam,
        subscriptionModuleParam,
        customerModuleParam,
        customFieldModuleParam,
        userModuleParam,
        itemTemplateModuleParam,
        communicationModuleParam,
        signInOutModuleParam,
        taskModuleParam,
        teamModuleParam,
        paymentModuleParam,
        launchModuleParam,
        administrationSettingsModuleParam,
        notesModuleParam,
        emailSenderModuleParam,
        timesheetsModuleParam,
        orderModuleParam,
        integrationsModuleParam);
    // This step always runs after initialize, so it can rely on whatever the first step has set
    // up. Keep the two calls in this order.
    initialize2(
        appModuleParam,
        backendModuleParam,
        jobModuleParam,
        triggersModuleParam,
        tagsModuleParam,
        updatesModuleParam,
        coreCustomFormModuleParam,
        fileModuleParam,
        coreInvoiceModuleParam,
        commentModuleParam,
        projectModuleParam,
        subscriptionModuleParam,
        customerModuleParam,
        customFieldModuleParam,
        userModuleParam,
        itemTemplateModuleParam,
        communicationModuleParam,
        signInOutModuleParam,
        taskModuleParam,
        teamModuleParam,
        paymentModuleParam,
        launchModuleParam,
        administrationSettingsModuleParam,
        notesModuleParam,
        emailSenderModuleParam,
        timesheetsModuleParam,
        orderModuleParam,
        integrationsModuleParam);
  }

  /**
   * The constructor is private, so code outside this class cannot build a component directly and
   * starts from this Builder instead. Each call returns a new Builder, so module choices made on
   * one Builder never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

}
