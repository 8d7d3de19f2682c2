/*
 * Binds the activity_signature_capture layout, rooted at a LinearLayout, to typed fields for a
 * date TextView, a SignatureView and a toolbar. inflate builds the tree and defers to bind, which
 * checks the three ids in order and throws on the first one missing, so a returned binding never
 * holds null views.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.kyanogen.signatureview.SignatureView;

public final class ActivitySignatureCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentDateView;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySignatureCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentDateView, @NonNull SignatureView signatureView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.currentDateView = currentDateView;
    this.signatureView = signatureView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params from it; the
    // manual addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signature_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_date_view;
      TextView currentDateView = rootView.findViewById(id);
      if (currentDateView == null) {
        break missingId;
      }

      id = R.id.signature_view;
      SignatureView signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      // The toolbar id is taken from the com.engage.engage R class rather than this package's, so
      // the view must carry that value.
      id = com.engage.engage.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivitySignatureCaptureBinding((LinearLayout) rootView, currentDateView,
          signatureView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
