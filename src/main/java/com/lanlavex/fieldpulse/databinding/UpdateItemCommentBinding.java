/*
 * Binds a row on a LinearLayout root with eighteen required children: ten TextViews, three
 * ImageViews and five LinearLayouts. inflate builds the row and passes it to bind, which finds
 * each child by id in constructor order. The first absent child stops bind with an exception
 * naming that id, so a binding that is returned holds no null view. The fields are final and are
 * set once, in the private constructor.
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

public final class UpdateItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final ImageView imgInvoiceStatus;

  @NonNull
  public final ImageView imgServiceStatus;

  @NonNull
  public final ImageView imgSubtaskStatus;

  @NonNull
  public final LinearLayout infoBlockInvoice;

  @NonNull
  public final LinearLayout infoBlockService;

  @NonNull
  public final LinearLayout infoBlockSubtask;

  @NonNull
  public final TextView nameInvoice;

  @NonNull
  public final TextView nameService;

  @NonNull
  public final TextView nameSubtask;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayoutJob;

  @NonNull
  public final TextView timeSubtask;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusSubtask;

  /**
   * Private, so bind is the only way in, and it passes only views it has already found.
   */
  private UpdateItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customer,
      @NonNull LinearLayout customerLayout,
      @NonNull ImageView imgInvoiceStatus,
      @NonNull ImageView imgServiceStatus,
      @NonNull ImageView imgSubtaskStatus,
      @NonNull LinearLayout infoBlockInvoice,
      @NonNull LinearLayout infoBlockService,
      @NonNull LinearLayout infoBlockSubtask,
      @NonNull TextView nameInvoice,
      @NonNull TextView nameService,
      @NonNull TextView nameSubtask,
      @NonNull TextView text,
      @NonNull TextView time,
      @NonNull LinearLayout timeLayoutJob,
      @NonNull TextView timeSubtask,
      @NonNull TextView total,
      @NonNull TextView txtStatus,
      @NonNull TextView txtStatusSubtask) {
    this.rootView = rootView;
    this.customer = customer;
    this.customerLayout = customerLayout;
    this.imgInvoiceStatus = imgInvoiceStatus;
    this.imgServiceStatus = imgServiceStatus;
    this.imgSubtaskStatus = imgSubtaskStatus;
    this.infoBlockInvoice = infoBlockInvoice;
    this.infoBlockService = infoBlockService;
    this.infoBlockSubtask = infoBlockSubtask;
    this.nameInvoice = nameInvoice;
    this.nameService = nameService;
    this.nameSubtask = nameSubtask;
    this.text = text;
    this.time = time;
    this.timeLayoutJob = timeLayoutJob;
    this.timeSubtask = timeSubtask;
    this.total = total;
    this.txtStatus = txtStatus;
    this.txtStatusSubtask = txtStatusSubtask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the row itself and bind searches the right tree.
    // The row is added to the parent only when attachToParent is true, and a null parent then
    // fails at addView.
    View root = inflater.inflate(R.layout.update_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the id of the missing child, which the
    // message after the block reports.
    int id;
    // A failed lookup breaks out of this block, and success returns from inside it, so the throw
    // below runs only on failure.
    missingId: {
      id = R.id.customer;
      TextView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      // customer and customerLayout are separate views, a TextView and a LinearLayout, and each
      // must be present on its own.
      id = R.id.customerLayout;
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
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

      // The three status ImageViews are checked one by one. If only imgSubtaskStatus is absent,
      // bind has already found the invoice and service images and reports the subtask id.
      id = R.id.imgSubtaskStatus;
      ImageView imgSubtaskStatus = rootView.findViewById(id);
      if (imgSubtaskStatus == null) {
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

      // infoBlockSubtask is the last of the three info blocks. A layout that has the invoice and
      // service blocks but lacks this one still fails here.
      id = R.id.infoBlockSubtask;
      LinearLayout infoBlockSubtask = rootView.findViewById(id);
      if (infoBlockSubtask == null) {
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

      id = R.id.nameSubtask;
      TextView nameSubtask = rootView.findViewById(id);
      if (nameSubtask == null) {
        break missingId;
      }

      // text must be a TextView. A view of another type under this id throws ClassCastException on
      // assignment rather than reaching the missing-id message.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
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

      id = R.id.timeSubtask;
      TextView timeSubtask = rootView.findViewById(id);
      if (timeSubtask == null) {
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

      // The last lookup; once it succeeds, no break is left and control reaches the return.
      id = R.id.txtStatusSubtask;
      TextView txtStatusSubtask = rootView.findViewById(id);
      if (txtStatusSubtask == null) {
        break missingId;
      }

      // All eighteen children are present. The root is cast unchecked and must be a LinearLayout,
      // or ClassCastException is thrown here.
      return new UpdateItemCommentBinding((LinearLayout) rootView, customer, customerLayout, imgInvoiceStatus, imgServiceStatus, imgSubtaskStatus, infoBlockInvoice, infoBlockService, infoBlockSubtask, nameInvoice, nameService, nameSubtask, text, time, timeLayoutJob, timeSubtask, total, txtStatus, txtStatusSubtask);
    }
    // Only the first missing id in lookup order is named. For example, with nameSubtask and
    // txtStatus both absent, the message gives nameSubtask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
