/*
 * Wraps a single button found under the root given to bind. setName stores a name and also shows
 * it as the button's text, so getName returns the last value passed in rather than reading the
 * button back.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.R;

/**
 * Binding for button_reece_sel_full: Reece measure buttons, each showing the measure name set on it.
 */
public final class ButtonReeceSelFullBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFull;

  @Nullable
  private String mName;

  private ButtonReeceSelFullBinding(@NonNull View root) {
    // Passing null and zero gives ViewDataBinding no binding component and no observed fields, so
    // the text changes only through setName.
    super(null, root, 0);
    this.buttonFull = root.findViewById(R.id.buttonFull);
  }

  @NonNull
  public static ButtonReeceSelFullBinding bind(@NonNull View root) {
    return new ButtonReeceSelFullBinding(root);
  }

  @Nullable
  public String getName() {
    return mName;
  }

  public void setName(@Nullable String name) {
    // A null name is stored as null and leaves the button showing no text.
    mName = name;
    buttonFull.setText(name);
  }
}
