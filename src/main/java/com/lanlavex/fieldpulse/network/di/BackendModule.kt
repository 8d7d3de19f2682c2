/*
 * Builds the Retrofit clients used to reach the backend and turns them into API proxies for
 * injection. Two qualified clients are bound: Authorized(true) from ApiService.create() and
 * Authorized(false) from ApiService.create(authorized = false). Registration and onboarding take
 * the second, and most other APIs take the first. A few providers call ApiService themselves,
 * either to turn off unwrapping or to get a client without converters, and LocationApi builds its
 * own default client. Because nothing is scoped, each request for a qualified client runs
 * ApiService.create again.
 */
package com.lanlavex.fieldpulse.network.di

import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.AdvancedInvoiceSettingsApi
import com.lanlavex.fieldpulse.network.api.AvatarApi
import com.lanlavex.fieldpulse.network.api.CallsApi
import com.lanlavex.fieldpulse.network.api.CardPointePaymentApi
import com.lanlavex.fieldpulse.network.api.CommentApi
import com.lanlavex.fieldpulse.network.api.CommunicationTemplateApi
import com.lanlavex.fieldpulse.network.api.ConversationApi
import com.lanlavex.fieldpulse.network.api.CustomCommunicationTemplateApi
import com.lanlavex.fieldpulse.network.api.CustomFieldApi
import com.lanlavex.fieldpulse.network.api.CustomFilesApi
import com.lanlavex.fieldpulse.network.api.CustomFormApi
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.EmailApi
import com.lanlavex.fieldpulse.network.api.EngageApi
import com.lanlavex.fieldpulse.network.api.EntityUpdatesApi
import com.lanlavex.fieldpulse.network.api.FileApi
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi
import com.lanlavex.fieldpulse.network.api.GlobalUpdatesApi
import com.lanlavex.fieldpulse.network.api.IntegrationsApi
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateApi
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateListApi
import com.lanlavex.fieldpulse.network.api.InvoiceTemplateApi
import com.lanlavex.fieldpulse.network.api.ItemsApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.LinkApi
import com.lanlavex.fieldpulse.network.api.LocationApi
import com.lanlavex.fieldpulse.network.api.LogoutApi
import com.lanlavex.fieldpulse.network.api.MessagesApi
import com.lanlavex.fieldpulse.network.api.NotesApi
import com.lanlavex.fieldpulse.network.api.OnboardingApi
import com.lanlavex.fieldpulse.network.api.OrdersApi
import com.lanlavex.fieldpulse.network.api.PaymentsApi
import com.lanlavex.fieldpulse.network.api.PdfApi
import com.lanlavex.fieldpulse.network.api.ProjectApi
import com.lanlavex.fieldpulse.network.api.RegistrationApi
import com.lanlavex.fieldpulse.network.api.ServiceTemplateApi
import com.lanlavex.fieldpulse.network.api.ServiceTemplateListApi
import com.lanlavex.fieldpulse.network.api.SubscriptionApi
import com.lanlavex.fieldpulse.network.api.SupplierApi
import com.lanlavex.fieldpulse.network.api.TagsApi
import com.lanlavex.fieldpulse.network.api.TagsApi2
import com.lanlavex.fieldpulse.network.api.TaskApi
import com.lanlavex.fieldpulse.network.api.TeamApi
import com.lanlavex.fieldpulse.network.api.TimesheetApi
import com.lanlavex.fieldpulse.network.api.TriggerApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.api.XeroApi
import com.lanlavex.fieldpulse.network.di.qualifier.Authorized
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The backend's Retrofit clients and their APIs. Nothing is scoped: each injection builds anew.
 * Most APIs use the signed-in client, which sends the bearer token and unwraps the
 * {"error": false, "response": ...} envelope.
 */
@Module
class BackendModule {

    /**
     * Every provider below that names Authorized(true) gets its Retrofit from here, so a change to
     * these ApiService.create() arguments reaches all of them at once.
     */
    @Provides
    @Authorized(true)
    fun provideApi(): Retrofit = ApiService.create()

    /** For calls before sign-in (and to other hosts): no token is sent. */
    @Provides
    @Authorized(false)
    fun provideNotRegisteredApi(): Retrofit = ApiService.create(authorized = false)

    /**
     * Registration takes the token-less client. Its calls run before a session exists, or, as with
     * the push token, pass their own Authorization header.
     */
    @Provides
    fun provideRegistrationApi(@Authorized(false) retrofit: Retrofit): RegistrationApi =
        retrofit.create(RegistrationApi::class.java)

    /**
     * Onboarding also takes the Authorized(false) client, so its calls carry no bearer token.
     */
    @Provides
    fun provideOnboardingApi(@Authorized(false) retrofit: Retrofit): OnboardingApi =
        retrofit.create(OnboardingApi::class.java)

