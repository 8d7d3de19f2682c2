/*
 * Lets the user create a custom form from a template or edit an existing one, and save or delete
 * it. Each resume attaches both presenters, then loads the form when an id was passed or fetches
 * the template otherwise, until a callback has stored mForm. The load callbacks draw the name,
 * status buttons and fields, and saving rebuilds a CustomForm from those views. The success
 * callbacks post event-bus events and close the screen, and a new form is then opened in
 * CustomFormActivity.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.CustomFormTemplateBundle
import com.lanlavex.fieldpulse.model.Field
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.mvp.model.events.CustomFormChangedEvent
import com.lanlavex.fieldpulse.mvp.model.events.CustomFormDeletedEvent
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.EditCustomFormPresenter
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplatePresenterImpl
import com.lanlavex.fieldpulse.mvp.view.customform.CustomFormTemplateView
import com.lanlavex.fieldpulse.mvp.view.customform.EditCustomFormView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.views.customform.CustomFieldBuilder
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.Utils

import javax.inject.Inject

class EditCustomFormActivity : BaseFieldpulseActivity(), EditCustomFormView, CustomFormTemplateView {

    companion object {

        private val FORM_ID = "form_id"
        private val TEMPLATE_BUNDLE = "template_bundle"
        private val PARENT_BUNDLE = "parent_bundle"

        @JvmStatic
        fun launch(context: Context, formId:String? = "", template: CustomFormTemplateBundle? = null, parent: ParentBundle? = null) {
            val intent = Intent(context, EditCustomFormActivity::class.java)
            intent.putExtra(FORM_ID, formId)
            intent.putExtra(TEMPLATE_BUNDLE, template)
            intent.putExtra(PARENT_BUNDLE, parent)
            context.startActivity(intent)
        }
    }

    @Inject lateinit var mCustomFormPresenter: EditCustomFormPresenter
    private var mForm: CustomForm? = null
    /**
     * A missing or mistyped extra falls back to "". An empty id selects template fetching in
     * onResume, the "create new" title and a null id on save.
     */
    private val mFormId: String by lazy { intent?.getSerializableExtra(FORM_ID) as? String ?: "" }
    private val mTemplateBundle: CustomFormTemplateBundle by lazy { intent?.getSerializableExtra(TEMPLATE_BUNDLE) as? CustomFormTemplateBundle ?: CustomFormTemplateBundle.NONE }
    /**
     * Unlike mCustomFormPresenter this presenter is built here, so it is ready before injection in
     * onCreate.
     */
    private val mCustomFormTemplatePresenter = CustomFormTemplatePresenterImpl(CustomFormTemplateInteractorImpl())
    private val mParentBundle: ParentBundle by lazy { intent?.getSerializableExtra(PARENT_BUNDLE) as? ParentBundle ?: ParentBundle.NONE }
    /**
     * The list order is the status index order: updateForm picks a button by status.index and
     * getSelectedStatus turns a button's position back into a Status. It is lazy because the
     * buttons only exist after setContentView.
     */
    val mStatusButtons by lazy {
        listOf<RadioButton>(
                findViewById<RadioButton>(R.id.btn_status_new),
                findViewById<RadioButton>(R.id.btn_status_in_progress),
                findViewById<RadioButton>(R.id.btn_status_pending),
                findViewById<RadioButton>(R.id.btn_status_completed),
                findViewById<RadioButton>(R.id.btn_status_canceled))
    }

    override fun showError(e: AppError) {
        super<EditCustomFormView>.showError(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_custom_form)

        // Injection must run before onResume, which reads the lateinit presenter.
        fieldpulseComponent().editCustomFormScreenComponent().build().inject(this)
        // Runs after setContentView because setupActionBar looks up the toolbar view.
        setupActionBar(mTemplateBundle.name)
    }

    override fun onResume() {
        super.onResume()
        // The attach checks keep a repeated resume from attaching twice. Detaching only happens in
        // onDestroy.
        if (!mCustomFormTemplatePresenter.isAttached())
            mCustomFormTemplatePresenter.attach(this)
        if (!mCustomFormPresenter.isAttached()) mCustomFormPresenter.attach(this)
        // Once a form or template has been received, a later resume keeps the fields and their
        // entered values instead of fetching again.
        if (mForm != null) return
        if(mFormId.isNotEmpty()) {
            mCustomFormPresenter.load(mFormId)
        } else {
            mCustomFormTemplatePresenter.fetch(mTemplateBundle.id)
        }
    }

    override fun onDestroy() {
        mCustomFormPresenter.detach()
        mCustomFormTemplatePresenter.detach()
        super.onDestroy()
    }

    private fun updateForm(form: CustomForm?, statusEnabled: Boolean = false) {

        val txtFormName = findViewById<TextView>(R.id.txtFormName)
        txtFormName.text = form?.name

        // The form's template, when present, decides whether the status is shown
        var statusEnabled = statusEnabled
        if (form != null) {
            statusEnabled = form.template?.statusEnabled ?: statusEnabled
        }

        findViewById<RadioGroup>(R.id.statusLayout).visibility = if (statusEnabled) View.VISIBLE else View.GONE

        if(statusEnabled){
            // A null status counts as index 0, so the first button (new) is checked. A negative
            // index checks nothing.
            if((form?.status?.index ?: 0) >= 0) {
                val status = mStatusButtons!![form?.status?.index ?: 0]
                status.isChecked = true
            }
        }

        val fieldLayout = findViewById<LinearLayout>(R.id.fieldBlock)
        // Clearing first stops a second render from duplicating field views.
        fieldLayout.removeAllViews()

        CustomFieldBuilder.container(findViewById<LinearLayout>(R.id.fieldBlock))
                .setReadOnly(false)
                .put(this, form?.fields)
    }

    /**
     * The entered values are written into mForm's own Field objects, so the list sent on save is
     * the loaded one mutated in place. With no form it is empty.
     */
    private fun getFields(form:CustomForm?): List<Field> {
        return if (form != null) {
            val fields = form.fields ?: emptyList<Field>()
            val fieldValues = CustomFieldBuilder.get(findViewById<LinearLayout>(R.id.fieldBlock))
            fields.generateFields(fieldValues)
        } else {
            emptyList()
        }
    }

    // Writes the entered values into the fields at their positions
    private fun List<Field>.generateFields(fieldValues: Map<Int, String>): List<Field> {
        fieldValues.forEach {
            // Each key is a position in this list. This relies on the views having been built from
            // the same list in the same order by updateForm.
            this[it.key].value = it.value
        }
        return this
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.edit_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun getSelectedStatus(): Status {
        // indexOfFirst gives -1 when no button is checked, for example when the status group is
        // hidden, and that -1 is passed to getStatusByIndex.
        return Status.getStatusByIndex(mStatusButtons.indexOfFirst { x -> x.isChecked })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                Utils.consume {
                    // A blank id becomes a null id, marking the form as not yet saved.
                    val formId = if(mFormId.isBlank()) null else IdField(mFormId)
                    val cuid = mForm?.cuid
                    val name = findViewById<TextView>(R.id.txtFormName)
                    val nameValue = name.text.toString()
                    // The loaded form's template id wins, and the launch bundle's template id is
                    // used otherwise.
                    val templateId = mForm?.templateId ?: IdField(mTemplateBundle.id)
                    // A parent passed at launch takes precedence over the form's own. The else
                    // branch falls back to Parent.NONE.
                    val parent = if (mParentBundle != ParentBundle.NONE) mParentBundle.parent else mForm?.parent ?: Parent.NONE
                    // The same precedence applies to the parent id, ending in an empty id when
                    // neither source has one.
                    val parentId = IdField(if (mParentBundle != ParentBundle.NONE) mParentBundle.id else mForm?.parentId?.value ?: "")
                    val status = getSelectedStatus()
                    val fields: List<Field> = getFields(mForm)
                    val form = CustomForm(formId, cuid, nameValue, templateId, parent, parentId, status, fields)
                    mCustomFormPresenter.save(form)
                }
            }
            R.id.action_delete -> {
                Utils.consume {
                    deleteCustomForm()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun deleteCustomForm() {

        MaterialDialog.Builder(activity)
                .title(R.string.warning)
                .content(R.string.delete_service_question)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .positiveColorRes(R.color.jelly_bean)
                .negativeColorRes(R.color.red)
                .onPositive { dialog, which ->
                    if(!mFormId.isBlank()) mCustomFormPresenter.delete(mFormId)
                }
                .onNegative { dialog, which ->
                    dialog.dismiss()
                }
                .show()
    }

    override fun onCustomFormUpdated(form: CustomForm) {
        // Posts a change event so other screens can refresh, then closes the editor.
        EventBusProvider.getInstance().post(CustomFormChangedEvent())
        finish()
    }

    override fun onCustomFormDeleted() {
        // Posts both the deleted and the changed event before closing.
        EventBusProvider.getInstance().post(CustomFormDeletedEvent())
        EventBusProvider.getInstance().post(CustomFormChangedEvent())
        finish()
    }

    override fun onCustomFormLoaded(form: CustomForm) {
        updateForm(form)
        // Storing the form stops later resumes from loading again. updateForm only uses its
        // argument, so the order of these two lines does not matter to it.
        mForm = form

        findViewById<LinearLayout>(R.id.content).visibility = View.VISIBLE
    }

    override fun onCustomFormCreated(form: CustomForm) {
        EventBusProvider.getInstance().post(CustomFormChangedEvent())
        // Opens the new form with the same parent bundle, then finishes so Back does not return to
        // the editor.
        CustomFormActivity.launch(this ,formId = form.id, formName = form.name ?: "", cuid = form.cuid ?: "",parentBundle = mParentBundle)
        finish()
    }

    override fun onTemplatesReceived(templates: List<CustomFormTemplate>) {
    }

    override fun onTemplateReceived(t: CustomFormTemplate) {
        val name = t.name ?: ""
        val templateId =  IdField(t.id?.value ?: "")
        val parent = mParentBundle.parent
        val parentId = IdField(mParentBundle.id)
        val status = Status.NEW
        val fields: List<Field> = t.fields
        // Builds an unsaved form with no id or cuid, status NEW and the launch parent. The
        // template's field list is used as is, so getFields later writes values into it.
        mForm = CustomForm(null, null, name, templateId, parent, parentId, status, fields)
        // t.statusEnabled is passed as the fallback in case the new form's template flag is null.
        updateForm(mForm, t.statusEnabled)

        findViewById<LinearLayout>(R.id.content).visibility = View.VISIBLE
    }

    override fun showError(message: String?) {
    }

    override fun showContentLoading() {
        // The content stays hidden until a load callback makes it visible again.
        findViewById<LinearLayout>(R.id.content).visibility = View.GONE
        findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        // Also dismisses the dialog spinner, so a single call clears both kinds of loading
        // indicator.
        hideDialogLoading()
    }

    override fun showDialogLoading() {
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        // The isShowing check keeps dismiss from being called on a dialog that is not showing.
        if (dialogLoading.isShowing) dialogLoading.dismiss()
    }

    private fun setupActionBar(title: String){
        // The title is the create_new or edit string, followed by a space and the template name.
        if(mFormId.isEmpty()) {
            findViewById<Toolbar>(R.id.toolbar).title = resources.getString(R.string.create_new)+ " " + title
        } else {
            findViewById<Toolbar>(R.id.toolbar).title = resources.getString(R.string.edit) + " " + title
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
