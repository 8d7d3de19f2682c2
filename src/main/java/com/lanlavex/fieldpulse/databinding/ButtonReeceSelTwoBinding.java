/*
 * Wraps a left and a right button found under the root given to bind. setNameLeft and setNameRight
 * each store a name and show it on their own button, and the getters return those stored values
 * instead of the buttons' current text.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.R;

/**
 * Binding for button_reece_sel_two: Reece measure buttons, each showing the measure name set on it.
 */
public final class ButtonReeceSelTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @Nullable
  private String mNameLeft;

  @Nullable
  private String mNameRight;

  private ButtonReeceSelTwoBinding(@NonNull View root) {
    super(null, root, 0);
    this.buttonLeft = root.findViewById(R.id.buttonLeft);
    this.buttonRight = root.findViewById(R.id.buttonRight);
  }

  @NonNull
  public static ButtonReeceSelTwoBinding bind(@NonNull View root) {
    return new ButtonReeceSelTwoBinding(root);
  }

  @Nullable
  public String getNameLeft() {
    return mNameLeft;
  }

  /**
   * The field is written before the view, and there is no check for an unchanged value. A null
   * name clears the button's text.
   */
  public void setNameLeft(@Nullable String nameLeft) {
    mNameLeft = nameLeft;
    buttonLeft.setText(nameLeft);
  }

  @Nullable
  public String getNameRight() {
    return mNameRight;
  }

  public void setNameRight(@Nullable String nameRight) {
    // The right button is updated on its own; the left name and button stay as they were.
    mNameRight = nameRight;
    buttonRight.setText(nameRight);
  }
}
