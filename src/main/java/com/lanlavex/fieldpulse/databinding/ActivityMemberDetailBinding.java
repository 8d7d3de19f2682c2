/*
 * Gives typed access to the member detail screen's views: an app bar with toolbar and tabs, a view
 * pager, two floating action menus, two mini action buttons and a dim overlay. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each view by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * builds the binding through the private constructor, so every field is non-null afterwards.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlavex.fieldpulse.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMemberDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * actionService and actionTask share a type and sit side by side in the constructor, so bind
   * must pass them in this declared order or the buttons would be silently swapped.
   */
  @NonNull
  public final com.lanlavex.fieldpulse.ui.views.FloatingActionButtonMini actionService;

  @NonNull
  public final com.lanlavex.fieldpulse.ui.views.FloatingActionButtonMini actionTask;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu btnAdd;

  @NonNull
  public final View dimView;

  /**
   * Same type as btnAdd but found under its own id, so the layout must contain two distinct menus,
   * and both are required.
   */
  @NonNull
  public final com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu fab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMemberDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull com.lanlavex.fieldpulse.ui.views.FloatingActionButtonMini actionService,
      @NonNull com.lanlavex.fieldpulse.ui.views.FloatingActionButtonMini actionTask,
      @NonNull AppBarLayout appBar, @NonNull com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu btnAdd,
      @NonNull View dimView, @NonNull com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu fab,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionService = actionService;
    this.actionTask = actionTask;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.dimView = dimView;
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params. Attaching happens below, and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each lookup lets a break carry the failing id out of this block to the
    // error below.
    missingId: {
      id = R.id.action_service;
      com.lanlavex.fieldpulse.ui.views.FloatingActionButtonMini actionService = rootView.findViewById(id);
      if (actionService == null) {
        break missingId;
      }

      id = R.id.action_task;
      com.lanlavex.fieldpulse.ui.views.FloatingActionButtonMini actionTask = rootView.findViewById(id);
      if (actionTask == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.dim_view;
      View dimView = rootView.findViewById(id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.fab;
      com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every lookup has succeeded, so a
      // layout with another root type fails with a ClassCastException at this point.
      return new ActivityMemberDetailBinding((CoordinatorLayout) rootView, actionService, actionTask,
          appBar, btnAdd, dimView, fab, tabLayout, toolbar, viewPager);
    }
    // Resolves the id to its package:type/entry name, for example ending in id/view_pager, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
