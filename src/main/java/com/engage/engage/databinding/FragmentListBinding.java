/*
 * Exposes the views of fragment_list: a swipe-to-refresh container around a RecyclerView, a
 * progress bar, and a no-data layout with its text. The binding declares no variables, so the
 * caller switches between the list, loading and empty states itself by changing these views'
 * visibility. Views are found once in the constructor and the root is tagged with the binding.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.engage.engage.R;

/**
 * Binding for fragment_list: a refreshable list with its empty and loading states.
 */
public final class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textNoData;

  private FragmentListBinding(@NonNull View root) {
    // No binding component and no observed fields: the binding only caches view references.
    super(null, root, 0);
    this.noDataLayout = root.findViewById(R.id.noDataLayout);
    this.progressBar = root.findViewById(R.id.progressBar);
    // The field is camel case, but the layout id is recycler_view; a rename in the layout must be
    // matched here.
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.swipeContainer = root.findViewById(R.id.swipeContainer);
    this.textNoData = root.findViewById(R.id.textNoData);
    // Tags the root with this binding, so later lookups from the view return this same object.
    setRootTag(root);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View root) {
    return new FragmentListBinding(root);
  }
}
