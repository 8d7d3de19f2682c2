package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;
import com.lanlavex.fieldpulse.engage.model.Conversation;
import com.lanlavex.fieldpulse.engage.model.Message;
import com.lanlavex.fieldpulse.model.User;

/**
 * Binding for item_list_chat: one conversation row; conversation, currentUser and isLastItem are its variables.
 */
public final class ItemListChatBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View unreadMark;

  @Nullable
  private Conversation conversation;

  @Nullable
  private User currentUser;

  private boolean isLastItem;

  private ItemListChatBinding(@NonNull View root) {
    super(null, root, 0);
    this.divider = root.findViewById(R.id.divider);
    this.txtDate = root.findViewById(R.id.txtDate);
    this.txtMessage = root.findViewById(R.id.txtMessage);
    this.txtNumber = root.findViewById(R.id.txtNumber);
    this.txtTitle = root.findViewById(R.id.txtTitle);
    this.unreadMark = root.findViewById(R.id.unreadMark);
    setRootTag(root);
  }

  @NonNull
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChatBinding bind(@NonNull View root) {
    return new ItemListChatBinding(root);
  }

  @Nullable
  public Conversation getConversation() {
    return conversation;
  }

  /** Shows the last message and marks it when it is unread. */
  public void setConversation(@Nullable Conversation conversation) {
    this.conversation = conversation;
    Message last = conversation == null ? null : conversation.getLastMessage();
    txtMessage.setText(last == null ? "" : last.getMessage());
    unreadMark.setVisibility(last != null && !last.getRead() ? View.VISIBLE : View.GONE);
  }

  @Nullable
  public User getCurrentUser() {
    return currentUser;
  }

  public void setCurrentUser(@Nullable User currentUser) {
    this.currentUser = currentUser;
  }

  public boolean getIsLastItem() {
    return isLastItem;
  }

  /** The last row has no divider under it. */
  public void setIsLastItem(boolean isLastItem) {
    this.isLastItem = isLastItem;
    divider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
  }
}
