/*
 * Binding for one order row. Unlike the screen bindings, it can inflate its own layout and it
 * holds four variables. Each setter stores its value and writes straight to the views. setOrder
 * fills the title, customer and status, and setOrderDate sets the date text. Currency and total
 * price are combined into one text by showTotal.
 */
package com.lanlavex.fieldpulse.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.orders.R;
import com.lanlavex.fieldpulse.orders.model.Order;
import com.lanlavex.fieldpulse.orders.util.CustomSetter;

/**
 * Binding for item_order: one order card of the list; order, currency, date and total are its variables.
 */
public final class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final View btnDelete;

  @NonNull
  public final View btnEdit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView totalPriceText;

  @Nullable
  private Order mOrder;

  @Nullable
  private String mCurrency;

  @Nullable
  private String mOrderDate;

  @Nullable
  private String mTotalPrice;

  private ItemOrderBinding(@NonNull View root) {
    super(null, root, 0);
    this.btnDelete = root.findViewById(R.id.btnDelete);
    this.btnEdit = root.findViewById(R.id.btnEdit);
    this.cardView = root.findViewById(R.id.cardView);
    this.customerName = root.findViewById(R.id.customerName);
    this.orderDateText = root.findViewById(R.id.orderDateText);
    this.orderTitle = root.findViewById(R.id.orderTitle);
    this.statusCard = root.findViewById(R.id.statusCard);
    this.totalPriceText = root.findViewById(R.id.totalPriceText);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so the binding wraps the
    // row itself. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View root) {
    return new ItemOrderBinding(root);
  }

  /** Shows the order's title, customer and status. */
  public void setOrder(@Nullable Order order) {
    mOrder = order;
    orderTitle.setText(order == null ? "" : order.getTitle());
    customerName.setText(order == null || order.getCustomer() == null ? "" : order.getCustomer().getPresentationName());
    // The status is set only for a non-null order; a null order leaves the card showing what it
    // had before.
    if (order != null) {
      CustomSetter.INSTANCE.setStatus(statusCard, order.getStatus());
    }
  }

  public void setCurrency(@Nullable String currency) {
    mCurrency = currency;
    // Both setters rebuild the shared text from both stored values, so call order does not matter.
    // For example, currency "$" and total "12.50" show "$12.50" either way, and a null part counts
    // as empty.
    showTotal();
  }

  public void setOrderDate(@Nullable String orderDate) {
    mOrderDate = orderDate;
    // Unlike the other setters, a null date goes straight to setText, which shows it as empty
    // text.
    orderDateText.setText(orderDate);
  }

  public void setTotalPrice(@Nullable String totalPrice) {
    mTotalPrice = totalPrice;
    showTotal();
  }

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  @Nullable
  public String getOrderDate() {
    return mOrderDate;
  }

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  private void showTotal() {
    totalPriceText.setText((mCurrency == null ? "" : mCurrency) + (mTotalPrice == null ? "" : mTotalPrice));
  }
}
