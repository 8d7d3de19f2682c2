/*
 * Base activity that logs each screen to Firebase Analytics on create and starts a Branch session
 * on every start, passing the current intent's data. On each resume it sends the user to
 * LaunchActivity when the stored session looks stale or incomplete. onNewIntent swaps in the
 * newest intent so later Branch sessions read its data.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.os.Bundle
import com.lanlavex.fieldpulse.LanlavexApplication
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.core.ui.activity.BaseServiceActivity
import com.lanlavex.fieldpulse.di.component.FieldpulseComponent
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.branch.referral.Branch
import timber.log.Timber

open class BaseFieldpulseActivity: BaseServiceActivity() {
	
	/**
	 * Lazy, so the instance is only fetched once the activity exists as a Context, on first use in
	 * onCreate.
	 */
	private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		firebaseAnalytics.setCurrentScreen(this, javaClass.simpleName, null)
	}
	
	protected fun appModule(): AppModule {
		return AppModule(application, this)
	}
	
	protected fun fieldpulseComponent(): FieldpulseComponent {
		// Each call builds a new component around a new AppModule bound to this activity.
		return LanlavexApplication.getDependenciesProvider().fieldpulseComponentBuilder
			.appModule(appModule())
			.build()
	}


	override fun onStart() {
		super.onStart()

		Branch.getInstance().initSession(Branch.BranchReferralInitListener { referringParams, error ->
			if (error == null) {
					Timber.i("BRANCH SDK $referringParams")
			} else {
					Timber.i("BRANCH SDK ${error.message}")
			}

		}, intent.data, this)
	}
	
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// Replacing the intent makes a later onStart hand the new intent's data to Branch.
		setIntent(intent)
	}
	
	override fun onResume() {
		super.onResume()
		
		// The exact-class comparison exempts only these two activities; their subclasses would
		// still run the check.
		if (this::class.java != LaunchActivity::class.java && this::class.java != LoginActivityRefactored::class.java) {
			val user = PreferencesUtils.getInstance().restoreUser()
			val company = PreferencesUtils.getInstance().company
			val lastUsedDate = PreferencesUtils.getInstance().lastUsedDate
			// Example: last used at 10:00 gives 10:30, so resuming at 10:31 makes isBeforeNow true
			// and triggers a relaunch.
			val logoutPeriodInterval = lastUsedDate?.plusMinutes(30)
			
			// Relaunch when the last sync is too old or the session data is missing
			if (lastUsedDate == null || logoutPeriodInterval?.isBeforeNow == true || user == null || company == null) {
				FirebaseCrashlytics.getInstance().log("30+ minutes since sync, will launch update activity")
				LaunchActivity.launch(activity)
			}
		}
	}
	
}
