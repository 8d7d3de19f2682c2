/*
 * Binds the fragment_item_list_by_alphabet layout, with a ConstraintLayout root, to a holder of
 * six views. These are a button, an empty-search container, two text views, a RecyclerView and a
 * nested binding for an included loading layout. inflate creates the tree and hands its root to
 * bind, which looks the children up in a fixed order and throws a NullPointerException naming the
 * first id not found. The loading view is found like the others and then wrapped by
 * LoadingLayoutBinding.bind, so callers reach its children through loadingLayout.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class FragmentItemListByAlphabetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createButton;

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

  private FragmentItemListByAlphabetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createButton, @NonNull LinearLayout emptySearchView,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextNotExistItem) {
    this.rootView = rootView;
    this.createButton = createButton;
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
  public static FragmentItemListByAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListByAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_item_list_by_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListByAlphabetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createButton;
      Button createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.emptySearchView;
      LinearLayout emptySearchView = rootView.findViewById(id);
      if (emptySearchView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind on the next line.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is built before no_data_text and the later ids are checked, so if one
      // of those is missing this object is dropped when the exception is thrown.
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

      return new FragmentItemListByAlphabetBinding((ConstraintLayout) rootView, createButton,
          emptySearchView, binding_loadingLayout, noDataText, recyclerView, titleTextNotExistItem);
    }
    // Resolves the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
