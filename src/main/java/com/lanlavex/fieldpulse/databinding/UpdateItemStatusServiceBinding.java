/*
 * Binds the update_item_status_service layout, a LinearLayout root with twelve required children,
 * to typed final fields. The inflate overloads build the tree and pass it to bind, which looks up
 * the children by ID in field order and constructs the binding. The first absent child ends bind
 * with a NullPointerException naming its ID.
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

public final class UpdateItemStatusServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customer;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final ImageView imgServiceStatus;

  /**
   * imgServiceStatusNew and imgServiceStatusOld are distinct from imgServiceStatus; each is bound
   * from its own ID, and all three must be present.
   */
  @NonNull
  public final ImageView imgServiceStatusNew;

  @NonNull
  public final ImageView imgServiceStatusOld;

  @NonNull
  public final LinearLayout infoBlockService;

  @NonNull
  public final TextView nameService;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayoutJob;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusNew;

  @NonNull
  public final TextView txtStatusOld;

  /**
   * The thirteen parameters follow field order and bind passes them by position, so reordering
   * fields or parameters must be matched in that call.
   */
  private UpdateItemStatusServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customer,
      @NonNull LinearLayout customerLayout,
      @NonNull ImageView imgServiceStatus,
      @NonNull ImageView imgServiceStatusNew,
      @NonNull ImageView imgServiceStatusOld,
      @NonNull LinearLayout infoBlockService,
      @NonNull TextView nameService,
      @NonNull TextView time,
      @NonNull LinearLayout timeLayoutJob,
      @NonNull TextView txtStatus,
      @NonNull TextView txtStatusNew,
      @NonNull TextView txtStatusOld) {
    this.rootView = rootView;
    this.customer = customer;
    this.customerLayout = customerLayout;
    this.imgServiceStatus = imgServiceStatus;
    this.imgServiceStatusNew = imgServiceStatusNew;
    this.imgServiceStatusOld = imgServiceStatusOld;
    this.infoBlockService = infoBlockService;
    this.nameService = nameService;
    this.time = time;
    this.timeLayoutJob = timeLayoutJob;
    this.txtStatus = txtStatus;
    this.txtStatusNew = txtStatusNew;
    this.txtStatusOld = txtStatusOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemStatusServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemStatusServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; the addView
    // that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.update_item_status_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemStatusServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces twelve nested ifs: a null lookup breaks to the shared error code
    // below with id still set to that lookup's ID.
    missingId: {
      id = R.id.customer;
      TextView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.imgServiceStatus;
      ImageView imgServiceStatus = rootView.findViewById(id);
      if (imgServiceStatus == null) {
        break missingId;
      }

      id = R.id.imgServiceStatusNew;
      ImageView imgServiceStatusNew = rootView.findViewById(id);
      if (imgServiceStatusNew == null) {
        break missingId;
      }

      id = R.id.imgServiceStatusOld;
      ImageView imgServiceStatusOld = rootView.findViewById(id);
      if (imgServiceStatusOld == null) {
        break missingId;
      }

      id = R.id.infoBlockService;
      LinearLayout infoBlockService = rootView.findViewById(id);
      if (infoBlockService == null) {
        break missingId;
      }

      id = R.id.nameService;
      TextView nameService = rootView.findViewById(id);
      if (nameService == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so only the ID matters, not where
      // the time view sits in the hierarchy.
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

      id = R.id.txtStatusNew;
      TextView txtStatusNew = rootView.findViewById(id);
      if (txtStatusNew == null) {
        break missingId;
      }

      id = R.id.txtStatusOld;
      TextView txtStatusOld = rootView.findViewById(id);
      if (txtStatusOld == null) {
        break missingId;
      }

      // All twelve children exist at this point; a root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new UpdateItemStatusServiceBinding((LinearLayout) rootView, customer, customerLayout, imgServiceStatus, imgServiceStatusNew, imgServiceStatusOld, infoBlockService, nameService, time, timeLayoutJob, txtStatus, txtStatusNew, txtStatusOld);
    }
    // For example, a layout lacking only txtStatusOld passes the first eleven checks and arrives
    // here with id equal to R.id.txtStatusOld, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
