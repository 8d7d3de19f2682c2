/*
 * Binds the freemium_message_dialog layout to typed fields: TextViews named buttonNo, buttonYes
 * and text, a RelativeLayout named layout, and a LinearLayout named layoutButtonQuery, all under a
 * RelativeLayout root. inflate creates the views and passes the root to bind. bind checks each id
 * in turn and constructs the binding only when all five are present, otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class FreemiumMessageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  /**
   * findViewById also matches the view it is called on, so this field is rootView itself if the
   * root carries this id, and a descendant otherwise.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutButtonQuery;

  @NonNull
  public final TextView text;

  private FreemiumMessageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layoutButtonQuery, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.layout = layout;
    this.layoutButtonQuery = layoutButtonQuery;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreemiumMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreemiumMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freemium_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreemiumMessageDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field order and stop at the first null; for example, a layout lacking
    // button_yes fails with that name even if layout_button_query and text are also absent.
    missingId: {
      id = R.id.button_no;
      TextView buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      TextView buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_button_query;
      LinearLayout layoutButtonQuery = rootView.findViewById(id);
      if (layoutButtonQuery == null) {
        break missingId;
      }

      // The id values come from whichever R class each line names; a lookup succeeds when the
      // inflated tree holds a view with that numeric id.
      id = butterknife.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException
      // here.
      return new FreemiumMessageDialogBinding((RelativeLayout) rootView, buttonNo, buttonYes,
          layout, layoutButtonQuery, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