    /** Log pages carry the record beside the updates, so the body is read whole. */
    @Provides
    fun provideUpdatesApi(): EntityUpdatesApi = ApiService.create(withUnwrap = false).create(EntityUpdatesApi::class.java)

    /** The filled template comes under "result", so the body is read whole. */
    @Provides
    fun provideCustomCommunicationApi(): CustomCommunicationTemplateApi =
        ApiService.create(withUnwrap = false).create(CustomCommunicationTemplateApi::class.java)

    /** Raw bytes: no converters. */
    @Provides
    fun providePdfApi(): PdfApi = ApiService.createBasic().create(PdfApi::class.java)

    /** Raw bytes: no converters. */
    @Provides
    fun provideCustomFilesApi(): CustomFilesApi = ApiService.createBasic().create(CustomFilesApi::class.java)

    /**
     * Calls ApiService.create() directly instead of taking the Authorized(true) client. It makes
     * the same call as provideApi, but outside the qualifier, so a change made only to provideApi
     * would not reach LocationApi.
     */
    @Provides
    fun provideLocationApi(): LocationApi = ApiService.create().create(LocationApi::class.java)

    /**
     * From here to the end, each provider takes the Authorized(true) client and only calls
     * Retrofit.create, which returns a proxy whose methods issue the annotated HTTP calls. The
     * providers differ only in the interface they hand out.
     */
    @Provides
    fun provideJobApi(@Authorized(true) retrofit: Retrofit): JobsApi = retrofit.create(JobsApi::class.java)

    @Provides
    fun provideCustomFieldsApi(@Authorized(true) retrofit: Retrofit): CustomFieldApi = retrofit.create(CustomFieldApi::class.java)

    @Provides
    fun provideTriggersApi(@Authorized(true) retrofit: Retrofit): TriggerApi = retrofit.create(TriggerApi::class.java)

    @Provides
    fun provideTaskApi(@Authorized(true) retrofit: Retrofit): TaskApi = retrofit.create(TaskApi::class.java)

    @Provides
    fun provideInvoiceApi(@Authorized(true) retrofit: Retrofit): InvoiceApi = retrofit.create(InvoiceApi::class.java)

    @Provides
    fun provideProjectApi(@Authorized(true) retrofit: Retrofit): ProjectApi = retrofit.create(ProjectApi::class.java)

    @Provides
    fun provideCustomerApi(@Authorized(true) retrofit: Retrofit): CustomerApi = retrofit.create(CustomerApi::class.java)

    @Provides
    fun provideCustomer2Api(@Authorized(true) retrofit: Retrofit): CustomerApi2 = retrofit.create(CustomerApi2::class.java)

    /**
     * TagsApi and TagsApi2 are bound separately on the same kind of client, and TagsApi2 reaches
     * the customer-scoped tag path.
     */
    @Provides
    fun provideTagApi(@Authorized(true) retrofit: Retrofit): TagsApi = retrofit.create(TagsApi::class.java)

    @Provides
    fun provideTags2Api(@Authorized(true) retrofit: Retrofit): TagsApi2 = retrofit.create(TagsApi2::class.java)

    @Provides
    fun provideCustomFormsApi(@Authorized(true) retrofit: Retrofit): CustomFormApi = retrofit.create(CustomFormApi::class.java)

    @Provides
    fun provideFileApi(@Authorized(true) retrofit: Retrofit): FileApi = retrofit.create(FileApi::class.java)

    /**
     * Dagger binds by return type, not by method name. So PaymentsApi comes from
     * provideInvoicePaymentApi and CardPointePaymentApi from providePaymentApi, and callers inject
     * the interfaces, not these names.
     */
    @Provides
    fun provideInvoicePaymentApi(@Authorized(true) retrofit: Retrofit): PaymentsApi = retrofit.create(PaymentsApi::class.java)

    @Provides
    fun providePaymentApi(@Authorized(true) retrofit: Retrofit): CardPointePaymentApi = retrofit.create(CardPointePaymentApi::class.java)

    @Provides
    fun provideInvoiceLinkApi(@Authorized(true) retrofit: Retrofit): LinkApi = retrofit.create(LinkApi::class.java)

    @Provides
    fun provideCommentApi(@Authorized(true) retrofit: Retrofit): CommentApi = retrofit.create(CommentApi::class.java)

