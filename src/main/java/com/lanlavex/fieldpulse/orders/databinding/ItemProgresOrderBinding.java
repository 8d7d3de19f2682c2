/*
 * Binding for the list's loading row. It holds no view fields or variables, only the root, and
 * offers inflate for adapters and bind for an existing view.
 */
package com.lanlavex.fieldpulse.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.orders.R;

/**
 * Binding for item_progres_order: the loading row at the end of the order list.
 */
public final class ItemProgresOrderBinding extends ViewDataBinding {
  private ItemProgresOrderBinding(@NonNull View root) {
    super(null, root, 0);
  }

  @NonNull
  public static ItemProgresOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.item_progres_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgresOrderBinding bind(@NonNull View root) {
    return new ItemProgresOrderBinding(root);
  }
}
