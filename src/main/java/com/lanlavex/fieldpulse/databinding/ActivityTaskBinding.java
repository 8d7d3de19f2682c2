/*
 * Wraps the activity_task layout, rooted at a CoordinatorLayout, in one object whose final fields
 * point at its app bar, tabs, pager, toolbar, dim view and three action-button views. inflate
 * builds the tree and always finishes in bind, which checks all eight ids in a set order and
 * throws on the first one absent, so a returned binding never holds a null field.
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
import com.lanlavex.fieldpulse.ui.views.FloatingActionButton;
import com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * actionComment is this package's custom FloatingActionButton while fab below is Material's, so
   * the two fields are not interchangeable.
   */
  @NonNull
  public final FloatingActionButton actionComment;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionsMenu btnAdd;

  @NonNull
  public final View dimView;

  /**
   * Material's FloatingActionButton is written out in full because the simple name is already
   * imported from com.lanlavex.fieldpulse.ui.views for actionComment.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTaskBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton actionComment, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionsMenu btnAdd, @NonNull View dimView,
      @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionComment = actionComment;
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
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without attaching it; attachment happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup failure breaks to the code after this block, where id still identifies the view
    // being sought.
    missingId: {
      id = R.id.action_comment;
      FloatingActionButton actionComment = rootView.findViewById(id);
      if (actionComment == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // btn_add comes from the com.engage.engage R class and tab_layout and view_pager from the
      // orders one; since matching is by integer, the layout must use those exact values.
      id = com.engage.engage.R.id.btn_add;
      FloatingActionsMenu btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.dim_view;
      View dimView = rootView.findViewById(id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.fab;
      // The declared Material type drives the generic cast of findViewById, so a view at R.id.fab
      // of any other class throws ClassCastException here.
      com.google.android.material.floatingactionbutton.FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = com.lanlavex.fieldpulse.orders.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanlavex.fieldpulse.orders.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed something other than a
      // CoordinatorLayout.
      return new ActivityTaskBinding((CoordinatorLayout) rootView, actionComment, appBar, btnAdd,
          dimView, fab, tabLayout, toolbar, viewPager);
    }
    // Example: if only dim_view is absent, the first three lookups pass, id holds R.id.dim_view,
    // and the message ends in id/dim_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
