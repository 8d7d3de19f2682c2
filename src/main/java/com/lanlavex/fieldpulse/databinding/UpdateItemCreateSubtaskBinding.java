/*
 * Gives typed access to the six required child views of the update_item_create_subtask layout,
 * whose root is a LinearLayout. The constructor is private and every field is final, so instances
 * come only from bind, called directly or through inflate. bind walks the children in a fixed
 * order and either returns a complete binding or throws.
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

public final class UpdateItemCreateSubtaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServiceStatus;

  @NonNull
  public final LinearLayout mainBlock;

  @NonNull
  public final TextView nameSubtask;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView txtStatus;

  private UpdateItemCreateSubtaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgServiceStatus,
      @NonNull LinearLayout mainBlock,
      @NonNull TextView nameSubtask,
      @NonNull TextView time,
      @NonNull LinearLayout timeLayout,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgServiceStatus = imgServiceStatus;
    this.mainBlock = mainBlock;
    this.nameSubtask = nameSubtask;
    this.time = time;
    this.timeLayout = timeLayout;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemCreateSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root receives no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemCreateSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_item_create_subtask, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps the return value equal to the
      // new root; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemCreateSubtaskBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all of its descendants and returns the first match it
    // finds.
    missingId: {
      id = R.id.imgServiceStatus;
      ImageView imgServiceStatus = rootView.findViewById(id);
      if (imgServiceStatus == null) {
        break missingId;
      }

      id = R.id.mainBlock;
      LinearLayout mainBlock = rootView.findViewById(id);
      if (mainBlock == null) {
        break missingId;
      }

      id = R.id.nameSubtask;
      TextView nameSubtask = rootView.findViewById(id);
      if (nameSubtask == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      return new UpdateItemCreateSubtaskBinding((LinearLayout) rootView, imgServiceStatus, mainBlock, nameSubtask, time, timeLayout, txtStatus);
    }
    // The message joins a fixed prefix and the resource name; for example, if time is absent the
    // message ends with :id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
