/*
 * Binds a received message row through two variables, message and isSameDay. setMessage fills the
 * body text and, for a non-null message, rebuilds the attachment views and loads the author's
 * letter image through CustomSetter. setIsSameDay only toggles the date header. The two setters
 * are independent, so both are needed when a row is reused.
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
 * Binding for item_message_received: a message from the customer; message and isSameDay are its variables.
 */
public final class ItemMessageReceivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerDate;

  @NonNull
  public final ImageView imageLetter;

  /**
   * The container that CustomSetter.createImproveView fills with views for the message's media.
   */
  @NonNull
  public final LinearLayout images;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  @Nullable
  private Message message;

  /**
   * Starts false, so the date header shows until setIsSameDay(true) is called.
   */
  private boolean isSameDay;

  private ItemMessageReceivedBinding(@NonNull View root) {
    // No binding component and zero observed fields; updates happen only in the setters.
    super(null, root, 0);
    this.headerDate = root.findViewById(R.id.headerDate);
    this.imageLetter = root.findViewById(R.id.image_letter);
    this.images = root.findViewById(R.id.images);
    this.textMessageBody = root.findViewById(R.id.textMessageBody);
    this.textMessageTime = root.findViewById(R.id.textMessageTime);
    setRootTag(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View root) {
    return new ItemMessageReceivedBinding(root);
  }

  @Nullable
  public Message getMessage() {
    return message;
  }

  /** Shows the text, the attachments and the author's initials. */
  public void setMessage(@Nullable Message message) {
    this.message = message;
    // A null message writes an empty string, so a reused row never keeps old text.
    textMessageBody.setText(message == null ? "" : message.getMessage());
    textMessageBody.setVisibility(message == null || message.isMessage() ? View.GONE : View.VISIBLE);
    // The attachments and initials change only for a non-null message; setMessage(null) leaves
    // those views as they were.
    if (message != null) {
      CustomSetter.createImproveView(images, message.getMedia());
      CustomSetter.loadLetter(imageLetter, message.getAuthor());
    }
  }

  public boolean getIsSameDay() {
    return isSameDay;
  }

  /** The date header shows only above a message of a new day. */
  public void setIsSameDay(boolean isSameDay) {
    this.isSameDay = isSameDay;
    // For example, true hides the header under a message from the same day, and false shows it.
    headerDate.setVisibility(isSameDay ? View.GONE : View.VISIBLE);
  }
}
