/*
 * Binds fragment_swipe_container, a FrameLayout root that holds a list with pull-to-refresh, an
 * action button, empty-state views, a loading group and a shadow view. inflate builds the tree,
 * and bind checks nine children by ID in field order. It wraps the loading child in its own
 * LoadingLayoutBinding and treats the root itself as container. Any missing child stops the checks
 * and throws with its resource name, so a returned binding has every field non-null.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSwipeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton FABButton;

  /**
   * The same FrameLayout as rootView, so container and getRoot() return one object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout fileLoading;

  @NonNull
  public final ImageView imgNoData;

  /**
   * A nested binding built from the view found under the loadingLayout ID, not a plain view.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Held as a plain View, so any view class at topShadow satisfies the lookup.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView txtNoData;

  private FragmentSwipeContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton FABButton, @NonNull FrameLayout container,
      @NonNull LinearLayout fileLoading, @NonNull ImageView imgNoData,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View topShadow, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.FABButton = FABButton;
    this.container = container;
    this.fileLoading = fileLoading;
    this.imgNoData = imgNoData;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topShadow = topShadow;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached; when attachToParent is true, the root is added to parent afterwards, so
   * parent must be non-null then.
   */
  @NonNull
  public static FragmentSwipeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // IDs here are drawn from three R classes: com.engage.engage.R, this package's R and
      // com.lanlavex.fieldpulse.orders.R. Any change to an ID must be made in the class it is read
      // from.
      id = com.engage.engage.R.id.FABButton;
      FloatingActionButton FABButton = rootView.findViewById(id);
      if (FABButton == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be missing; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fileLoading;
      LinearLayout fileLoading = rootView.findViewById(id);
      if (fileLoading == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.img_no_data;
      ImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.loadingLayout;
      // Looked up as a plain View, since only its existence is checked before it is handed to
      // LoadingLayoutBinding.bind.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Any exception thrown inside LoadingLayoutBinding.bind propagates from here unchanged, and
      // the remaining lookups do not run.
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

      id = com.engage.engage.R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.topShadow;
      View topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // Once every lookup has passed, the root is cast again to FrameLayout; this is the same
      // object as container.
      return new FragmentSwipeContainerBinding((FrameLayout) rootView, FABButton, container,
          fileLoading, imgNoData, binding_loadingLayout, noDataLayout, recyclerView,
          swipeRefreshLayout, topShadow, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
