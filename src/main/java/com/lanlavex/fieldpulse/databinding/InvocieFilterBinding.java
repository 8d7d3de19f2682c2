/*
 * Holds references to the four FilterButton views and the RadioGroup of the invocie_filter layout,
 * whose root is a LinearLayout. inflate builds the layout and hands the root to bind, which checks
 * btn_dueDate, btn_id, btn_invoicedDate, btn_openedDate and layout_filters in that order. The
 * first view not found stops the search and is named in a NullPointerException; otherwise an
 * instance holding all five is returned.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.FilterButton;

public final class InvocieFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterButton btnDueDate;

  @NonNull
  public final FilterButton btnId;

  @NonNull
  public final FilterButton btnInvoicedDate;

  @NonNull
  public final FilterButton btnOpenedDate;

  @NonNull
  public final RadioGroup layoutFilters;

  private InvocieFilterBinding(@NonNull LinearLayout rootView, @NonNull FilterButton btnDueDate,
      @NonNull FilterButton btnId, @NonNull FilterButton btnInvoicedDate,
      @NonNull FilterButton btnOpenedDate, @NonNull RadioGroup layoutFilters) {
    this.rootView = rootView;
    this.btnDueDate = btnDueDate;
    this.btnId = btnId;
    this.btnInvoicedDate = btnInvoicedDate;
    this.btnOpenedDate = btnOpenedDate;
    this.layoutFilters = layoutFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvocieFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvocieFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is the layout root. The parent,
    // when given, only shapes the root's layout parameters, and a true attachToParent requires
    // one.
    View root = inflater.inflate(R.layout.invocie_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvocieFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.btn_dueDate;
      FilterButton btnDueDate = rootView.findViewById(id);
      if (btnDueDate == null) {
        break missingId;
      }

      id = R.id.btn_id;
      FilterButton btnId = rootView.findViewById(id);
      if (btnId == null) {
        break missingId;
      }

      id = R.id.btn_invoicedDate;
      FilterButton btnInvoicedDate = rootView.findViewById(id);
      if (btnInvoicedDate == null) {
        break missingId;
      }

      id = R.id.btn_openedDate;
      FilterButton btnOpenedDate = rootView.findViewById(id);
      if (btnOpenedDate == null) {
        break missingId;
      }

      id = R.id.layout_filters;
      RadioGroup layoutFilters = rootView.findViewById(id);
      if (layoutFilters == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new InvocieFilterBinding((LinearLayout) rootView, btnDueDate, btnId, btnInvoicedDate,
          btnOpenedDate, layoutFilters);
    }
    // For example, a tree without layout_filters gives a message ending in id/layout_filters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
