/*
 * Shows the note categories that the signed-in user may see, and lets the user add, edit or delete
 * them. The injected presenter loads the categories and hands them back through onCategoriesReady,
 * which rebuilds the list adapter. Adding or editing opens EditNoteCategoryActivity for a result,
 * and deleting asks for confirmation before calling the presenter. A successful edit or delete
 * reloads the list and sets a flag, so that pressing back returns result 1 to whichever screen
 * launched this one.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract
import com.lanlavex.fieldpulse.utils.extension.isEditableBy
import com.lanlavex.fieldpulse.utils.extension.isVisibleFor
import kotlinx.android.synthetic.main.activity_category_list.*
import kotlinx.android.synthetic.main.item_note_category.view.*
import javax.inject.Inject

class NoteCategoryListActivity : BaseFieldpulseActivity(),
    NotesCategoryContract.NotesCategoryListView {

    lateinit var adapter: NoteCategoryListAdapter
    /**
     * Set after an editor result of 1 or a confirmed delete, and read only in onBackPressed.
     */
    private var isReload = false

    companion object {
        const val REQUEST_CODE = 1974
        @JvmStatic
        fun launch(context: Activity?) {
            // A null activity makes the launch do nothing, because of the safe call.
            context?.startActivityForResult(Intent(context, NoteCategoryListActivity::class.java),
                REQUEST_CODE)
        }
    }

    @Inject
    lateinit var presenter: NotesCategoryContract.NotesCategoryListPresenter

    /**
     * The user is read once, on first use, and the same instance is reused by every adapter this
     * activity builds.
     */
    private val user by lazy { User.getAuthUser() }

    var currentNightMode = Configuration.UI_MODE_NIGHT_NO
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_list)
        setUpActionBar()
        // Injection must finish before onResume, because the lateinit presenter is first used
        // there.
        fieldpulseComponent().noteCategoriesScreenComponent().build().inject(this)
        // The mask keeps only the night bits of uiMode, so the value can be compared directly with
        // UI_MODE_NIGHT_YES.
        currentNightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = resources.getColor(R.color.note_toolbar_n)

                // Dark status bar icons when not in night mode
                if (currentNightMode != Configuration.UI_MODE_NIGHT_YES) {
                    decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }

        }
        recycler_view.layoutManager = LinearLayoutManager(applicationContext)
        FAB.setOnClickListener {
            EditNoteCategoryActivity.launch(activity)
        }
        swipeRefresh?.apply {
            isEnabled = true
            // The refresh spinner stops only in onCategoriesReady or in
            // showError(CategoriesViewError).
            setOnRefreshListener { presenter.loadCategories() }
        }
    }

    private fun setUpActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        if (isReload)
            // With no change, finish runs without setResult, so the caller sees the default
            // canceled result.
            setResult(1, Intent())
        finish()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the screen comes back to the foreground, so this guard limits
        // attaching and the initial load to when the presenter is detached. Reloads after an edit
        // come from onActivityResult instead.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.loadCategories()
        }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 from the category editor triggers a reload. It also marks the list as
        // changed so the caller is told on back.
        if (requestCode == EditNoteCategoryActivity.REQUEST_CODE && resultCode == 1) {
            isReload = true
            presenter.loadCategories()
        }
    }

    override fun showContentLoading() {
        loadingLayout?.visibility = View.VISIBLE
        recycler_view?.visibility = View.GONE
    }

    override fun hideContentLoading() {
        loadingLayout?.visibility = View.GONE
        recycler_view?.visibility = View.VISIBLE
    }

    override fun showDialogLoading() {
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        dialogLoading.dismiss()
    }

    override fun clearItems() {
    }

    override fun showItems(items: Collection<NotesCategory>) {
    }

    override fun showNoItemsMessage(show: Boolean) {
    }

    override fun showPagingProgress(show: Boolean) {
    }


    private fun resetAdapter(categories: List<NotesCategory>) {
        // Each load builds a new adapter over a filtered copy of the list, so categories that fail
        // isVisibleFor are never bound. The edit callback passes the category id, which may be
        // null. The delete callback only calls the presenter when the user confirms and the id is
        // non-null.
        adapter = NoteCategoryListAdapter(this, categories.filter { category ->
            category.isVisibleFor(user)
        }, user, { category ->
            EditNoteCategoryActivity.launch(activity, category.id?.value)
        }) { category ->
            AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                .setTitle("Do you want to delete \"${category.title}\"?")
                .setPositiveButton(R.string.yes) { _, _ ->
                    category.id?.value?.let { it ->
                        presenter.deleteCategory(it)
                    }
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.create().show()
        }
        recycler_view.adapter = adapter
    }

    override fun showError(message: String?) {}

    override fun showError(error: NotesCategoryContract.CategoriesViewError) {
        // For a categories error, the view only stops the spinner and shows the list again; no
        // message is displayed.
        swipeRefresh.isRefreshing = false
        recycler_view?.visibility = View.VISIBLE
    }

    override fun onCategoriesReady(list: List<NotesCategory>) {
        resetAdapter(list)
        swipeRefresh.isRefreshing = false
    }

    override fun onCategoryDeleted() {
        // The list is reloaded from the presenter instead of removing the row locally. The flag is
        // also set so the caller learns of the change on back.
        presenter.loadCategories()
        isReload = true
    }

    override fun showRefresh(show: Boolean) {
    }

    /**
     * Holds a fixed list for its whole life; new data arrives by replacing the adapter, not by
     * notifying this one.
     */
    class NoteCategoryListAdapter(
        val context: Context,
        val categories: List<NotesCategory>,
        val user: User,
        val onItemSelected: (NotesCategory) -> Unit,
        private val onItemDelete: (NotesCategory) -> Unit,
    ) :
        RecyclerView.Adapter<NoteCategoryListAdapter.ViewHolder>() {

        val mInflater: LayoutInflater by lazy {
            LayoutInflater.from(context)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = mInflater.inflate(R.layout.item_note_category, parent, false)
            return ViewHolder(view, user, onItemSelected, onItemDelete)
        }

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The position indexes the filtered list passed in, not the presenter's full list.
            holder.bindData(categories[position])
        }

        inner class ViewHolder(
            val view: View,
            val user: User,
            val editListener: (NotesCategory) -> Unit,
            val deleteListener: (NotesCategory) -> Unit,
        ) : RecyclerView.ViewHolder(view) {
            fun bindData(category: NotesCategory) {
                with(view) {
                    name.text = category.title
                    // Holders are recycled, so both branches must set every listener and
                    // visibility. Otherwise a row for a read-only category could keep the click
                    // handler from an editable one.
                    if (category.isEditableBy(user)) {
                        edit.setOnClickListener { editListener(category) }
                        setOnClickListener { editListener(category) }

                        delete.setOnClickListener { deleteListener(category) }
                        edit.visibility = View.VISIBLE
                        delete.visibility = View.VISIBLE
                    } else {
                        // Clearing the row click matters because a previous bind may have set it.
                        // The edit and delete listeners can stay, since INVISIBLE views receive no
                        // touches.
                        setOnClickListener(null)
                        // INVISIBLE rather than GONE keeps the buttons' space, so the row layout
                        // is the same for both cases.
                        edit.visibility = View.INVISIBLE
                        delete.visibility = View.INVISIBLE
                    }

                }
            }
        }
    }
}
