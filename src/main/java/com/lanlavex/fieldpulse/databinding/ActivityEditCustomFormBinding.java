/*
 * Binds the views of the activity_edit_custom_form layout to typed fields so callers skip their
 * own findViewById calls. The inflate overloads build the view tree and hand its root to bind,
 * which finds each required view by id, stops at the first one absent and reports it by resource
 * name. The included loadingLayout view is wrapped in its own LoadingLayoutBinding. Instances come
 * only from bind, so each field refers to a view that was found.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class ActivityEditCustomFormBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers can use it as a LinearLayout
   * without a cast.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor from a lookup that
   * passed its null check.
   */
  public final RadioButton btnStatusCanceled;

  public final RadioButton btnStatusCompleted;

  public final RadioButton btnStatusInProgress;

  public final RadioButton btnStatusNew;

  public final RadioButton btnStatusPending;

  public final LinearLayout content;

  public final LinearLayout fieldBlock;

  /**
   * Holds a nested binding built from the included view, not the raw View.
   */
  public final LoadingLayoutBinding loadingLayout;

  public final RadioGroup statusLayout;

  public final Toolbar toolbar;

  public final TextView txtFormName;

  /**
   * Private, so bind is the only way in and no field can be null.
   */
  private ActivityEditCustomFormBinding(LinearLayout rootView, RadioButton btnStatusCanceled,
      RadioButton btnStatusCompleted, RadioButton btnStatusInProgress, RadioButton btnStatusNew,
      RadioButton btnStatusPending, LinearLayout content, LinearLayout fieldBlock,
      LoadingLayoutBinding loadingLayout, RadioGroup statusLayout, Toolbar toolbar,
      TextView txtFormName) {
    this.rootView = rootView;
    this.btnStatusCanceled = btnStatusCanceled;
    this.btnStatusCompleted = btnStatusCompleted;
    this.btnStatusInProgress = btnStatusInProgress;
    this.btnStatusNew = btnStatusNew;
    this.btnStatusPending = btnStatusPending;
    this.content = content;
    this.fieldBlock = fieldBlock;
    this.loadingLayout = loadingLayout;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.txtFormName = txtFormName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEditCustomFormBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build the root's LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  public static ActivityEditCustomFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false; the parent only supplies LayoutParams, and
    // attaching is done by addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_custom_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditCustomFormBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnStatusCanceled;
      // Lookups run in a fixed order and each failure breaks out at once, so only the first absent
      // view is reported.
      RadioButton btnStatusCanceled = rootView.findViewById(id);
      if (btnStatusCanceled == null) {
        break missingId;
      }

      id = R.id.btnStatusCompleted;
      RadioButton btnStatusCompleted = rootView.findViewById(id);
      if (btnStatusCompleted == null) {
        break missingId;
      }

      id = R.id.btnStatusInProgress;
      RadioButton btnStatusInProgress = rootView.findViewById(id);
      if (btnStatusInProgress == null) {
        break missingId;
      }

      id = R.id.btnStatusNew;
      RadioButton btnStatusNew = rootView.findViewById(id);
      if (btnStatusNew == null) {
        break missingId;
      }

      id = R.id.btnStatusPending;
      RadioButton btnStatusPending = rootView.findViewById(id);
      if (btnStatusPending == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fieldBlock;
      LinearLayout fieldBlock = rootView.findViewById(id);
      if (fieldBlock == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Fetched as a plain View because LoadingLayoutBinding.bind does the typed lookups inside
      // it.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.statusLayout;
      RadioGroup statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFormName;
      TextView txtFormName = rootView.findViewById(id);
      if (txtFormName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; if it is not, this cast throws ClassCastException
      // even when every id was found.
      return new ActivityEditCustomFormBinding((LinearLayout) rootView, btnStatusCanceled,
          btnStatusCompleted, btnStatusInProgress, btnStatusNew, btnStatusPending, content,
          fieldBlock, binding_loadingLayout, statusLayout, toolbar, txtFormName);
    }
    // Turns the stored id into a readable name; if txtFormName were absent the message would end
    // with "com.lanlavex.fieldpulse:id/txtFormName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
