/*
 * Supplies the data-binding implementation for the send-order screen, which has views but no bound
 * variables or observable fields. Its constructor has mapBindings collect nine id-tagged views
 * plus the root into a ten-slot array, using the indices in sViewsWithIds, and hands them to the
 * superclass. After that, rebinding only sets and clears a dirty flag, because executeBindings has
 * no expressions to apply.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.engage.engage.R;

public class ActivitySendOrderBindingImpl extends ActivitySendOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills. Slot 0 holds the
        // root, which is why ten slots are requested for nine ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.lanlavex.fieldpulse.R.id.send_progress, 2);
        sViewsWithIds.put(com.lanlavex.fieldpulse.R.id.scroll_view, 3);
        sViewsWithIds.put(com.airbnb.lottie.R.id.content, 4);
        sViewsWithIds.put(R.id.email_to, 5);
        sViewsWithIds.put(R.id.cc, 6);
        sViewsWithIds.put(com.lanlavex.fieldpulse.R.id.bcc, 7);
        sViewsWithIds.put(R.id.subject_line, 8);
        sViewsWithIds.put(R.id.email_body, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySendOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySendOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast picks a slot set above, for
        // example bindings[7] is the bcc view and bindings[1] the toolbar, and the order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.lanlavex.fieldpulse.ui.views.MutedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker data binding places on the root view. setRootTag
        // then stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 as the only pending change. requestRebind runs after the lock is
                // released and schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
