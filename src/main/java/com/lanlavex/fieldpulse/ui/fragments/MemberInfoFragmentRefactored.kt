/*
 * Shows one team member's profile in a swipe-to-refresh screen and offers email, call, SMS and
 * notes actions for that member. The injected presenter loads the user whose id comes from the
 * fragment arguments, then drives the view through the UserView callbacks, chiefly renderUser and
 * the loading show and hide calls. Swipe gestures and ProfileChangedEvent posts on the shared
 * event bus both reload through refresh(). Placing a call is split between tryMakingPhoneCall and
 * onRequestPermissionsResult, which share request code 5698 and read the phone number from
 * currentUser, the last rendered user.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.cocosw.bottomsheet.BottomSheet
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.UserContract
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.io.util.IntentHelper
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.model.events.ProfileChangedEvent
import com.lanlavex.fieldpulse.ui.activities.EditMemberActivity
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity
import com.lanlavex.fieldpulse.ui.views.LetterImageView
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.HashUtils
import com.lanlavex.fieldpulse.utils.PermissionHelper
import com.lanlavex.fieldpulse.utils.Utils
import com.squareup.otto.Subscribe
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

class MemberInfoFragmentRefactored : BaseServiceSwipeFragment(), UserContract.UserView {

    @Inject
    lateinit var mUserPresenter: UserContract.UserPresenter

    /**
     * Read lazily on first access, so arguments must be set before then; a missing or non-String
     * value yields an empty id rather than an exception.
     */
    val mUserId by lazy { arguments?.get(USER_ARG) as? String ?: "" }
    /**
     * Defaults to true when the argument is missing or is not a Boolean.
     */
    val mOneUser by lazy { arguments?.get(ONE_USER) as? Boolean ?: true }

    /**
     * Its country selects the phone number formatting in setUser.
     */
    @Inject
    lateinit var company: Company

    /**
     * Null until the presenter first calls renderUser; the call and edit actions read it, so
     * before the first render they get null.
     */
    private var currentUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit presenter and company are used by every
        // later lifecycle step and would throw if read before this.
        fieldpulseComponent().userInfoScreenComponent().build().inject(this)
        // Registered for the fragment's whole lifetime and balanced by unregister in onDestroy, so
        // profile events arrive even while the screen is in the back stack.
        EventBusProvider.getInstance().register(this)
        setHasOptionsMenu(true)
    }

    override fun getContentResId() = R.layout.fragment_member_info_refactored

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            it.setEnabled(true)
            it.setOnRefreshListener { refresh() }
        }
        // On first creation onViewCreated runs before onResume, the presenter is not yet attached
        // and the load waits for onResume; when only the view is recreated the presenter stays
        // attached and reloads here.
        if (mUserPresenter.isAttached) {
            mUserPresenter.load(mUserId)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, but the presenter is only detached in
        // onDestroy, so this attach-and-load runs once per fragment instance. Later data comes
        // through refresh() or onViewCreated when the view is recreated.
        if (!mUserPresenter.isAttached) {
            mUserPresenter.attach(this)
            mUserPresenter.load(mUserId)
        }
    }

    override fun onDestroy() {
        // Detached before the bus unregister and the super call.
        mUserPresenter.detach()
        EventBusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * Otto calls this for every ProfileChangedEvent posted on the shared bus, whatever profile
     * changed.
     */
    @Subscribe
    fun reloadInfo(profileChangedEvent: ProfileChangedEvent) {
        refresh()
    }

    override fun showContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.let {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * One call clears all three loading indicators: the inline layout, the dialog if showing, and
     * the swipe spinner, whichever of them started the load.
     */
    override fun hideContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.let {
            it.visibility = View.GONE
        }
        if (dialogLoading?.isShowing == true) {
            dialogLoading?.dismiss()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            it.isRefreshing = false
        }
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    /**
     * Stores the user before binding so that the call and edit actions use the newest data; the
     * card stays hidden until the first user arrives.
     */
    override fun renderUser(user: User) {
        currentUser = user
        setUser(user)
        requireView().findViewById<CardView>(R.id.cardView).visibility = View.VISIBLE
    }

    private fun setUser(user: User) {
        // The letter avatar is always prepared first so it can serve as the fallback when there is
        // no photo or the photo fails.
        requireView().findViewById<LetterImageView>(R.id.imgLetter).setOval(true);
        // The colour index is the email hash modulo 17, so the same email always gets the same
        // index; a hash of 40 gives 6.
        requireView().findViewById<LetterImageView>(R.id.imgLetter).setLetters(
            user.firstName,
            user.lastName,
            HashUtils.getHash(user.email) % 17
        )
        val picasso = Picasso.with(context)
        // Picasso loads asynchronously, so its callbacks use the nullable view and do nothing if
        // the view has already been destroyed.
        if (user.avatar?.url != null) {
            picasso
                .load(user.avatar?.url)
                .into(requireView().findViewById<CircleImageView>(R.id.profileIcon),
                    object : Callback {
                        override fun onSuccess() {
                            view?.findViewById<LetterImageView>(R.id.imgLetter)?.let {
                                it.visibility = View.INVISIBLE
                            }
                            view?.findViewById<CircleImageView>(R.id.profileIcon)?.let {
                                it.visibility = View.VISIBLE
                            }
                        }

                        override fun onError() {
                            view?.findViewById<LetterImageView>(R.id.imgLetter)?.let {
                                it.visibility = View.VISIBLE
                            }
                        }
                    })
        } else {
            // Clearing the image matters when a reload replaces a user who had a photo, otherwise
            // the old picture would remain behind the letters.
            requireView()
                .findViewById<CircleImageView>(R.id.profileIcon)
                .setImageResource(R.color.transparent)
            requireView().findViewById<LetterImageView>(R.id.imgLetter).visibility = View.VISIBLE
        }

        // Formats the raw phone number for the company's country before display.
        val localization = LocalizationFormat(company.country)

        requireView().findViewById<TextView>(R.id.name).text = user.fullName
        requireView().findViewById<TextView>(R.id.role).text = user.role.name
        requireView().findViewById<TextView>(R.id.email).text = user.email
        requireView().findViewById<TextView>(R.id.phone).text = localization.getPhone(user.phone)
        requireView().findViewById<TextView>(R.id.note).text = user.notes

        // The phone block and its divider share one condition so that no divider appears without a
        // phone; null and empty strings both hide them.
        requireView().findViewById<LinearLayout>(R.id.phoneBlock).visibility = if (!user.phone.isNullOrEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.divider).visibility = if (!user.phone.isNullOrEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.noteBlock).visibility = if (!user.notes.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Listeners are replaced on each render and capture this user, so they act on the latest
        // loaded data.
        requireView().findViewById<LinearLayout>(R.id.emailBlock).setOnClickListener {
            if (!TextUtils.isEmpty(user.email)) {
                val email =
                    IntentHelper.makeMailSendTo(Utils.emails((user.email)), "", "", null)
                // The chooser is wrapped in a try block: when no activity can handle the intent, a
                // toast is shown instead of the app crashing.
                try {
                    val intent =
                        Intent.createChooser(email, "Send email using...")
                    startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        activity, "No email clients installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
        requireView().findViewById<LinearLayout>(R.id.phoneBlock).setOnClickListener {
            if (!TextUtils.isEmpty(user.phone)) {
                // The sheet's phone item starts the permission-gated call; any other item opens an
                // SMS composer.
                BottomSheet.Builder(requireActivity(), R.style.BottomSheet)
                    .sheet(R.menu.action_with_phone).listener { item: MenuItem ->
                        if (item.itemId == com.engage.engage.R.id.phone) {
                            tryMakingPhoneCall()
                            return@listener true
                        } else {
                            // The number goes in unformatted, for example "smsto:5551234" for a
                            // phone of 5551234.
                            val smsIntent = Intent(
                                Intent.ACTION_SENDTO, Uri
                                    .parse("smsto:" + user.phone)
                            )
                            startActivity(smsIntent)
                            return@listener true
                        }
                    }.show()
            }
        }
        // The dialog shows the full notes text, which the inline note field may only partly show.
        requireView().findViewById<LinearLayout>(R.id.noteBlock).setOnClickListener {
            MaterialDialog.Builder(requireContext())
                .title(R.string.notes)
                .content(user.notes)
                .negativeText(R.string.close)
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .positiveColorRes(R.color.jelly_bean)
                .negativeColorRes(R.color.red)
                .show()
        }
    }

    override fun showError(message: String?) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Code 5698 must match the one passed in tryMakingPhoneCall; the call proceeds only when
        // the helper accepts the request code and results.
        if (PermissionHelper.validatePermissionRequest(
                requestCode,
                5698,
                grantResults
            )
        ) {
            makePhoneCall()
        }
    }

    private fun tryMakingPhoneCall() {
        // When the helper returns true the call starts at once; otherwise it can only start later
        // from onRequestPermissionsResult.
        if (PermissionHelper.checkPermissionGroup(
                requireActivity(),
                arrayOf("android.permission.CALL_PHONE"),
                5698
            )
        ) {
            makePhoneCall()
        }
    }

    /**
     * Reads the number from currentUser rather than a captured user, because the permission
     * callback has no access to the user that was clicked.
     */
    private fun makePhoneCall() {
        IntentHelper.startCallActivity(
            requireActivity(),
            "tel:${currentUser?.phone}"
        )
    }

    /**
     * Unlike the initial loads, this passes REFRESH mode; it is reached from both the swipe
     * gesture and profile change events.
     */
    override fun refresh() {
        mUserPresenter.load(mUserId, LoadingMode.REFRESH)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The edit and settings items from this menu are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.service_menu, menu)
    }

    companion object {
        const val USER_ARG = "user_arg"
        const val ONE_USER = "one_user_arg"

        /**
         * Arguments are written here and read lazily by mUserId and mOneUser under the same keys.
         */
        @JvmStatic
        fun newInstance(userId: String, oneUser: Boolean): MemberInfoFragmentRefactored {
            val fragment = MemberInfoFragmentRefactored()
            val args = Bundle()
            args.putString(USER_ARG, userId)
            args.putBoolean(ONE_USER, oneUser)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> Utils.consume {
                // Passes currentUser as it is, which is null if the user has not loaded yet.
                EditMemberActivity.launch(activity, currentUser)
            }

            R.id.action_settings -> Utils.consume {
                NotificationSettingsActivity.launch(activity)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
