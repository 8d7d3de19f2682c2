/*
 * Binds the service screen's coordinator layout to typed fields: the app bar, a tab layout with
 * its view pager, a swipe-refresh container, three floating action menus, a dim overlay, a
 * status-bar view, a tags row, the toolbar and the offline status bar. inflate loads the layout
 * and gives its root to bind. bind looks up twelve views in order and builds the binding only when
 * every one of them is found. The first missing id ends the search with a NullPointerException
 * naming that resource. getRoot returns the CoordinatorLayout at the top.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnAdd, btnAddFile and fab share the FloatingActionsMenu type, so they are told apart only by
   * the id each was found under.
   */
  @NonNull
  public final FloatingActionsMenu btnAdd;

  @NonNull
  public final FloatingActionsMenu btnAddFile;

  /**
   * Typed as a plain View, so bind accepts any view class under dim_view. The same holds for
   * statusBar.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final FloatingActionsMenu fab;

  @NonNull
  public final FrameLayout offlineStatusBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutJob;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tagsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityServiceBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionsMenu btnAdd, @NonNull FloatingActionsMenu btnAddFile,
      @NonNull View dimView, @NonNull FloatingActionsMenu fab,
      @NonNull FrameLayout offlineStatusBar, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutJob, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tagsView, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.btnAddFile = btnAddFile;
    this.dimView = dimView;
    this.fab = fab;
    this.offlineStatusBar = offlineStatusBar;
    this.statusBar = statusBar;
    this.swipeRefreshLayoutJob = swipeRefreshLayoutJob;
    this.tabLayout = tabLayout;
    this.tagsView = tagsView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent. With
    // attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup, so after a break it names the first view that was absent. For
    // example, if tags_view is missing, toolbar and view_pager are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The constant comes from another R class. Because findViewById compares integers, it must
      // equal the btn_add id used in activity_service.
      id = com.engage.engage.R.id.btn_add;
      FloatingActionsMenu btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_file;
      FloatingActionsMenu btnAddFile = rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.dim_view;
      View dimView = rootView.findViewById(id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionsMenu fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.offline_status_bar;
      FrameLayout offlineStatusBar = rootView.findViewById(id);
      if (offlineStatusBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_job;
      SwipeRefreshLayout swipeRefreshLayoutJob = rootView.findViewById(id);
      if (swipeRefreshLayoutJob == null) {
        break missingId;
      }

      // The tab layout and view pager ids also come from a separate R class, and the same
      // integer-match rule applies to both.
      id = com.lanlavex.fieldpulse.orders.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tags_view;
      LinearLayout tagsView = rootView.findViewById(id);
      if (tagsView == null) {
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

      // The three FloatingActionsMenu arguments are adjacent, so swapping btnAdd, btnAddFile or
      // fab would still compile but bind the wrong menu. The cast requires a CoordinatorLayout
      // root.
      return new ActivityServiceBinding((CoordinatorLayout) rootView, appBar, btnAdd, btnAddFile,
          dimView, fab, offlineStatusBar, statusBar, swipeRefreshLayoutJob, tabLayout, tagsView,
          toolbar, viewPager);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
