/*
 * Hosts a subtask's info page and its comment list as two tabs, and lets the floating button post
 * a comment. The subtask id comes from the launch intent and feeds both pages and every new
 * comment. Text typed in CommentDialog becomes a comment built from the stored user and is sent
 * through the comment presenter. On success, onCommentAdded posts a CommentAddedEvent on the
 * shared bus, and this activity also receives that event to refresh the comments tab. Bus
 * registration and presenter attach happen in onCreate and are undone in onDestroy in reverse
 * order.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.ActivityTaskBinding
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.comment.AuthorInfo
import com.lanlavex.fieldpulse.model.comment.AuthorType
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.comment.CommentableBundle
import com.lanlavex.fieldpulse.model.comment.CommentableType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.model.events.CommentAddedEvent
import com.lanlavex.fieldpulse.ui.fragments.CommentListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.task.TaskInfoFragmentRefactored
import com.lanlavex.fieldpulse.ui.views.CommentDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.squareup.otto.Subscribe
import javax.inject.Inject

/**
 * A subtask's screen: its info (with its updates) and its comments as tabs; the button adds a
 * comment.
 */
class TaskActivity : BaseFieldpulseActivity(), CommentContract.CommentView {

    companion object {
        // The comment notification builds its intent with these keys.
        private const val TASK_ID = "subtask_id"
        private const val ONE_USER = "one_user"

        /**
         * The whole call sits behind a safe call, so a null context starts nothing.
         */
        @JvmStatic
        fun launch(context: Context?, taskId: String?, oneUser: Boolean) {
            context?.startActivity(Intent(context, TaskActivity::class.java)
                .putExtra(TASK_ID, taskId)
                .putExtra(ONE_USER, oneUser))
        }
    }

    @Inject lateinit var commentPresenter: CommentContract.CommentPresenter

    /**
     * A launch without the extra gives an empty id instead of null, and that empty id is still
     * used for both pages and for new comments.
     */
    private val taskId by lazy { intent.getStringExtra(TASK_ID) ?: "" }
    private lateinit var binding: ActivityTaskBinding
    private lateinit var pages: TaskPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must precede attach below, because commentPresenter is lateinit.
        fieldpulseComponent().taskContainerScreenComponentBuilder().build().inject(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Subtask"

        pages = TaskPageAdapter(supportFragmentManager)
        binding.viewPager.adapter = pages
        // The tabs take their titles from the adapter's getPageTitle, so they follow the order of
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Each tap opens a dialog whose entered text goes straight to addComment.
        binding.fab.setOnClickListener { CommentDialog.create(this) { addComment(it) } }

        // Registering lets the Otto bus deliver CommentAddedEvent to onCommentAddedEvent.
        // onDestroy unregisters, so the bus stops holding this activity.
        EventBusProvider.getInstance().register(this)
        commentPresenter.attach(this)
    }

    override fun onDestroy() {
        commentPresenter.detach()
        EventBusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    private fun addComment(text: String) {
        // The user is read from stored preferences for each comment. Its company and id become the
        // comment's company and its USER author.
        val user = PreferencesUtils.getInstance().restoreUser()
        val comment = Comment(text, user.company, AuthorInfo(AuthorType.USER, user.id),
            CommentableBundle(CommentableType.SUBTASK, taskId))
        // The subtask id is set twice: in the commentable bundle and in subtaskId.
        comment.subtaskId = taskId
        commentPresenter.addComment(comment)
    }

    override fun onCommentAdded() {
        // Posting reaches every registered subscriber, this activity included, whose own handler
        // refreshes the comments tab.
        EventBusProvider.getInstance().post(CommentAddedEvent())
        Toast.makeText(this, "Comment was added", Toast.LENGTH_SHORT).show()
    }

    /**
     * If the comments page has not been instantiated yet, comments is null and the refresh is
     * skipped.
     */
    @Subscribe
    fun onCommentAddedEvent(e: CommentAddedEvent) {
        (pages.comments as? CommentListFragmentRefactored)?.refresh()
    }

    /**
     * Content loading draws nothing on this screen; only dialog loading is shown.
     */
    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        // If dialogLoading is null, nothing is shown.
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // Only a dialog that is showing gets dismissed, so a hide with no dialog up does nothing.
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        super<BaseFieldpulseActivity>.showError(message ?: "Something went wrong. Please try again.")
    }

    /**
     * Inner, so the pages can read taskId. Only the current page is resumed, per
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
     */
    private inner class TaskPageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Positions here must match getItem: 0 is info and 1 is comments. getCount is the size of
         * this list.
         */
        private val titles = listOf(getString(R.string.info), getString(R.string.comments))
        /**
         * Filled by instantiateItem for position 1; it stays null until the comments page exists.
         */
        var comments: Fragment? = null

        override fun getCount() = titles.size

        override fun getPageTitle(position: Int) = titles[position]

        override fun getItem(position: Int): Fragment = when (position) {
            // Any position other than 0 gives the comment list for this subtask.
            0 -> TaskInfoFragmentRefactored.newInstance(taskId)
            else -> CommentListFragmentRefactored.newInstance(ParentBundle(Parent.SUBTASK, taskId))
        }

        // The pager may restore fragments without getItem; keep whichever instance it shows.
        override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { if (position == 1) comments = it as Fragment }
    }
}
