/*
 * Binds the six views of the service_info_window resource to typed fields through the same
 * inflate-then-bind path: inflate builds the tree and passes its root on, and bind looks each view
 * up and fails fast on the first one missing. The root must be a RelativeLayout, since bind casts
 * it to one.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class ServiceInfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTeam;

  @NonNull
  public final View typeLine;

  /**
   * Arguments are positional and five are TextView, so their order must match the call in bind or
   * fields are silently swapped.
   */
  private ServiceInfoWindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtAddress,
      @NonNull TextView txtEndTime, @NonNull TextView txtServiceName,
      @NonNull TextView txtStartTime, @NonNull TextView txtTeam, @NonNull View typeLine) {
    this.rootView = rootView;
    this.txtAddress = txtAddress;
    this.txtEndTime = txtEndTime;
    this.txtServiceName = txtServiceName;
    this.txtStartTime = txtStartTime;
    this.txtTeam = txtTeam;
    this.typeLine = typeLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; passing true would hand
    // parent to bind instead.
    View root = inflater.inflate(R.layout.service_info_window, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id naming the failed lookup; for example, a missing type_line leaves id at
    // R.id.type_line for the message.
    missingId: {
      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_service_name;
      TextView txtServiceName = rootView.findViewById(id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_team;
      TextView txtTeam = rootView.findViewById(id);
      if (txtTeam == null) {
        break missingId;
      }

      id = R.id.type_line;
      // typeLine is a plain View, so any view type under R.id.type_line satisfies this lookup.
      View typeLine = rootView.findViewById(id);
      if (typeLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ServiceInfoWindowBinding((RelativeLayout) rootView, txtAddress, txtEndTime,
          txtServiceName, txtStartTime, txtTeam, typeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
