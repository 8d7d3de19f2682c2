/*
 * Holds references to the views of the personal-details onboarding page, each looked up once by id
 * under the given root. bind(root) is the only way to create one. Callers then use the public
 * fields in place of repeated findViewById calls.
 */
package com.lanlavex.fieldpulse.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lanlavex.fieldpulse.onboarding.R;

/**
 * Binding for screen_layout_you: the name and phone fields and the role options.
 */
public final class ScreenLayoutYouBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final FlexboxLayout flexboxTagsLayout;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final TextView statusOwner;

  private ScreenLayoutYouBinding(@NonNull View root) {
    // Passes no binding component and zero observed fields: the binding only holds views.
    super(null, root, 0);
    // Each lookup searches the whole tree under root, so root must contain all five ids.
    this.firstName = root.findViewById(R.id.firstName);
    this.flexboxTagsLayout = root.findViewById(R.id.flexboxTagsLayout);
    this.lastName = root.findViewById(R.id.lastName);
    this.phoneNumber = root.findViewById(R.id.phoneNumber);
    this.statusOwner = root.findViewById(R.id.statusOwner);
  }

  @NonNull
  public static ScreenLayoutYouBinding bind(@NonNull View root) {
    return new ScreenLayoutYouBinding(root);
  }
}
