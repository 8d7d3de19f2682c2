/*
 * Holds typed references to the login screen's widgets, so callers reach each input, error label,
 * icon and toggle without their own lookups. Both inflate overloads create the layout and hand its
 * root to bind. bind looks up each required child view by resource id in a fixed order and stops
 * at the first one missing, throwing with that id's resource name. The private constructor only
 * stores what bind found, so every public field is non-null once an instance exists. The root
 * ConstraintLayout is exposed twice, through getRoot and through the parentView field.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.CircularProgressButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonHintLogin;

  @NonNull
  public final TextView buttonHintRegister;

  @NonNull
  public final CircularProgressButton buttonLoginProgress;

  @NonNull
  public final TextView companyError;

  @NonNull
  public final FrameLayout companyLayout;

  @NonNull
  public final AppCompatEditText companyName;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final FrameLayout emailLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView hidePassword;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgRepeatPassword;

  @NonNull
  public final LinearLayout layoutHintLogin;

  @NonNull
  public final LinearLayout layoutHintRegister;

  @NonNull
  public final ImageView logo3;

  /**
   * Same object as rootView. bind assigns it from the root cast rather than from a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordToggle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText repeatPassword;

  @NonNull
  public final FrameLayout repeatPasswordLayout;

  @NonNull
  public final TextInputLayout repeatPasswordToggle;

  @NonNull
  public final TextInputLayout toggleCompany;

  @NonNull
  public final TextInputLayout toggleEmail;

  /**
   * Typed only as View, so callers must cast it themselves to use anything beyond the base class.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores them.
   */
  private ActivityLoginViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonHintLogin, @NonNull TextView buttonHintRegister,
      @NonNull CircularProgressButton buttonLoginProgress, @NonNull TextView companyError,
      @NonNull FrameLayout companyLayout, @NonNull AppCompatEditText companyName,
      @NonNull AppCompatEditText email, @NonNull TextView emailError,
      @NonNull FrameLayout emailLayout, @NonNull TextView forgotPassword,
      @NonNull FrameLayout header, @NonNull TextView hidePassword, @NonNull ImageView imgCompany,
      @NonNull ImageView imgEmail, @NonNull ImageView imgPassword,
      @NonNull ImageView imgRepeatPassword, @NonNull LinearLayout layoutHintLogin,
      @NonNull LinearLayout layoutHintRegister, @NonNull ImageView logo3,
      @NonNull ConstraintLayout parentView, @NonNull AppCompatEditText password,
      @NonNull TextView passwordError, @NonNull FrameLayout passwordLayout,
      @NonNull TextInputLayout passwordToggle, @NonNull ProgressBar progressBar,
      @NonNull AppCompatEditText repeatPassword, @NonNull FrameLayout repeatPasswordLayout,
      @NonNull TextInputLayout repeatPasswordToggle, @NonNull TextInputLayout toggleCompany,
      @NonNull TextInputLayout toggleEmail, @NonNull View view) {
    this.rootView = rootView;
    this.buttonHintLogin = buttonHintLogin;
    this.buttonHintRegister = buttonHintRegister;
    this.buttonLoginProgress = buttonLoginProgress;
    this.companyError = companyError;
    this.companyLayout = companyLayout;
    this.companyName = companyName;
    this.email = email;
    this.emailError = emailError;
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.hidePassword = hidePassword;
    this.imgCompany = imgCompany;
    this.imgEmail = imgEmail;
    this.imgPassword = imgPassword;
    this.imgRepeatPassword = imgRepeatPassword;
    this.layoutHintLogin = layoutHintLogin;
    this.layoutHintRegister = layoutHintRegister;
    this.logo3 = logo3;
    this.parentView = parentView;
    this.password = password;
    this.passwordError = passwordError;
    this.passwordLayout = passwordLayout;
    this.passwordToggle = passwordToggle;
    this.progressBar = progressBar;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.repeatPasswordToggle = repeatPasswordToggle;
    this.toggleCompany = toggleCompany;
    this.toggleEmail = toggleEmail;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container. The caller must then add getRoot() somewhere or set it as content.
   */
  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the call
    // returns the layout's own root rather than the parent. The parent still supplies layout
    // params for the root's layout_ attributes, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the login layout's ids, such as a root a caller inflated
   * earlier. Each call repeats one findViewById per widget, so keeping the returned binding avoids
   * searching the tree again on every access.
   */
  @NonNull
  public static ActivityLoginViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming exactly that view. The block can only be left early through such a break, because its
    // last statement returns.
    missingId: {
      id = R.id.button_hint_login;
      TextView buttonHintLogin = rootView.findViewById(id);
      if (buttonHintLogin == null) {
        break missingId;
      }

      id = R.id.button_hint_register;
      TextView buttonHintRegister = rootView.findViewById(id);
      if (buttonHintRegister == null) {
        break missingId;
      }

      id = R.id.button_loginProgress;
      CircularProgressButton buttonLoginProgress = rootView.findViewById(id);
      if (buttonLoginProgress == null) {
        break missingId;
      }

      id = R.id.company_error;
      TextView companyError = rootView.findViewById(id);
      if (companyError == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      FrameLayout companyLayout = rootView.findViewById(id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      AppCompatEditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      FrameLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hide_password;
      TextView hidePassword = rootView.findViewById(id);
      if (hidePassword == null) {
        break missingId;
      }

      id = R.id.img_company;
      ImageView imgCompany = rootView.findViewById(id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.img_repeat_password;
      ImageView imgRepeatPassword = rootView.findViewById(id);
      if (imgRepeatPassword == null) {
        break missingId;
      }

      id = R.id.layoutHintLogin;
      LinearLayout layoutHintLogin = rootView.findViewById(id);
      if (layoutHintLogin == null) {
        break missingId;
      }

      id = R.id.layoutHintRegister;
      LinearLayout layoutHintRegister = rootView.findViewById(id);
      if (layoutHintRegister == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = rootView.findViewById(id);
      if (logo3 == null) {
        break missingId;
      }

      // Takes the root itself as parentView with no null check. This cast, like the one in the
      // return below, throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.password;
      AppCompatEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = rootView.findViewById(id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      FrameLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      TextInputLayout passwordToggle = rootView.findViewById(id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat_password;
      AppCompatEditText repeatPassword = rootView.findViewById(id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.repeatPasswordLayout;
      FrameLayout repeatPasswordLayout = rootView.findViewById(id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeat_password_toggle;
      TextInputLayout repeatPasswordToggle = rootView.findViewById(id);
      if (repeatPasswordToggle == null) {
        break missingId;
      }

      id = R.id.toggle_company;
      TextInputLayout toggleCompany = rootView.findViewById(id);
      if (toggleCompany == null) {
        break missingId;
      }

      id = R.id.toggle_email;
      TextInputLayout toggleEmail = rootView.findViewById(id);
      if (toggleEmail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Arguments must follow the constructor's
      // parameter order; several share a type, so a swapped pair would still compile.
      return new ActivityLoginViewBinding((ConstraintLayout) rootView, buttonHintLogin,
          buttonHintRegister, buttonLoginProgress, companyError, companyLayout, companyName, email,
          emailError, emailLayout, forgotPassword, header, hidePassword, imgCompany, imgEmail,
          imgPassword, imgRepeatPassword, layoutHintLogin, layoutHintRegister, logo3, parentView,
          password, passwordError, passwordLayout, passwordToggle, progressBar, repeatPassword,
          repeatPasswordLayout, repeatPasswordToggle, toggleCompany, toggleEmail, view);
    }
    // Turns the numeric id into its full package:type/entry name, for example
    // com.lanlavex.fieldpulse:id/email when the email field is absent, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
