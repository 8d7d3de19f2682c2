/*
 * Gives typed access to the five required views of the header_invoice layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind looks up amount_due,
 * amount_paid, btnDiscount, items_layout and txt_activity in that order and fails with a
 * NullPointerException naming the first one absent.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class HeaderInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final TextView btnDiscount;

  @NonNull
  public final FrameLayout itemsLayout;

  @NonNull
  public final TextView txtActivity;

  private HeaderInvoiceBinding(@NonNull FrameLayout rootView, @NonNull TextView amountDue,
      @NonNull TextView amountPaid, @NonNull TextView btnDiscount,
      @NonNull FrameLayout itemsLayout, @NonNull TextView txtActivity) {
    this.rootView = rootView;
    this.amountDue = amountDue;
    this.amountPaid = amountPaid;
    this.btnDiscount = btnDiscount;
    this.itemsLayout = itemsLayout;
    this.txtActivity = txtActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs.
    // The parent still supplies layout parameters, and addView attaches the root when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup leaves id set to that view's id for the
    // message below.
    missingId: {
      id = R.id.amount_due;
      TextView amountDue = rootView.findViewById(id);
      if (amountDue == null) {
        break missingId;
      }

      id = R.id.amount_paid;
      TextView amountPaid = rootView.findViewById(id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.btnDiscount;
      TextView btnDiscount = rootView.findViewById(id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.items_layout;
      FrameLayout itemsLayout = rootView.findViewById(id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.txt_activity;
      TextView txtActivity = rootView.findViewById(id);
      if (txtActivity == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a FrameLayout root.
      return new HeaderInvoiceBinding((FrameLayout) rootView, amountDue, amountPaid, btnDiscount,
          itemsLayout, txtActivity);
    }
    // For example, a tree without txt_activity gives a message ending in id/txt_activity, the
    // package:type/entry name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
