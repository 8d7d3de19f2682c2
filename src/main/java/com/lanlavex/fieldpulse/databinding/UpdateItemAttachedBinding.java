/*
 * Binds a row on a LinearLayout root with seventeen required children: ten TextViews, three
 * ImageViews and four LinearLayouts. inflate builds the row and gives it to bind, which looks each
 * child up by id in constructor order. Any child that is absent stops bind with an exception
 * naming that id, so every public field of a returned binding is set. The fields are final, and
 * the class keeps no other state.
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

public final class UpdateItemAttachedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final LinearLayout formBlock;

  @NonNull
  public final ImageView iconAction;

  @NonNull
  public final ImageView imgInvoiceStatus;

  @NonNull
  public final ImageView imgServiceStatus;

  @NonNull
  public final LinearLayout infoBlockInvoice;

  @NonNull
  public final LinearLayout infoBlockService;

  @NonNull
  public final TextView mimeType;

  @NonNull
  public final TextView nameFile;

  @NonNull
  public final TextView nameForm;

  @NonNull
  public final TextView nameInvoice;

  @NonNull
  public final TextView nameService;

  /**
   * A TextView with the id parent; it has no link to the ViewGroup parent argument of inflate.
   */
  @NonNull
  public final TextView parent;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayoutJob;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtStatus;

  private UpdateItemAttachedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customer,
      @NonNull LinearLayout formBlock,
      @NonNull ImageView iconAction,
      @NonNull ImageView imgInvoiceStatus,
      @NonNull ImageView imgServiceStatus,
      @NonNull LinearLayout infoBlockInvoice,
      @NonNull LinearLayout infoBlockService,
      @NonNull TextView mimeType,
      @NonNull TextView nameFile,
      @NonNull TextView nameForm,
      @NonNull TextView nameInvoice,
      @NonNull TextView nameService,
      @NonNull TextView parent,
      @NonNull TextView time,
      @NonNull LinearLayout timeLayoutJob,
      @NonNull TextView total,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.customer = customer;
    this.formBlock = formBlock;
    this.iconAction = iconAction;
    this.imgInvoiceStatus = imgInvoiceStatus;
    this.imgServiceStatus = imgServiceStatus;
    this.infoBlockInvoice = infoBlockInvoice;
    this.infoBlockService = infoBlockService;
    this.mimeType = mimeType;
    this.nameFile = nameFile;
    this.nameForm = nameForm;
    this.nameInvoice = nameInvoice;
    this.nameService = nameService;
    this.parent = parent;
    this.time = time;
    this.timeLayoutJob = timeLayoutJob;
    this.total = total;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout parameters. With attachToParent true the
    // row is added by hand, which needs a non-null parent; with false the caller adds it, for
    // example a list adapter.
    View root = inflater.inflate(R.layout.update_item_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemAttachedBinding bind(@NonNull View rootView) {
    // Set before each of the seventeen lookups, so when control leaves the block early it
    // identifies the child that was not found.
    int id;
    // Every failed lookup breaks to the same throw after the block. Falling off the end is
    // impossible, because the last statement inside returns.
    missingId: {
      id = R.id.customer;
      TextView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.formBlock;
      LinearLayout formBlock = rootView.findViewById(id);
      if (formBlock == null) {
        break missingId;
      }

      id = R.id.iconAction;
      // iconAction, imgInvoiceStatus and imgServiceStatus are each checked on their own. If only
      // imgServiceStatus is missing, the first two succeed and id is R.id.imgServiceStatus at the
      // break.
      ImageView iconAction = rootView.findViewById(id);
      if (iconAction == null) {
        break missingId;
      }

      id = R.id.imgInvoiceStatus;
      ImageView imgInvoiceStatus = rootView.findViewById(id);
      if (imgInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.imgServiceStatus;
      ImageView imgServiceStatus = rootView.findViewById(id);
      if (imgServiceStatus == null) {
        break missingId;
      }

      id = R.id.infoBlockInvoice;
      LinearLayout infoBlockInvoice = rootView.findViewById(id);
      if (infoBlockInvoice == null) {
        break missingId;
      }

      id = R.id.infoBlockService;
      LinearLayout infoBlockService = rootView.findViewById(id);
      if (infoBlockService == null) {
        break missingId;
      }

      id = R.id.mimeType;
      // Both ids must resolve to TextViews. A view of another type under this id throws
      // ClassCastException on assignment instead of taking the missing-id path.
      TextView mimeType = rootView.findViewById(id);
      if (mimeType == null) {
        break missingId;
      }

      id = R.id.nameFile;
      TextView nameFile = rootView.findViewById(id);
      if (nameFile == null) {
        break missingId;
      }

      id = R.id.nameForm;
      TextView nameForm = rootView.findViewById(id);
      if (nameForm == null) {
        break missingId;
      }

      id = R.id.nameInvoice;
      TextView nameInvoice = rootView.findViewById(id);
      if (nameInvoice == null) {
        break missingId;
      }

      id = R.id.nameService;
      TextView nameService = rootView.findViewById(id);
      if (nameService == null) {
        break missingId;
      }

      id = R.id.parent;
      // This local shadows nothing, since bind's only parameter is rootView; it becomes the parent
      // field of the new binding.
      TextView parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayoutJob;
      LinearLayout timeLayoutJob = rootView.findViewById(id);
      if (timeLayoutJob == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // All seventeen children were found. The root is cast unchecked and must be a LinearLayout,
      // or ClassCastException is thrown here.
      return new UpdateItemAttachedBinding((LinearLayout) rootView, customer, formBlock, iconAction, imgInvoiceStatus, imgServiceStatus, infoBlockInvoice, infoBlockService, mimeType, nameFile, nameForm, nameInvoice, nameService, parent, time, timeLayoutJob, total, txtStatus);
    }
    // Only the first missing id is reported. For example, if formBlock and total are both absent,
    // the message names formBlock and total is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
