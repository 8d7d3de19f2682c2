/*
 * Gives typed access to the settings views of fragment_settings: two switches, two radio buttons,
 * three text views and two container layouts. There are no variables; the caller reads and sets
 * the switch and radio states and fills the texts. Every view is looked up once in the
 * constructor, so each id must exist in the layout.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;

/**
 * Binding for fragment_settings: the user's lines, availability and call forwarding.
 */
public final class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * A SwitchCompat whose checked state the caller reads and sets directly.
   */
  @NonNull
  public final SwitchCompat addForwardCall;

  @NonNull
  public final SwitchCompat engageCall;

  @NonNull
  public final LinearLayout layoutMainLine;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Paired with radioButtonNotAvailable; whether checking one clears the other depends on the
   * layout's grouping, not on this class.
   */
  @NonNull
  public final RadioButton radioButtonAvailable;

  @NonNull
  public final RadioButton radioButtonNotAvailable;

  @NonNull
  public final TextView txtForwardNumber;

  @NonNull
  public final TextView txtPrimaryLine;

  @NonNull
  public final TextView txtSupervisedLines;

  private FragmentSettingsBinding(@NonNull View root) {
    // No binding component and zero observed fields, so switch and radio changes are not pushed
    // into any variables.
    super(null, root, 0);
    // Each findViewById gives null if its id is missing, which would break the @NonNull fields.
    this.addForwardCall = root.findViewById(R.id.addForwardCall);
    this.engageCall = root.findViewById(R.id.engageCall);
    this.layoutMainLine = root.findViewById(R.id.layoutMainLine);
    this.parentView = root.findViewById(R.id.parentView);
    this.radioButtonAvailable = root.findViewById(R.id.radioButtonAvailable);
    this.radioButtonNotAvailable = root.findViewById(R.id.radioButtonNotAvailable);
    this.txtForwardNumber = root.findViewById(R.id.txtForwardNumber);
    this.txtPrimaryLine = root.findViewById(R.id.txtPrimaryLine);
    this.txtSupervisedLines = root.findViewById(R.id.txtSupervisedLines);
    setRootTag(root);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand; attachToParent true with a null parent would throw
    // on addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View root) {
    return new FragmentSettingsBinding(root);
  }
}
