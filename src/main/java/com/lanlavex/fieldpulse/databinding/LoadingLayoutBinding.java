/*
 * Binds a layout whose root is a FrameLayout with no child views looked up by id. inflate builds
 * the layout and passes it to bind, which checks only that the root is not null and that it is a
 * FrameLayout.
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

/**
 * Binding for loading_layout, the first-load spinner that screens include; it has no views with
 * ids.
 */
public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this test a null root would be stored as the
    // binding's root. The check makes that case fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LoadingLayoutBinding((FrameLayout) rootView);
  }
}
