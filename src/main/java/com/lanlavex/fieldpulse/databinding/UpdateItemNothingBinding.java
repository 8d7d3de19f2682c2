/*
 * Wraps the update_item_nothing layout, which binds no child views, so the binding only exposes
 * its root. Unlike the other bindings, the root is typed as plain View and bind performs no
 * lookups, so it cannot fail on a missing ID.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class UpdateItemNothingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UpdateItemNothingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_item_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemNothingBinding bind(@NonNull View rootView) {
    // Any View is accepted; the cast to View has no effect.
    return new UpdateItemNothingBinding((View) rootView);
  }
}
