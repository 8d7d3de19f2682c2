/*
 * Binds the fragment_item_list_by_tags layout, with a ConstraintLayout root, to a holder of ten
 * fields. They include a FlexboxLayout, a MaxHeightScrollView, two RecyclerViews, a LinearLayout,
 * a nested ConstraintLayout, two TextViews, a divider View and a nested binding for an included
 * loading layout. inflate builds the tree and passes its root to bind, which resolves the ids in
 * declaration order and throws a NullPointerException naming the first one absent. Every lookup
 * must succeed before the constructor runs, so each public field is non-null on any returned
 * holder.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.core.ui.view.MaxHeightScrollView;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentItemListByTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1Secondary;

  @NonNull
  public final FlexboxLayout flexboxTagsLayout;

  @NonNull
  public final TextView fullNameHintSecondary;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final MaxHeightScrollView scrollTagsLayout;

  @NonNull
  public final LinearLayout tagBlock;

  @NonNull
  public final TextView txtNoData;

  private FragmentItemListByTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1Secondary, @NonNull FlexboxLayout flexboxTagsLayout,
      @NonNull TextView fullNameHintSecondary, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTags, @NonNull MaxHeightScrollView scrollTagsLayout,
      @NonNull LinearLayout tagBlock, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.divider1Secondary = divider1Secondary;
    this.flexboxTagsLayout = flexboxTagsLayout;
    this.fullNameHintSecondary = fullNameHintSecondary;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewTags = recyclerViewTags;
    this.scrollTagsLayout = scrollTagsLayout;
    this.tagBlock = tagBlock;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListByTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListByTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_list_by_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListByTagsBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable, and a break leaves it on the failing one. For example,
    // with divider1_secondary and flexboxTagsLayout present but full_name_hint_secondary absent,
    // the message names full_name_hint_secondary and the other seven ids are not searched.
    missingId: {
      id = R.id.divider1_secondary;
      View divider1Secondary = rootView.findViewById(id);
      if (divider1Secondary == null) {
        break missingId;
      }

      id = R.id.flexboxTagsLayout;
      FlexboxLayout flexboxTagsLayout = rootView.findViewById(id);
      if (flexboxTagsLayout == null) {
        break missingId;
      }

      id = R.id.full_name_hint_secondary;
      TextView fullNameHintSecondary = rootView.findViewById(id);
      if (fullNameHintSecondary == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Only the included view's presence is checked here; LoadingLayoutBinding.bind on the next
      // line resolves its children.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built before the remaining six lookups, so it is discarded if any of them later fails.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.no_data_layout;
      ConstraintLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTags;
      RecyclerView recyclerViewTags = rootView.findViewById(id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      // findViewById casts to the declared type, so a view of another class under this id fails
      // with ClassCastException rather than returning null.
      id = R.id.scrollTagsLayout;
      MaxHeightScrollView scrollTagsLayout = rootView.findViewById(id);
      if (scrollTagsLayout == null) {
        break missingId;
      }

      id = R.id.tagBlock;
      LinearLayout tagBlock = rootView.findViewById(id);
      if (tagBlock == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; every argument has passed its null check
      // by this point.
      return new FragmentItemListByTagsBinding((ConstraintLayout) rootView, divider1Secondary,
          flexboxTagsLayout, fullNameHintSecondary, binding_loadingLayout, noDataLayout, recyclerView,
          recyclerViewTags, scrollTagsLayout, tagBlock, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
