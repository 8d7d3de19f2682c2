/*
 * Backs the app's navigation drawer: it builds the section list from the stored user's role and
 * company permissions, adds profile, night-mode, offline-mode and logout controls, and passes
 * section picks to a FragmentDrawerListener. onCreate injects the presenters and company, restores
 * the user and creates the navigation view, and onViewCreated wires the controls. The host then
 * calls setUp, setUpNavigationMenuItems and setDrawerListener. setDrawerListener uses whatever
 * container, drawer layout and toggle setUp has stored, so setUp should run first. The offline
 * flags are shared by the connectivity callback, the offline toggle and the profile click. A
 * successful logout wipes local data on a background thread and returns to login.
 */
package com.lanlavex.fieldpulse.ui.fragments.navigation

import android.animation.LayoutTransition
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.WorkManager
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.util.notification.NotificationMessage
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.TeamMap
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.network.util.IntercomIntegration
import com.lanlavex.fieldpulse.permissions.NavigationPermissions
import com.lanlavex.fieldpulse.permissions.Section
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.ui.fragments.CustomActionBarDrawerToggle
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.CircleTransform
import com.lanlavex.fieldpulse.utils.SingletonFonts
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import java.util.concurrent.Executors
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Implements the subscription and logout views so the injected presenters can call back into it
 * once onResume has attached them.
 */
class BaseNavigationFragment : BaseServiceSwipeFragment(), SubscriptionContract.SubscriptionView, SignInOutContract.LogoutView {

    /**
     * True while the last connectivity callback reported no network. It greys out and disables the
     * offline toggle.
     */
    private var isOffline = false
    /**
     * Offline mode as saved in preferences, forced to true while there is no network (see
     * setOffline). The offline toggle also flips it.
     */
    private var isOfflineRestore = false

    @Inject lateinit var presenter: SignInOutContract.SignInOutPresenter
    @Inject lateinit var subscriptionPresenter: SubscriptionContract.SubscriptionPresenter
    @Inject lateinit var company: Company

    private lateinit var navigationView: NavigationView

    private var onErrorListener: OnFragmentDataLoadListener? = null

    private var mDrawerLayout: DrawerLayout? = null
    private var mDrawerToggle: CustomActionBarDrawerToggle? = null
    private var mContainerView: View? = null

    private var listener: FragmentDrawerListener? = null
    private var user: User? = null
    /**
     * True when offline mode is saved or the network is down. It is recomputed only in
     * onConnectivityChanged, and profileClicked checks it.
     */
    private var offlineModeGlobal: Boolean = false

    override fun getContentResId(): Int {
        return R.layout.fragment_base_navigation
    }

    override fun showError(e: AppError) {
        // The qualified super selects the SubscriptionView default among the inherited
        // showError(AppError) implementations.
        super<SubscriptionContract.SubscriptionView>.showError(e)
    }

    /**
     * No-op: presenter loading states and string errors produce no UI in this fragment.
     */
    override fun showContentLoading() {

    }

    override fun hideContentLoading() {

    }

    override fun showError(message: String?) {

    }

    /**
     * Example: saved offline mode false and isOnline false gives isOfflineRestore false, then
     * offlineModeGlobal true. setOffline(true, false) then sets isOffline and isOfflineRestore to
     * true, so the toggle shows "Online Mode", tinted and at 0.3 alpha. This callback needs the
     * view, because setOfflineModeButton calls requireView.
     */
    override fun onConnectivityChanged(isOnline: Boolean) {

        // The preference is re-read on every callback, so a choice made with the offline toggle
        // since the last call is picked up here.
        isOfflineRestore = PreferencesUtils.getInstance().restoreOfflineMode()
        offlineModeGlobal = isOfflineRestore || !isOnline
        setOffline(!isOnline, isOfflineRestore)
        setOfflineModeButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first use of company or the presenters: reading a
        // lateinit property before it is set throws.
        fieldpulseComponent()
                .navigationMenuComponent()
                .build()
                .inject(this)

        // A saved user is required. With none, user!! below throws and the fragment cannot be
        // created.
        user = PreferencesUtils.getInstance().restoreUser()

        val isFreemium = company.isFreemium
        navigationView = ManagerNavigationView(requireActivity(), user!!.role, isFreemium)
    }

