/*
 * Exposes the two TextViews of the update_item_create_form layout, whose root is a LinearLayout,
 * as fields. Either inflate overload builds the view tree and ends in bind; callers can also pass
 * a root they inflated themselves to bind. bind checks each required child and throws at once if
 * one is absent.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class UpdateItemCreateFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameForm;

  @NonNull
  public final TextView parent;

  private UpdateItemCreateFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameForm,
      @NonNull TextView parent) {
    this.rootView = rootView;
    this.nameForm = nameForm;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.update_item_create_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemCreateFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.nameForm;
      TextView nameForm = rootView.findViewById(id);
      if (nameForm == null) {
        break missingId;
      }

      id = R.id.parent;
      TextView parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      return new UpdateItemCreateFormBinding((LinearLayout) rootView, nameForm, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
