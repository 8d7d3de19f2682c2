/*
 * Vertical layout holding a comment input, two switches and a Post button. Only the nested Builder
 * can construct it. The Builder creates the view at once and attaches the switch callbacks.
 * create() returns that same view. The Post action is attached afterwards through setClick on the
 * created view. message reads the input on each access, so it reflects the current text.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import com.lanlavex.fieldpulse.R

/**
 * The content of the add-comment dialog: the comment, two switches (notify the assigned members,
 * notify the managers) reported as they change, and a Post button.
 */
class CustomCommentDialog private constructor(context: Context) : LinearLayout(context) {

    /**
     * At least two lines tall, so the field looks like a multi-line comment box.
     */
    private val input = EditText(context).apply {
        setHint(R.string.input_comment)
        minLines = 2
    }
    private val notifyMembers = Switch(context).apply { text = "Notify assigned members" }
    private val notifyManagers = Switch(context).apply { text = "Notify managers" }
    private val post = Button(context).apply { text = "Post" }

    /** The comment as typed, trimmed. */
    val message: String get() = input.text.toString().trim()

    init {
        orientation = VERTICAL
        // Sixteen density-independent pixels, converted to pixels: density 3 gives 48 px on every
        // side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // Added in this order, so the input sits on top and Post at the bottom.
        addView(input)
        addView(notifyMembers)
        addView(notifyManagers)
        addView(post)
    }

    fun setClick(onClick: () -> Unit) {
        // A later call replaces the previous listener; only the last callback runs.
        post.setOnClickListener { onClick() }
    }

    class Builder(context: Context) {
        /**
         * Built eagerly, so every setter acts on the one instance that create() hands back.
         */
        private val view = CustomCommentDialog(context)

        fun setNotifyAssignedMembersListener(listener: (Boolean) -> Unit) = apply {
            // Fires on every checked change, including changes made from code, and passes the new
            // state.
            view.notifyMembers.setOnCheckedChangeListener { _, checked -> listener(checked) }
        }

        fun setNotifyManagersListener(listener: (Boolean) -> Unit) = apply {
            view.notifyManagers.setOnCheckedChangeListener { _, checked -> listener(checked) }
        }

        /**
         * Returns the same instance on each call; calling it twice does not make a second view.
         */
        fun create(): CustomCommentDialog = view
    }

    companion object {
        /**
         * Lets Java callers write CustomCommentDialog.builder(context).
         */
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
