/*
 * Holds the icon, the text and the clickable area of item_fotter_customer. The caller sets the
 * icon and text and attaches listeners to sendMessageButton; the binding has no variables and only
 * caches the three views found by id.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;

/**
 * Binding for item_fotter_customer: the row under the search results that messages or calls the
 * number typed.
 */
public final class ItemFotterCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener and setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View sendMessageButton;

  @NonNull
  public final TextView text;

  private ItemFotterCustomerBinding(@NonNull View root) {
    // No binding component and no observed fields; the caller writes every value.
    super(null, root, 0);
    this.icon = root.findViewById(R.id.icon);
    this.sendMessageButton = root.findViewById(R.id.sendMessageButton);
    this.text = root.findViewById(R.id.text);
  }

  @NonNull
  public static ItemFotterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so a null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_fotter_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFotterCustomerBinding bind(@NonNull View root) {
    return new ItemFotterCustomerBinding(root);
  }
}
