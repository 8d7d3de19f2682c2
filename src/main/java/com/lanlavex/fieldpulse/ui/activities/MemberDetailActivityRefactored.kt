/*
 * Shows one member's details as a tabbed pager, with an add button that opens a bottom-sheet menu,
 * and sends subscription upgrades through an injected presenter. onCreate injects the dependencies
 * before it builds the pager listener and the menu, because both read company and
 * subscriptionPresenter. The activity registers on the event bus in onCreate and unregisters in
 * onDestroy. Service and subtask change events look up the matching fragment in the pager adapter
 * and refresh it. For freemium companies, opening tab 1 or 2, or choosing an add action, shows an
 * upgrade dialog instead of navigating, and a successful subscription change relaunches
 * LaunchActivity.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.extension.isMoreThan
import com.lanlavex.fieldpulse.databinding.FabSheetBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.SubscriptionAction
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract.SubscriptionPresenter
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract.SubscriptionView
import com.lanlavex.fieldpulse.mvp.model.events.ServiceChangeEvent
import com.lanlavex.fieldpulse.mvp.model.events.SubtaskChangedEvent
import com.lanlavex.fieldpulse.mvp.view.service.JobListView
import com.lanlavex.fieldpulse.mvp.view.task.TaskListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.fab.BaseFabSheet
import com.lanlavex.fieldpulse.ui.activities.fab.MenuAction
import com.lanlavex.fieldpulse.ui.activities.fab.job.MemberDetailsMenuBuilder
import com.lanlavex.fieldpulse.ui.activities.fab.job.MenuControllerImpl
import com.lanlavex.fieldpulse.ui.views.FreemiumMessageDialog
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.activity_member_detail.*
import javax.inject.Inject

class MemberDetailActivityRefactored : BaseGroupServiceActivity(), SubscriptionView {

    companion object {
        const val USER_ARG = "user_id"
        const val ONE_USER = "one_user"

        /**
         * Puts both values in as extras; mUserId and mOneUser read them back lazily under the same
         * keys.
         */
        @JvmStatic fun launch(userId: String, oneUser: Boolean, context: Context) {
            context.startActivity(Intent(context, MemberDetailActivityRefactored::class.java)
                .putExtra(USER_ARG, userId)
                .putExtra(ONE_USER, oneUser))
        }
    }

    @Inject
    lateinit var company: Company

    private val mOneUser: Boolean by lazy {
        // Falls back to true when the extra is missing or is not a Boolean, for example when the
        // activity is started without launch.
        intent?.getSerializableExtra(ONE_USER) as? Boolean ?: true
    }
    private val mUserId: String by lazy {
        // Falls back to an empty string when the extra is missing or is not a String.
        intent?.getSerializableExtra(USER_ARG) as? String ?: ""
    }

    @Inject lateinit var subscriptionPresenter: SubscriptionPresenter
    /**
     * Stays null until the end of onCreate, so the action lambdas and onBackPressed reach it
     * through ?.
     */
    var menu: BaseFabSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_detail)
        EventBusProvider.getInstance().register(this)
        // Fills company and subscriptionPresenter, which the freemium check, the dialogs and the
        // menu below all depend on.
        fieldpulseComponent().subscriptionScreenComponentBuilder().build().inject(this)
        setupActionBar()
        setUpAddButton()
        val adapter = PagerAdapter(mUserId, mOneUser, activity, supportFragmentManager)
        view_pager.adapter = adapter
        view_pager.offscreenPageLimit = 3
        val preferencesUtils = PreferencesUtils.getInstance()
        // Read once here and used for the tab 1 dialog text and the menu builder; ADD_JOB reads
        // the value again at click time.
        val recordType = preferencesUtils.restoreMainRecordType()
        if (company.isFreemium) {
            view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Worked example: with recordType "Job", page 1 gives "Jobs are" and page 2
                    // gives "Subtasks are". Both dialog callbacks jump back to page 0 without
                    // animation, so a locked tab is never left showing.
                    if (position in 1..2) {
                        val text = when (position) {
                            1 -> recordType
                            2 -> "Subtask"
                            else -> ""
                        } + "s are"
                        FreemiumMessageDialog(activity, company.canStartTrial())
                            .setText(text, "Start a free trial",
                                { subscriptionPresenter.updateSubscription(SubscriptionAction.UPGRADE)
                                    view_pager.setCurrentItem(0, false) },
                                { view_pager.setCurrentItem(0, false) })
                                .show()
                    }
                }
            })
        }
        tab_layout.setupWithViewPager(view_pager)
        val currentUser = preferencesUtils.restoreUser()
        // The add button is shown only to users whose role ranks above SERVICE_AGENT according to
        // isMoreThan.
        fab.visibility = if (currentUser.isMoreThan(Role.SERVICE_AGENT)) View.VISIBLE else View.GONE
        mDimView.run {
            val fabSheetBinding = FabSheetBinding.bind(bottom_sheet)
            // Each handler collapses the sheet after it runs, whether it opened an editor or
            // showed the upgrade dialog.
            val actionMap = mapOf<MenuAction, () -> Unit>(
                MenuAction.ADD_JOB to {
                    if(company.isFreemium) {
                        val mainRecordType = preferencesUtils.restoreMainRecordType()
                        FreemiumMessageDialog(activity, company.canStartTrial())
                            .setText("${mainRecordType}s are", "Start a free trial",
                                { subscriptionPresenter.updateSubscription(SubscriptionAction.UPGRADE) },
                                {})
                            .show()
                    } else {
                        EditServiceActivity.launch(activity, mOneUser)
                    }
                    menu?.collapse()
                },
                MenuAction.ADD_SUBTASK to {
                    if(company.isFreemium) {
                        FreemiumMessageDialog(activity, company.canStartTrial())
                            .setText("Subtasks are", "Start a free trial",
                                { subscriptionPresenter.updateSubscription(SubscriptionAction.UPGRADE) },
                                {})
                            .show()
                    } else {
                        EditTaskActivity.launch(activity, true)
                    }
                    menu?.collapse()
                })
            // Inside run, this refers to mDimView, which is handed to the sheet next to the
            // activity, the menu controller and the fab; setFab is called once on the new sheet.
            menu = BaseFabSheet(this@MemberDetailActivityRefactored,
                this,
                MenuControllerImpl(fabSheetBinding, this@MemberDetailActivityRefactored,
                    MemberDetailsMenuBuilder(this@MemberDetailActivityRefactored, currentUser, recordType, actionMap)),
                fab).also { it.setFab() }
        }
        // Clears a window flag through CustomerActivity2's helper, then makes the status bar
        // transparent.
        CustomerActivity2.setWindowFlag(this, 67108864, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onBackPressed() {
        // A back press first collapses an expanded sheet, and only a later press leaves the
        // screen.
        if (menu?.isExpanded == true) {
            menu?.collapseBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaches only when the presenter is not already attached. The only detach is in
        // onDestroy, so the presenter stays attached across pause and resume.
        if(!subscriptionPresenter.isAttached) {
            subscriptionPresenter.attach(this)
        }
    }

    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        subscriptionPresenter.detach()
        super.onDestroy()
    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Does nothing if the adapter is not a PagerAdapter or the SERVICES entry is missing or is not
     * a JobListView.
     */
    @Subscribe fun reloadService(serviceChangeEvent: ServiceChangeEvent) {
        ((view_pager.adapter as? PagerAdapter)?.mFragments?.get(Identifier.SERVICES) as? JobListView)?.refresh()
    }

    /**
     * Does nothing if the SUBTASKS entry is missing or is not a TaskListView.
     */
    @Subscribe fun reloadSubtask(subtaskChangeEvent: SubtaskChangedEvent) {
        ((view_pager.adapter as? PagerAdapter)?.mFragments?.get(Identifier.SUBTASKS) as? TaskListView)?.refresh()
    }

    override fun onSubscriptionChanged() {
        // After a successful change, restarts from LaunchActivity.
        LaunchActivity.launch(activity)
    }

    /**
     * Shows a message dialog whose OK button only closes it.
     */
    override fun onSubscriptionChangeError() {
        MessageDialog(activity)
            .setMessage(true, "Error occurred during subscription change. Please, try again later")
            .addListener("OK", true, {})
            .show()
    }

    /**
     * Content loading has no indicator on this screen; only the dialog loader below is used.
     */
    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // Dismisses only when the dialog exists and is showing.
        if(dialogLoading?.isShowing == true) {
            dialogLoading?.dismiss()
        }
    }

    /**
     * String messages are ignored, while AppError goes to SubscriptionView's default handling.
     */
    override fun showError(message: String?) {}

    override fun showError(e: AppError) {
        super<SubscriptionView>.showError(e)
    }
}
