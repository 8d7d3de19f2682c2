/*
 * Binds the fragment_customer_list layout: a RelativeLayout root with a no-data image and text, a
 * no-data container, a RecyclerView and an included loading layout. bind checks each id in turn
 * and throws a NullPointerException for the first view missing. The included view is wrapped in
 * its own LoadingLayoutBinding before the remaining lookups run. Every id is read from an R class
 * of another package, yet each view must still sit under this root.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class FragmentCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoData;

  private FragmentCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoData, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.engage.engage.R.id.img_no_data;
      ImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.loadingLayout;
      // Looked up as a plain View and only checked for null here; the typed wrapper is made on the
      // next line.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so bind is never handed null. Because it is called before
      // noDataLayout is looked up, any exception it throws surfaces before the later lookups run.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = com.lanlavex.fieldpulse.orders.R.id.no_data_layout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = com.lanlavex.fieldpulse.orders.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, which matches the return type of
      // getRoot.
      return new FragmentCustomerListBinding((RelativeLayout) rootView, imgNoData,
          binding_loadingLayout, noDataLayout, recyclerView, txtNoData);
    }
    // If img_no_data is missing, the block breaks on the very first lookup and the message names
    // img_no_data, whatever else may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