    override fun onResume() {
        super.onResume()
        // The isAttached checks stop a second attach on repeated resumes. Detaching happens in
        // onDestroy, so the presenters stay attached while the fragment is paused.
        if (!presenter.isAttached) {
            presenter.attach(this@BaseNavigationFragment)
        }
        if (!subscriptionPresenter.isAttached) {
            subscriptionPresenter.attach(this@BaseNavigationFragment)
        }
    }

    fun showUpdatePanel(isShow: Boolean) {
        // requireView throws when there is no view yet or any more. The catch turns such calls
        // into printed stack traces instead of crashes.
        try {

            if(isShow){
                requireView().findViewById<LinearLayout>(R.id.update_panel).visibility = View.VISIBLE
            }else{
                requireView().findViewById<LinearLayout>(R.id.update_panel).visibility = View.GONE
            }

        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    fun setOnClickUpdatePanel(listener: () -> Unit){
        try {
            // Each call replaces the panel's previous click listener. Only the latest lambda runs.
            requireView().findViewById<LinearLayout>(R.id.update_panel).setOnClickListener{
                listener.invoke()
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The user was restored in onCreate, and the view needed by updateProfileData exists from
        // this point on.
        updateProfileData(user)

        // layoutTransition is non-null only when the layout declares animated layout changes,
        // which these calls rely on. CHANGING also animates resizing of the containers.
        requireView().findViewById<LinearLayout>(R.id.parentView).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        requireView().findViewById<LinearLayout>(R.id.itemsNavigation).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        setColorFilter()
        setNightModeButton()
        // Uses navigationView, which onCreate created.
        setOfflineModeButton()


        requireView().findViewById<FrameLayout>(R.id.logOutBtn).setOnClickListener {

            // setCancelable(false) means the dialog closes only through one of its buttons. Log
            // Out calls presenter.logout, and success comes back through onLogoutSucceed.
            val builder = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_DayNight_Dialog_Alert)
            builder.setTitle("Are you sure you want to log out?")
            builder.setCancelable(false)
            builder.setPositiveButton("Log Out") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                presenter.logout()
            }
            builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            val dialog = builder.create()
            // AlertDialog creates its buttons only when it is shown, so the colours are set in the
            // show listener rather than right after create().
            dialog.setOnShowListener { d: DialogInterface ->
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(requireActivity().resources.getColor(R.color.curious_blue))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(requireActivity().resources.getColor(R.color.curious_blue))
            }
            dialog.show()

        }

        requireView().findViewById<LinearLayout>(R.id.profile_layout).setOnClickListener {
            profileClicked()
        }


        requireView().findViewById<ImageView>(R.id.img_more).setOnClickListener {

            // The theme wrapper applies the PopupNightDay style to the popup, which is anchored to
            // img_more.
            val themeWrapper: Context = ContextThemeWrapper(
                activity, R.style.PopupNightDay)
            val popup = PopupMenu(themeWrapper, requireView().findViewById<ImageView>(R.id.img_more), Gravity.RIGHT)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.navigation_menu, popup.menu)

            // Help stays visible only for TEAM_MANAGER and ADMIN. With a null user, no item is
            // hidden.
            user?.let {

                if (it.role == Role.TEAM_MANAGER || it.role == Role.ADMIN) {

                } else {
                    popup.menu.findItem(R.id.action_help).isVisible = false
                }
            }


            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {

                    R.id.action_notes -> {

                        if (listener != null) {
                            // runWhenIdle defers the section popup while the drawer is closed. If
                            // setUp has not run, mDrawerToggle is null and the ?. call skips the
                            // popup, but closeNavigationView still runs.
                            mDrawerToggle?.runWhenIdle {

                                navigationView.openSectionPopUp(listener!!, Section.NOTES, getString(R.string.notes))

                            }
                            navigationView.closeNavigationView(mContainerView, mDrawerLayout)
                        }

                        true
                    }
                    R.id.action_settings -> {

                        if (listener != null) {
                            mDrawerToggle?.runWhenIdle {

                                navigationView.openSectionPopUp(listener!!, Section.SETTINGS, getString(R.string.settings))

                            }
                            navigationView.closeNavigationView(mContainerView, mDrawerLayout)
                        }

                        true
                    }
                    R.id.action_help -> {

                        if (listener != null) {
                            mDrawerToggle?.runWhenIdle {

                                navigationView.openSectionPopUp(listener!!, Section.HELP, getString(R.string.menu_help))

                            }
                            navigationView.closeNavigationView(mContainerView, mDrawerLayout)
                        }

                        true
                    }
                    R.id.action_log_out -> {
                        // Logs out immediately, without the confirmation dialog that logOutBtn
                        // shows.
                        presenter.logout()
                        true
                    }
                    R.id.action_my_profile -> {
                        profileClicked()
                        true
                    }

                    else -> false
                }
            }

            popup.show()

        }
    }

