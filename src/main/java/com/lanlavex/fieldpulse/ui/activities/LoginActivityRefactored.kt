/*
 * Runs one screen that switches between login, sign-up and password-reset modes on a single
 * ConstraintLayout. It sends the typed email and password to an injected LoginContract presenter
 * and reacts to the presenter's callbacks. The current mode is kept as the tag of
 * buttonLoginProgress ("LOGIN", "REGISTER" or "RESET"), and the button's click handler reads that
 * tag to choose which presenter call to make. The presenter is attached in onStart and detached in
 * onDestroy. Errors come back through handleError, which marks fields, shows a MessageDialog with
 * a retry, or opens another activity.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.update.UpdateAvailability
import com.lanlavex.fieldpulse.core.util.update.UpdateManager
import com.lanlavex.fieldpulse.core.util.update.UpdatePriority
import com.lanlavex.fieldpulse.io.notification.gcm.RegistrationIntentService
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.LoginContract
import com.lanlavex.fieldpulse.mvp.contract.LoginContract.LoginError
import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.onboarding.OnboardingActivity
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.CompanyValidationResult
import com.lanlavex.fieldpulse.utils.SegmentUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.activity_login_refactored.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class LoginActivityRefactored : BaseFieldpulseActivity(), LoginContract.LoginView {

  companion object {
    @JvmStatic
    fun launch(context: Context) {
      val intent = Intent(context, LoginActivityRefactored::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(intent)
    }
  }

  @Inject lateinit var presenter: LoginContract.LoginPresenter
  /**
   * Cloned from parentView in settingView before any mode switch, so it holds the starting login
   * layout; changeUiToLogin applies it to undo both the reset and the register changes.
   */
  private val resetConstraintSet = ConstraintSet()
  /**
   * Nothing in this class changes it from false, so settingView always picks the lanlavex logo and
   * sign-up requests send isFreemium = false.
   */
  private var isSimplySend = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_login_refactored)
    keyboardVisibilityListener()
    settingView()
    // Injection runs after settingView and keyboardVisibilityListener, which only install
    // listeners; presenter is read when those fire or in onStart, both of which come after this
    // line.
    fieldpulseComponent().loginScreenComponent().build().inject(this)

    // The registration service starts only when Google API services pass the check and no token is
    // stored yet, so once a token is saved later launches skip it.
    if (checkGoogleApiServices() && PreferencesUtils.getInstance().restoreGoogleApiToken() == null) {
      startService(Intent(this, RegistrationIntentService::class.java))
    }

    settingPasswordField()
  }

  private fun settingPasswordField() {
    // The field starts unmasked. The first click masks it only if the layout gives hidePassword
    // the tag "true"; any other starting tag takes the else branch and leaves the text visible.
    password.transformationMethod = null
    hidePassword.setOnClickListener {
      // A tag of "true" means the text is visible right now, so this click masks it and the button
      // then offers "SHOW".
      if (hidePassword.tag == "true") {
        password.transformationMethod = PasswordTransformationMethod()
        hidePassword.tag = "false"
        hidePassword.text = "SHOW"
      } else {
        password.transformationMethod = null
        hidePassword.tag = "true"
        hidePassword.text = "HIDE"
      }
    }

    password.addTextChangedListener(object : TextWatcher {
      // Only the hint under the field changes; submission is not blocked. For example, "abcde" (5
      // characters) gives the red message and "abcdef" (6) gives the green one.
      override fun afterTextChanged(text: Editable?) {
        if (text != null) {
          if (text.length >= 6) {
            passwordError.setTextColor(Color.parseColor("#2FC064"))
            passwordError.text = "Password is 6 characters long."
          } else {
            passwordError.setTextColor(Color.parseColor("#e98885"))
            passwordError.text = "Password is not 6 characters long"
          }
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }
    })
  }

  private fun settingView() {
    if (isSimplySend) {
      logo2.setImageResource(R.drawable.simply_send_white)
      logo3.setImageResource(R.drawable.simply_send_white)
    } else {
      logo2.setImageResource(R.drawable.lanlavex_new_logo)
      logo3.setImageResource(R.drawable.lanlavex_new_logo)
    }

    settingImgEditText()

    // Must run before any changeUI call so the saved set reflects the untouched login layout.
    resetConstraintSet.clone(parentView)

    buttonHintRegister.setOnClickListener { changeUIToRegister() }

    buttonHintLogin.setOnClickListener { changeUiToLogin() }

    forgotPassword.setOnClickListener { changeUIToReset() }

    // The tag set by changeUIToRegister, changeUIToReset or changeUiToLogin picks the request. Any
    // other tag sends nothing, but the keyboard is still hidden.
    buttonLoginProgress.setOnClickListener {
      val tag = buttonLoginProgress.tag
      if (tag == "REGISTER") {
        presenter.createUserAccount(email = email(), password = password(), isFreemium = isSimplySend)
      } else if (tag == "LOGIN") {
        presenter.authorize(email(), password())
      } else if (tag == "RESET") {
        presenter.resetPassword(email())
      }
      // The keyboard is closed through the focused view's window token; when nothing has focus
      // this step is skipped.
      val currentFocus = currentFocus
      if (currentFocus != null) {
        (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // After the reveal has made parentView visible, returning to the screen keeps the splash logo
    // hidden.
    if (parentView.visibility == View.VISIBLE) {
      logo.visibility = View.GONE
    }
  }

  override fun onStart() {
    super.onStart()
    // Because detach happens only in onDestroy, later onStart calls on the same instance find the
    // presenter attached, so the permission request and unlock run once per instance.
    if (!presenter.isAttached()) {
      presenter.attach(this)
      askPermissionForUserLocation()
      lockButtons(false)
    }
  }

  override fun onDestroy() {
    presenter.detach()
    super.onDestroy()
  }

  override fun askPermissionForUserLocation() {
    // Both location permissions are requested together. The presenter is told true only if every
    // one was granted, and a null report counts as denied.
    Dexter.withActivity(this).withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        .withListener(object : BaseMultiplePermissionsListener() {
          override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            presenter.fetchUserLocation(report != null && report.areAllPermissionsGranted())
          }
        }).onSameThread().check()
  }

  /**
   * buttonLoginProgress is left alone here; its state is handled by showDialogLoading and
   * hideDialogLoading.
   */
  override fun lockButtons(locked: Boolean) {
    email.isEnabled = !locked
    password.isEnabled = !locked
    forgotPassword.isEnabled = !locked
    forgotPassword.isClickable = !locked
    buttonHintRegister.isEnabled = !locked
    buttonHintRegister.isClickable = !locked
    buttonHintLogin.isEnabled = !locked
    buttonHintLogin.isClickable = !locked
  }

  override fun showContentLoading() {
    //stub
  }

  override fun hideContentLoading() {
    // Ending the presenter's initial content load is what plays the reveal that shows the form.
    revealShow()
  }

  override fun showDialogLoading() {
    // buttonHintLogin stays unclickable until hideDialogLoading, so the mode cannot switch during
    // a request.
    buttonLoginProgress.startAnimation()
    buttonHintLogin.isClickable = false
  }

  override fun hideDialogLoading() {
    buttonLoginProgress.revertAnimation()
    buttonHintLogin.isClickable = true
  }

  /**
   * Both parents declare showError(AppError), so the interface's default body is chosen
   * explicitly.
   */
  override fun showError(e: AppError) = super<LoginContract.LoginView>.showError(e)

  override fun showError(message: String?) {
    //stub
  }

  override fun onLoginSucceed() {
    HomeActivity.launch(activity)
  }

  override fun onPasswordResetSucceed() {
    MessageDialog(this)
        .setMessage(false, getString(R.string.reset_password_email_sent))
        .addListener { changeUiToLogin() }
        .show()
  }

  override fun onAppUpdateAvailable(availability: UpdateAvailability, priority: UpdatePriority?, updateInfo: AppUpdateInfo?, updateManager: AppUpdateManager?) {
    super.onAppUpdateAvailable(availability, priority, updateInfo, updateManager)
    // The immediate flow starts only for an available update of HIGH priority. REQUEST_UPDATE_CODE
    // is not matched in onActivityResult here, so its result goes to super.
    if (availability === UpdateAvailability.IS_AVAILABLE && priority === UpdatePriority.HIGH) {
      updateManager?.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this, UpdateManager.REQUEST_UPDATE_CODE)
    }
  }

  override fun onDownloadCompleted(updateManager: AppUpdateManager?) {
    super.onDownloadCompleted(updateManager)
    // Asks Play Core to install an update whose download has finished.
    updateManager?.completeUpdate()
  }

  override fun onUserCreated(bundle: OnboardingFlowBundle) {
    OnboardingActivity.launch(this, bundle)
    // The Branch signup event takes the email from the bundle, while the Segment call below reads
    // the email field as it is now.
    BranchEvent("signup")
        .addCustomDataProperty("email", bundle.email)
        .logEvent(this)
    SegmentUtils.with(applicationContext).trackCompanyCreation(email())
  }

  /**
   * Clear all text field (register, login)
   */
  private fun clearAllTextFields() {
    password.setText("")
    repeatPassword.setText("")
    email.setText("")
    companyName.setText("")
  }

  override fun handleError(error: LoginError) {
    // Created up front but shown only by the branches that call show().
    val dialog = MessageDialog(this)
    when (error) {
      LoginError.DeprecatedApiVersion -> handleDeprecatedApiVersion()
      LoginError.WrongCredentials -> dialog.setMessage(true, R.string.incorrect_username_or_password).show()
      is LoginError.NoConnection -> {
        dialog.setMessage(true, R.string.network_unavailable_warning)
        // A LOGIN attempt without a connection that the presenter allows to continue opens
        // HomeActivity right away. The dialog message set above is never shown in that case.
        if (error.allowToContinue && error.action === LoginContract.Interaction.LOGIN) {
          HomeActivity.launch(this)
          return
        }
        // Otherwise the retry button repeats the same request with the current field values. When
        // allowToContinue is true for SIGN_UP or RESET_PASSWORD, no dialog appears.
        when (error.action) {
          LoginContract.Interaction.LOGIN -> if (!error.allowToContinue) {
            dialog.addListener(R.string.retry, true) { presenter.authorize(email(), password()) }.show()
          }
          LoginContract.Interaction.SIGN_UP -> if (!error.allowToContinue) {
            dialog.addListener(R.string.retry, true) { presenter.createUserAccount(email(), password(), isSimplySend) }.show()
          }
          LoginContract.Interaction.RESET_PASSWORD -> if (!error.allowToContinue) {
            dialog.addListener(R.string.retry, true) { presenter.resetPassword(email()) }.show()
          }
          else -> {
          }
        }
      }
      is LoginError.InvalidSignUpInput -> when (error.details) {
        CompanyValidationResult.PasswordsNotMatch -> {
          // These red backgrounds and tints stay until the focus listeners in settingImgEditText,
          // or typing in repeatPassword, restore the normal selector.
          passwordToggle.setBackgroundResource(R.drawable.login_edit_text_error)
          repeatPasswordToggle.setBackgroundResource(R.drawable.login_edit_text_error)
          imgPassword.drawable.setColorFilter(resources.getColor(R.color.error_color), PorterDuff.Mode.SRC_ATOP)
          imgRepeatPassword.drawable.setColorFilter(resources.getColor(R.color.error_color), PorterDuff.Mode.SRC_ATOP)

        }
        CompanyValidationResult.InvalidEmail -> {
          toggleEmail.setBackgroundResource(R.drawable.login_edit_text_error)

          // emailError is hidden again by the email field's focus listener.
          emailError.visibility = View.VISIBLE
          emailError.text = getString(R.string.short_email)
        }
        CompanyValidationResult.ShortPassword -> {
          passwordToggle.setBackgroundResource(R.drawable.login_edit_text_error)
          repeatPasswordToggle.setBackgroundResource(R.drawable.login_edit_text_error)

          imgPassword.drawable.setColorFilter(resources.getColor(R.color.error_color), PorterDuff.Mode.SRC_ATOP)
          imgRepeatPassword.drawable.setColorFilter(resources.getColor(R.color.error_color), PorterDuff.Mode.SRC_ATOP)

        }
        CompanyValidationResult.InvalidCompanyName -> {
          toggleCompany.setBackgroundResource(R.drawable.login_edit_text_error)
          imgCompany.drawable.setColorFilter(resources.getColor(R.color.error_color), PorterDuff.Mode.SRC_ATOP)
          companyError.visibility = View.VISIBLE
          companyError.text = getString(R.string.company_name_is_too_short)
        }
        else -> {
          // Any other validation result shows the credentials dialog and returns to login mode,
          // which also clears every field.
          dialog.setMessage(true, R.string.incorrect_username_or_password).show()
          changeUiToLogin()
        }
      }
      is LoginError.CannotCreateCompany -> when (error.details) {
        // Only this branch stops the button's progress animation itself. emailError is made
        // visible with whatever text it already holds.
        LoginContract.SignUpDetails.EMAIL_ALREADY_TAKEN -> {
          toggleEmail.setBackgroundResource(R.drawable.login_edit_text_error)
          imgEmail.drawable.setColorFilter(resources.getColor(R.color.error_color), PorterDuff.Mode.SRC_ATOP)
          emailError.visibility = View.VISIBLE
          hideDialogLoading()
        }
        else -> dialog.setMessage(true, R.string.company_creation_error).show()
      }
      is LoginError.AccessDenied -> dialog.setMessage(true, "Your role is not allowed to access " + "FieldPulse" + ". Please contact your company admin about changing your role to 'Manager.'").show()
      else -> dialog.setMessage(true, "Something is wrong. Please, try again").show()
    }
  }

  /**
   * Reads the field on every call, so retry lambdas send the text present when Retry is tapped,
   * not when the error arrived.
   */
  private fun email() = email.text.toString()

  private fun password() = password.text.toString()

  private fun handleDeprecatedApiVersion() {
    ForcedUpdateActivity.launch(activity)
  }

  /**
   * Reveal animation setup
   */
  private fun revealShow() {
    val w = parentView.width.toDouble()
    val h = parentView.height.toDouble()
    // Using the diagonal as end radius lets the circle cover all of parentView from any centre.
    // For example, 1080 by 1920 gives about 2203.
    val endRadius = Math.hypot(w, h).toFloat()
    val cx = (progressCheckingApi.x + progressCheckingApi.width / 2).toInt()
    // The centre sits under the progress spinner's horizontal middle and 50 px below parentView's
    // bottom edge, so the circle grows upward from off-screen.
    val cy = (h + 50).toInt()


    // Circular reveal exists only from Lollipop; older devices get a 700 ms alpha fade-in instead.
    // Both paths hide logo2 when they end.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      val revealAnimator = ViewAnimationUtils.createCircularReveal(parentView, cx, cy, 0f, endRadius)
      parentView.visibility = View.VISIBLE
      revealAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
          super.onAnimationStart(animation)
          // Moves logo up by logo.y pixels over 600 ms so its top meets the parent's top; the
          // horizontal delta is logo.x at both ends. fillAfter keeps it at the end position.
          val translate = TranslateAnimation(logo.x, logo.x, 0f, 0f - logo.y)
          translate.duration = 600
          translate.fillAfter = true
          logo.startAnimation(translate)
          // Fades the spinner to fully transparent over 500 ms while the reveal runs.
          val objAnim = ObjectAnimator.ofFloat(progressCheckingApi, "alpha", 0.0f)
          objAnim.duration = 500
          objAnim.start()
        }

        override fun onAnimationEnd(animation: Animator?) {
          super.onAnimationEnd(animation)
          logo2.visibility = View.GONE
        }
      })
      revealAnimator.duration = 1100
      revealAnimator.start()
    } else {
      parentView.visibility = View.VISIBLE
      parentView.alpha = 0f
      val anim = ObjectAnimator.ofFloat(parentView, "alpha", 1f)
      anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
          super.onAnimationEnd(animation)
          logo2.visibility = View.GONE
        }
      })
      anim.duration = 700
      anim.start()
    }
  }

  /**
   * Change layout to Forgot password
   */
  private fun changeUIToReset() {
    val constraintSetTest = ConstraintSet()
    // Clones the current layout, not resetConstraintSet, so reset mode is applied on top of what
    // is showing. beginDelayedTransition must come before applyTo for the change to animate.
    constraintSetTest.clone(parentView)
    TransitionManager.beginDelayedTransition(parentView)

    constraintSetTest.setVisibility(R.id.passwordLayout, View.GONE) // hide input field password
    constraintSetTest.setVisibility(R.id.forgotPassword, View.GONE)
    constraintSetTest.setVisibility(R.id.layoutHintRegister, View.GONE)

    // change button text for Reset (from Login to Reset)
    buttonLoginProgress.text = resources.getString(R.string.reset)
    // Unlike register and login, this switch keeps the typed email so it can be sent with the
    // reset request.
    buttonLoginProgress.tag = "RESET"
    constraintSetTest.applyTo(parentView)
  }

  private fun changeUIToRegister() {
    val constraintSetTest = ConstraintSet()
    constraintSetTest.clone(parentView)
    TransitionManager.beginDelayedTransition(parentView)
    // Shows the sign-up block and swaps the "register" hint for the "login" hint, so the user can
    // go back through buttonHintLogin.
    constraintSetTest.setVisibility(R.id.registerComponentHome, View.VISIBLE) // show input field repeat password
    constraintSetTest.setVisibility(R.id.forgotPassword, View.GONE)

    constraintSetTest.setVisibility(R.id.layoutHintRegister, View.GONE)
    constraintSetTest.setVisibility(R.id.layoutHintLogin, View.VISIBLE)
    // change button text for Register (from Login to Register)
    buttonLoginProgress.setMyText(resources.getString(R.string.register))
    // Both setMyText and text are set, since the progress button keeps its own label apart from
    // the TextView text.
    buttonLoginProgress.text = resources.getString(R.string.register)
    buttonLoginProgress.tag = "REGISTER"

    constraintSetTest.applyTo(parentView)
    clearAllTextFields()
  }

  private fun changeUiToLogin() {
    TransitionManager.beginDelayedTransition(parentView)
    // Restoring the saved starting set undoes every visibility change made by the reset or
    // register switches in one step.
    resetConstraintSet.applyTo(parentView)
    buttonLoginProgress.text = resources.getString(R.string.login)
    buttonLoginProgress.setMyText(resources.getString(R.string.login))
    buttonLoginProgress.tag = "LOGIN"
    clearAllTextFields()
  }

  /**
   * Setting color change in onFocusChangeListener
   */
  private fun settingImgEditText() {
    // Tints the checking spinner white for the reveal screen.
    progressCheckingApi.indeterminateDrawable
        .setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)

    repeatPassword.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Any typing in repeatPassword clears its error background, even before focus changes.
        repeatPasswordToggle.setBackgroundResource(R.drawable.login_edit_text_selector)
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //NOP
      }
    })

    //Company Name
    companyName.setOnFocusChangeListener({ _, hasFocus ->
      if (hasFocus) {
        // Every focus change, gained or lost, resets the field background to the normal selector
        // and hides companyError; the tint alone shows focus.
        imgCompany.drawable.setColorFilter(resources.getColor(R.color.curious_blue), PorterDuff.Mode.SRC_ATOP)
      } else {
        imgCompany.drawable.setColorFilter(resources.getColor(R.color.light_gray_icon), PorterDuff.Mode.SRC_ATOP)
      }
      toggleCompany.setBackgroundResource(R.drawable.login_edit_text_selector)
      companyError.visibility = View.GONE
    })

    //Email
    email.setOnFocusChangeListener({ _, hasFocus ->
      if (hasFocus) {
        // As with the company field, touching the email field removes the error marks that
        // handleError put on it.
        imgEmail.drawable.setColorFilter(resources.getColor(R.color.curious_blue), PorterDuff.Mode.SRC_ATOP)
      } else {
        imgEmail.drawable.setColorFilter(resources.getColor(R.color.light_gray_icon), PorterDuff.Mode.SRC_ATOP)
      }
      toggleEmail.setBackgroundResource(R.drawable.login_edit_text_selector)
      emailError.visibility = View.GONE

    })

    //PASSWORd
    password.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        // The password focus listener resets only the background; passwordError keeps its length
        // message.
        imgPassword.drawable.setColorFilter(resources.getColor(R.color.curious_blue), PorterDuff.Mode.SRC_ATOP)
      } else {
        imgPassword.drawable.setColorFilter(resources.getColor(R.color.light_gray_icon), PorterDuff.Mode.SRC_ATOP)
      }
      passwordToggle.setBackgroundResource(R.drawable.login_edit_text_selector)
    }

    //Repeat password
    repeatPassword.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        imgRepeatPassword.drawable.setColorFilter(resources.getColor(R.color.curious_blue), PorterDuff.Mode.SRC_ATOP)
      } else {
        imgRepeatPassword.drawable.setColorFilter(resources.getColor(R.color.light_gray_icon), PorterDuff.Mode.SRC_ATOP)
      }
      repeatPasswordToggle.setBackgroundResource(R.drawable.login_edit_text_selector)
    }
  }

  /**
   * Moving logo animation when keyboard visible
   */
  private fun keyboardVisibilityListener() {
    // One ConstraintSet is reused but cloned again on every event, so it picks up layout changes
    // made by mode switches in between.
    val constraintSetTest = ConstraintSet()
    KeyboardVisibilityEvent.setEventListener(activity) { isOpen ->
      constraintSetTest.clone(parentView)
      // With the keyboard open the header is hidden and the bias moves to 0.23 to lift the form;
      // when it closes the header returns and the bias goes back to 0.53.
      if (isOpen) {
        TransitionManager.beginDelayedTransition(parentView)
        constraintSetTest.setVisibility(R.id.header, View.GONE)
        setVerticalBias(0.23f)
      } else {
        TransitionManager.beginDelayedTransition(parentView)
        constraintSetTest.setVisibility(R.id.header, View.VISIBLE)
        setVerticalBias(0.53f)
      }
      constraintSetTest.applyTo(parentView)
    }
  }

  private fun setVerticalBias(value: Float) {
    val anim = object : Animation() {
      init {
        duration = 500
        fillAfter = true
      }

      // interpolatedTime is not used, so every frame writes the same target bias; the 500 ms
      // duration and fillAfter decide how long it is reapplied.
      override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = value
        view.layoutParams = params
      }
    }
    view.startAnimation(anim)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // A result is used only when RESULT_OK comes with OnboardingActivity.REQUEST_CODE. It fills
    // both fields and logs in right away.
    if (resultCode == Activity.RESULT_OK && requestCode == OnboardingActivity.REQUEST_CODE) {
      // Both extras must be present before the fields are filled and login starts; if either is
      // missing nothing happens.
      val email = data?.getStringExtra("email_extra")
      val password = data?.getStringExtra("password_extra")
      if (email != null && password != null) {
        this.password.setText(password)
        this.email.setText(email)
        presenter.authorize(email, password)
      }
      // Returning here keeps super from handling onboarding results, even when the extras were
      // missing.
      return
    }
    super.onActivityResult(requestCode, resultCode, data)
  }
}
