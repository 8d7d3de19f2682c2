// Stand-in for com.tuann:floatingactionbuttonexpandable (not served): a floating button with an icon and a label, as material's extended FAB.
package com.tuann.floatingactionbuttonexpandable;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class FloatingActionButtonExpandable extends ExtendedFloatingActionButton {
    public FloatingActionButtonExpandable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
