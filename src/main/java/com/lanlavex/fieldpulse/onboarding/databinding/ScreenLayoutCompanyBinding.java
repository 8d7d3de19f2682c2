/*
 * Holds references to the views of the company onboarding page, each looked up once by id under
 * the given root. bind(root) is the only way to create one. Callers then read the public fields
 * instead of calling findViewById again.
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
 * Binding for screen_layout_company: the company name, the team size stepper and the industry
 * options.
 */
public final class ScreenLayoutCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText companyName;

  @NonNull
  public final TextView companySizeTxt;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView minusButton;

  @NonNull
  public final TextView plusButton;

  @NonNull
  public final TextView statusHVAC;

  private ScreenLayoutCompanyBinding(@NonNull View root) {
    // Passes no binding component and zero observed fields: this class only holds views and binds
    // no expressions.
    super(null, root, 0);
    // findViewById searches root and all its descendants, so root must be the page's own root view
    // or an ancestor of these views.
    this.companyName = root.findViewById(R.id.companyName);
    this.companySizeTxt = root.findViewById(R.id.companySizeTxt);
    this.flexboxLayout = root.findViewById(R.id.flexboxLayout);
    this.minusButton = root.findViewById(R.id.minusButton);
    this.plusButton = root.findViewById(R.id.plusButton);
    this.statusHVAC = root.findViewById(R.id.statusHVAC);
  }

  @NonNull
  public static ScreenLayoutCompanyBinding bind(@NonNull View root) {
    // Each call makes a new holder and looks up all six views again.
    return new ScreenLayoutCompanyBinding(root);
  }
}
