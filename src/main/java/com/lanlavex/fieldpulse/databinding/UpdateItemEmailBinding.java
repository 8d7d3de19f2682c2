/*
 * Exposes the two TextViews of the update_item_email layout, whose root is a LinearLayout, as
 * final fields. inflate produces the view tree and calls bind. bind looks up both children and
 * throws a NullPointerException naming the first one not found.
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

public final class UpdateItemEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView subject;

  private UpdateItemEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView email,
      @NonNull TextView subject) {
    this.rootView = rootView;
    this.email = email;
    this.subject = subject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both email and subject are absent, only email is
      // reported.
      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      // Both children are known to be non-null here, which the @NonNull field annotations rely on.
      return new UpdateItemEmailBinding((LinearLayout) rootView, email, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
