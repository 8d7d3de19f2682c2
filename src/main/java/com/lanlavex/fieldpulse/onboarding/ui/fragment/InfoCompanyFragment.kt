/*
 * Shows the company step of onboarding: a name field, industry choices with HVAC preselected and a
 * team size counter, all backed by the activity-scoped OnboardingViewModel. The view model owns
 * the size, the network state and the validation errors; the fragment renders them and disables
 * input while a request is loading. When updateInfo is called, the field values and the bundle's
 * company id are packed into a CompanyInfo and passed to the view model.
 */
package com.lanlavex.fieldpulse.onboarding.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle
import com.lanlavex.fieldpulse.onboarding.R
import com.lanlavex.fieldpulse.onboarding.databinding.ScreenLayoutCompanyBinding
import com.lanlavex.fieldpulse.onboarding.model.CompanyInfo
import com.lanlavex.fieldpulse.onboarding.model.CompanyValidationError
import com.lanlavex.fieldpulse.onboarding.ui.view.MyCheckedTextView
import com.lanlavex.fieldpulse.onboarding.viewmodel.OnboardingViewModel

class InfoCompanyFragment  :
    Fragment(),
    OnboardingView {

    companion object {
        @JvmStatic
        fun newInstance() = InfoCompanyFragment()
    }

    private lateinit var binding: ScreenLayoutCompanyBinding
    private lateinit var viewModel: OnboardingViewModel
    /**
     * It is lazy because binding exists only after onCreateView inflates it, and bind() below is
     * its first use.
     */
    private val industrySelection: MyCheckedTextView by lazy { MyCheckedTextView(binding.flexboxLayout, requireContext()) }
    /**
     * Maps each validation error to the field that shows it and the message to show. Every error
     * the view model emits needs an entry here, or the !! lookup in the observer throws.
     */
    private val fieldsAndErrors:Map<CompanyValidationError, Pair<AppCompatEditText, String>> by lazy {
        mapOf(CompanyValidationError.COMPANY_NAME_ERROR to Pair(binding.companyName, getString(R.string.warning_company_name_required)))
    }
    private var isSimplySend: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ScreenLayoutCompanyBinding>(
            inflater,
            R.layout.screen_layout_company,
            container,
            false
        )
        // The view model is scoped to the activity, so any fragment of that activity that asks for
        // it gets the same instance. This line throws if the fragment has no activity.
        viewModel = ViewModelProviders.of(activity ?: throw  Exception("Invalid activity")).get(OnboardingViewModel::class.java)
        industrySelection.bind()
        industrySelection.setCheck(binding.statusHVAC)
        binding.run {
            minusButton.setOnClickListener { viewModel.decreaseCompanySize() }
            plusButton.setOnClickListener { viewModel.increaseCompanySize() }
            // The plus and minus buttons only ask the view model to change the size, and the
            // displayed number comes back through this observer.
            viewModel.companySize.observe(this@InfoCompanyFragment, Observer{ binding.companySizeTxt.text = it.toString() })
            viewModel.networkState.observe(this@InfoCompanyFragment, Observer { state ->
                setButtonsDisabled(state == NetworkState.LOADING)
            })
            viewModel.companyInfoErrors.observe(this@InfoCompanyFragment,Observer { errors ->
                if(errors.isEmpty()){
                    fieldsAndErrors.map { it.value.first }.forEach {
                        it.error = null
                    }
                }
                else{
                    errors.forEach {
                        fieldsAndErrors[it]!!.apply {
                            first.error = second
                        }
                    }
                }
            })
        }
        return binding.root
    }

    /**
     * Called with true while the network state is LOADING, so the inputs can't change during a
     * request.
     */
    private fun setButtonsDisabled(disable:Boolean){
        binding.run {
            companyName.isEnabled = !disable
            companySizeTxt.isEnabled = !disable
            minusButton.isClickable = !disable
            plusButton.isClickable = !disable
            industrySelection.clickIsDisable(disable)
        }
    }

    override fun updateInfo(bundle: OnboardingFlowBundle) {
        // For example, size text "0" becomes 1, "abc" becomes 1, and "12" stays 12.
        binding.run {
            // Team size falls back to 1 when empty, unparsable or below 1
            viewModel.updateCompany(CompanyInfo(bundle.createUserResponse.companyId, companyName.text.toString(),industrySelection.status, (companySizeTxt.text.toString().toIntOrNull() ?: 1).coerceAtLeast(1)))
        }
    }
}
