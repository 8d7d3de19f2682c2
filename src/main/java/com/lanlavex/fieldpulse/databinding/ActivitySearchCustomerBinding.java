/*
 * Binds the customer-search screen's layout to typed fields. inflate loads the layout and hands
 * its root to bind. bind looks up ten views by id and calls the private constructor only when
 * every one of them is found. The binding keeps no other state, so callers read the public final
 * fields directly, and getRoot returns the layout's top view. A missing view makes bind throw
 * before any object is created, so a partly filled binding is never returned.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.AddFloatingActionButton;

public final class ActivitySearchCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddFloatingActionButton btnAdd;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final FrameLayout offlineStatusBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  private ActivitySearchCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull AddFloatingActionButton btnAdd, @NonNull ImageView clearSearch,
      @NonNull ImageView imgNoData, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout noDataLayout, @NonNull FrameLayout offlineStatusBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull Toolbar toolbar, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clearSearch = clearSearch;
    this.imgNoData = imgNoData;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.offlineStatusBar = offlineStatusBar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so after a break it holds exactly the view that was
    // absent. For example, if searchEditText is missing, id is that constant, and toolbar and
    // txtNoData are never searched.
    missingId: {
      // findViewById matches only the integer value, so this constant, though read from another R
      // class, must equal the id the layout gives the add button.
      id = com.lanlavex.fieldpulse.orders.R.id.btnAdd;
      AddFloatingActionButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.img_no_data;
      ImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.loadingLayout;
      // Found as a plain View because the binding object for it is built on the next line, not
      // taken from the tree.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = com.engage.engage.R.id.noDataLayout;
      ConstraintLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.offline_status_bar;
      FrameLayout offlineStatusBar = rootView.findViewById(id);
      if (offlineStatusBar == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout's top view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySearchCustomerBinding((LinearLayout) rootView, btnAdd, clearSearch,
          imgNoData, binding_loadingLayout, noDataLayout, offlineStatusBar, recyclerView,
          searchEditText, toolbar, txtNoData);
    }
    // getResourceName turns the int id back into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
