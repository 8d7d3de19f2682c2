/*
 * Binds fragment_schedule_day_view, pairing the custom DayView with a RecyclerView under a
 * RelativeLayout root. inflate creates the tree, and bind resolves both children. It returns a
 * binding only when each child is found and otherwise throws with the missing view's resource
 * name.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.dayview.DayView;

public final class FragmentScheduleDayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DayView, so the view at day_view must be that class, or the assignment from
   * findViewById throws ClassCastException.
   */
  @NonNull
  public final DayView dayView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentScheduleDayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DayView dayView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached; it is added to parent only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static FragmentScheduleDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDayViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // day_view is read from this package's R class, while recycler_view below comes from
      // com.lanlavex.fieldpulse.orders.R.
      id = R.id.day_view;
      DayView dayView = rootView.findViewById(id);
      if (dayView == null) {
        break missingId;
      }

      id = com.lanlavex.fieldpulse.orders.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentScheduleDayViewBinding((RelativeLayout) rootView, dayView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
