/*
 * Shows and edits the signed-in user's line settings: formatted primary and supervised numbers,
 * availability, call forwarding and a locally stored engage-call toggle. Dagger injection in
 * onCreate supplies the SettingsViewModel and Company, so it must run before onCreateView reads
 * them. The view then observes three LiveData streams from the view model: the current user fills
 * the text and wires listeners, availability drives the radio buttons, and update status drives a
 * loader and an error snackbar. User edits go back through updateAvailability and
 * updateForwardCalls, while the engage-call switch writes straight to PreferencesUtils.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.engage.engage.R
import com.engage.engage.databinding.FragmentSettingsBinding
import com.lanlavex.fieldpulse.core.ui.view.LightLoader
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.di.component.DaggerEngageComponent
import com.lanlavex.fieldpulse.engage.di.module.EngageModule
import com.lanlavex.fieldpulse.engage.ui.view.dialog.ForwardNumberDialog
import com.lanlavex.fieldpulse.engage.util.PhoneHelper
import com.lanlavex.fieldpulse.engage.viewmodel.SettingsViewModel
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class SettingsFragment : Fragment() {


        @Inject
        lateinit var viewModel: SettingsViewModel



    @Inject
    lateinit var company: Company


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val currentUser = PreferencesUtils.getInstance().restoreUser()
            val authorizeData = PreferencesUtils.getInstance().restoreAuthorizeData()
            // The component is built from the user and authorize data restored from preferences,
            // then injects this fragment's fields.
            DaggerEngageComponent.builder()
                    .engageModule(EngageModule(requireActivity().application, currentUser, authorizeData))
                    .build()
                    .settingsComponentBuilder()
                    .withFragment(this)
                    .build()
                    .inject(this)
        }


        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View {
            val settingsBinding = DataBindingUtil.inflate<FragmentSettingsBinding>(inflater, R.layout.fragment_settings, container, false)
            // Runs on each user emission and re-attaches every listener each time, so the
            // listeners capture the latest user. Phone numbers are formatted with the injected
            // company. joinToString uses its default comma-and-space separator, so two supervised
            // numbers show as "A, B".
            viewModel.currentUserViewModel.observe(viewLifecycleOwner, Observer { user ->
                if (user != null) {
                    val supervisedNumbers: MutableList<String> = user.supervisedPhoneNumbers
                            .map { PhoneHelper.withCompany(company).phoneFormatter(it) }.toMutableList()
                    settingsBinding.txtSupervisedLines.text = supervisedNumbers.joinToString()
                    settingsBinding.txtPrimaryLine.text = PhoneHelper.withCompany(company).phoneFormatter(user.primaryPhoneNumber)
                    settingsBinding.layoutMainLine.setOnLongClickListener {
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Copies the displayed, formatted primary number rather than the raw
                        // stored value.
                        clipboard.setText(settingsBinding.txtPrimaryLine.text)
                        Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
                        true
                    }
                    // On the first emission this runs before the checked listener below is
                    // attached, so restoring the checked state does not open the forwarding
                    // dialog.
                    if (user.isCallsForwarded) {
                        settingsBinding.addForwardCall.isChecked = user.isCallsForwarded
                        settingsBinding.txtForwardNumber.visibility = View.VISIBLE
                        settingsBinding.txtForwardNumber.text = user.callsForwardedPhoneNumber
                    }
                    settingsBinding.radioButtonAvailable.setOnClickListener {
                        viewModel.updateAvailability(true)
                    }
                    settingsBinding.radioButtonNotAvailable.setOnClickListener {
                        viewModel.updateAvailability(false)
                    }

                    settingsBinding.addForwardCall.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            // The dialog starts with the stored forwarding number. The first
                            // callback takes the entered phone, which is shown after E.164
                            // normalization and display formatting while the view model receives
                            // it as entered.
                            ForwardNumberDialog(
                                    requireContext(),
                                    user.callsForwardedPhoneNumber).show({ phone ->
                                settingsBinding.addForwardCall.isChecked = true
                                settingsBinding.txtForwardNumber.text = PhoneHelper.withCompany(company).phoneFormatter(PhoneHelper.formatPhoneToE164(phone))
                                settingsBinding.txtForwardNumber.visibility = View.VISIBLE
                                viewModel.updateForwardCalls(true, phone)

                            }, {

                                // Unchecking fires this same listener with false, and its else
                                // branch hides the number and calls updateForwardCalls(false,
                                // null).
                                settingsBinding.addForwardCall.isChecked = false
                                settingsBinding.txtForwardNumber.visibility = View.GONE
                                settingsBinding.txtForwardNumber.text = ""

                            })
                        } else {
                            settingsBinding.txtForwardNumber.visibility = View.GONE
                            settingsBinding.txtForwardNumber.text = ""
                            viewModel.updateForwardCalls(false, null)

                        }
                    }
                }

            })

            viewModel.availabilityLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { aBoolean: Boolean? ->
                if (aBoolean == true) {
                    settingsBinding.radioButtonAvailable.isChecked = true

                } else {
                    settingsBinding.radioButtonNotAvailable.isChecked = true
                }


            })

            // One loader is created per view. Dismiss is guarded by isShowing, so repeated
            // non-loading states do not dismiss a loader that is already hidden.
            val loader = LightLoader(context)
            viewModel.userUpdateLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                if (it == NetworkState.LOADED) {
                    if (loader.isShowing) loader.dismiss()
                } else if (it == NetworkState.LOADING) {
                    loader.show()
                } else {
                    if (loader.isShowing) loader.dismiss()
                    settingsBinding.addForwardCall.isChecked = false

                    Snackbar.make(settingsBinding.parentView, "Number entered incorrectly", Snackbar.LENGTH_SHORT).show()

                }
            })

            // With nothing stored, the switch defaults to on. It is set before its listener is
            // attached, so the restored value is not written back.
            settingsBinding.engageCall.isChecked = PreferencesUtils.getInstance().restoreEngageCall() ?: true
            settingsBinding.engageCall.setOnCheckedChangeListener { _, isChecked ->
                PreferencesUtils.getInstance().saveEngageCall(isChecked)
            }
            return settingsBinding.root
        }
    }
