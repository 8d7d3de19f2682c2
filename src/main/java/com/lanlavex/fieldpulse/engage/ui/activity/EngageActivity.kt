/*
 * Hosts the Engage main screen, with four panes held in one layout and switched by visibility from
 * a bottom navigation bar. The bottom navigation listener sets the tab field through the setFab
 * helpers, and that field then drives the FAB action, the pane shown again in onResume and whether
 * showBottomBar brings the FAB back. The selected item id is saved under SELECTED_TAB and restored
 * on recreation, which reruns the listener. While the soft keyboard is open, the bottom bar and
 * FABs are hidden.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

import com.engage.engage.R
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity
import com.lanlavex.fieldpulse.engage.model.CustomerOpenMode
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.android.synthetic.main.activity_main.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class EngageActivity : AppCompatActivity() {

    private var navController: NavController? = null
    /**
     * Current pane. It starts as SMS, so a fresh launch shows the messages pane in onResume.
     */
    var tab = Tab.SMS

    enum class Tab {
        SMS, PHONE, CUSTOMERS, SETTINGS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        PreferencesUtils.getInstance().restoreUser()

        // On API 23 and up in day mode, this gives dark status bar icons; onStart sets the status
        // bar again on every start.
        if (!PreferencesUtils.getInstance().restoreNightMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.apply {

            // Every selection first resets shared state: title, action_null visible, both FABs
            // shown, search collapsed. It then applies the per-tab setup. The Settings branch
            // undoes the FAB and action_null parts, so this reset must stay before the when.
            // Returning true marks the item as selected.
            setOnNavigationItemSelectedListener { item ->

                toolbar_title.text = item.title

                menu.findItem(R.id.action_null).isVisible = true

                this@EngageActivity.findViewById<FloatingActionButton>(R.id.fab)?.show()
                this@EngageActivity.findViewById<FloatingActionButton>(R.id.fabShadow)?.show()
                search_view.onActionViewCollapsed()

                when (item.itemId) {
                    R.id.fragmentMessages -> setFabMessage()
                    R.id.fragmentCalls -> setFabCalls()
                    R.id.fragmentCustomers -> setFabCustomers()
                    R.id.fragmentSettings -> {
                        setFabSettings()
                        menu.findItem(R.id.action_null).isVisible = false
                    }
                }

                true
            }

        }

        // The negative attribute matches the unchecked state: unchecked icons get a translucent
        // white and checked icons an opaque white. The state arrays and color array must stay the
        // same length and in the same order.
        bottom_nav_view.itemIconTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(
                Color.parseColor("#74FFFFFF"),
                Color.parseColor("#ffffff")
            )
        )

        setAvatarToolbar()
        setUpSearchView()

        // Only on recreation. Setting selectedItemId calls the listener above, which restores tab
        // and pane visibility; a missing key falls back to the messages item.
        savedInstanceState?.let {
            bottom_nav_view.selectedItemId = it.getInt(SELECTED_TAB, R.id.fragmentMessages)
        }

        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (isOpen) hideBottomBar() else showBottomBar()
        }

        // The action depends on tab. Settings does nothing, and its FAB is hidden there anyway.
        findViewById<FloatingActionButton>(R.id.fab)?.setOnClickListener {
            when (tab) {
                Tab.SMS -> NewConversationActivity.launch(this, CustomerOpenMode.NEW_CONVERSATION)
                Tab.PHONE -> PhoneActivity.launch(this)
                Tab.CUSTOMERS -> EditCustomerActivity.launch(this)
                Tab.SETTINGS -> {

                }
            }
        }

        buttonBack.setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.buttonCustomerSearch)?.setOnClickListener {
            EngageCustomerSearchActivity.launch(this)
        }

        findViewById<ImageView>(R.id.buttonCustomerSearchByTag)?.setOnClickListener {
            EngageCustomerSearchByTagActivity.launch(this)
        }

        buttonVoicemail.setOnClickListener { VoiceMailActivity.launch(this) }
    }

    /**
     * Finishes right away instead of the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Night mode clears the light status bar and shows the action bar; day mode sets the light
     * status bar and hides the action bar.
     */
    override fun onStart() {
        super.onStart()
        if (PreferencesUtils.getInstance().restoreNightMode()) {
            changeStatusBarUi(R.color.toolbar_engage, false)
        } else {
            changeStatusBarUi(R.color.toolbar_engage, true)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Stores the navigation item id, not the Tab enum; onCreate turns it back into a tab through
     * the listener.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAB, bottom_nav_view.selectedItemId)
    }

    /**
     * Reapplies pane visibility from tab on every resume, so exactly one of the four panes is
     * visible when the user comes back from a launched activity.
     */
    override fun onResume() {
        super.onResume()
        when (tab) {
            Tab.SMS -> {
                hideAllFragments()
                message_fragment.visibility = View.VISIBLE
            }
            Tab.PHONE -> {
                hideAllFragments()
                call_fragment.visibility = View.VISIBLE
            }
            Tab.CUSTOMERS -> {
                hideAllFragments()
                customer_fragment.visibility = View.VISIBLE
            }
            Tab.SETTINGS -> {
                hideAllFragments()
                settings_fragment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On API 23 and up, the color argument is applied and the flag choice sets the icon tint and
     * action bar visibility. Writing 0 clears every system UI flag, not only the light status bar.
     * Below 23, the color argument and the boolean are ignored. There, hint_status is used on
     * Lollipop and up, and older versions only get the window flags changed.
     */
    private fun changeStatusBarUi(@ColorRes color: Int, shouldChangeStatusBarTintToDark: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = resources.getColor(color)
                    decorView.apply {
                        if (shouldChangeStatusBarTintToDark) {
                            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            supportActionBar?.hide()
                        } else {
                            systemUiVisibility = 0 // turn off LIGHT_STATUS_BAR
                            supportActionBar?.show()
                        }
                    }
                }
            }
            else -> {
                window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        statusBarColor = ContextCompat.getColor(this@EngageActivity, R.color.hint_status)
                    }
                }
            }
        }
    }

    private fun showBottomBar() {
        bottom_nav_view.visibility = View.VISIBLE
        // Keeps the FAB hidden on the Settings tab when the keyboard closes.
        if (tab != Tab.SETTINGS) {
            fab.show()
            fabShadow?.show()
        }

        bottom_app_bar.performShow()
        bottom_app_bar_shadow.performShow()
        // Collapses search whenever the keyboard closes.
        search_view.onActionViewCollapsed()
    }

    /**
     * Hides the FABs unconditionally; showBottomBar decides whether they come back.
     */
    private fun hideBottomBar() {
        bottom_nav_view.visibility = View.GONE
        fab.hide()
        fabShadow?.hide()

        bottom_app_bar.performHide()
        bottom_app_bar_shadow.performHide()
    }

    private fun setUpSearchView() {
        // Runs on each layout pass of the search view. When search is iconified by default, the
        // title is hidden while it is expanded. The avatar shows when search is not iconified by
        // default or is collapsed, so the two switch together when search expands.
        search_view.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            toolbar_title.visibility = if (search_view.isIconfiedByDefault && !search_view.isIconified)
                View.GONE else View.VISIBLE

            avatarToolbar.visibility = if (!search_view.isIconfiedByDefault || search_view.isIconified)
                View.VISIBLE else View.GONE
        }

        search_view.setOnCloseListener {
            // The collapse is done here because returning true suppresses the view's own close
            // handling.
            search_view.onActionViewCollapsed()
            // Return false to have close performed automatically
            true
        }

        // Animates the search view's child changes as it expands and collapses.
        search_view.layoutTransition = LayoutTransition()
    }

    /**
     * Called before each setFab helper and onResume make a single pane visible.
     */
    private fun hideAllFragments() {
        message_fragment.visibility = View.GONE
        call_fragment.visibility = View.GONE
        customer_fragment.visibility = View.GONE
        settings_fragment.visibility = View.GONE
    }

    private fun setAvatarToolbar() {
    }

    private fun setFabMessage() {
        findViewById<FloatingActionButton>(R.id.fab)?.setImageResource(R.drawable.ic_sms)
        tab = Tab.SMS
        // The messages tab is the only one that shows the search view; the customer search buttons
        // are hidden.
        findViewById<ImageView>(R.id.buttonCustomerSearchByTag).visibility = View.GONE
        findViewById<ImageView>(R.id.buttonCustomerSearch).visibility = View.GONE
        findViewById<SearchView>(R.id.search_view).visibility = View.VISIBLE
        hideAllFragments()
        message_fragment.visibility = View.VISIBLE
    }

    private fun setFabCalls() {
        tab = Tab.PHONE
        findViewById<FloatingActionButton>(R.id.fab)?.setImageResource(R.drawable.ic_outline_dialpad)
        findViewById<ImageView>(R.id.buttonCustomerSearchByTag).visibility = View.GONE
        findViewById<ImageView>(R.id.buttonCustomerSearch).visibility = View.GONE
        findViewById<SearchView>(R.id.search_view).visibility = View.GONE
        hideAllFragments()
        call_fragment.visibility = View.VISIBLE
    }

    /**
     * The customers tab is the only one that shows both customer search buttons.
     */
    private fun setFabCustomers() {
        tab = Tab.CUSTOMERS
        findViewById<FloatingActionButton>(R.id.fab)?.setImageResource(R.drawable.ic_person_add)
        findViewById<ImageView>(R.id.buttonCustomerSearchByTag).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.buttonCustomerSearch).visibility = View.VISIBLE
        findViewById<SearchView>(R.id.search_view).visibility = View.GONE
        hideAllFragments()
        customer_fragment.visibility = View.VISIBLE
    }

    private fun setFabSettings() {
        tab = Tab.SETTINGS
        findViewById<ImageView>(R.id.buttonCustomerSearchByTag).visibility = View.GONE
        findViewById<ImageView>(R.id.buttonCustomerSearch).visibility = View.GONE
        findViewById<SearchView>(R.id.search_view).visibility = View.GONE
        // Hides the FABs that the navigation listener has just shown.
        findViewById<FloatingActionButton>(R.id.fab)?.hide()
        findViewById<FloatingActionButton>(R.id.fabShadow)?.hide()
        hideAllFragments()
        settings_fragment.visibility = View.VISIBLE
    }

    companion object {
        private const val USER_ID = "user_id_extra"

        /**
         * Instance state key for the selected bottom navigation item.
         */
        private const val SELECTED_TAB = "selected_tab_state"

        /**
         * Puts userId in the intent under USER_ID.
         */
        @JvmStatic
        fun launch(context: Context, userId: String) {
            val calleeId = Intent(context, EngageActivity::class.java).apply {
                putExtra(USER_ID, userId)
            }
            context.startActivity(calleeId)
        }
    }
}
