/*
 * Runs the signed-in home screen. onCreate lays out the screen, injects its dependencies, connects
 * the push observer and queues background work. onPostCreate wires the drawer so that its choices
 * come back through onDrawerItemSelected, where screenOf turns a section into the fragment placed
 * in container_body. Both presenters are attached on resume and detached, with the push observer,
 * in onDestroy. A subscription change restarts the app through LaunchActivity. A finished logout
 * wipes notifications, queued work, both databases and user preferences on a worker thread, then
 * opens the login screen.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.ui.fragment.customer.CustomerStatusGroupFragment
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.ui.activity.EngageActivity
import com.lanlavex.fieldpulse.engage.util.notification.NotificationMessage
import com.lanlavex.fieldpulse.engage.util.worker.ChatWorker
import com.lanlavex.fieldpulse.io.sync.DataSyncWorker
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.RecordsScope
import com.lanlavex.fieldpulse.model.SubscriptionAction
import com.lanlavex.fieldpulse.model.TaskGroup
import com.lanlavex.fieldpulse.model.UpdateListType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract
import com.lanlavex.fieldpulse.network.util.IntercomIntegration
import com.lanlavex.fieldpulse.permissions.Section
import com.lanlavex.fieldpulse.ui.fragments.AdministrationFragment
import com.lanlavex.fieldpulse.ui.fragments.JobsFragment2
import com.lanlavex.fieldpulse.ui.fragments.MemberListFragment
import com.lanlavex.fieldpulse.ui.fragments.MenuInvoiceListFragment
import com.lanlavex.fieldpulse.ui.fragments.NotesFragment
import com.lanlavex.fieldpulse.ui.fragments.PaymentListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.UpdateListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormsGroupListFragment
import com.lanlavex.fieldpulse.ui.fragments.dashboard.DashboardFragment
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment
import com.lanlavex.fieldpulse.ui.fragments.order.OrderListFragment
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectsGroupListFragment
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardGroupFragment
import com.lanlavex.fieldpulse.ui.fragments.task.GlobalTaskListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetsFragmentRefactored
import com.lanlavex.fieldpulse.ui.views.FreemiumMessageDialog
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import de.greenrobot.event.EventBus
import java.util.concurrent.Executors
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The signed-in home: the drawer (BaseNavigationFragment) on the left and the section chosen
 * there in the content area, under the toolbar that carries its title. The dashboard shows until
 * a section opens.
 */
