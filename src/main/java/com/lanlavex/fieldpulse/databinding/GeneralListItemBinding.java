/*
 * Binds the general_list_item layout, a FrameLayout root holding an ImageView and a TextView, to
 * typed fields. inflate creates the view tree and hands it to bind. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class GeneralListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRightIndicator;

  @NonNull
  public final TextView txtItemName;

  private GeneralListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgRightIndicator, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.imgRightIndicator = imgRightIndicator;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends the root its layout params without the inflater attaching it; the root is added
   * to parent only by the addView below, and only when attachToParent is true.
   */
  @NonNull
  public static GeneralListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // img_right_indicator is looked up before txt_item_name, so a tree missing both reports
    // img_right_indicator.
    missingId: {
      id = R.id.img_right_indicator;
      ImageView imgRightIndicator = rootView.findViewById(id);
      if (imgRightIndicator == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise this cast throws ClassCastException.
      return new GeneralListItemBinding((FrameLayout) rootView, imgRightIndicator, txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
