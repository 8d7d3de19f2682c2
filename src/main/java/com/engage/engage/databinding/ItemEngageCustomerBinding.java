/*
 * Binds item_engage_customer to an ICustomer through the customer variable. setCustomer stores the
 * object and writes its full name into the name view. The number view is a public field that the
 * caller fills. Views are looked up once in the constructor.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;
import com.lanlavex.fieldpulse.engage.model.ICustomer;

/**
 * Binding for item_engage_customer: a customer row; customer is its variable.
 */
public final class ItemEngageCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerNumber;

  /**
   * Null until setCustomer is first called, and again after setCustomer(null).
   */
  @Nullable
  private ICustomer customer;

  private ItemEngageCustomerBinding(@NonNull View root) {
    // No binding component and no observed fields: the name is written only when setCustomer runs,
    // not when the customer object changes later.
    super(null, root, 0);
    this.txtCustomerName = root.findViewById(R.id.txtCustomerName);
    this.txtCustomerNumber = root.findViewById(R.id.txtCustomerNumber);
  }

  @NonNull
  public static ItemEngageCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_engage_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngageCustomerBinding bind(@NonNull View root) {
    return new ItemEngageCustomerBinding(root);
  }

  @Nullable
  public ICustomer getCustomer() {
    return customer;
  }

  /** Shows the customer's name. */
  public void setCustomer(@Nullable ICustomer customer) {
    // The value is stored first, so getCustomer returns it even when it is null.
    this.customer = customer;
    // A null customer writes an empty string instead of leaving the last row's name, which matters
    // when a recycled row is rebound; for example, setCustomer(null) shows "".
    txtCustomerName.setText(customer == null ? "" : customer.getFullName());
  }
}
