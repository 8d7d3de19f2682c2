/*
 * Binds one row of item_list_call through three variables: call, phoneNumber and isLastItem. Each
 * setter stores its value and then updates only the views it owns. setCall fills the status icon
 * and text through static Call helpers and shows the voicemail icon when there is a recording.
 * setPhoneNumber shows or hides the number, and setIsLastItem hides the divider. The setters are
 * independent, so a row needs all three calls to be fully refreshed when it is reused.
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
import com.lanlavex.fieldpulse.engage.model.Call;

/**
 * Binding for item_list_call: one call of the history; call, phoneNumber and isLastItem are its variables.
 */
public final class ItemListCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callItem;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dividerDuration;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Its tag carries the call's recording, set in setCall.
   */
  @NonNull
  public final ImageView voicemailItem;

  /**
   * Null until setCall runs; a null call still updates the voicemail icon below.
   */
  @Nullable
  private Call call;

  @Nullable
  private String phoneNumber;

  /**
   * Starts false, so the divider stays as the layout declares it until setIsLastItem is called.
   */
  private boolean isLastItem;

  private ItemListCallBinding(@NonNull View root) {
    // No binding component and zero observed fields; views change only when the setters run.
    super(null, root, 0);
    this.callItem = root.findViewById(R.id.callItem);
    this.divider = root.findViewById(R.id.divider);
    this.dividerDuration = root.findViewById(R.id.dividerDuration);
    this.imgStatus = root.findViewById(R.id.imgStatus);
    this.txtDate = root.findViewById(R.id.txtDate);
    this.txtDuration = root.findViewById(R.id.txtDuration);
    this.txtPhone = root.findViewById(R.id.txtPhone);
    this.txtStatus = root.findViewById(R.id.txtStatus);
    this.txtTitle = root.findViewById(R.id.txtTitle);
    this.voicemailItem = root.findViewById(R.id.voicemailItem);
    setRootTag(root);
  }

  @NonNull
  public static ItemListCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCallBinding bind(@NonNull View root) {
    return new ItemListCallBinding(root);
  }

  @Nullable
  public Call getCall() {
    return call;
  }

  /** Shows the call's direction and outcome, and its recording when there is one. */
  public void setCall(@Nullable Call call) {
    this.call = call;
    // With a null call, the status icon, its tint, the status text and its colour keep whatever
    // the row showed before; only the voicemail icon is reset.
    if (call != null) {
      // The same getCallStatus value feeds four helpers, which set the icon, its tint, the label
      // and the label colour, so these views always reflect one status.
      Call.setImageStatus(imgStatus, call.getCallStatus());
      Call.setTint(imgStatus, call.getCallStatus());
      Call.setTextStatus(txtStatus, call.getCallStatus());
      Call.setColor(txtStatus, call.getCallStatus());
      // The recording is kept as the icon's tag, so code that holds only the view can read it back
      // with getTag().
      voicemailItem.setTag(call.getRecording());
    }
    // Checked for every call, null included; for example, a null call or isRecording() false gives
    // GONE, and isRecording() true gives VISIBLE.
    voicemailItem.setVisibility(call != null && call.isRecording() ? View.VISIBLE : View.GONE);
  }

  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(@Nullable String phoneNumber) {
    this.phoneNumber = phoneNumber;
    // setText with null shows an empty field; the visibility line below also hides it.
    txtPhone.setText(phoneNumber);
    // Both null and "" hide the number, and any non-empty string shows it.
    txtPhone.setVisibility(phoneNumber == null || phoneNumber.isEmpty() ? View.GONE : View.VISIBLE);
  }

  public boolean getIsLastItem() {
    return isLastItem;
  }

  /** The last row has no divider under it. */
  public void setIsLastItem(boolean isLastItem) {
    this.isLastItem = isLastItem;
    // For example, true hides the divider of the final row, and false shows it between rows.
    divider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
  }
}
