/*
 * Holds the single letter TextView of header_alphabetical as a typed field. inflate builds the
 * view and hands it to bind, and the private constructor finds the view by id; there are no
 * variables.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;

/**
 * Binding for header_alphabetical: the letter heading a group of customers.
 */
public final class HeaderAlphabeticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView letter;

  private HeaderAlphabeticalBinding(@NonNull View root) {
    // Passes no binding component and zero observed fields, so the letter text is set by the
    // caller.
    super(null, root, 0);
    this.letter = root.findViewById(R.id.letter);
  }

  @NonNull
  public static HeaderAlphabeticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.header_alphabetical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAlphabeticalBinding bind(@NonNull View root) {
    return new HeaderAlphabeticalBinding(root);
  }
}