class HomeActivity : BaseFieldpulseActivity(), BaseNavigationFragment.FragmentDrawerListener,
    SubscriptionContract.SubscriptionView, SignInOutContract.LogoutView {

    /**
     * Set by the component in onCreate. Every use below comes after that, and a lateinit field
     * read before injection throws.
     */
    @Inject lateinit var subscriptionPresenter: SubscriptionContract.SubscriptionPresenter
    @Inject lateinit var presenter: SignInOutContract.SignInOutPresenter
    @Inject lateinit var company: Company
    @Inject lateinit var pusherEventsObserver: PusherEventsObserver

    /**
     * Resolved on first use, which has to come after setContentView so that the view exists in the
     * layout.
     */
    private val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Injection has to precede connect, startBackgroundWork and onPostCreate, because all of
        // them read injected fields such as company.
        fieldpulseComponent().homeScreenComponentBuilder().build().inject(this)
        setSupportActionBar(toolbar)

        // After a recreation (night mode) the fragment manager brings both fragments back.
        if (savedInstanceState == null) {
            // replace keeps exactly one fragment in each container. commit is asynchronous, so the
            // fragments exist only after the manager runs the transaction.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_navigation_drawer, BaseNavigationFragment())
                .replace(R.id.container_body, DashboardFragment.newInstance())
                .commit()
        } else {
            // Puts back the section title that onSaveInstanceState stored, so the toolbar keeps
            // the section's name after recreation.
            title = savedInstanceState.getCharSequence(TITLE)
        }
        // Connected here and disconnected only in onDestroy, so the connection lasts while the
        // activity exists, not only while it is visible.
        pusherEventsObserver.connect()
        startBackgroundWork()
    }

    /**
     * Once online: the offline copy of today's data (from the last completed sync on), and, with
     * Engage, the listener that stores incoming chat messages.
     */
    private fun startBackgroundWork() {
        val preferences = PreferencesUtils.getInstance()
        // With no stored user, neither request is queued.
        val user = preferences.restoreUser() ?: return
        // Both requests share this constraint, so WorkManager holds them until a network
        // connection is available.
        val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // The sync worker gets the last completed offline sync time under LAST_SYNC_TIME, so it
        // can continue from that point.
        val sync = OneTimeWorkRequest.Builder(DataSyncWorker::class.java).setConstraints(online)
            .setInputData(workDataOf(DataSyncWorker.LAST_SYNC_TIME to preferences.restoreLastOfflineSyncTimestamp()))
            .build()
        val chat = OneTimeWorkRequest.Builder(ChatWorker::class.java).setConstraints(online)
            .setInputData(workDataOf(ChatWorker.USER_ID to user.id, ChatWorker.AUTH_TOKEN to preferences.restoreAuthorizeData()?.token))
            .build()
        // onCreate runs again on every recreation, so both requests are enqueued as unique work.
        // With KEEP, a request is dropped while work of the same name is still pending or running,
        // which stops duplicate syncs from piling up.
        WorkManager.getInstance(applicationContext).apply {
            enqueueUniqueWork(DataSyncWorker::class.java.simpleName, ExistingWorkPolicy.KEEP, sync)
            // The chat request is always built but is queued only for companies with Engage
            // enabled.
            if (company.isEngageEnabled) enqueueUniqueWork(ChatWorker::class.java.simpleName, ExistingWorkPolicy.KEEP, chat)
        }
    }

    /**
     * The drawer is set up once its fragment has a view, which it has after onStart.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The cast fails if no navigation fragment sits in that container.
        val drawer = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as BaseNavigationFragment
        drawer.setUp(findViewById(R.id.fragment_navigation_drawer), drawerLayout, toolbar)
        drawer.setUpNavigationMenuItems()
        // From here on, drawer taps arrive in onDrawerItemSelected.
        drawer.setDrawerListener(this)
        // Only a fresh start opens the first item, chosen from the user's role and the freemium
        // flag. After recreation the restored fragment and title stay, and with no stored user the
        // dashboard remains.
        if (savedInstanceState == null) {
            PreferencesUtils.getInstance().restoreUser()?.let { drawer.openFirstItem(it.role, company.isFreemium) }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the screen returns, but detach happens only in onDestroy, so the
        // guards attach each presenter once and keep it attached while the activity is paused or
        // stopped.
        if (!subscriptionPresenter.isAttached) subscriptionPresenter.attach(this)
        if (!presenter.isAttached) presenter.attach(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate when savedInstanceState is present.
        outState.putCharSequence(TITLE, title)
    }

    override fun onDestroy() {
        subscriptionPresenter.detach()
        presenter.detach()
        pusherEventsObserver.disconnect()
        super.onDestroy()
    }

    /**
     * An open drawer takes Back first. Only with the drawer closed does default handling run,
     * which finishes this task's only activity.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Opens from the START edge, the same side that onBackPressed checks and closes.
     */
    fun openDrawer() = drawerLayout.openDrawer(GravityCompat.START)

    // Sections start screens from this activity (Notes its categories): their results go on to the section shown.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment now in container_body gets the result, not the drawer fragment.
        supportFragmentManager.findFragmentById(R.id.container_body)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens the chosen section under its title. A section whose screen is not in the build yet
     * leaves the content as it is.
     */
    override fun onDrawerItemSelected(section: Section?, title: String?) {
        when (section) {
            // Engage and Settings open as separate activities, and the early return leaves content
            // and title untouched. With no stored user, Engage gets an empty id.
            Section.ENGAGE -> return EngageActivity.launch(this, PreferencesUtils.getInstance().restoreUser()?.id.orEmpty())
            Section.SETTINGS -> return UserSettingsActivity.launch(this)
            // On the free plan the schedule and timesheets are paid features: the gate shows instead.
            Section.SCHEDULE, Section.TIMESHEETS -> if (company.isFreemium) {
                // The free-plan gate shows a dialog and returns without changing the content. Its
                // upgrade button calls updateSubscription(UPGRADE), which ends in
                // onSubscriptionChanged or onSubscriptionChangeError. Its other button does
                // nothing.
                return FreemiumMessageDialog(this, company.canStartTrial())
                    .setText(if (section == Section.SCHEDULE) "Schedules are" else "Timesheets are", "Start a free trial",
                        { subscriptionPresenter.updateSubscription(SubscriptionAction.UPGRADE) }, {})
                    .show()
            }
            else -> {}
        }
        val screen = screenOf(section) ?: return
        // Replaces without addToBackStack, so Back never steps back to an earlier section. The
        // title is set afterwards and is what onSaveInstanceState later saves.
        supportFragmentManager.beginTransaction().replace(R.id.container_body, screen).commit()
        setTitle(title)
    }

    /**
     * The screen of each section; each joins here as it comes into the build.
     */
    private fun screenOf(section: Section?): Fragment? {
        // Read on each call and may be null. Customers and My Timesheets turn null into an empty
        // string, while the estimate and invoice lists get it as it is.
        val userId = PreferencesUtils.getInstance().restoreUser()?.id
        return when (section) {
            Section.CUSTOMERS -> CustomerStatusGroupFragment.newInstance(false, userId.orEmpty())
            Section.SCHEDULE -> ScheduleCardGroupFragment.newInstance(false)
            // The boolean picks the personal variant: false for company-wide sections and true for
            // the MY_ ones, and the same holds for jobs and tasks.
            Section.MY_SCHEDULE -> ScheduleCardGroupFragment.newInstance(true)
            Section.PROJECTS -> ProjectsGroupListFragment.newInstance()
            Section.JOBS -> JobsFragment2.newInstance(false)
            Section.MY_JOBS -> JobsFragment2.newInstance(true)
            // Both task sections open on the OPEN group and differ only in that flag.
            Section.TASKS -> GlobalTaskListFragmentRefactored.newInstance(TaskGroup.OPEN, false)
            Section.MY_TASKS -> GlobalTaskListFragmentRefactored.newInstance(TaskGroup.OPEN, true)
            Section.ESTIMATE -> MenuInvoiceListFragment.newInstance(InvoiceCategory.ESTIMATE, RecordsScope.ALL, userId)
            Section.MY_ESTIMATES -> MenuInvoiceListFragment.newInstance(InvoiceCategory.ESTIMATE, RecordsScope.MY, userId)
            Section.INVOICES -> MenuInvoiceListFragment.newInstance(InvoiceCategory.INVOICE, RecordsScope.ALL, userId)
            Section.MY_INVOICES -> MenuInvoiceListFragment.newInstance(InvoiceCategory.INVOICE, RecordsScope.MY, userId)
            Section.PAYMENTS -> PaymentListFragmentRefactored.newInstance(null)
            Section.PURCHASE_ORDERS -> OrderListFragment.newInstance()
            Section.MEMBERS -> MemberListFragment()
            Section.UPDATES -> UpdateListFragmentRefactored.newInstance(UpdateListType.ALL)
            // Company-wide timesheets pass an empty user id, while My Timesheets passes the stored
            // user's id.
            Section.TIMESHEETS -> TimesheetsFragmentRefactored.newInstance(false, "")
            Section.MY_TIMESHEETS -> TimesheetsFragmentRefactored.newInstance(true, userId.orEmpty())
            Section.CUSTOM_FORM -> CustomFormsGroupListFragment.newInstance()
            Section.ADMINISTRATION_SECTION -> AdministrationFragment()
            Section.NOTES -> NotesFragment.newInstance()
            else -> null
        }
    }

    override fun onSubscriptionChanged() {
        // A new plan changes the menu and the features: start over.
        LaunchActivity.launch(this)
        // Finishing here keeps the old home, built for the previous plan, from staying under the
        // new launch screen.
        finish()
    }

    override fun onSubscriptionChangeError() {
        MessageDialog(this)
            .setMessage(true, getString(R.string.subscription_change_error))
            .show()
    }

    /**
     * Signed out: local data goes and the login screen opens, as the drawer's log-out does.
     */
    override fun onLogoutSucceed() {
        // A fresh single-thread executor keeps the clearing of databases and preferences off the
        // main thread. The steps run in order on that one thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            NotificationMessage.clearNotifications()
            WorkManager.getInstance(applicationContext).cancelAllWork()
            CoreDatabase.getInstance(applicationContext).clearAll()
            EngageDatabase.getInstance(applicationContext).clearAll()
            PreferencesUtils.getInstance().clearUserData()
            IntercomIntegration.reset()
            // Removes the sticky DateTime event from the default EventBus, so the next session
            // does not receive the old one.
            EventBus.getDefault().removeStickyEvent(DateTime::class.java)
            // Login opens and home finishes on the main thread, and only after every clearing step
            // has finished.
            runOnUiThread {
                LoginActivityRefactored.launch(this)
                finish()
            }
        }
        // shutdown does not cancel the task already submitted. It lets that task finish, then lets
        // the thread end.
        executor.shutdown()
    }

    /**
     * No content-level loading state on this screen.
     */
    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        // Does nothing when no loading dialog exists.
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // Dismisses only a dialog that is showing.
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        // A null message shows nothing. Only non-null messages go to the base activity.
        if (message != null) super<BaseFieldpulseActivity>.showError(message)
    }

    companion object {
        /**
         * Key under which the toolbar title is saved and restored.
         */
        private const val TITLE = "title"
        private const val OBJECT_ID = "objectId"

        /**
         * Home as the only screen of a new task, so Back leaves the app instead of returning to
         * the launch or login screen.
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(intent(context))
        }

        /**
         * Home for the record a push or link named, its id in the "objectId" extra (the record's
         * screen reads it once that screen is in the build).
         */
        @JvmStatic
        fun launch(context: Context, objectId: String) {
            context.startActivity(intent(context).putExtra(OBJECT_ID, objectId))
        }

        /**
         * NEW_TASK also allows starting from a non-activity context. CLEAR_TASK takes effect only
         * together with NEW_TASK, which is why both flags are set.
         */
        private fun intent(context: Context) = Intent(context, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
