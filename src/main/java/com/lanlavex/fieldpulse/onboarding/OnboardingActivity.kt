/*
 * Hosts a two-page pager of InfoYouFragment and InfoCompanyFragment for an OnboardingFlowBundle
 * passed in the launch intent. When the flow moves past the last page, it returns the bundle's
 * email and password to the caller. The view model's currentPage drives the screen: each change
 * moves the pager and rebinds the next button to that page's fragment. The button hands the bundle
 * to the current fragment. The view model's networkState then toggles the progress indicator and,
 * on LOADED, calls nextPage.
 */
package com.lanlavex.fieldpulse.onboarding

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.network.di.BackendModule
import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle
import com.lanlavex.fieldpulse.onboarding.di.component.DaggerOnboardingComponent
import com.lanlavex.fieldpulse.onboarding.di.module.OnboardingFlowModule
import com.lanlavex.fieldpulse.onboarding.di.module.OnboardingModule
import com.lanlavex.fieldpulse.onboarding.ui.fragment.InfoCompanyFragment
import com.lanlavex.fieldpulse.onboarding.ui.fragment.InfoYouFragment
import com.lanlavex.fieldpulse.onboarding.ui.fragment.OnboardingView
import com.lanlavex.fieldpulse.onboarding.viewmodel.OnboardingViewModel
import kotlinx.android.synthetic.main.activity_onboarding.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber
import javax.inject.Inject

class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: OnboardingViewModel


    companion object {
        /**
         * Result extras that carry the bundle's email and password back to the caller when the
         * flow finishes.
         */
        const val EMAIL_EXTRA = "email_extra"
        const val PASSWORD_EXTRA = "password_extra"
        const val ONBOARDING_FLOW_BUNDLE = "onboarding_flow_bundle"

        /**
         * Starts the flow for a result under REQUEST_CODE, so the caller receives the extras above
         * in its onActivityResult.
         */
        @JvmStatic
        fun launch(context: AppCompatActivity, bundle: OnboardingFlowBundle) {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.putExtra(ONBOARDING_FLOW_BUNDLE, bundle)
            context.startActivityForResult(intent, OnboardingActivity.REQUEST_CODE)
        }

        const val REQUEST_CODE = 3254

        /**
         * Pager positions, also used as keys into PagerAdapter.fragments and as values of
         * currentPage.
         */
        const val USER_INFO_PAGE = 0
        const val COMPANY_INFO_PAGE = 1
    }

    /**
     * Null when there is no intent, or when the extra is missing or is not an
     * OnboardingFlowBundle; onCreate then sets up no pager or observers.
     */
    private val onboardingFlowBundle: OnboardingFlowBundle? by lazy {
        if(intent != null) {
            val data = intent.getSerializableExtra(ONBOARDING_FLOW_BUNDLE)

            if(data is OnboardingFlowBundle) {
                return@lazy data
            }
        }

        return@lazy null
    }

    private var isSimplySend = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        keyboardVisibilityListener()

        if (isSimplySend) {
            logo3.setImageResource(R.drawable.simply_send_white)
        }

        // Injection has to happen before the bundle block below, which reads the lateinit
        // viewModel.
        DaggerOnboardingComponent.builder()
            .backendModule(BackendModule())
            .onboardingModule(OnboardingModule())
            .build()
            .onboardingFlowScreenComponentBuilder()
            .onboardingFlowModule(OnboardingFlowModule())
            .withActivity(this)
            .build().inject(this)


        viewGroup.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        onboardingFlowBundle?.let { bundle ->
           val adapter = PagerAdapter(supportFragmentManager)
            viewPager.adapter = adapter

            // Restores the page the view model already holds; a null value falls back to page 0.
            viewPager.setCurrentItem(viewModel.currentPage.value ?: 0)
            circleIndicator.setViewPager(viewPager)

            // Each page change reassigns the next button's click listener, replacing the previous
            // page's handler.
            viewModel.currentPage.observe(this, Observer{ page ->
                if(page in arrayOf(USER_INFO_PAGE, COMPANY_INFO_PAGE)){
                    viewPager.setCurrentItem(page!!)
                }
                when(page){
                    USER_INFO_PAGE -> {
                        viewPager.measureCurrentView(USER_INFO_PAGE)
                        buttonNext.setOnClickListener {
                            adapter.fragments[page].updateInfo(bundle)
                        }
                    }

                    COMPANY_INFO_PAGE -> {
                        // Scrolls the outer view back to the top so the second page starts at its
                        // beginning.
                        scroll_view.scrollTo(0,0)
                        viewPager.measureCurrentView(COMPANY_INFO_PAGE)
                        buttonNext.text = getString(R.string.finish)
                        buttonNext.setOnClickListener {
                            adapter.fragments[page].updateInfo(bundle)
                        }
                    }
             else ->{
                 val intent = Intent()
                 intent.putExtra(EMAIL_EXTRA, bundle.email)
                 intent.putExtra(PASSWORD_EXTRA, bundle.password)
                 setResult(Activity.RESULT_OK, intent)
                 finish()

                    }
                }
            })


            // Any state other than LOADING or LOADED counts as a failure: the progress indicator
            // is hidden and the message is only logged.
            viewModel.networkState.observe(this, Observer { state ->
                if (state == NetworkState.LOADING) {
                    showProgress(true)
                } else if (state == NetworkState.LOADED) {
                    // A successful request asks the view model for the next page; changes to
                    // currentPage reach the observer above.
                    viewModel.nextPage()
                    showProgress(false)
                } else {
                    showProgress(false)
                    Timber.d(state.msg)
                }
            })

        }
    }


    /**
     * Hides the header while the soft keyboard is open; the CHANGING transition animates the
     * resulting resize.
     */
    private fun keyboardVisibilityListener(){
        parentView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        KeyboardVisibilityEvent.setEventListener(
                this
        ) { isOpen ->
            if(isOpen){
                header.visibility = View.GONE
            }else{
                header.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Swaps the next button and icon for the progress indicator while a request runs; invisible
     * views take no clicks.
     */
    private fun showProgress(isProgress: Boolean) {
        if (isProgress) {
            buttonNext.visibility = View.INVISIBLE
            iconNext.visibility = View.INVISIBLE
            progress.visibility = View.VISIBLE
        } else {
            buttonNext.visibility = View.VISIBLE
            iconNext.visibility = View.VISIBLE
            progress.visibility = View.GONE
        }
    }


    /**
     * With this behavior, only the current page's fragment reaches RESUMED.
     */
    class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Keyed by page position, seeded with new instances, then overwritten in instantiateItem.
         */
        val fragments =SparseArray<OnboardingView>()
        init {
            fragments.append(USER_INFO_PAGE, InfoYouFragment.newInstance())
            fragments.append(COMPANY_INFO_PAGE, InfoCompanyFragment.newInstance())

        }
        override fun getItem(position: Int): Fragment {
            return when (position) {
                USER_INFO_PAGE -> fragments[USER_INFO_PAGE] as Fragment
                COMPANY_INFO_PAGE -> fragments[COMPANY_INFO_PAGE] as Fragment
                else -> throw IllegalArgumentException("Wrong position")
            }

        }

        /**
         * FragmentPagerAdapter may reuse a fragment already held by the FragmentManager, for
         * example after recreation, instead of calling getItem. Storing the returned instance
         * keeps fragments pointing at the attached page that updateInfo reaches.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            fragments.put(position, fragment as OnboardingView)
            return fragment
        }

        /**
         * Always 2, since init appends both keys and put only replaces them.
         */
        override fun getCount(): Int {
            return fragments.size()
        }

    }
}
