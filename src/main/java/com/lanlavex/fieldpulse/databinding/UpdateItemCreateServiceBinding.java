/*
 * Maps the update_item_create_service layout onto seven typed child fields plus its LinearLayout
 * root. inflate builds the view tree from the layout resource and delegates to bind. bind looks up
 * each child by ID under the root and constructs the binding. Any absent child aborts the whole
 * bind with a NullPointerException naming that ID.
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

public final class UpdateItemCreateServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final ImageView imgServiceStatus;

  @NonNull
  public final TextView nameService;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayoutJob;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private so instances only come from bind, which has already checked that each argument was
   * found.
   */
  private UpdateItemCreateServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customer,
      @NonNull ImageView imgServiceStatus,
      @NonNull TextView nameService,
      @NonNull LinearLayout serviceLayout,
      @NonNull TextView time,
      @NonNull LinearLayout timeLayoutJob,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.customer = customer;
    this.imgServiceStatus = imgServiceStatus;
    this.nameService = nameService;
    this.serviceLayout = serviceLayout;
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
  public static UpdateItemCreateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemCreateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root itself rather than the parent,
    // which is what bind expects; the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.update_item_create_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemCreateServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup follows the same pattern: set id, search the root's subtree, break out on null;
    // adding a bound view means one more such step and one more constructor argument.
    missingId: {
      id = R.id.customer;
      TextView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.imgServiceStatus;
      ImageView imgServiceStatus = rootView.findViewById(id);
      if (imgServiceStatus == null) {
        break missingId;
      }

      id = R.id.nameService;
      TextView nameService = rootView.findViewById(id);
      if (nameService == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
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

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new UpdateItemCreateServiceBinding((LinearLayout) rootView, customer, imgServiceStatus, nameService, serviceLayout, time, timeLayoutJob, txtStatus);
    }
    // Reached only by a break, so id is the first ID in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
