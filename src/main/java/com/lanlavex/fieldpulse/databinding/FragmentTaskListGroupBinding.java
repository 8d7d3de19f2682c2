/*
 * Wraps the views of the fragment_task_list_group layout so callers get typed references instead
 * of repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by id and passes them to the private constructor. A binding
 * exists only once every child was found, so all public fields are set and stay fixed for its
 * lifetime. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * RelativeLayout.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.AddFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTaskListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddFloatingActionButton btnAdd;

  @NonNull
  public final FrameLayout listFragment;

  @NonNull
  public final View shadowList;

  @NonNull
  public final View shadowViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTaskListGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AddFloatingActionButton btnAdd, @NonNull FrameLayout listFragment,
      @NonNull View shadowList, @NonNull View shadowViewPager, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.listFragment = listFragment;
    this.shadowList = shadowList;
    this.shadowViewPager = shadowViewPager;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent is passed only so the root gets layout
   * params from it. Attaching, when asked, is done afterwards by addView. With attachToParent true
   * and a null parent, that addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentTaskListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and the first null result breaks out of this block
    // with id still holding that view's id. For example, if shadow_list is absent, btn_add and
    // list_fragment have already been found but are dropped, and the error names shadow_list.
    missingId: {
      id = com.engage.engage.R.id.btn_add;
      AddFloatingActionButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.list_fragment;
      FrameLayout listFragment = rootView.findViewById(id);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.shadow_list;
      View shadowList = rootView.findViewById(id);
      if (shadowList == null) {
        break missingId;
      }

      id = R.id.shadow_view_pager;
      View shadowViewPager = rootView.findViewById(id);
      if (shadowViewPager == null) {
        break missingId;
      }

      id = com.lanlavex.fieldpulse.orders.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.lanlavex.fieldpulse.orders.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTaskListGroupBinding((RelativeLayout) rootView, btnAdd, listFragment,
          shadowList, shadowViewPager, tabLayout, viewPager);
    }
    // Reached only through a break, so id is the id of the first missing view. getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
