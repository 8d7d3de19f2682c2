/*
 * Holds three views of an edit screen as final fields: an expandable floating action button, a
 * GridLayout and a toolbar. The class is abstract, so only a subclass can build it, by finding
 * those views and passing them to the protected constructor.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

public abstract class ActivityMultiEditFileBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButtonExpandable fab;

  @NonNull
  public final GridLayout parentView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMultiEditFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButtonExpandable fab, GridLayout parentView,
      Toolbar toolbar) {
    // Java requires the superclass call to come first, so ViewDataBinding receives the component,
    // the root and the field count before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }
}
