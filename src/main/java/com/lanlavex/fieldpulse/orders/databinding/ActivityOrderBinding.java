/*
 * Gives the order details screen direct handles to its views. The private constructor resolves
 * each id once, and bind, the only entry point, wraps a root the caller already inflated. Data is
 * shown through plain TextViews and a Spinner, so the activity writes text and selection into them
 * itself. The binding keeps no order state and observes nothing.
 */
package com.lanlavex.fieldpulse.orders.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlavex.fieldpulse.orders.R;
import com.lanlavex.fieldpulse.orders.ui.views.fab.FloatingActionsMenu;

/**
 * Binding for activity_order: one order with its status, dates, links, items and pricing.
 */
public final class ActivityOrderBinding extends ViewDataBinding {
  /**
   * bottomSheet, dimView, estimate, invoice, itemHeader and pricingBlock are typed only as View,
   * so members of their actual classes need a cast.
   */
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView createAt;

  @NonNull
  public final LinearLayout customerBlock;

  @NonNull
  public final TextView deliveryAddress;

  /**
   * Each status value has its own ProgressBar: delivery date, delivery time, order status, payment
   * status and received. One can show loading while the others stay hidden.
   */
  @NonNull
  public final ProgressBar deliveryDateStatusProgressBar;

  @NonNull
  public final ProgressBar deliveryTimeStatusProgressBar;

  @NonNull
  public final View dimView;

  @NonNull
  public final View estimate;

  @NonNull
  public final LinearLayout expectedDateBlock;

  @NonNull
  public final TextView expectedDeliveryAtDate;

  @NonNull
  public final TextView expectedTime;

  @NonNull
  public final LinearLayout expectedTimeBlock;

  /**
   * fab is the module's own FloatingActionsMenu, not the Material FloatingActionButton that the
   * list screen uses.
   */
  @NonNull
  public final FloatingActionsMenu fab;

  @NonNull
  public final TextView hintAddress;

  @NonNull
  public final View invoice;

  @NonNull
  public final View itemHeader;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout linkBlockInvoice;

  @NonNull
  public final LinearLayout linkBlockJob;

  @NonNull
  public final LinearLayout linkBlockProject;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ProgressBar orderStatusProgressBar;

  @NonNull
  public final ProgressBar paymentStatusProgressBar;

  @NonNull
  public final View pricingBlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView receivedDate;

  @NonNull
  public final LinearLayout receivedDateBlock;

  @NonNull
  public final ProgressBar receivedProgressBar;

  /**
   * A NestedScrollView, which takes part in nested scrolling with parents and children that
   * support it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView statusBlock;

  /**
   * The binding sets neither an adapter nor a selection listener on this Spinner; both come from
   * the caller.
   */
  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final TextView supplierName;

  /**
   * The lowercase name matches the id R.id.swiperefresh, the same id the list fragment's binding
   * looks up.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView titleEstimate;

  @NonNull
  public final TextView titleOrder;

  /**
   * The AndroidX AppCompat Toolbar, the type setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAssignedUserName;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtOrderTitle;

  /**
   * The invoice link has two text views, a name and a title, while the job and project links each
   * have only a title view.
   */
  @NonNull
  public final TextView txtRelatedInvoiceName;

  @NonNull
  public final TextView txtRelatedInvoiceTitle;

  @NonNull
  public final TextView txtRelatedJobTitle;

  @NonNull
  public final TextView txtRelatedProjectTitle;

  private ActivityOrderBinding(@NonNull View root) {
    // No binding component and zero observed fields, so nothing is re-bound when data changes.
    super(null, root, 0);
    // Each lookup is cast to its field's type at assignment. A view of another class under that id
    // throws ClassCastException during construction, and an absent id leaves the field null.
    this.bottomSheet = root.findViewById(R.id.bottomSheet);
    this.contentLayout = root.findViewById(R.id.contentLayout);
    this.createAt = root.findViewById(R.id.createAt);
    this.customerBlock = root.findViewById(R.id.customerBlock);
    this.deliveryAddress = root.findViewById(R.id.deliveryAddress);
    this.deliveryDateStatusProgressBar = root.findViewById(R.id.deliveryDateStatusProgressBar);
    this.deliveryTimeStatusProgressBar = root.findViewById(R.id.deliveryTimeStatusProgressBar);
    this.dimView = root.findViewById(R.id.dimView);
    this.estimate = root.findViewById(R.id.estimate);
    this.expectedDateBlock = root.findViewById(R.id.expectedDateBlock);
    this.expectedDeliveryAtDate = root.findViewById(R.id.expectedDeliveryAtDate);
    this.expectedTime = root.findViewById(R.id.expectedTime);
    this.expectedTimeBlock = root.findViewById(R.id.expectedTimeBlock);
    this.fab = root.findViewById(R.id.fab);
    this.hintAddress = root.findViewById(R.id.hintAddress);
    this.invoice = root.findViewById(R.id.invoice);
    this.itemHeader = root.findViewById(R.id.itemHeader);
    this.itemsLayout = root.findViewById(R.id.itemsLayout);
    this.linkBlockInvoice = root.findViewById(R.id.linkBlockInvoice);
    this.linkBlockJob = root.findViewById(R.id.linkBlockJob);
    this.linkBlockProject = root.findViewById(R.id.linkBlockProject);
    this.orderNumber = root.findViewById(R.id.orderNumber);
    this.orderStatusProgressBar = root.findViewById(R.id.orderStatusProgressBar);
    this.paymentStatusProgressBar = root.findViewById(R.id.paymentStatusProgressBar);
    this.pricingBlock = root.findViewById(R.id.pricingBlock);
    this.progressBar = root.findViewById(R.id.progressBar);
    this.receivedDate = root.findViewById(R.id.receivedDate);
    this.receivedDateBlock = root.findViewById(R.id.receivedDateBlock);
    this.receivedProgressBar = root.findViewById(R.id.receivedProgressBar);
    this.scrollView = root.findViewById(R.id.scrollView);
    this.statusBlock = root.findViewById(R.id.statusBlock);
    this.statusSpinner = root.findViewById(R.id.statusSpinner);
    this.supplierName = root.findViewById(R.id.supplierName);
    this.swiperefresh = root.findViewById(R.id.swiperefresh);
    this.titleEstimate = root.findViewById(R.id.titleEstimate);
    this.titleOrder = root.findViewById(R.id.titleOrder);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.txtAssignedUserName = root.findViewById(R.id.txtAssignedUserName);
    this.txtCustomerName = root.findViewById(R.id.txtCustomerName);
    this.txtOrderTitle = root.findViewById(R.id.txtOrderTitle);
    this.txtRelatedInvoiceName = root.findViewById(R.id.txtRelatedInvoiceName);
    this.txtRelatedInvoiceTitle = root.findViewById(R.id.txtRelatedInvoiceTitle);
    this.txtRelatedJobTitle = root.findViewById(R.id.txtRelatedJobTitle);
    this.txtRelatedProjectTitle = root.findViewById(R.id.txtRelatedProjectTitle);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View root) {
    // Builds a new binding on every call, repeating all the lookups; nothing is cached on the root
    // view.
    return new ActivityOrderBinding(root);
  }
}
