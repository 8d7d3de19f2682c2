/*
 * Shows the communication templates of one type for a customer, lets the user tap one, and sends
 * the filled result by email or SMS. newInstance puts the type, customer and service id into the
 * arguments, and lazy properties read them back. A tap goes to the injected presenter, which is
 * attached in onResume and detached in onDestroy, and onCommunicationReady then receives the
 * filled template for that job. An email goes through the backend or the device, based on a saved
 * preference or a bottom sheet choice; an SMS goes through the device SMS app or Engage. The
 * nested adapter shows the list given by setTemplateList.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cocosw.bottomsheet.BottomSheet
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.engage.ui.activity.CustomerEngageCommunication
import com.lanlavex.fieldpulse.io.util.getDefaultSmsAppPackageName
import com.lanlavex.fieldpulse.io.util.messageIntent
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.SendEmailOption
import com.lanlavex.fieldpulse.model.TemplateType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.FilledCommunicationContract
import com.lanlavex.fieldpulse.mvp.model.ParcelableEmailBundle
import com.lanlavex.fieldpulse.ui.activities.SendEmailActivity
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.Utils
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the view side of the filled communication contract: it starts loads through the
 * presenter and sends the templates it gets back.
 */
class CommunicationTemplatesFragment : BaseServiceFragment(),
    FilledCommunicationContract.FilledCommunicationView {


    /**
     * Injected in onCreate, so every use from onResume onward finds it set.
     */
    @Inject
    lateinit var presenter: FilledCommunicationContract.FilledCommunicationPresenter

    /**
     * Gives the email sender preferences and the Engage flag used when sending.
     */
    @Inject
    lateinit var company: Company

    /**
     * Is null when the argument is missing or is not a Customer; the send paths then skip or pass
     * the null along.
     */
    private val customer: Customer? by lazy {
        arguments?.get(CUSTOMER) as? Customer
    }

    /**
     * Falls back to UNKNOWN when the argument is missing, so an email fragment is only recognised
     * when EMAIL was passed in.
     */
    private val templateType: TemplateType by lazy {
        arguments?.get(TEMPLATE_TYPE) as? TemplateType ?: TemplateType.UNKNOWN
    }

    companion object {

        /**
         * Argument keys shared by newInstance and the lazy readers; renaming one side alone breaks
         * the lookup.
         */
        private const val TEMPLATE_TYPE = "TYPE"

        private const val CUSTOMER = "CUSTOMER"

        private const val SERVICE_ID = "SERVICE_ID"

        /**
         * A null customer is still stored under its key, so the lazy customer property then yields
         * null.
         */
        fun newInstance(
            type: TemplateType,
            customer: Customer?,
            serviceId: String
        ): CommunicationTemplatesFragment {
            val fragment = CommunicationTemplatesFragment()
            val bundle = Bundle().apply {
                putSerializable(TEMPLATE_TYPE, type)
                putParcelable(CUSTOMER, customer)
                putString(SERVICE_ID, serviceId)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the first onResume, because the presenter and company fields are
        // lateinit.
        fieldpulseComponent().communicationListSelectionScreenComponent().build().inject(this)
    }

    /**
     * Built on first access, which is in onViewCreated, so context is normally attached by then;
     * if it were null, lazy would keep the null, and every later adapter call would do nothing. A
     * missing service id becomes an empty string. A tap hands the template and job id to the
     * presenter.
     */
    private val mAdapter: CommunicationTemplatesAdapter? by lazy {
        context?.let { context ->
            return@lazy CommunicationTemplatesAdapter(
                customer = customer,
                serviceId = (arguments?.get(SERVICE_ID) as? String ?: ""),
                listener = { communicationTemplate, serviceId ->
                    presenter.loadCommunication(
                        template = communicationTemplate,
                        jobId = serviceId
                    )
                },
                activity = requireContext()
            )
        }
    }

    /**
     * Reuses the customer list layout, which has the recycler_view, txt_no_data, img_no_data and
     * no_data_layout ids looked up below.
     */
    override fun getContentResId(): Int = R.layout.fragment_customer_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set before the adapter, so the list can lay out once items arrive.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter

        // The empty label stays visible until setTemplateList supplies a non-empty list.
        showNoDataLabel()
    }

    override fun onResume() {
        super.onResume()

        // The guard keeps a repeated onResume from attaching the same view twice.
        if (!presenter.isAttached) {
            presenter.attach(this)
        }
    }

    override fun onDestroy() {
        // Detaches before the base teardown, so the presenter stops calling back into a fragment
        // that is going away.
        presenter.detach()

        super.onDestroy()
    }

    /**
     * The lookups use nullable types, so a view missing from the layout is skipped instead of
     * failing; calling with no argument shows the empty state.
     */
    private fun showNoDataLabel(shown: Boolean = true) {
        requireView().findViewById<TextView?>(R.id.txt_no_data)
            ?.setText(R.string.no_communication_template)

        requireView().findViewById<ImageView?>(R.id.img_no_data)
            ?.setImageResource(R.drawable.empty_customers_vector)
        requireView().findViewById<LinearLayout?>(R.id.no_data_layout)?.visibility =
            if (shown) View.VISIBLE else View.GONE
    }

    /**
     * Either answer runs the send action, and only Yes also saves the choice, so the dialog
     * changes what happens next time, not this time.
     */
    private fun showRememberMyChoiceDialog(actionAfter: () -> Unit, actionSave: () -> Unit) {
        MessageDialog(requireActivity()).setQuery(
            getString(R.string.remember_this_choice),
            getString(R.string.yes).uppercase(Locale.getDefault()),
            getString(R.string.no).uppercase(Locale.getDefault()),
            {
                actionAfter()
                actionSave()
            }, {
                actionAfter()
            }
        ).show()
    }

    /*
        ** For email templates the send option saved in preferences decides how the email is sent;
        ** when no option is saved, a bottom sheet lets the user pick one.
        ** Other template types are sent as SMS.
     */
    override fun onCommunicationReady(
        response: CustomerCommunicationTemplate,
        source: CustomerCommunicationTemplate,
        jobId: String
    ) {
        // Keeps id, name and type from the tapped template and takes the subject and message from
        // the filled response.
        val cTemplate = CustomerCommunicationTemplate(
            id = source.id,
            name = source.name,
            templateType = source.templateType,
            subject = response.subject,
            message = response.message
        )

        // Branches on the fragment's own type, not on the type carried by the template.
        when {
            templateType == TemplateType.EMAIL -> {
                // The sender values come from the saved user unless the company prefs set the
                // method to CUSTOM. For example, if default_cc_address_method is CUSTOM, cc is
                // default_cc_address; otherwise it is the user's email. With no saved user, the
                // non-custom values are null.
                val user = PreferencesUtils.getInstance().restoreUser()
                val member = company
                val prefs = member.emailPrefs()

                val methodFromName =
                    Company.MethodValue.of(prefs["default_from_name_method"])
                val methodFromAddress =
                    Company.MethodValue.of(prefs["default_from_address_method"])
                val methodCCAddress =
                    Company.MethodValue.of(prefs["default_cc_address_method"])

                val from = if (methodFromAddress == Company.MethodValue.CUSTOM) {
                    prefs["default_from_address"]
                } else user?.email

                val fromName =
                    if (methodFromName == Company.MethodValue.CUSTOM) prefs["default_from_name"] else user?.getFullName()

                val cc = if (methodCCAddress == Company.MethodValue.CUSTOM) {
                    prefs["default_cc_address"]
                } else {
                    user?.email
                }

                // UNKNOWN means no choice has been remembered, so the bottom sheet below asks for
                // one.
                val emailSendOption = PreferencesUtils.getInstance().restoreSendEmailOption()

                if (emailSendOption != SendEmailOption.UNKNOWN) {
                    when (emailSendOption) {
                        // Sends through the backend by handing a job-parented email bundle to
                        // SendEmailActivity.
                        SendEmailOption.BACKEND -> {
                            val emailData = ParcelableEmailBundle(
                                ParentBundle(Parent.JOB, jobId),
                                from,
                                fromName,
                                Utils.emails(customer?.email),
                                cTemplate.subject?.value,
                                cTemplate.message.content,
                                cc
                            )

                            SendEmailActivity.launch(
                                requireActivity(),
                                emailData,
                                true
                            )
                        }
                        // Sends from the device only when a customer exists; otherwise nothing
                        // happens.
                        SendEmailOption.MOBILE -> {
                            customer?.let {
                                cTemplate.send(
                                    it,
                                    requireActivity()
                                )
                            }
                        }
                        else -> {}
                    }
                } else {
                    // Appears only when no send option is saved; each item below runs the
                    // remember-my-choice dialog before sending.
                    BottomSheet.Builder(activity, R.style.BottomSheet)
                        .sheet(R.menu.choose_send_pdf)
                        .listener { dialog, which ->
                            when (which) {
                                // Dismisses the sheet first, then asks whether to remember
                                // BACKEND; the bundle is built the same way as in the saved
                                // BACKEND branch.
                                R.id.send_backend -> {
                                    dialog.dismiss()
                                    showRememberMyChoiceDialog(
                                        {
                                            val emailData = ParcelableEmailBundle(
                                                ParentBundle(Parent.JOB, jobId),
                                                from,
                                                fromName,
                                                Utils.emails(
                                                    customer?.email
                                                ),
                                                cTemplate.subject?.value,
                                                cTemplate.message.content,
                                                cc
                                            )

                                            SendEmailActivity.launch(
                                                requireActivity(),
                                                emailData,
                                                true
                                            )
                                        }, { PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.BACKEND) })
                                }
                                // Passes the customer as it is, possibly null, unlike the saved
                                // MOBILE path, which skips a null customer; the sheet is dismissed
                                // after the dialog is shown.
                                R.id.send_email -> {
                                    showRememberMyChoiceDialog(
                                        {
                                            cTemplate.send(
                                                customer,
                                                requireActivity()
                                            )
                                        }, { PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.MOBILE) })
                                    dialog.dismiss()
                                }
                                else -> {}
                            }
                        }.show()
                }
            }
            else -> {
                // Non-email templates are sent only when a customer exists.
                customer?.let {
                    sendTemplate(
                        cTemplate, company, this, requireActivity(),
                        customer = it
                    )
                }
            }
        }
    }

    private fun sendTemplate(
        communication: CustomerCommunicationTemplate,
        member: Company,
        fragment: Fragment,
        context: Activity,
        customer: Customer
    ) {
        // Takes the first number that is not null, in order: phone, then secondaryPhone, then
        // altPhone. For example, with phone null and secondaryPhone set, the secondary number is
        // used. If all three are null, to is null.
        val to = customer.phone ?: customer.secondaryPhone ?: customer.altPhone
        // A null flag counts as disabled, so the device SMS path runs directly.
        if (member.isEngageEnabled() == true) {
            val engageCommunication = CustomerEngageCommunication(fragment, context, customer)
            BottomSheet.Builder(
                context,
                R.style.BottomSheet
            ).sheet(R.menu.menu_send_sms_options)
                .listener { dialog, which ->
                    when (which) {
                        R.id.send_from_device -> {
                            dialog.dismiss()
                            val defaultPackage =
                                getDefaultSmsAppPackageName(context)
                            // When no default SMS app package is found, nothing is launched and no
                            // message is shown.
                            if (defaultPackage != null) {
                                with(context) {
                                    startActivity(
                                        messageIntent(
                                            to,
                                            communication.message.content
                                        )
                                    )
                                }
                            }
                        }

                        R.id.send_from_engage -> {
                            // Hands the number and message body to the Engage helper built above
                            // for this fragment and customer.
                            engageCommunication.tryMessageEngage(
                                to,
                                communication.message.content
                            )
                            dialog.dismiss()
                        }

                        else -> {}
                    }
                }.show()
        } else {
            // Same device path as send_from_device, used without showing a choice.
            val defaultPackage =
                getDefaultSmsAppPackageName(context)

            if (defaultPackage != null) {
                with(context) {
                    startActivity(
                        messageIntent(
                            to,
                            communication.message.content
                        )
                    )
                }
            }
        }
    }

    /**
     * Content loading has no visible indicator here.
     */
    override fun showContentLoading() {
    }

    override fun hideContentLoading() {
    }

    /**
     * dialogLoading comes from the base fragment and may be null, in which case nothing is shown.
     */
    override fun showDialogLoading() {
        dialogLoading?.let {
            it.show()
        }
    }

    override fun hideDialogLoading() {
        dialogLoading?.let {
            it.dismiss()
        }
    }

    /**
     * Errors from the presenter are not shown to the user.
     */
    override fun showError(message: String?) {
    }


    /**
     *
     * Setup method to set communicationTemplates list to the current fragment
     */
    fun setTemplateList(communicationTemplates: List<CustomerCommunicationTemplate>?) {
        // A null list leaves the adapter and empty label unchanged. The filter compares each
        // template with the raw argument, not with the UNKNOWN-defaulted templateType. For
        // example, 3 templates with 1 EMAIL in an EMAIL fragment leave 1 row and hide the empty
        // label.
        communicationTemplates?.let {
            val newList =
                it.filter { template -> template.templateType == arguments?.get(TEMPLATE_TYPE) as? TemplateType }
                    .toList()

            mAdapter?.setTemplate(newList)
            showNoDataLabel(newList.isEmpty())
        }
    }

    fun setPathshare(pathShareClick: CommunicationTemplatesAdapter.PathShareClick) {
        // Only SMS fragments keep the hook; for other types the call is ignored.
        if (templateType == TemplateType.SMS) {
            mAdapter?.pathShareClick = pathShareClick
        }
    }

    /**
     *
     *  Getter for template type value
     */
    fun getTemplateTypeValue() : TemplateType = templateType


    /**
     * Keeps the template list and passes customer, service id and tap listener to every holder it
     * creates.
     */
    class CommunicationTemplatesAdapter(
        val customer: Customer?, val serviceId: String,
        val activity: Context,
        val listener: (communicationTemplate: CustomerCommunicationTemplate, serviceId: String) -> Unit
    ) : RecyclerView.Adapter<CommunicationTemplatesAdapter.ItemViewHolder>() {

        /**
         * Called when a row whose template id is empty is tapped; with no hook set, such taps do
         * nothing.
         */
        var pathShareClick: PathShareClick? = null

        /**
         * Starts empty, so the list has no rows until setTemplate is called.
         */
        private var communicationTemplates: List<CustomerCommunicationTemplate> = mutableListOf()

        fun setTemplate(communicationTemplates: List<CustomerCommunicationTemplate>) {
            this.communicationTemplates = communicationTemplates
            // Redraws the whole list, because the new list replaces the old one.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Inflates with the adapter's own context, not the parent's, and does not attach the
            // view so the RecyclerView can add it.
            val itemView = LayoutInflater.from(activity).inflate(
                R.layout.item_communication_template,
                parent, false
            )

            return ItemViewHolder(
                customer,
                serviceId,
                itemView,
                listener,
                activity
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val communicationTemplate = communicationTemplates[position]
            // A template with an empty id gets the PathShareClick route instead of the presenter
            // listener.
            if (communicationTemplate.id == "") {
                holder.bindData(
                    communicationCommunicationTemplate = communicationTemplate,
                    listener = {
                        pathShareClick?.listener()
                    }
                )
            } else {
                holder.bindData(
                    communicationCommunicationTemplate = communicationTemplate,
                )
            }
        }

        /**
         * Counts the list last given to setTemplate.
         */
        override fun getItemCount() = communicationTemplates.size

        /**
         * Binds a template name to a row and wires its tap to one of the two click routes.
         */
        class ItemViewHolder(
            val customer: Customer?, val serviceId: String,
            private val itemViewHolder: View,
            val listener: (communicationTemplate: CustomerCommunicationTemplate, serviceId: String) -> Unit,
            val activity: Context
        ) : RecyclerView.ViewHolder(itemViewHolder) {

            /**
             * A tap passes the template and the adapter's service id to the listener that loads
             * the communication.
             */
            fun bindData(communicationCommunicationTemplate: CustomerCommunicationTemplate) {
                itemViewHolder.findViewById<TextView>(R.id.txt_name).text =
                    communicationCommunicationTemplate.name

                itemViewHolder.findViewById<LinearLayout>(R.id.item).setOnClickListener {
                    listener(communicationCommunicationTemplate, serviceId)
                }
            }

            /**
             * A tap runs only the given action, without the template or service id.
             */
            fun bindData(
                communicationCommunicationTemplate: CustomerCommunicationTemplate,
                listener: () -> Unit
            ) {
                itemViewHolder.findViewById<TextView>(R.id.txt_name).text =
                    communicationCommunicationTemplate.name

                itemViewHolder.findViewById<LinearLayout>(R.id.item).setOnClickListener {
                    listener()
                }
            }
        }

        /**
         * Lets the owner handle taps on empty-id rows; setPathshare sets it for SMS fragments.
         */
        interface PathShareClick {
            fun listener()
        }
    }

}