    @Provides
    fun provideSubscriptionApi(@Authorized(true) retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

    /**
     * UserApi mixes Single and suspend methods on this one client. Retrofit runs the suspend ones
     * itself and the Single ones through the client's call adapter.
     */
    @Provides
    fun provideUserApi(@Authorized(true) retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    fun provideAvatarApi(@Authorized(true) retrofit: Retrofit): AvatarApi = retrofit.create(AvatarApi::class.java)

    @Provides
    fun provideTeamApi(@Authorized(true) retrofit: Retrofit): TeamApi = retrofit.create(TeamApi::class.java)

    @Provides
    fun provideItemTemplateListApi(@Authorized(true) retrofit: Retrofit): InvoiceItemTemplateListApi = retrofit.create(InvoiceItemTemplateListApi::class.java)

    @Provides
    fun provideInvoiceItemTemplateApi(@Authorized(true) retrofit: Retrofit): InvoiceItemTemplateApi = retrofit.create(InvoiceItemTemplateApi::class.java)

    @Provides
    fun provideInvoiceTemplateApi(@Authorized(true) retrofit: Retrofit): InvoiceTemplateApi = retrofit.create(InvoiceTemplateApi::class.java)

    @Provides
    fun provideInvoiceSettingsApi(@Authorized(true) retrofit: Retrofit): AdvancedInvoiceSettingsApi = retrofit.create(AdvancedInvoiceSettingsApi::class.java)

    @Provides
    fun provideItemsApi(@Authorized(true) retrofit: Retrofit): ItemsApi = retrofit.create(ItemsApi::class.java)

    @Provides
    fun provideCommunicationTemplatesApi(@Authorized(true) retrofit: Retrofit): CommunicationTemplateApi = retrofit.create(CommunicationTemplateApi::class.java)

    /**
     * Logout goes through the signed-in client, so the request carries the current bearer token.
     */
    @Provides
    fun provideLogoutApi(@Authorized(true) retrofit: Retrofit): LogoutApi = retrofit.create(LogoutApi::class.java)

    @Provides
    fun provideGeneralSettingsApi(@Authorized(true) retrofit: Retrofit): GeneralSettingsApi = retrofit.create(GeneralSettingsApi::class.java)

    @Provides
    fun provideNotesApi(@Authorized(true) retrofit: Retrofit): NotesApi = retrofit.create(NotesApi::class.java)

    @Provides
    fun provideEmailApi(@Authorized(true) retrofit: Retrofit): EmailApi = retrofit.create(EmailApi::class.java)

    @Provides
    fun provideTimesheetApi(@Authorized(true) retrofit: Retrofit): TimesheetApi = retrofit.create(TimesheetApi::class.java)

    @Provides
    fun provideXeroApi(@Authorized(true) retrofit: Retrofit): XeroApi = retrofit.create(XeroApi::class.java)

    /**
     * Job templates are split into two interfaces on the same kind of client: ServiceTemplateApi
     * for single records here, and ServiceTemplateListApi for the whole list below.
     */
    @Provides
    fun provideJobTemplateApi(@Authorized(true) retrofit: Retrofit): ServiceTemplateApi = retrofit.create(ServiceTemplateApi::class.java)

    @Provides
    fun provideJobTemplateListApi(@Authorized(true) retrofit: Retrofit): ServiceTemplateListApi = retrofit.create(ServiceTemplateListApi::class.java)

    @Provides
    fun provideIntegrationsApi(@Authorized(true) retrofit: Retrofit): IntegrationsApi = retrofit.create(IntegrationsApi::class.java)

    @Provides
    fun provideGlobalUpdatesApi(@Authorized(true) retrofit: Retrofit): GlobalUpdatesApi = retrofit.create(GlobalUpdatesApi::class.java)

    @Provides
    fun provideOrdersApi(@Authorized(true) retrofit: Retrofit): OrdersApi = retrofit.create(OrdersApi::class.java)

    /**
     * SupplierApi's suspend functions answer bodies directly, so an HTTP error status surfaces as
     * an exception thrown in the calling coroutine.
     */
    @Provides
    fun provideSuppliersApi(@Authorized(true) retrofit: Retrofit): SupplierApi = retrofit.create(SupplierApi::class.java)

    @Provides
    fun provideEngageConversationApi(@Authorized(true) retrofit: Retrofit): ConversationApi = retrofit.create(ConversationApi::class.java)

    /**
     * MessagesApi is bound by a method named provideChatApi, so the factory Dagger uses for it is
     * BackendModule_ProvideChatApiFactory.
     */
    @Provides
    fun provideChatApi(@Authorized(true) retrofit: Retrofit): MessagesApi = retrofit.create(MessagesApi::class.java)

    @Provides
    fun provideCallsApi(@Authorized(true) retrofit: Retrofit): CallsApi = retrofit.create(CallsApi::class.java)

    @Provides
    fun provideEngageApi(@Authorized(true) retrofit: Retrofit): EngageApi = retrofit.create(EngageApi::class.java)
}
