/*
 * Binds a layout with a FrameLayout root and no child views looked up by id, so bind has nothing
 * to search for and only casts the root.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class ItemProgresBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemProgresBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the result is the layout itself and not the parent;
    // attaching it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgresBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException on this cast.
    return new ItemProgresBinding((FrameLayout) rootView);
  }
}
