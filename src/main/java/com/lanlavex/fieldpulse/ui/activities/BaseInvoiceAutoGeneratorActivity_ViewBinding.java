package com.lanlavex.fieldpulse.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * The base binds no views of its own; subclass bindings run it first and clear it last.
 */
public class BaseInvoiceAutoGeneratorActivity_ViewBinding implements Unbinder {
  private BaseInvoiceAutoGeneratorActivity target;

  @UiThread
  public BaseInvoiceAutoGeneratorActivity_ViewBinding(BaseInvoiceAutoGeneratorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInvoiceAutoGeneratorActivity_ViewBinding(BaseInvoiceAutoGeneratorActivity target,
      View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
