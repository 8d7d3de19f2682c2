/*
 * Binds a sent message row through three variables: message, isSameDay and isAvatar. setMessage
 * fills the body, the attachments, the author's letter image and the delivery status icon through
 * CustomSetter. setIsSameDay passes an int straight to the date header's visibility. setIsAvatar
 * styles the bubble and shows or hides the avatar. Each setter touches its own views only, so a
 * reused row needs all three calls.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;
import com.lanlavex.fieldpulse.engage.model.Message;
import com.lanlavex.fieldpulse.engage.util.CustomSetter;

/**
 * Binding for item_message_sent: a message sent from the line; message, isSameDay (the date header's visibility) and isAvatar are its variables.
 */
public final class ItemMessageSentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final ImageView imageLetter;

  @NonNull
  public final LinearLayout images;

  /**
   * The delivery status icon, set from message.getStatus() in setMessage.
   */
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  @Nullable
  private Message message;

  /**
   * Holds a View visibility constant, not a flag; it starts as 0, which equals View.VISIBLE.
   */
  private int isSameDay;

  private boolean isAvatar;

  private ItemMessageSentBinding(@NonNull View root) {
    // No binding component and zero observed fields; the views change only through the setters.
    super(null, root, 0);
    this.bubble = root.findViewById(R.id.bubble);
    this.headerDate = root.findViewById(R.id.headerDate);
    this.imageLetter = root.findViewById(R.id.image_letter);
    this.images = root.findViewById(R.id.images);
    this.imgStatus = root.findViewById(R.id.imgStatus);
    this.textMessageBody = root.findViewById(R.id.textMessageBody);
    this.textMessageTime = root.findViewById(R.id.textMessageTime);
    setRootTag(root);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View root) {
    return new ItemMessageSentBinding(root);
  }

  @Nullable
  public Message getMessage() {
    return message;
  }

  /** Shows the text, the attachments, the delivery status and the author's initials. */
  public void setMessage(@Nullable Message message) {
    this.message = message;
    // A null message clears the body to "", so old text does not stay on a reused row.
    textMessageBody.setText(message == null ? "" : message.getMessage());
    textMessageBody.setVisibility(message == null || message.isMessage() ? View.GONE : View.VISIBLE);
    // For a null message, the attachments, the letter image and the status icon keep their
    // previous content.
    if (message != null) {
      CustomSetter.createImproveView(images, message.getMedia());
      CustomSetter.loadLetter(imageLetter, message.getAuthor());
      // The status icon is set through CustomSetter from the message's own status, so it changes
      // only when setMessage is called again.
      CustomSetter.setImage(imgStatus, message.getStatus());
    }
  }

  public int getIsSameDay() {
    return isSameDay;
  }

  public void setIsSameDay(int isSameDay) {
    this.isSameDay = isSameDay;
    // The int goes straight to setVisibility, so callers must pass View.VISIBLE, View.INVISIBLE or
    // View.GONE; for example, View.GONE hides the header.
    headerDate.setVisibility(isSameDay);
  }

  public boolean getIsAvatar() {
    return isAvatar;
  }

  /** Only the first of a run of messages shows its author. */
  public void setIsAvatar(boolean isAvatar) {
    this.isAvatar = isAvatar;
    // The bubble background depends on the same flag as the avatar, so the two always change
    // together.
    CustomSetter.backGroundMessage(bubble, isAvatar);
    // INVISIBLE rather than GONE keeps the avatar's space in the layout when it is hidden.
    imageLetter.setVisibility(isAvatar ? View.VISIBLE : View.INVISIBLE);
  }
}
