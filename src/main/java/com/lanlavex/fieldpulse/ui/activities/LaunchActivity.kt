/*
 * Runs the app's launch screen: it shows a splash logo, starts push-token registration when no
 * token is stored, and passes every startup decision to an injected LaunchPresenter through the
 * LaunchView callbacks. onResume attaches the presenter, which then calls back into this activity.
 * An app-update check either blocks startup with a forced-update dialog or lets it continue
 * through tryInit. The location-permission result leads to autoLogin, and the outcome arrives as
 * openScreen, handleDeprecatedApiVersion or handleError. Injection in onCreate must come before
 * onResume, because launchPresenter is lateinit.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.work.WorkManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.util.FetchUserLocationFlowRefactored
import com.lanlavex.fieldpulse.core.util.update.UpdateAvailability
import com.lanlavex.fieldpulse.core.util.update.UpdateManager
import com.lanlavex.fieldpulse.core.util.update.UpdatePriority
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.util.notification.NotificationMessage
import com.lanlavex.fieldpulse.io.notification.gcm.RegistrationIntentService
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchError
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchError.API_VERSION_CHECK_ERROR
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchError.NO_CONNECTION
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchError.UNKNOWN
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchPresenter
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchView
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchView.Screen
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchView.Screen.HOME
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchView.Screen.LOGIN
import com.lanlavex.fieldpulse.network.util.IntercomIntegration
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import de.greenrobot.event.EventBus
import java.util.concurrent.Executors
import javax.inject.Inject
import org.joda.time.DateTime

class LaunchActivity : BaseFieldpulseActivity(), LaunchView {

    @Inject
    lateinit var launchPresenter: LaunchPresenter
    /**
     * Picks the splash graphic in onCreate: true shows the static logo fading in, false shows the
     * looping Lottie animation.
     */
    private var isSimplySend = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        // Registration starts only when the Google API services check passes and no token is
        // stored yet, so a relaunch with a saved token skips it.
        if (checkGoogleApiServices()) {
            if (PreferencesUtils.getInstance().restoreGoogleApiToken() == null) {
                startService(Intent(this, RegistrationIntentService::class.java))
            }
        }

        // This must run before onResume reads launchPresenter; reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        fieldpulseComponent()
            .launchScreenComponent()
            .build()
            .inject(this)

        if (isSimplySend) {
            findViewById<ImageView>(R.id.logo_simply).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.duration = 300
            findViewById<ImageView>(R.id.logo_simply).startAnimation(alphaAnimation)
        } else {
            findViewById<ImageView>(R.id.logo_simply).visibility = View.INVISIBLE
            findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
        }

        // The Lottie view is loaded and looped in both branches; the 300 ms alpha animation fades
        // it in from fully transparent to opaque.
        val animationView = findViewById<LottieAnimationView>(R.id.animation_view)
        animationView.setAnimation("anim_logo.json")
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()

        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 300
        animationView.startAnimation(alphaAnimation)
    }

    override fun onResume() {
        super.onResume()
        // The guard stops a second attach when the activity resumes again, for example after the
        // permission or update dialogs. The presenter stays attached until onDestroy.
        if (!launchPresenter.isAttached) {
            launchPresenter.attach(this)
        }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop its view reference while the
        // activity is still intact.
        launchPresenter.detach()
        super.onDestroy()
    }

    override fun showRootContainer() {
        /*not needed*/
    }

    override fun showContentLoading() {
        /*not needed*/
    }

    override fun hideContentLoading() {
        /*not needed*/
    }

    /**
     * fetchLocation gets true only when both location permissions are granted; a null report
     * counts as not granted. The coordinates it returns go through onLocationFetched to autoLogin.
     */
    override fun tryFetchLocation() {
        FirebaseCrashlytics.getInstance().log("API version is not deprecated")
        val dialogMultiplePermissionsListener =
            object : BaseMultiplePermissionsListener() {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) = FetchUserLocationFlowRefactored(activity)
                    .fetchLocation(report?.areAllPermissionsGranted() == true) { onLocationFetched(it) }
            }
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(dialogMultiplePermissionsListener)
            .onSameThread()
            .check()
    }

    override fun onAppUpdateAvailable(
        availability: UpdateAvailability,
        priority: UpdatePriority?,
        updateInfo: AppUpdateInfo?,
        updateManager: AppUpdateManager?
    ) {
        super.onAppUpdateAvailable(availability, priority, updateInfo, updateManager)
        // Only IS_AVAILABLE together with HIGH blocks startup. Every other case continues with
        // tryInit; for example, IS_AVAILABLE with a null or lower priority proceeds normally.
        if (availability == UpdateAvailability.IS_AVAILABLE && priority == UpdatePriority.HIGH) {
            // The dialog is posted to the main looper, so it is built and shown on the main thread
            // whatever thread this callback runs on.
            Handler(Looper.getMainLooper()).post {
                val builder =
                    AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                builder.setTitle("FieldPulse needs to be updated")
                builder.setMessage("For further use of the application, it must be updated. Click OK to update")
                // The dialog cannot be cancelled, and this branch never calls tryInit, so startup
                // can only go on through the update flow.
                builder.setCancelable(false)
                builder.setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    // Accepting starts Play's immediate update flow, keeping local user data.
                    updateManager?.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this, UpdateManager.REQUEST_UPDATE_CODE)
                }

                builder.show()
            }
        } else {
            launchPresenter.tryInit()
        }
    }

    /**
     * A failed update check does not block the app; startup continues as if no update were needed.
     */
    override fun onAppUpdateError(exception: Exception) {
        super.onAppUpdateError(exception)
        launchPresenter.tryInit()
    }

    fun onLocationFetched(coordinates: LocationCoordinates?) {
        // A null value is forwarded unchanged; the presenter decides how to log in without
        // coordinates.
        launchPresenter.autoLogin(coordinates)
    }

    private fun openLoginActivity() {
        LoginActivityRefactored.launch(this)
    }

    override fun openScreen(screen: Screen) {
        when (screen) {
            HOME -> openHomeActivity()
            LOGIN -> openLoginActivity()
        }
    }

    override fun handleDeprecatedApiVersion() {
        FirebaseCrashlytics.getInstance().log("API version is deprecated, update required")
        ForcedUpdateActivity.launch(this)
        // Finishing removes the launch screen from the back stack, so Back from the forced-update
        // screen does not return here.
        finish()
    }

    /**
     * The message parameter is not used: the dialog always shows the fixed network strings, and OK
     * restarts initialisation with tryInit. Any exception while building or showing the dialog is
     * sent to Crashlytics instead of crashing the launch.
     */
    override fun showError(message: String?) {
        try {
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.error_network))
                .setMessage(getString(R.string.network_unavailable_warning))
                .setCancelable(true)
                .setPositiveButton(R.string.ok) { _, _ -> launchPresenter.tryInit() }
                .show()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }


    override fun handleError(error: LaunchError) {
        when (error) {
            // A missing connection or a failed version check still lets the user into home with
            // the data already stored.
            NO_CONNECTION, API_VERSION_CHECK_ERROR -> openHomeActivity()
            UNKNOWN -> {
                // A single-thread executor runs the cleanup off the main thread. Calling shutdown
                // right afterwards lets the queued task finish but accepts no new ones.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    // The order matters: notifications, both databases, scheduled work,
                    // preferences, Intercom and the sticky DateTime event are all cleared before
                    // login starts, so login begins with no leftover session state.
                    NotificationMessage.clearNotifications()
                    CoreDatabase.getInstance(applicationContext).clearAll()
                    WorkManager.getInstance(applicationContext).cancelAllWork()
                    EngageDatabase.getInstance(applicationContext).clearAll()
                    PreferencesUtils.getInstance().clearUserData()
                    // reset Intercom
                    IntercomIntegration.reset()
                    EventBus.getDefault().removeStickyEvent<DateTime>(DateTime::class.java)

                    // This launch runs on the executor's background thread, not the main thread.
                    LoginActivityRefactored.launch(activity)
                }
                executor.shutdown()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * When the launching intent carries an "objectId" extra, handleIntent opens home with that id.
     * Otherwise home opens without one, and the transition animation is turned off in both cases.
     */
    private fun openHomeActivity() {
        var goOtherActivity = false
        intent?.let {
            if (handleIntent(it)) {
                goOtherActivity = true
            }
        }
        if (!goOtherActivity) {
            HomeActivity.launch(activity)
            overridePendingTransition(0, 0)
        }
    }

    private fun handleIntent(intent: Intent): Boolean {
        intent.extras?.let { bundle ->
            bundle.getString("objectId")?.let {
                HomeActivity.launch(activity, it)
                overridePendingTransition(0, 0)
                return true
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, LaunchActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity Context,
            // such as a service or the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
