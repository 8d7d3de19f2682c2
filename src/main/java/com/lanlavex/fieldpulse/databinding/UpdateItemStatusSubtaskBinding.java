/*
 * Wraps the views of the update_item_status_subtask layout so callers reach them as typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds every child by ID
 * and checks that it exists before building an instance, so a constructed binding never holds a
 * null view. The layout's root must be a LinearLayout, because bind casts to it.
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

public final class UpdateItemStatusSubtaskBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is set only through the private constructor, which bind calls after all nine
   * lookups succeed.
   */
  @NonNull
  public final ImageView imgServiceStatus;

  @NonNull
  public final ImageView imgServiceStatusNew;

  @NonNull
  public final ImageView imgServiceStatusOld;

  @NonNull
  public final LinearLayout infoSubtaskBlock;

  @NonNull
  public final TextView nameSubtask;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusNew;

  @NonNull
  public final TextView txtStatusOld;

  private UpdateItemStatusSubtaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgServiceStatus,
      @NonNull ImageView imgServiceStatusNew,
      @NonNull ImageView imgServiceStatusOld,
      @NonNull LinearLayout infoSubtaskBlock,
      @NonNull TextView nameSubtask,
      @NonNull TextView time,
      @NonNull TextView txtStatus,
      @NonNull TextView txtStatusNew,
      @NonNull TextView txtStatusOld) {
    this.rootView = rootView;
    this.imgServiceStatus = imgServiceStatus;
    this.imgServiceStatusNew = imgServiceStatusNew;
    this.imgServiceStatusOld = imgServiceStatusOld;
    this.infoSubtaskBlock = infoSubtaskBlock;
    this.nameSubtask = nameSubtask;
    this.time = time;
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
  public static UpdateItemStatusSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup from which to build layout params for the
    // root; those come from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemStatusSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate with attach true
    // returns the parent rather than the new view, and bind needs the layout's own root; the
    // parent still supplies layout params. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.update_item_status_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemStatusSubtaskBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each break leaves it at the first missing view, so if both
    // imgServiceStatusNew and time are absent, the error names only imgServiceStatusNew.
    int id;
    missingId: {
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

      id = R.id.infoSubtaskBlock;
      LinearLayout infoSubtaskBlock = rootView.findViewById(id);
      if (infoSubtaskBlock == null) {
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

      return new UpdateItemStatusSubtaskBinding((LinearLayout) rootView, imgServiceStatus, imgServiceStatusNew, imgServiceStatusOld, infoSubtaskBlock, nameSubtask, time, txtStatus, txtStatusNew, txtStatusOld);
    }
    // Turns the numeric ID into its package:type/name resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
