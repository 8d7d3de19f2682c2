/*
 * Wires an ItemViewHolder to its row view by finding each annotated field by id and casting it to
 * its type. A click on the frm_status view is routed to the holder's showStatusMenu through a
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind reverses both steps: it
 * nulls the fields and detaches the listener, and it throws if called twice.
 */
package com.lanlavex.fieldpulse.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lanlavex.fieldpulse.R;

public class ScheduleCardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ScheduleCardAdapter.ItemViewHolder target;

    /**
     * The clicked view is kept so unbind can remove the listener from it.
     */
    private View view7f09044a;

    public ScheduleCardAdapter$ItemViewHolder_ViewBinding(final ScheduleCardAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.startTimeText = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'startTimeText'", TextView.class);
        target.endTimeText = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'endTimeText'", TextView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusText'", TextView.class);
        target.statusImage = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImage'", ImageView.class);
        target.teamText = Utils.findRequiredViewAsType(source, R.id.txt_team, "field 'teamText'", TextView.class);
        target.serviceNameText = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'serviceNameText'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'addressText'", TextView.class);
        target.mainView = Utils.findRequiredView(source, R.id.view_menu_holder, "field 'mainView'");
        target.viewRipple = Utils.findRequiredViewAsType(source, com.engage.engage.R.id.customerRipple, "field 'viewRipple'", RippleView.class);
        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", LinearLayout.class);
        target.divider = Utils.findRequiredView(source, com.engage.engage.R.id.divider, "field 'divider'");
        // The description names the method rather than a field, so if frm_status is missing, the
        // error reports that the click handler could not be bound.
        view7f09044a = Utils.findRequiredView(source, R.id.frm_status, "method 'showStatusMenu'");
        view7f09044a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This captures the constructor's final target parameter, not this.target. Because
                // unbind removes this listener, it cannot fire on a holder whose fields were
                // cleared.
                target.showStatusMenu();
            }
        });
    }

    @Override
    public void unbind() {
        ScheduleCardAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startTimeText = null;
        target.endTimeText = null;
        target.statusText = null;
        target.statusImage = null;
        target.teamText = null;
        target.serviceNameText = null;
        target.addressText = null;
        target.mainView = null;
        target.viewRipple = null;
        target.tags = null;
        target.divider = null;

        // Detaching the listener before dropping the reference stops the view from keeping the
        // anonymous listener, and through it the holder, alive.
        view7f09044a.setOnClickListener(null);
        view7f09044a = null;
    }
}
