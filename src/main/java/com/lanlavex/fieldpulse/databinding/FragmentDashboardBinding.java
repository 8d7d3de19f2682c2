/*
 * Binds the fragment_dashboard layout, whose root must be a LinearLayout, to a holder with one
 * ImageView. inflate creates the tree and passes its root to bind, which finds img_profile_icon or
 * throws a NullPointerException naming it, so the field is never null on a returned binding.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfileIcon;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfileIcon) {
    this.rootView = rootView;
    this.imgProfileIcon = imgProfileIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself only when asked, so a null parent is
    // allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_profile_icon;
      ImageView imgProfileIcon = rootView.findViewById(id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((LinearLayout) rootView, imgProfileIcon);
    }
    // With a single lookup, a failure here always reports img_profile_icon, resolved to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
