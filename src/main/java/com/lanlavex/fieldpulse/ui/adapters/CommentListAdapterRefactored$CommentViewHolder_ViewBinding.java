/*
 * Looks up each view of a comment row by its id and stores it in the matching field of a
 * CommentViewHolder, and unbind later sets those fields back to null. Each lookup is a required
 * one, so the constructor throws on a row that lacks any listed id. unbind may run only once per
 * binding, and after it the holder keeps no view references.
 */
package com.lanlavex.fieldpulse.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.LetterImageView;

public class CommentListAdapterRefactored$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CommentListAdapterRefactored.CommentViewHolder target;

  public CommentListAdapterRefactored$CommentViewHolder_ViewBinding(
      CommentListAdapterRefactored.CommentViewHolder target, View source) {
    this.target = target;

    // The description string names the target field, so a missing id or a wrong view type reports
    // which field failed.
    target.commentText = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'commentText'", TextView.class);
    target.serviceNameText = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'serviceNameText'", TextView.class);
    target.serviceTimeText = Utils.findRequiredViewAsType(source, R.id.txt_service_time, "field 'serviceTimeText'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatarView'", ImageView.class);
    target.letterView = Utils.findRequiredViewAsType(source, R.id.img_letter, "field 'letterView'", LetterImageView.class);
    target.actionTime = Utils.findRequiredViewAsType(source, R.id.txt_action_time, "field 'actionTime'", TextView.class);
    target.actionName = Utils.findRequiredViewAsType(source, R.id.txt_action_name, "field 'actionName'", TextView.class);
    // These three are stored as plain View, so no view type is checked for them.
    target.serviceData = Utils.findRequiredView(source, R.id.service_data, "field 'serviceData'");
    target.divider = Utils.findRequiredView(source, com.engage.engage.R.id.divider, "field 'divider'");
    target.bottomStick = Utils.findRequiredView(source, R.id.bottom_stick, "field 'bottomStick'");
  }

  @Override
  public void unbind() {
    CommentListAdapterRefactored.CommentViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentText = null;
    target.serviceNameText = null;
    target.serviceTimeText = null;
    target.avatarView = null;
    target.letterView = null;
    target.actionTime = null;
    target.actionName = null;
    target.serviceData = null;
    target.divider = null;
    target.bottomStick = null;
  }
}
