/*
 * Binds the fragment_timesheet_overview layout, whose root is a FrameLayout, to six typed fields:
 * two RecyclerViews, a SwipeRefreshLayout, and a no-data group made of a LinearLayout, an
 * ImageView and a TextView. inflate creates the tree and passes its root to bind. bind resolves
 * every child by id and only then calls the private constructor, so an instance never holds a null
 * view. Callers reach the root through getRoot, typed as FrameLayout.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class FragmentTimesheetOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerDaysView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtNoData;

  private FragmentTimesheetOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgNoData, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView recyclerDaysView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.noDataLayout = noDataLayout;
    this.recyclerDaysView = recyclerDaysView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimesheetOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the root's layout params during inflation; the tree is added to parent by
   * addView only when attachToParent is true, and a null parent with true throws a
   * NullPointerException there.
   */
  @NonNull
  public static FragmentTimesheetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timesheet_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimesheetOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Six lookups run in order, img_no_data first and txt_no_data last. If, for example,
    // recycler_days_view is absent, id is left at that value and the two views already found are
    // discarded before the exception is built.
    missingId: {
      id = com.engage.engage.R.id.img_no_data;
      ImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      id = com.lanlavex.fieldpulse.orders.R.id.no_data_layout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_days_view;
      RecyclerView recyclerDaysView = rootView.findViewById(id);
      if (recyclerDaysView == null) {
        break missingId;
      }

      // This RecyclerView comes from a different id than recyclerDaysView above, so the two fields
      // always point at separate lookups.
      id = com.lanlavex.fieldpulse.orders.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // recyclerDaysView and recyclerView share a type, so swapping their places in this argument
      // list would still compile but bind each field to the other list. The cast requires a
      // FrameLayout root.
      return new FragmentTimesheetOverviewBinding((FrameLayout) rootView, imgNoData, noDataLayout,
          recyclerDaysView, recyclerView, swipeRefreshLayout, txtNoData);
    }
    // id still holds the first id that was not found; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
