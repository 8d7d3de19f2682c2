/*
 * Binds the fragment_gantt layout to a holder of five views under a RelativeLayout root: two
 * LinearLayouts, a RecyclerView, a HorizontalScrollView and a vertical ScrollView. inflate creates
 * the tree and hands its root to bind. bind looks the children up by id in declaration order and
 * either builds the holder or throws a NullPointerException naming the first missing id. The
 * holder keeps the root, so getRoot returns the exact view bind received.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class FragmentGanttBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollHourGantt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout servicesLayout;

  private FragmentGanttBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarLayout, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollHourGantt, @NonNull ScrollView scrollView,
      @NonNull LinearLayout servicesLayout) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.recyclerView = recyclerView;
    this.scrollHourGantt = scrollHourGantt;
    this.scrollView = scrollView;
    this.servicesLayout = servicesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGanttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGanttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater; with attachToParent true, a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_gantt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGanttBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if recycler_view is missing, id still holds it when the
    // block is left, and scroll_hour_gantt, scrollView and services_layout are never searched.
    missingId: {
      id = R.id.avatar_layout;
      LinearLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_hour_gantt;
      HorizontalScrollView scrollHourGantt = rootView.findViewById(id);
      if (scrollHourGantt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.services_layout;
      LinearLayout servicesLayout = rootView.findViewById(id);
      if (servicesLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentGanttBinding((RelativeLayout) rootView, avatarLayout, recyclerView,
          scrollHourGantt, scrollView, servicesLayout);
    }
    // getResourceName converts the stored integer id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
