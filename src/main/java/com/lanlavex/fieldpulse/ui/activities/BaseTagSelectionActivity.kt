/*
 * Screen for picking tags of one TagType, backed by TagsPresenter. After the presenter delivers
 * the list, tags whose ids arrived in the TAGS extra become chips in tagsLayout and the rest fill
 * the adapter. Tapping a listed tag moves it to the chips, and deleting a chip moves it back, so
 * selectedTags and the adapter list split the loaded tags between them. A row with no id goes to
 * the subclass's buildNewTag, and creation returns through createTag, the presenter and
 * onTagCreated. Save returns the selected ids and, for service or item types, every known tag.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter
import com.lanlavex.fieldpulse.core.mvp.view.TagsView
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.core.ui.view.TagDeleteListener
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.ItemTag
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.TagResponse
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.adapters.BaseTagListAdapter
import com.lanlavex.fieldpulse.ui.views.TagView
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.lanlavex.fieldpulse.utils.SingletonFonts
import com.lanlavex.fieldpulse.utils.TextWatcherDelegate
import com.lanlavex.fieldpulse.utils.consume
import kotlinx.android.synthetic.main.activity_tags.*
import java.util.Locale
import javax.inject.Inject

abstract class BaseTagSelectionActivity<T : Tag> : BaseFieldpulseActivity(), TagsView,
	TagDeleteListener {

    //region Attributes

    @Inject
    lateinit var presenter: TagsPresenter

    /**
     * Chosen tags in the order they were added; tags() reads their ids for the result.
     */
    private val selectedTags = ArrayList<T>()

    /**
     * Every loaded tag plus each newly created one, returned as ALL_TAGS.
     */
    protected val allTags = ArrayList<Tag>()

    /**
     * If the caller passed no TAGS extra, this is empty and nothing is preselected.
     */
    private val existingTags: IdList by lazy {
        IdList(intent?.getStringArrayListExtra(TAGS) ?: IdList())
    }

    abstract val tagsAdapter: BaseTagListAdapter<T>


    //endregion


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tags)
        setUpActionBar()

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = tagsAdapter

        // The bounds check ignores taps that fall outside the adapter's current list.
        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(activity) { _, position ->
                if (position >= 0 && position < tagsAdapter.tags.size) {
                    val tag = tagsAdapter.tags[position]

                    // A tag without an id has not been created yet, so the subclass builds it
                    // instead of selecting it.
                    if (tag.id != null) {
                        addChooseTag(tag)
                        tagsAdapter.removeTag(tagsAdapter.tags[position])
                    } else {
                        buildNewTag(position)
                    }
                }
            })

        titleAddedTag.typeface =
            SingletonFonts.getInstance(applicationContext).robotoMedium
        titleAllTag.typeface =
            SingletonFonts.getInstance(applicationContext).robotoMedium

        searchEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                divider.setBackgroundColor(resources.getColor(R.color.loading_color))
            } else {
                divider.setBackgroundColor(resources.getColor(R.color.divider_gray))
            }
        }
        searchEditText.addTextChangedListener(TextWatcherDelegate {
            // The query is lowercased with the default locale before filtering.
            tagsAdapter.filter(searchEditText.text.toString().lowercase(Locale.getDefault()))
        })

        // Only Enter is consumed, and it hides the keyboard; other keys reach the EditText.
        searchEditText.setOnKeyListener { _, keyCode, _ ->
            if (KeyEvent.KEYCODE_ENTER == keyCode) {
                val inputManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(searchEditText.windowToken, 0)
            }
            KeyEvent.KEYCODE_ENTER == keyCode
        }

        // Names the record kind in the empty message: the stored main record type for services,
        // "item" for items, and "customer" for any other type.
        val recordType = when (tagType) {
            TagType.SERVICE -> {
                PreferencesUtils.getInstance().restoreMainRecordType().lowercase(Locale.getDefault())
            }
            TagType.ITEM -> {
                "item"
            }
            else -> {
                "customer"
            }
        }

        textNoCustomerTag.text = getString(R.string.no_tags_available, recordType)
        // This checks how many ids were passed, not how many loaded tags matched them.
        textNoCustomerTag.visibility =
            if (existingTags.size > 0) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The isAttached check keeps later resumes from reloading the list; it loads once until
        // onDestroy detaches.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.loadTagsList(tagType)
        }
    }

    override fun onDestroy() {
        presenter.detach()

        super.onDestroy()
    }

    //endregion


    //region Public methods

    abstract val tagType: TagType

    override fun showContentLoading() {
        showProgress(true)
    }

    override fun hideContentLoading() {
        showProgress(false)
    }

    override fun showError(message: String?) {
    }

    override fun onReceiveNewTag(tag: Tag) {

    }

    fun createTag(tag: TagResponse, position: Int) {
        presenter.createTag(tag, position)
    }

    /**
     * Tags are split by id. For example, with ids [a] and loaded [a, b, c], a becomes a chip and b
     * and c stay listed. The cast to T is unchecked.
     */
    override fun onReceiveTagList(tags: List<Tag>) {
        allTags.clear()
        allTags.addAll(tags)
        addChooseTags(tags.filter { existingTags.contains(it.id) })

        tagsAdapter.addAll(tags.filterNot { existingTags.contains(it.id) }.map { it as T })
    }

    /**
     * position is the adapter row that started the creation, so that row is dropped and the search
     * is cleared.
     */
    override fun onTagCreated(tag: Tag, position: Int) {
        addChooseTag(tag)
        allTags.add(tag)
        tagsAdapter.removeTag(tagsAdapter.tags[position])
        searchEditText.setText("")
    }

    /**
     * Chips are matched by view tag against the title. If several match, the last one is removed.
     * If none match, only the lists change.
     */
    override fun deleteTag(tag: Tag) {
        var index: Int? = null
        for (i in 0 until tagsLayout.childCount) {
            if (tagsLayout.getChildAt(i).tag == tag.title) {
                index = i
            }
        }
        index?.let {
            tagsLayout.removeViewAt(it)
        }

        selectedTags.remove(tag as T)

        // Visibility follows the remaining selection count, so the message returns once the last
        // chip is gone.
        textNoCustomerTag.visibility =
            if (selectedTags.size > 0) View.GONE else View.VISIBLE
        tagsAdapter.addTag(tag)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                consume { closeActivity() }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun tags(): List<String> {
        // Tags with a null id are left out.
        return selectedTags.mapNotNull { it.id }
    }
    //endregion


    //region Private methods

    private fun setUpActionBar() {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_white)
        }
    }

    /**
     * TAGS always holds the selected ids. ALL_TAGS is written only for SERVICE and ITEM, with each
     * element cast to that type's class.
     */
    private fun closeActivity() {
        val intent = Intent().apply {
            putStringArrayListExtra(TAGS, ArrayList(tags()))
            when (tagType) {
                TagType.SERVICE -> {
                    putParcelableArrayListExtra(ALL_TAGS, ArrayList(allTags.map { it as ServiceTag }))
                }
                TagType.ITEM -> {
                    putParcelableArrayListExtra(ALL_TAGS, ArrayList(allTags.map { it as ItemTag }))
                }
                else -> {}

            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun addChooseTags(tags: List<Tag>){
        tags.forEach {
            addChooseTag(it)
        }
    }

    private fun addChooseTag(tag: Tag) {
        // Unchecked cast to T. The chip and the selection are added together so the two stay
        // aligned.
        selectedTags.add(tag as T)

        val view = TagView(applicationContext)
        view.setData(tag, this)
        view.view.alpha = 1f

        if (tag is ServiceTag) {
            // A service tag with no color gets a fixed fallback color.
            view.setColor(Color.parseColor(tag.color ?: "#4d986a"))
        }

        view.view.setPadding(10, 10, 10, 10)
        tagsLayout.addView(view.view)
        // Scrolls to the bottom so the new chip is visible.
        scrollTagsLayout.fullScroll(ScrollView.FOCUS_DOWN)
        textNoCustomerTag.visibility = View.GONE
    }

    abstract fun buildNewTag(position: Int)

    //endregion

    companion object {
        // Request code used by launch to start this screen for a result.
        const val REQUEST_CODE = 4672
        const val TAGS = "tags_argument_base"
        const val ALL_TAGS = "all_tags"

        @JvmStatic
        fun launch(activity: Activity, customerTags: IdList) {
            // This always opens CustomerTagSelectionActivity, whatever tag type the caller wants.
            val intent = Intent(activity, CustomerTagSelectionActivity::class.java).apply {
                putExtra(TAGS, customerTags)
            }
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }




}
