/*
 * Collects the user's first name, last name, phone number and role during onboarding, and sends
 * them to the activity-scoped OnboardingViewModel. onCreateView must run first: it inflates the
 * binding that the lazy fields read, then subscribes to validation errors and network state. The
 * error list marks or clears the three text fields, and a LOADING state locks all inputs. When the
 * flow calls updateInfo, the current field values, the chosen role and the bundle's password go
 * out in one UserUpdateBody.
 */
package com.lanlavex.fieldpulse.onboarding.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle
import com.lanlavex.fieldpulse.network.model.UserUpdateBody
import com.lanlavex.fieldpulse.onboarding.R
import com.lanlavex.fieldpulse.onboarding.databinding.ScreenLayoutYouBinding
import com.lanlavex.fieldpulse.onboarding.model.UserValidationError
import com.lanlavex.fieldpulse.onboarding.ui.addPhoneNumberTextWatcher
import com.lanlavex.fieldpulse.onboarding.ui.view.MyCheckedTextView
import com.lanlavex.fieldpulse.onboarding.viewmodel.OnboardingViewModel

class InfoYouFragment : Fragment(), OnboardingView {

    private lateinit var binding: ScreenLayoutYouBinding
    private var isSimplySend: Boolean = false
    private lateinit var viewModel: OnboardingViewModel
    /**
     * Lazy because it reads binding, so it must not be touched before the binding is inflated.
     */
    private val roleSelection by lazy { MyCheckedTextView(binding.flexboxTagsLayout, requireContext()) }
    /**
     * Maps each validation error to the text field it marks and the message shown on that field.
     */
    private val fieldsAndErrors by lazy {
        return@lazy mapOf(
            (UserValidationError.FIRST_NAME_ERROR to (binding.firstName to getString(R.string.warning_first_name_required))),
            (UserValidationError.LAST_NAME_ERROR to (binding.lastName to getString(R.string.warning_last_name_required))),
            (UserValidationError.PHONE_ERROR to (binding.phoneNumber to getString(R.string.warning_phone_required)))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.screen_layout_you, container, false)
        // Scoped to the host activity, so every fragment of that activity gets the same instance.
        // Throws if the fragment is not attached.
        viewModel = activity?.let {
            ViewModelProviders.of(it).get(OnboardingViewModel::class.java)
        } ?: throw Exception("Invalid activity")

        roleSelection.bind()
        // The owner role starts out checked, so a role is chosen even if the user never taps one.
        roleSelection.setCheck(binding.statusOwner)

        viewModel.userInfoErrors.observe(this, Observer {validError ->
            if (validError.isEmpty()) {
                // An empty list means validation passed, so the errors on all three fields are
                // removed.
                fieldsAndErrors.values.map {
                    it.first.error = null
                }
                return@Observer
            }

            // Each reported error must be a key of fieldsAndErrors, or the !! throws.
            validError.forEach {error ->
                fieldsAndErrors[error]!!.let { (error, errorMsg) ->
                    error.error = errorMsg
                }
            }
        })

        // Inputs stay locked only while LOADING; any other state enables them again.
        viewModel.networkState.observe(this, Observer { networkState ->
            setDisableButtons(networkState == NetworkState.LOADING)
        })

        return binding.root
    }

    private fun setDisableButtons(isDisable: Boolean) {
        binding.firstName.isEnabled = !isDisable
        binding.lastName.isEnabled = !isDisable
        binding.phoneNumber.isEnabled = !isDisable

        roleSelection.clickIsDisable(isDisable)
    }

    override fun updateInfo(bundle: OnboardingFlowBundle) {
        val body = UserUpdateBody()
        body.firstName = binding.firstName.text.toString()
        body.password = bundle.password
        body.lastName = binding.lastName.text.toString()
        body.phone = binding.phoneNumber.text.toString()
        body.role = roleSelection.status
        // Sends the update for the companyId taken from the bundle's createUserResponse.
        viewModel.updateUser(bundle.createUserResponse.companyId, body, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EditText>(R.id.phoneNumber).addPhoneNumberTextWatcher()
        if (isSimplySend) view.findViewById<TextView>(R.id.textHint).text =
            "This information is for your SimplySend account. We only use this information to serve you better."
    }

    companion object {
        /**
         * Lets Java callers use InfoYouFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = InfoYouFragment()
    }
}
