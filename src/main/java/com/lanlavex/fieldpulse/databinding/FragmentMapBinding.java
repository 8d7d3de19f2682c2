/*
 * Turns the fragment_map layout into typed references for its label, user-location layout,
 * progress container and list. inflate builds the tree and passes the root to bind, which resolves
 * each ID in a fixed order and throws on the first one that is absent. Every reference is final
 * and is set once in the private constructor.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView plotLabel;

  @NonNull
  public final LinearLayout plotUserLocation;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView plotLabel,
      @NonNull LinearLayout plotUserLocation, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.plotLabel = plotLabel;
    this.plotUserLocation = plotUserLocation;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout parameters,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers that ask to attach
    // must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was missing. Views later in the order are never searched.
    missingId: {
      id = R.id.plot_label;
      TextView plotLabel = rootView.findViewById(id);
      if (plotLabel == null) {
        break missingId;
      }

      id = R.id.plot_user_location;
      LinearLayout plotUserLocation = rootView.findViewById(id);
      if (plotUserLocation == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMapBinding((RelativeLayout) rootView, plotLabel, plotUserLocation,
          progressLayout, recyclerView);
    }
    // getResourceName returns the package:type/entry form, so a missing list gives a message such
    // as com.lanlavex.fieldpulse:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
