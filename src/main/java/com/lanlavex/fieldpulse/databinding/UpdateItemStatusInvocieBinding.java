/*
 * Binds the update_item_status_invocie layout, a LinearLayout root with six required children, to
 * final public fields. Instances are created only by bind, which the two inflate overloads call
 * after inflating the layout. bind either returns a binding whose every field is non-null or
 * throws, naming the first missing ID.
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

public final class UpdateItemStatusInvocieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInvoiceStatus;

  @NonNull
  public final LinearLayout infoBlock;

  @NonNull
  public final TextView nameInvoice;

  @NonNull
  public final TextView newStatus;

  @NonNull
  public final TextView oldStatus;

  @NonNull
  public final TextView total;

  /**
   * Arguments are stored as given; the constructor does no checks of its own and relies on bind
   * having rejected nulls.
   */
  private UpdateItemStatusInvocieBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInvoiceStatus,
      @NonNull LinearLayout infoBlock,
      @NonNull TextView nameInvoice,
      @NonNull TextView newStatus,
      @NonNull TextView oldStatus,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.imgInvoiceStatus = imgInvoiceStatus;
    this.infoBlock = infoBlock;
    this.nameInvoice = nameInvoice;
    this.newStatus = newStatus;
    this.oldStatus = oldStatus;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemStatusInvocieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is valid.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemStatusInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_item_status_invocie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemStatusInvocieBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID first and then looks it up, so the error path always sees the ID of
    // the lookup that just failed.
    missingId: {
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

      id = R.id.nameInvoice;
      TextView nameInvoice = rootView.findViewById(id);
      if (nameInvoice == null) {
        break missingId;
      }

      id = R.id.newStatus;
      TextView newStatus = rootView.findViewById(id);
      if (newStatus == null) {
        break missingId;
      }

      id = R.id.oldStatus;
      TextView oldStatus = rootView.findViewById(id);
      if (oldStatus == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new UpdateItemStatusInvocieBinding((LinearLayout) rootView, imgInvoiceStatus, infoBlock, nameInvoice, newStatus, oldStatus, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
