/*
 * Binds a row on a LinearLayout root with nine required children: four TextViews, one ImageView,
 * three LinearLayouts and a plain View. inflate builds the row and hands it to bind, which looks
 * each child up by id in the order listed. At the first child not found, bind stops and throws an
 * exception carrying that id's resource name, so a binding it returns never holds a null view.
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

public final class UpdateItemAssignedServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgServiceStatus;

  @NonNull
  public final LinearLayout infoBlockService;

  @NonNull
  public final LinearLayout mainBlock;

  @NonNull
  public final TextView nameService;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayoutJob;

  @NonNull
  public final TextView txtStatus;

  private UpdateItemAssignedServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customer,
      @NonNull View divider,
      @NonNull ImageView imgServiceStatus,
      @NonNull LinearLayout infoBlockService,
      @NonNull LinearLayout mainBlock,
      @NonNull TextView nameService,
      @NonNull TextView time,
      @NonNull LinearLayout timeLayoutJob,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.customer = customer;
    this.divider = divider;
    this.imgServiceStatus = imgServiceStatus;
    this.infoBlockService = infoBlockService;
    this.mainBlock = mainBlock;
    this.nameService = nameService;
    this.time = time;
    this.timeLayoutJob = timeLayoutJob;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemAssignedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemAssignedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself while still sizing it against the
    // parent. The row is added afterwards only when attachToParent is true, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.update_item_assigned_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemAssignedServiceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before every lookup, so after a break it
    // names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump to one shared throw instead of repeating the
    // throw nine times.
    missingId: {
      id = R.id.customer;
      TextView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any kind with this id passes. The other
      // lookups assign to a specific widget type, and a view of another type with that id throws
      // ClassCastException on assignment.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgServiceStatus;
      ImageView imgServiceStatus = rootView.findViewById(id);
      if (imgServiceStatus == null) {
        break missingId;
      }

      id = R.id.infoBlockService;
      LinearLayout infoBlockService = rootView.findViewById(id);
      if (infoBlockService == null) {
        break missingId;
      }

      id = R.id.mainBlock;
      LinearLayout mainBlock = rootView.findViewById(id);
      if (mainBlock == null) {
        break missingId;
      }

      id = R.id.nameService;
      TextView nameService = rootView.findViewById(id);
      if (nameService == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new UpdateItemAssignedServiceBinding((LinearLayout) rootView, customer, divider, imgServiceStatus, infoBlockService, mainBlock, nameService, time, timeLayoutJob, txtStatus);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form for the message. For
    // example, with customer and time both absent, only customer is reported, because its lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
