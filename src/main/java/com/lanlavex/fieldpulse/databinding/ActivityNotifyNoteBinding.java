/*
 * Gives typed access to the notify-note screen's views: a toolbar and shadow, a mode spinner, role
 * and user rows with their value labels, and a notify button. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it builds the binding through
 * the private constructor, so every public field of a returned instance is non-null.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner;

public final class ActivityNotifyNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNotify;

  /**
   * Typed as the app's own spinner class, so bind needs the view under mode_spinner to be that
   * class or a subclass. A plain spinner there would fail at the assignment with a
   * ClassCastException.
   */
  @NonNull
  public final CustomSpinner modeSpinner;

  /**
   * role and user are the LinearLayout rows themselves, separate from the labels roleValueText and
   * userValueText inside them; each row and each label is looked up by its own id.
   */
  @NonNull
  public final LinearLayout role;

  @NonNull
  public final TextView roleValueText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topShadow;

  @NonNull
  public final LinearLayout user;

  @NonNull
  public final TextView userValueText;

  private ActivityNotifyNoteBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNotify, @NonNull CustomSpinner modeSpinner,
      @NonNull LinearLayout role, @NonNull TextView roleValueText, @NonNull Toolbar toolbar,
      @NonNull View topShadow, @NonNull LinearLayout user, @NonNull TextView userValueText) {
    this.rootView = rootView;
    this.buttonNotify = buttonNotify;
    this.modeSpinner = modeSpinner;
    this.role = role;
    this.roleValueText = roleValueText;
    this.toolbar = toolbar;
    this.topShadow = topShadow;
    this.user = user;
    this.userValueText = userValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the returned view is the layout root, then attaches
    // it by hand. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notify_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Recording the id before each lookup means a break exits with id naming the view that was
    // absent, which the code after this block reports.
    missingId: {
      id = R.id.button_notify;
      Button buttonNotify = rootView.findViewById(id);
      if (buttonNotify == null) {
        break missingId;
      }

      id = R.id.mode_spinner;
      CustomSpinner modeSpinner = rootView.findViewById(id);
      if (modeSpinner == null) {
        break missingId;
      }

      id = R.id.role;
      LinearLayout role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.role_value_text;
      TextView roleValueText = rootView.findViewById(id);
      if (roleValueText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.user;
      LinearLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_value_text;
      TextView userValueText = rootView.findViewById(id);
      if (userValueText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all lookups succeed, so a layout with a
      // different root type throws ClassCastException here.
      return new ActivityNotifyNoteBinding((LinearLayout) rootView, buttonNotify, modeSpinner, role,
          roleValueText, toolbar, topShadow, user, userValueText);
    }
    // getResourceName yields the full package:type/entry form, for example ending in
    // id/button_notify, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
