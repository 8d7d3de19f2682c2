/*
 * Shows the custom form templates that a presenter loads for a parent, and opens the form editor
 * for the template the user taps. onCreate injects the presenter and installs an empty adapter.
 * onResume attaches the presenter and asks it to load templates for the parent taken from the
 * launch intent. onStop detaches it, so each return to the foreground loads the list again. The
 * presenter answers through the view callbacks, and onItemsReceived swaps in a new adapter whose
 * tap handler opens the editor and then finishes this screen.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.CustomFormTemplateBundle
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplateListPresenter
import com.lanlavex.fieldpulse.mvp.view.template.TemplateListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import javax.inject.Inject

class CustomFormTemplateListActivity : BaseFieldpulseActivity(), TemplateListView<CustomFormTemplate> {

  /**
   * Initial empty adapter. Its tap handler reads the template from whichever adapter the recycler
   * holds at that moment, then opens the editor without finishing this screen.
   */
  private val mAdapter: TemplateFormAdapter = TemplateFormAdapter(getActivity(), emptyList()) { position ->
    val form = (findViewById(R.id.recycler_view) as RecyclerView).adapter.let { it as TemplateFormAdapter }.getTemplate(position)
    // A template with no id or no name is passed on with an empty string in its place.
    EditCustomFormActivity.launch(this, null, CustomFormTemplateBundle(form.id?.value ?: "", form.name
        ?: ""), parentBundle)
  }

  /**
   * Read on first use from the extra that launch stores. A missing extra, or one that is not a
   * ParentBundle, gives ParentBundle.NONE.
   */
  private val parentBundle: ParentBundle by lazy {
    (intent?.getSerializableExtra(PARENT_BUNDLE) as? ParentBundle) ?: ParentBundle.NONE
  }

  @Inject lateinit var presenter: CustomFormTemplateListPresenter

  override fun onResume() {
    super.onResume()
    // The isAttached check stops a second load on a resume that had no stop before it. After
    // onStop detaches the presenter, the next resume loads again.
    if (!presenter.isAttached) {
      presenter.attach(this)
      presenter.load(LoadingMode.DEFAULT_LOADING, parentBundle.parent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_template_list)
    // Injection must run before onResume reads presenter, because reading an uninitialised
    // lateinit property throws.
    fieldpulseComponent().customFormTemplateListScreenComponent().build().inject(this)
    setUpActionBar()
    // The add button is hidden, so this screen only lets the user pick an existing template.
    findViewById<View>(R.id.btn_add).visibility = View.GONE
    val view = findViewById(R.id.recycler_view) as RecyclerView
    view.layoutManager = LinearLayoutManager(getActivity())
    view.adapter = mAdapter
  }

  override fun onStop() {
    presenter.detach()
    super.onStop()
  }

  private fun setUpActionBar() {
    setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  companion object {
    private val PARENT_BUNDLE: String = "parent_bundle"

    /**
     * Stores p under PARENT_BUNDLE, which is where the parentBundle property reads it.
     */
    @JvmStatic fun launch(context: Context, p: ParentBundle) {
      val intent = Intent(context, CustomFormTemplateListActivity::class.java)
      intent.putExtra(PARENT_BUNDLE, p)
      context.startActivity(intent)
    }
  }

  override fun onItemsReceived(items: List<CustomFormTemplate>) {
    val view = (findViewById(R.id.recycler_view) as RecyclerView)
    // Each delivery replaces the adapter instead of adding to mAdapter, so only the latest items
    // are shown. A tap here also finishes this activity after the editor is launched.
    view.adapter = TemplateFormAdapter(getActivity(), items) { position ->
      val form = (findViewById(R.id.recycler_view) as RecyclerView).adapter.let { it as TemplateFormAdapter }.getTemplate(position)
      EditCustomFormActivity.launch(this, null, CustomFormTemplateBundle(form.id?.value ?: "", form.name
          ?: ""), parentBundle)
      finish()
    }
  }

  override fun showNoItemsMessage() {
    (findViewById(R.id.txt_no_data) as TextView).visibility = View.VISIBLE
    (findViewById(R.id.txt_no_data) as TextView).text = "You does not have any Form Templates."
  }

  override fun clear() {
    // Clears the initial adapter and also whatever adapter is installed. When both are the same
    // object it is cleared twice, and the as? cast skips any adapter of another type.
    mAdapter.clear()
    ((findViewById(R.id.recycler_view) as RecyclerView).adapter as? TemplateFormAdapter)?.clear()
  }

  override fun hideNoItemsMessage() {
    (findViewById(R.id.txt_no_data) as TextView).visibility = View.GONE
  }

  /**
   * Counts the rows of the installed adapter, or 0 when the recycler has no adapter.
   */
  override fun itemsSize(): Int = (findViewById(R.id.recycler_view) as RecyclerView).adapter?.itemCount ?: 0

  override fun showContentLoading() {
    (findViewById(R.id.loadingLayout) as View?)?.visibility = View.VISIBLE
  }

  /**
   * These overrides only hand over to the TemplateListView defaults.
   */
  override fun showError(error: AppError) {
    super<TemplateListView>.showError(error)
  }

  override fun showError(message: String?) {
  }

  override fun refresh() {
  }

  override fun hideContentLoading() {
    (findViewById(R.id.loadingLayout) as View?)?.visibility = View.GONE
  }

  override fun hideDialogLoading() {
    super<TemplateListView>.hideDialogLoading()
  }

  override fun showDialogLoading() {
    super<TemplateListView>.showDialogLoading()
  }

  /**
   * Holds the template list and reports a tap only as a row position. The caller maps that
   * position back to a template through getTemplate.
   */
  class TemplateFormAdapter(val context: Context, var items: List<CustomFormTemplate>, val onClick: (position: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val inflater = LayoutInflater.from(context)
      return ViewHolder(inflater.inflate(R.layout.item_service_template, parent, false))
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

      fun bindData(customFormTemplate: CustomFormTemplate, position: Int) {
        view.findViewById<TextView>(R.id.txt_name).text = customFormTemplate.name
        // The position captured at bind time is passed to onClick when the ripple animation
        // finishes.
        view.findViewById<RippleView>(R.id.ripple).setOnRippleCompleteListener { onClick(position) }
      }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      (holder as ViewHolder).bindData(items[position], position)
    }

    fun addAll(templates: List<CustomFormTemplate>) {
      // items is a read-only List, so += assigns a new combined list. notifyDataSetChanged then
      // redraws every row.
      this.items += templates
      notifyDataSetChanged()
    }

    fun clear() {
      this.items = emptyList()
      notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Throws for any position outside 0 until items.size.
     */
    fun getTemplate(position: Int): CustomFormTemplate = items[position]
  }
}