    private fun profileClicked() {
        // Opening the profile needs the network, so in offline mode or with no connection only the
        // offline snackbar appears.
        if (offlineModeGlobal) {
            showNetworkError()
            return
        }
        user?.let {
            // A user with a null id is launched with the empty string as the id.
            val mId = if (it.id != null) it.id!! else ""
            MemberDetailActivityRefactored.launch(mId, it.isManager, requireContext())
        }
    }

    private fun showNetworkError() {
        // Anchored to parentView so the snackbar appears inside the drawer content.
        val snackbar = Snackbar.make(requireView().findViewById<LinearLayout>(R.id.parentView), R.string.offline_error, Snackbar.LENGTH_LONG)
        snackbar.show()
    }


    override fun onDestroy() {
        // Matches the attaches done in onResume.
        subscriptionPresenter.detach()
        presenter.detach()
        super.onDestroy()
    }

    private fun getAvailableSectionsForUser(user: User?, company: Company): List<Section> {
        val permissions = NavigationPermissions.getRulesForUser(user, company)
        // Throws if the permission rules come back with a null section list.
        return permissions.sectionList!!
    }

    /**
     * Checks every member of every team and stops at the first id equal to the stored user's id.
     * Requires a loaded user.
     */
    private fun isTeamMember(teamMap: TeamMap): Boolean {
        for (team in teamMap.values) {
            for (userId in team.members) {
                if (user!!.id == userId) {
                    return true
                }
            }
        }
        return false
    }

    private fun isTeamMember(user: User?, teamIds: List<String>): Boolean {
        // Teams the user belongs to, either as member or as manager
        val userTeams = user?.let { it.memberOfTeams?.plus(it.managerOfTeams) } ?: arrayOf()
        return teamIds.any { it in userTeams }
    }


    private fun setOfflineModeButton() {
        // Section items are disabled while offline mode is on, whether it was chosen or forced by
        // a lost connection.
        navigationView.enableItems(!isOfflineRestore)

        requireView().findViewById<ImageView>(R.id.iconOffline).isEnabled = !isOffline
        requireView().findViewById<LinearLayout>(R.id.item_offline).isEnabled = !isOffline
        if (isOffline) {
            requireView().findViewById<ImageView>(R.id.iconOffline).alpha = .3f
        } else {
            requireView().findViewById<ImageView>(R.id.iconOffline).alpha = 1f
        }

        if (isOfflineRestore) {
            requireView().findViewById<ImageView>(R.id.iconOffline).setColorFilter(ContextCompat.getColor(requireContext(), R.color.offline_mode), PorterDuff.Mode.SRC_IN)
            requireView().findViewById<ImageView>(R.id.iconOffline).tag = "enabled"
            requireView().findViewById<TextView>(R.id.title_offline).text = "Online Mode"

        } else {
            requireView().findViewById<ImageView>(R.id.iconOffline).clearColorFilter()
            requireView().findViewById<ImageView>(R.id.iconOffline).tag = "disabled"
            requireView().findViewById<TextView>(R.id.title_offline).text = "Offline Mode"

        }

        // The click only flips the tag, the saved preference and isOfflineRestore. The label, tint
        // and item state are refreshed on the next call of this method.
        requireView().findViewById<LinearLayout>(R.id.item_offline).setOnClickListener {
            // The tag holds the toggle state: "enabled" means offline mode is currently on.
            if (requireView().findViewById<ImageView>(R.id.iconOffline).tag == "enabled") {

                requireView().findViewById<ImageView>(R.id.iconOffline).tag = "disabled"
                PreferencesUtils.getInstance().saveOfflineMode(false)
                isOfflineRestore = false

            } else {

                requireView().findViewById<ImageView>(R.id.iconOffline).tag = "enabled"

                PreferencesUtils.getInstance().saveOfflineMode(true)
                isOfflineRestore = true
            }
        }

    }

