/*
 * Gives typed access to the note screen's views: a toolbar, a date label, a scrollable note text
 * field, a settings button with its icon, and two shadow views. Either inflate overload inflates
 * the layout and hands the root to bind. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A successful bind goes through the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.andexert.library.RippleView;
import com.lanlavex.fieldpulse.R;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Plain View with no behaviour of its own in this class; it is checked only to exist, like
   * topShadow.
   */
  @NonNull
  public final View bottomShadowPersonal;

  @NonNull
  public final TextView date;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RippleView settingButton;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final EditText textNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topShadow;

  private ActivityNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomShadowPersonal, @NonNull TextView date,
      @NonNull NestedScrollView scrollView, @NonNull RippleView settingButton,
      @NonNull ImageView settingIcon, @NonNull EditText textNote, @NonNull Toolbar toolbar,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomShadowPersonal = bottomShadowPersonal;
    this.date = date;
    this.scrollView = scrollView;
    this.settingButton = settingButton;
    this.settingIcon = settingIcon;
    this.textNote = textNote;
    this.toolbar = toolbar;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout's own root. The parent only
    // lends layout params, and must be non-null if attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById, so a break out of this block leaves it holding the first
    // view that was not found.
    missingId: {
      id = R.id.bottomShadowPersonal;
      View bottomShadowPersonal = rootView.findViewById(id);
      if (bottomShadowPersonal == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_button;
      RippleView settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.text_note;
      EditText textNote = rootView.findViewById(id);
      if (textNote == null) {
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

      // The root cast to CoordinatorLayout happens only after all lookups pass. A layout whose
      // root has another type throws ClassCastException here rather than the missing-view error.
      return new ActivityNoteBinding((CoordinatorLayout) rootView, bottomShadowPersonal, date,
          scrollView, settingButton, settingIcon, textNote, toolbar, topShadow);
    }
    // Converts the id to its package:type/entry name, for example ending in id/text_note when the
    // note field is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
