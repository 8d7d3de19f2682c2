/*
 * Binds the fragment_item_list_reece layout, with a ConstraintLayout root, to a holder of five
 * fields. These are an empty-search container, two text views, a RecyclerView and a nested binding
 * for an included loading layout. inflate creates the tree and passes its root to bind, which
 * resolves the ids in a fixed order and throws a NullPointerException naming the first missing
 * one. A returned holder therefore has all five fields set.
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

public final class FragmentItemListReeceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptySearchView;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextNotExistItem;

  private FragmentItemListReeceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptySearchView, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextNotExistItem) {
    this.rootView = rootView;
    this.emptySearchView = emptySearchView;
    this.loadingLayout = loadingLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.titleTextNotExistItem = titleTextNotExistItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListReeceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListReeceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_item_list_reece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListReeceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptySearchView;
      LinearLayout emptySearchView = rootView.findViewById(id);
      if (emptySearchView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // The included loading view is located as a plain View and then wrapped by
      // LoadingLayoutBinding.bind, which gives access to its children.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Created before no_data_text, recyclerView and title_text_not_exist_item are checked, so it
      // is thrown away if any of them is absent.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_not_exist_item;
      TextView titleTextNotExistItem = rootView.findViewById(id);
      if (titleTextNotExistItem == null) {
        break missingId;
      }

      return new FragmentItemListReeceBinding((ConstraintLayout) rootView, emptySearchView,
          binding_loadingLayout, noDataText, recyclerView, titleTextNotExistItem);
    }
    // id still holds the lookup that returned null, for example title_text_not_exist_item when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