    /**
     * The parameter shadows the property, hence this. With no network, offline mode is forced on;
     * once online, the saved value is used again.
     */
    private fun setOffline(offline: Boolean, isOfflineRestore: Boolean) {
        isOffline = offline
        if (!offline) {
            this.isOfflineRestore = isOfflineRestore
        } else {
            this.isOfflineRestore = true
        }
    }


    private fun setNightModeButton() {
        // The icon, title and tag follow the saved preference, so the button matches the theme the
        // app started with.
        val isNightMode = PreferencesUtils.getInstance().restoreNightMode()

        if (isNightMode) {
            requireView().findViewById<ImageView>(R.id.iconNight).setImageResource(R.drawable.duotone_sun)
            requireView().findViewById<ImageView>(R.id.iconNight).tag = "enabled"
            requireView().findViewById<TextView>(R.id.titleMode).text = "Light Mode"

        } else {
            requireView().findViewById<ImageView>(R.id.iconNight).setImageResource(R.drawable.duotone_moon)
            requireView().findViewById<ImageView>(R.id.iconNight).tag = "disabled"
            requireView().findViewById<TextView>(R.id.titleMode).text = "Night Mode"

        }

        requireView().findViewById<FrameLayout>(R.id.btnTheme).setOnClickListener {
            if (requireView().findViewById<ImageView>(R.id.iconNight).tag == "enabled") {
                requireView().findViewById<ImageView>(R.id.iconNight).tag = "disabled"
                // setDefaultNightMode makes AppCompat re-apply the theme to running activities.
                // The preference keeps the choice for later launches.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                PreferencesUtils.getInstance().saveNightMode(false)

            } else {
                requireView().findViewById<ImageView>(R.id.iconNight).tag = "enabled"
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                PreferencesUtils.getInstance().saveNightMode(true)
            }
        }
    }


