/*
 * Binds the fragment_customer_data layout, a LinearLayout root holding one PieView and seven
 * TextViews, to typed fields. Both inflate overloads end in bind. bind finds each view under the
 * root in field order and throws a NullPointerException naming the first id it cannot find. When
 * all eight views are present, bind builds the binding through the private constructor, so each
 * field is assigned once and is never null.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.PieView;

public final class FragmentCustomerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so its result is cast to PieView on assignment; the element with
   * revenue_progress must be a PieView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PieView revenueProgress;

  @NonNull
  public final TextView txtCompletedServices;

  @NonNull
  public final TextView txtDue;

  @NonNull
  public final TextView txtIncompletedServices;

  @NonNull
  public final TextView txtPaid;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalRevenue;

  @NonNull
  public final TextView txtTotalServices;

  private FragmentCustomerDataBinding(@NonNull LinearLayout rootView,
      @NonNull PieView revenueProgress, @NonNull TextView txtCompletedServices,
      @NonNull TextView txtDue, @NonNull TextView txtIncompletedServices, @NonNull TextView txtPaid,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalRevenue,
      @NonNull TextView txtTotalServices) {
    this.rootView = rootView;
    this.revenueProgress = revenueProgress;
    this.txtCompletedServices = txtCompletedServices;
    this.txtDue = txtDue;
    this.txtIncompletedServices = txtIncompletedServices;
    this.txtPaid = txtPaid;
    this.txtTotal = txtTotal;
    this.txtTotalRevenue = txtTotalRevenue;
    this.txtTotalServices = txtTotalServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_data, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDataBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.revenue_progress;
      PieView revenueProgress = rootView.findViewById(id);
      if (revenueProgress == null) {
        break missingId;
      }

      id = R.id.txt_completed_services;
      TextView txtCompletedServices = rootView.findViewById(id);
      if (txtCompletedServices == null) {
        break missingId;
      }

      id = R.id.txt_due;
      TextView txtDue = rootView.findViewById(id);
      if (txtDue == null) {
        break missingId;
      }

      id = R.id.txt_incompleted_services;
      TextView txtIncompletedServices = rootView.findViewById(id);
      if (txtIncompletedServices == null) {
        break missingId;
      }

      id = R.id.txt_paid;
      TextView txtPaid = rootView.findViewById(id);
      if (txtPaid == null) {
        break missingId;
      }

      // This id comes from com.lanlavex.fieldpulse.orders.R. The view must still sit under this
      // root for bind to succeed.
      id = com.lanlavex.fieldpulse.orders.R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_revenue;
      TextView txtTotalRevenue = rootView.findViewById(id);
      if (txtTotalRevenue == null) {
        break missingId;
      }

      id = R.id.txt_total_services;
      TextView txtTotalServices = rootView.findViewById(id);
      if (txtTotalServices == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, which matches the return type of
      // getRoot.
      return new FragmentCustomerDataBinding((LinearLayout) rootView, revenueProgress,
          txtCompletedServices, txtDue, txtIncompletedServices, txtPaid, txtTotal, txtTotalRevenue,
          txtTotalServices);
    }
    // For example, if txt_due is absent, the lookups for revenue_progress and
    // txt_completed_services pass, id is left as R.id.txt_due, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
