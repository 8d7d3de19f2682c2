/*
 * Holds typed references to the eight required views of the update_item_create_invocie layout,
 * whose root is a LinearLayout. Both inflate overloads create the view tree and hand it to bind,
 * and bind also works on a tree inflated elsewhere. bind resolves each child in a fixed order and
 * returns a binding only when all are found, so every public field is non-null afterwards.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class UpdateItemCreateInvocieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgInvoiceStatus;

  @NonNull
  public final LinearLayout infoBlock;

  @NonNull
  public final LinearLayout mainBlock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameInvoice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView total;

  private UpdateItemCreateInvocieBinding(@NonNull LinearLayout rootView,
      @NonNull View divider,
      @NonNull ImageView imgInvoiceStatus,
      @NonNull LinearLayout infoBlock,
      @NonNull LinearLayout mainBlock,
      @NonNull TextView name,
      @NonNull TextView nameInvoice,
      @NonNull TextView price,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgInvoiceStatus = imgInvoiceStatus;
    this.infoBlock = infoBlock;
    this.mainBlock = mainBlock;
    this.name = name;
    this.nameInvoice = nameInvoice;
    this.price = price;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemCreateInvocieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemCreateInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.update_item_create_invocie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemCreateInvocieBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing; because of this order, a layout lacking both price and total reports price.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgInvoiceStatus;
      ImageView imgInvoiceStatus = rootView.findViewById(id);
      if (imgInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.infoBlock;
      LinearLayout infoBlock = rootView.findViewById(id);
      if (infoBlock == null) {
        break missingId;
      }

      id = R.id.mainBlock;
      LinearLayout mainBlock = rootView.findViewById(id);
      if (mainBlock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameInvoice;
      TextView nameInvoice = rootView.findViewById(id);
      if (nameInvoice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      return new UpdateItemCreateInvocieBinding((LinearLayout) rootView, divider, imgInvoiceStatus, infoBlock, mainBlock, name, nameInvoice, price, total);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
