/*
 * Binds the fragment_customers layout to a holder of six typed child views. inflate builds the
 * view tree and passes its root to bind. bind looks each child up by id in a fixed order, then
 * either returns a holder with every field set or throws a NullPointerException naming the first
 * id it could not find. getRoot hands back the same root view that bind received.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.core.ui.view.AddFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCustomersBinding implements ViewBinding {
  /**
   * bind casts its view to RelativeLayout, so a root of another type throws ClassCastException
   * before any holder exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddFloatingActionButton btnAdd;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCustomers;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCustomersBinding(@NonNull RelativeLayout rootView,
      @NonNull AddFloatingActionButton btnAdd, @NonNull View shadowTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutCustomers, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.shadowTop = shadowTop;
    this.swipeRefreshLayoutCustomers = swipeRefreshLayoutCustomers;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id; for example, with
    // btn_add present and shadow_top absent, the message names shadow_top and the remaining four
    // ids are never checked.
    missingId: {
      id = R.id.btn_add;
      AddFloatingActionButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      View shadowTop = rootView.findViewById(id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_customers;
      SwipeRefreshLayout swipeRefreshLayoutCustomers = rootView.findViewById(id);
      if (swipeRefreshLayoutCustomers == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCustomersBinding((RelativeLayout) rootView, btnAdd, shadowTop,
          swipeRefreshLayoutCustomers, tabLayout, toolbar, viewPager);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
