/*
 * Binds the update_item_r layout, whose root is a CardView, to ten typed fields, including a
 * CircleImageView and the app's own LetterImageView. inflate creates the tree and passes it to
 * bind, which resolves each child by ID in a fixed order. The cardView field is not a child; it
 * refers to the same CardView as the root.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.LetterImageView;
import de.hdodenhof.circleimageview.CircleImageView;

public final class UpdateItemRBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout backgroundIcon;

  /**
   * Same object as rootView and getRoot(). bind takes it by a cast rather than a lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as CircleImageView, so the element with ID img_avatar must be that class or a subclass;
   * a different widget under that ID fails with a ClassCastException in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LetterImageView imgLetter;

  @NonNull
  public final TextView txtActionTime;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final LinearLayout viewUpdateInfo;

  private UpdateItemRBinding(@NonNull CardView rootView,
      @NonNull FrameLayout backgroundIcon,
      @NonNull CardView cardView,
      @NonNull View divider,
      @NonNull TextView hint,
      @NonNull ImageView icon,
      @NonNull CircleImageView imgAvatar,
      @NonNull LetterImageView imgLetter,
      @NonNull TextView txtActionTime,
      @NonNull TextView txtUserName,
      @NonNull LinearLayout viewUpdateInfo) {
    this.rootView = rootView;
    this.backgroundIcon = backgroundIcon;
    this.cardView = cardView;
    this.divider = divider;
    this.hint = hint;
    this.icon = icon;
    this.imgAvatar = imgAvatar;
    this.imgLetter = imgLetter;
    this.txtActionTime = txtActionTime;
    this.txtUserName = txtUserName;
    this.viewUpdateInfo = viewUpdateInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateItemRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateItemRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView itself, which bind needs to cast;
    // attaching, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.update_item_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateItemRBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundIcon;
      FrameLayout backgroundIcon = rootView.findViewById(id);
      if (backgroundIcon == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for; a root that is not a CardView
      // throws ClassCastException here, before later children are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // These resource IDs use snake_case while the fields are camelCase; the missing-view message
      // reports the resource name, for example img_avatar, not the field name.
      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_letter;
      LetterImageView imgLetter = rootView.findViewById(id);
      if (imgLetter == null) {
        break missingId;
      }

      id = R.id.txt_action_time;
      TextView txtActionTime = rootView.findViewById(id);
      if (txtActionTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.viewUpdateInfo;
      LinearLayout viewUpdateInfo = rootView.findViewById(id);
      if (viewUpdateInfo == null) {
        break missingId;
      }

      return new UpdateItemRBinding((CardView) rootView, backgroundIcon, cardView, divider, hint, icon, imgAvatar, imgLetter, txtActionTime, txtUserName, viewUpdateInfo);
    }
    // Reached only via break; with backgroundIcon checked first, a layout missing every child
    // reports backgroundIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
