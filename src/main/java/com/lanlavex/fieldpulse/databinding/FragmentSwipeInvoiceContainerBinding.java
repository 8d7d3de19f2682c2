/*
 * Binds fragment_swipe_invoice_container, whose CoordinatorLayout root contains a content
 * RelativeLayout, a filter LinearLayout and a separate filter view. inflate produces the tree, and
 * bind resolves content_layout, filter_block and filter_layout in that order. It returns a binding
 * only if all three exist; a missing one ends the search and raises NullPointerException carrying
 * its resource name.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class FragmentSwipeInvoiceContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as a plain View, so any widget class at filter_block passes the lookup.
   */
  @NonNull
  public final View filterBlock;

  @NonNull
  public final LinearLayout filterLayout;

  private FragmentSwipeInvoiceContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View filterBlock,
      @NonNull LinearLayout filterLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.filterBlock = filterBlock;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeInvoiceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching; attachToParent true then calls addView on parent, which
   * must be non-null.
   */
  @NonNull
  public static FragmentSwipeInvoiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_invoice_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeInvoiceContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // For example, if content_layout exists but filter_block does not, id holds filter_block at
    // the break, and filter_layout is never looked up.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filter_block;
      View filterBlock = rootView.findViewById(id);
      if (filterBlock == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentSwipeInvoiceContainerBinding((CoordinatorLayout) rootView, contentLayout,
          filterBlock, filterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
