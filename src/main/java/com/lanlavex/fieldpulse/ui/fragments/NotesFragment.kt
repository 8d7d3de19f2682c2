/*
 * Shows a notes screen where the user picks a category tab, sees that category's notes in a list,
 * filters them by text and opens a note editor. On the first resume the presenter is attached and
 * asked for categories. onCategoriesReady builds the tabs and selects the first one, which asks
 * the presenter for that category's notes. onNotesReady stores the full list and rebuilds the
 * adapter, and search filters or restores from that stored list without going back to the
 * presenter. Pull-to-refresh, retry dialogs and activity results reload either the selected tab's
 * notes or the whole category list.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RxSearchView
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.model.note.OtherNotes
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.ui.activities.EditNoteCategoryActivity
import com.lanlavex.fieldpulse.ui.activities.HomeActivity
import com.lanlavex.fieldpulse.ui.activities.NoteActivity
import com.lanlavex.fieldpulse.ui.activities.NoteCategoryListActivity
import com.lanlavex.fieldpulse.ui.adapters.notes.NoteListAdapter
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.ui.views.NotesCategoryTab
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.notepad_fragment.*
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Suppress("UNUSED_PARAMETER")
class NotesFragment : BaseServiceSwipeFragment(), NotesContract.NotesView {

    /**
     * Injected in onCreate, so it is set before onResume first uses it.
     */
    @Inject
    lateinit var presenter: NotesContract.NotesPresenter

    lateinit var adapter: NoteListAdapter
    /**
     * Set only by onCategoriesReady. It holds one tab per category, then an OtherNotes tab, then a
     * last tab whose category is null. The FAB and refresh handlers check isInitialized before
     * reading it.
     */
    lateinit var tabs: List<NotesCategoryTab>
    /**
     * Read only when categories arrive, to build the OtherNotes tab from the user's id.
     */
    private val user: User by lazy { User.getAuthUser() }

    /**
     * The full list for the last loaded category; search results are shown from it but never
     * stored back into it.
     */
    private var currentNoteList = emptyList<Note>()

    /**
     * Kept so the search stream can be disposed when the view is destroyed.
     */
    private var searchDisposable: Disposable? = null

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = NotesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldpulseComponent().notesScreenComponent().build().inject(this)
    }

    override fun getContentResId() = R.layout.notepad_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        recycler_view.layoutManager = LinearLayoutManager(context)

        navigationButton.setOnClickListener { (activity as HomeActivity).openDrawer() }

        // Finds the first selected tab and opens the editor for a new note in its category. A
        // selected tab with a null category does nothing, and no selected tab ends in the thrown
        // exception.
        FAB.setOnClickListener {
            if (!::tabs.isInitialized) return@setOnClickListener
            tabs.forEach {
                if (it.isTabSelected) {
                    it.noteCategory?.let { noteCategory ->
                        NoteActivity.launch(this, noteCategory)
                    }
                    return@setOnClickListener
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }

        // Runs on every layout change, hiding the title while the search field is expanded so the
        // two do not share the toolbar.
        searchView.addOnLayoutChangeListener(View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (searchView.isIconfiedByDefault && !searchView.isIconified) {
                titleToolbar.visibility = View.GONE
            } else {
                titleToolbar.visibility = View.VISIBLE
            }
        })

        showAllCategories.setOnClickListener {
            NoteCategoryListActivity.launch(activity)
        }

        // Collapses the field and shows the full stored list again; returning true consumes the
        // close event.
        searchView.setOnCloseListener {
            searchView.onActionViewCollapsed()
            resetAdapter(currentNoteList)
            true
        }

        // Disposes any earlier subscription, because this runs again each time the view is
        // recreated.
        searchDisposable?.dispose()
        // Debounced by 300 ms, so quickly typing "abc" filters once, on "abc". The match is a
        // case-insensitive substring test on the note text: "Pump" matches "check pump seals". An
        // empty query matches every note.
        searchDisposable = RxSearchView.fromSearchView(searchView)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { s: String ->
                    val foundNotes = currentNoteList.filter { i ->
                        i.text.contains(s, true)
                    }
                    resetAdapter(foundNotes)
                }
            )

        // The synthetic view reference can be null, so refresh is wired up only when the layout
        // has one.
        val swipeRefreshLayout = swipeRefresh
        swipeRefreshLayout?.let {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.setOnRefreshListener {
                // Before categories arrive there is nothing to reload, so only the spinner is
                // stopped.
                if (!::tabs.isInitialized) {
                    swipeRefreshLayout.isRefreshing = false
                    return@setOnRefreshListener
                }
                tabs.forEach {
                    if (it.isTabSelected) {
                        it.noteCategory?.let { noteCategory ->
                            presenter.loadNotesForCategory(noteCategory)
                        }
                        return@setOnRefreshListener
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_notes_menu, menu)
    }

    override fun onStart() {
        super.onStart()
        // In night mode the helper shows the action bar, and the next line hides it again. In day
        // mode the helper itself hides it. In both modes the status bar ends up gray with the
        // action bar hidden.
        when (requireActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                changeStatusBarUi(R.color.new_gray, false)
                (activity as HomeActivity).supportActionBar?.hide()
            }
            else -> {
                changeStatusBarUi(R.color.new_gray, true)
            }
        }
    }

    override fun onStop() {
        // Restores a transparent status bar and shows the action bar before the activity's other
        // screens take over.
        changeStatusBarUi(R.color.transparent, false)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // The presenter is detached only in onDestroy, so returning to this fragment does not
        // reload categories.
        if (!presenter.isAttached()) {
            presenter.attach(this)
            presenter.loadCategories()
        }
    }

    override fun onDestroyView() {
        // The subscription updates this view's list, so it ends together with the view.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    private fun changeStatusBarUi(
        @ColorRes colorResId: Int,
        isLightColor: Boolean
    ) {
        // Below API 23 nothing changes. The light-status-bar branch replaces every other system UI
        // flag with that one flag.
        if (Build.VERSION.SDK_INT >= 23) {
            val window: Window? = activity?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = resources.getColor(colorResId)
            val decorView: View? = window?.decorView
            if (isLightColor) {
                decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                (activity as HomeActivity).supportActionBar?.hide()
            } else {
                decorView?.systemUiVisibility = 0
                (activity as HomeActivity).supportActionBar?.show()
            }
        }
    }

    override fun showCategoriesProgress(show: Boolean) {
        if (show) {
            // Hides the tab area while categories load.
            scrollView.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Always stops the refresh spinner, then shows exactly one of loading, empty or list.
     */
    override fun showNotesProgress(show: Boolean, isEmpty: Boolean) {
        swipeRefresh.isRefreshing = false
        if (show) {
            empty_data.visibility = View.GONE
            recycler_view.visibility = View.GONE
            loadingLayoutNote.visibility = View.VISIBLE
        } else {
            if (isEmpty) {
                empty_data.visibility = View.VISIBLE
                loadingLayoutNote.visibility = View.GONE
                recycler_view.visibility = View.GONE
            } else {
                empty_data.visibility = View.GONE
                loadingLayoutNote.visibility = View.GONE
                recycler_view.visibility = View.VISIBLE
            }
        }
    }

    override fun showContentLoading() = Unit

    override fun hideContentLoading() = Unit

    override fun onCategoriesReady(categories: List<NotesCategory>) {
        // With 3 categories this gives 5 tabs: indexes 0 to 2 are categories, 3 is OtherNotes and
        // 4 is the null tab that opens the category editor.
        tabs = categories.map {
            NotesCategoryTab(requireContext(), it)
        } + NotesCategoryTab(
            requireContext(),
            OtherNotes(user.id!!)
        ) + NotesCategoryTab(
            requireContext(),
            null
        )
        // Clears earlier tab views, so a category reload does not add duplicates.
        flexboxTabLayout.removeAllViews()
        for (tab in tabs) {
            flexboxTabLayout.layoutParams.height =
                requireContext().resources.getDimension(R.dimen.InvoiceHeightBottomTab).toInt()
            tab.isSelected(false)
            // A category tab clears every selection, selects itself and loads its notes. The null
            // tab opens the editor and leaves the selection unchanged.
            tab.setClick { noteCategory: NotesCategory? ->
                if (noteCategory != null) {
                    tabs.forEach { it.isSelected(false) }
                    tab.isSelected(true)
                    presenter.loadNotesForCategory(noteCategory)
                } else {
                    EditNoteCategoryActivity.launch(requireActivity())
                }
            }
            flexboxTabLayout.addView(tab.view)
        }
        // The list always has at least two tabs. With no categories, index 0 is the OtherNotes
        // tab, which is non-null and gets selected.
        val firstNoteTab = tabs[0]
        if (firstNoteTab.noteCategory != null) {
            firstNoteTab.isSelected(true)
            presenter.loadNotesForCategory(firstNoteTab.noteCategory!!)
        }
    }

    override fun onNotesReady(notes: List<Note>, category: NotesCategory) {
        // Stored before rendering so later searches and search close work from this category's
        // full list.
        currentNoteList = notes
        resetAdapter(notes)
        swipeRefresh.isRefreshing = false
    }

    /**
     * Plain string errors are ignored here; only typed NotesError values produce dialogs.
     */
    override fun showError(message: String?) {}

    override fun showError(e: NotesContract.NotesError) {
        // Retry reloads notes for whichever tab is selected when the button is pressed.
        if (e is NotesContract.NotesError.DownloadNotesError) {
            MessageDialog(requireActivity())
                .setQuery(
                    "Can't download notes",
                    "Try Again",
                    "Cancel",
                    {
                        tabs.forEach {
                            if (it.isTabSelected) {
                                it.noteCategory?.let { noteCategory ->
                                    presenter.loadNotesForCategory(noteCategory)
                                }
                                return@setQuery
                            }
                        }
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    },
                    {}
                )
                .setMessage(true, "Can't download notes")
                .setIconVisibility(View.VISIBLE)
                .show()
        } else if (e is NotesContract.NotesError.DownloadCategoriesError) {
            MessageDialog(requireActivity())
                .setQuery(
                    "Can't download categories",
                    "Try Again",
                    "Cancel",
                    {
                        presenter.loadCategories()
                    },
                    {}
                )
                .setMessage(true, "Can't download categories")
                .setIconVisibility(View.VISIBLE)
                .show()
        }
    }

    private fun resetAdapter(foundNotes: List<Note>) {
        // Builds a new adapter on every call instead of updating the old one. A click opens that
        // note in the selected tab's category, passing the note id's value, which may be null.
        adapter = NoteListAdapter(requireContext(), foundNotes) { note ->
            tabs.forEach {
                if (it.isTabSelected) {
                    it.noteCategory?.let { noteCategory ->
                        NoteActivity.launch(this, noteCategory, note.id?.value)
                    }
                    return@NoteListAdapter
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
        recycler_view.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            NoteActivity.REQUEST_CODE -> {
                // Only delete, create and update results reload the selected category; any other
                // result from the note screen is ignored.
                if (arrayOf(NoteActivity.NOTE_DELETED, NoteActivity.NOTE_CREATED, NoteActivity.NOTE_UPDATED).contains(resultCode)) {
                    tabs.forEach {
                        if (it.isTabSelected) {
                            it.noteCategory?.let { noteCategory ->
                                presenter.loadNotesForCategory(noteCategory)
                            }
                            return
                        }
                    }
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }
            }
            NoteCategoryListActivity.REQUEST_CODE -> {
                // A result of 1 reloads categories, which rebuilds every tab and selects the first
                // tab again.
                if (resultCode == 1) {
                    presenter.loadCategories()
                }
            }
            EditNoteCategoryActivity.REQUEST_CODE -> {
                // Same reload as above, after categories are edited.
                if (resultCode == 1) {
                    presenter.loadCategories()
                }
            }
        }
    }
}
