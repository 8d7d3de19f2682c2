/*
 * Gives the order list fragment its six views, each resolved once by id. inflate builds the layout
 * detached and adds it to the parent only when asked, while bind wraps an existing root.
 */
package com.lanlavex.fieldpulse.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlavex.fieldpulse.orders.R;

/**
 * Binding for order_list_fragment: the order list with its filter bar, empty text and add button.
 */
public final class OrderListFragmentBinding extends ViewDataBinding {
  /**
   * The Material FloatingActionButton, not the FloatingActionsMenu used on the order screen.
   */
  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final LinearLayout filterBlock;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private OrderListFragmentBinding(@NonNull View root) {
    super(null, root, 0);
    this.btnAdd = root.findViewById(R.id.btnAdd);
    this.filterBlock = root.findViewById(R.id.filterBlock);
    this.loadingLayout = root.findViewById(R.id.loadingLayout);
    this.noDataText = root.findViewById(R.id.noDataText);
    // The binding sets no adapter or layout manager on this RecyclerView; the fragment must set
    // both before rows appear.
    this.recyclerView = root.findViewById(R.id.recyclerView);
    this.swiperefresh = root.findViewById(R.id.swiperefresh);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    // From Fragment.onCreateView, pass false: the fragment manager adds the returned view to the
    // container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View root) {
    return new OrderListFragmentBinding(root);
  }
}
