/*
 * Wraps three buttons, left, center and right, each found once under the root given to bind. Every
 * setter stores its name and puts it on its own button as text, and every getter returns that
 * stored name. The three names are independent, so they may be set in any order and a change to
 * one leaves the other two buttons alone.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.R;

/**
 * Binding for button_reece_sel_tree: Reece measure buttons, each showing the measure name set on it.
 */
public final class ButtonReeceSelTreeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final Button buttonCenter;

  @Nullable
  private String mNameLeft;

  @Nullable
  private String mNameRight;

  @Nullable
  private String mNameCenter;

  private ButtonReeceSelTreeBinding(@NonNull View root) {
    // Passing null and zero leaves ViewDataBinding with no binding component and nothing to
    // observe, so the button text comes only from the setters below.
    super(null, root, 0);
    this.buttonLeft = root.findViewById(R.id.buttonLeft);
    this.buttonRight = root.findViewById(R.id.buttonRight);
    this.buttonCenter = root.findViewById(R.id.buttonCenter);
  }

  @NonNull
  public static ButtonReeceSelTreeBinding bind(@NonNull View root) {
    return new ButtonReeceSelTreeBinding(root);
  }

  @Nullable
  public String getNameLeft() {
    return mNameLeft;
  }

  public void setNameLeft(@Nullable String nameLeft) {
    mNameLeft = nameLeft;
    buttonLeft.setText(nameLeft);
  }

  @Nullable
  public String getNameRight() {
    return mNameRight;
  }

  public void setNameRight(@Nullable String nameRight) {
    mNameRight = nameRight;
    buttonRight.setText(nameRight);
  }

  @Nullable
  public String getNameCenter() {
    return mNameCenter;
  }

  /**
   * The setter does no equality check, so passing the current name sets the same text on the
   * button again.
   */
  public void setNameCenter(@Nullable String nameCenter) {
    mNameCenter = nameCenter;
    buttonCenter.setText(nameCenter);
  }
}
