/*
 * Ties the activity_template_list layout, rooted at a LinearLayout, to ten fields, one of which is
 * a LoadingLayoutBinding built from the view with id loadingLayout rather than a plain view.
 * inflate builds the tree and hands its root to bind; bind resolves each id in a set order, binds
 * the loading view through LoadingLayoutBinding.bind, and throws on the first id it cannot find. A
 * binding is only constructed after every step passes, so no field is null.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.AddFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddFloatingActionButton btnAdd;

  @NonNull
  public final TextView btnAddGrouping;

  @NonNull
  public final View dividerTaxed;

  @NonNull
  public final LinearLayout isGroupLayout;

  /**
   * A nested binding object built from the view with id loadingLayout, not a View itself.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchMaterial switchIsGroup;

  @NonNull
  public final TextView textGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  private ActivityTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull AddFloatingActionButton btnAdd, @NonNull TextView btnAddGrouping,
      @NonNull View dividerTaxed, @NonNull LinearLayout isGroupLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwitchMaterial switchIsGroup, @NonNull TextView textGroup, @NonNull Toolbar toolbar,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddGrouping = btnAddGrouping;
    this.dividerTaxed = dividerTaxed;
    this.isGroupLayout = isGroupLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.switchIsGroup = switchIsGroup;
    this.textGroup = textGroup;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateListBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, leaving id set to the lookup that failed.
    missingId: {
      id = com.engage.engage.R.id.btn_add;
      AddFloatingActionButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_grouping;
      TextView btnAddGrouping = rootView.findViewById(id);
      if (btnAddGrouping == null) {
        break missingId;
      }

      id = R.id.divider_taxed;
      View dividerTaxed = rootView.findViewById(id);
      if (dividerTaxed == null) {
        break missingId;
      }

      id = R.id.is_group_layout;
      LinearLayout isGroupLayout = rootView.findViewById(id);
      if (isGroupLayout == null) {
        break missingId;
      }

      // The loading view is fetched as a plain View and checked for null before being bound, so a
      // missing loadingLayout is reported here under its own id.
      id = com.engage.engage.R.id.loadingLayout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // This nested binding is built before recycler_view and the later ids are checked, so it is
      // discarded if any of them is missing.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = com.lanlavex.fieldpulse.orders.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_is_group;
      SwitchMaterial switchIsGroup = rootView.findViewById(id);
      if (switchIsGroup == null) {
        break missingId;
      }

      id = R.id.text_group;
      TextView textGroup = rootView.findViewById(id);
      if (textGroup == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // binding_loadingLayout, not the raw view, goes into the loadingLayout field; the root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTemplateListBinding((LinearLayout) rootView, btnAdd, btnAddGrouping,
          dividerTaxed, isGroupLayout, binding_loadingLayout, recyclerView, switchIsGroup, textGroup,
          toolbar, txtNoData);
    }
    // Example: a layout with everything but switch_is_group passes six lookups, then fails with id
    // equal to R.id.switch_is_group and a message ending in id/switch_is_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
