/*
 * Looks up each view a schedule card row needs from the inflated row view and stores it in the
 * matching field of an ItemViewHolderRefactored, then clears those same fields on unbind. The
 * constructor does every lookup at once, and Utils throws when an id is missing or the view is of
 * the wrong class, quoting the field name in the message. unbind may run only once: it drops its
 * own reference to the holder first, so a second call throws IllegalStateException.
 */
package com.lanlavex.fieldpulse.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;

public class ScheduleCardAdapter$ItemViewHolderRefactored_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ScheduleCardAdapter.ItemViewHolderRefactored target;

  public ScheduleCardAdapter$ItemViewHolderRefactored_ViewBinding(
      ScheduleCardAdapter.ItemViewHolderRefactored target, View source) {
    this.target = target;

    // Ids here come from three different R classes, and each one must match an id present in the
    // inflated row layout, or construction fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtTimeStart = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.timeStart, "field 'txtTimeStart'", TextView.class);
    target.txtTimeEnd = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.timeEnd, "field 'txtTimeEnd'", TextView.class);
    target.dividerTime = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.dividerTime, "field 'dividerTime'", TextView.class);
    target.imgCustomer = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.imgCustomer, "field 'imgCustomer'", ImageView.class);
    target.txtCustomer = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.customer, "field 'txtCustomer'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.imgLocation, "field 'imgLocation'", ImageView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.address, "field 'txtAddress'", TextView.class);
    target.txtMember = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.member, "field 'txtMember'", TextView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.tags, "field 'tagsLayout'", LinearLayout.class);
    target.viewRipple = Utils.findRequiredViewAsType(source, com.engage.engage.R.id.customerRipple, "field 'viewRipple'", RippleView.class);
    // divider is kept as a plain View, so no type check is made for it.
    target.divider = Utils.findRequiredView(source, com.engage.engage.R.id.divider, "field 'divider'");
    target.locationLayout = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleCardAdapter.ItemViewHolderRefactored target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field stops the holder from referencing the row views. The set of fields
    // cleared here must stay the same as the set bound in the constructor.
    target.title = null;
    target.txtStatus = null;
    target.txtTimeStart = null;
    target.txtTimeEnd = null;
    target.dividerTime = null;
    target.imgCustomer = null;
    target.txtCustomer = null;
    target.imgLocation = null;
    target.txtAddress = null;
    target.txtMember = null;
    target.tagsLayout = null;
    target.viewRipple = null;
    target.divider = null;
    target.locationLayout = null;
  }
}