    fun setDrawerListener(listener: FragmentDrawerListener) {
        // The listener, container, drawer and toggle are handed to navigationView, so setUp should
        // already have stored non-null values.
        this.listener = listener
        navigationView.setClickListener(listener, mContainerView, mDrawerLayout, mDrawerToggle)
        // Replaces the drawer's rows with the current navigationView items. The menu must be built
        // by setUpNavigationMenuItems first or the list stays as it was.
        requireView().findViewById<LinearLayout>(R.id.itemsNavigation).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.itemsNavigation).invalidate()
        for (item in navigationView.items) {
            requireView().findViewById<LinearLayout>(R.id.itemsNavigation).addView(item.itemView)
        }

    }

    fun setUpNavigationMenuItems() {
        // Restores the user again only if none is held, then builds the menu from the sections the
        // permission rules allow.
        if (user == null) user = PreferencesUtils.getInstance().restoreUser()
        val sections = getAvailableSectionsForUser(user, company)
        navigationView.buildMenu(sections)
    }

    private fun openSectionItem(section: Section) {
        // Does nothing until setDrawerListener has supplied a listener.
        if (listener != null) {
            navigationView.openSection(listener!!, section)
        }
    }

    /**
     * Freemium companies open CUSTOMERS whatever the role. Otherwise a role above SERVICE_AGENT
     * opens SCHEDULE, and any other role opens MY_SCHEDULE. Nothing opens without a listener.
     */
    fun openFirstItem(role: Role, isFreemium: Boolean) {
        if (listener != null) {
            if (isFreemium) {
                openSectionItem(Section.CUSTOMERS)
            } else if (role.isMoreThan(Role.SERVICE_AGENT, false)) {
                openSectionItem(Section.SCHEDULE)
            } else {
                openSectionItem(Section.MY_SCHEDULE)
            }
        }
    }

    fun setUp(containerView: View, drawerLayout: DrawerLayout, toolbar: Toolbar?) {
        mContainerView = containerView
        mDrawerLayout = drawerLayout


        // The drawer indicator is turned off and a custom menu icon is used instead, so the
        // toolbar click listener below is what opens the drawer from the start edge.
        mDrawerToggle = CustomActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.app_name, R.string.app_name)
        mDrawerToggle?.isDrawerIndicatorEnabled = false
        mDrawerToggle?.setHomeAsUpIndicator(R.drawable.round_nav_menu_vector)

        mDrawerToggle?.setToolbarNavigationClickListener(View.OnClickListener { drawerLayout.openDrawer(GravityCompat.START) })

        drawerLayout.setDrawerListener(mDrawerToggle)

        // syncState is posted so it runs after the drawer layout has restored its state and laid
        // out.
        drawerLayout.post {
            if (mDrawerToggle != null) {
                mDrawerToggle!!.syncState()
            }
        }
    }

    fun setOnErrorListener(listener: OnFragmentDataLoadListener) {
        onErrorListener = listener
    }

    /**
     * Receives the chosen section and its title whenever a drawer item or popup section is opened.
     */
    interface FragmentDrawerListener {
        fun onDrawerItemSelected(section: Section?, title: String?)
    }

    private fun updateProfileData(user: User?) {
        if (user == null) return

        // context!! requires the fragment to be attached. The night bits are passed to
        // CircleTransform for the avatar.
        val nightModeFlags = context!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // Shows first and last name separated by a space. A null part is printed as "null" by
        // String.format.
        requireView().findViewById<TextView>(R.id.txt_profile_name).text = String.format("%s %s", user.firstName, user.lastName)
        requireView().findViewById<TextView>(R.id.txt_profile_name).typeface = SingletonFonts.getInstance(activity).manropeSemiBold


        // Without an avatar URL, no request is made and the image view keeps its current drawable.
        // A failed load shows avatar_vector.
        if (user.avatar?.url != null) {
            Picasso.with(activity)
                    .load(user.avatar?.url)
                    .transform(CircleTransform(nightModeFlags))
                    .error(R.drawable.avatar_vector)
                    .fit()
                    .centerCrop()
                    .into(requireView().findViewById<ImageView>(R.id.img_profile_icon))
        }
    }

    fun setColorFilter() {
        // Applies the semi-bold typeface to the night-mode and offline labels.
        requireView().findViewById<TextView>(R.id.titleMode).typeface = SingletonFonts.getInstance(activity).manropeSemiBold
        requireView().findViewById<TextView>(R.id.title_offline).typeface = SingletonFonts.getInstance(activity).manropeSemiBold

    }

    override fun onSubscriptionChanged() {
        // A changed subscription restarts the app through LaunchActivity.
        LaunchActivity.launch(requireActivity())
    }

    override fun onSubscriptionChangeError() {
        MessageDialog(requireActivity())
                .setMessage(true, "Error occurred during subscription change. Please, try again later")
                .addListener("OK", true) {}
                .show()
    }

    override fun onLogoutSucceed() {
        // The cleanup runs off the main thread. shutdown lets the queued task finish and then ends
        // the thread.
        val mExecutor = Executors.newSingleThreadExecutor()
        mExecutor.execute {
            // Order: notifications, queued work, both databases, stored user data and the sticky
            // DateTime event are cleared before login starts. requireContext throws if the
            // fragment is detached before this task runs.
            NotificationMessage.clearNotifications()

            WorkManager.getInstance(requireContext())
                    .cancelAllWork()

            CoreDatabase.getInstance(requireContext()).clearAll()
            EngageDatabase.getInstance(requireContext()).clearAll()

            PreferencesUtils.getInstance().clearUserData()
            IntercomIntegration.reset()

            EventBus.getDefault().removeStickyEvent(DateTime::class.java)
            // The activity is launched and finished from the background thread, after all local
            // data has been cleared.
            LoginActivityRefactored.launch(requireContext())
            requireActivity().finish()
        }
        mExecutor.shutdown()
    }

    override fun showDialogLoading() {
        // dialogLoading comes from the base class. Nothing is shown when it is null.
        if (dialogLoading != null) {
            dialogLoading!!.show()
        }
    }

    override fun hideDialogLoading() {
        // Dismisses only a dialog that is currently showing.
        if (dialogLoading != null && dialogLoading!!.isShowing) {
            dialogLoading!!.dismiss()
        }
    }

    /**
     * Callback type for load errors, stored through setOnErrorListener.
     */
    interface OnFragmentDataLoadListener {
        fun onError(e: Exception?)
    }
}
