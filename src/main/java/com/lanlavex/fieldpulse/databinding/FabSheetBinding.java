/*
 * Binds a LinearLayout sheet whose root also serves as bottomSheet and which holds one more
 * LinearLayout, content_sheet. inflate builds the sheet and passes it to bind, which has to look
 * up only content_sheet and throws with that resource name when it is absent.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

/**
 * Binding for fab_sheet, the bottom sheet of a floating-action menu; its root is bottomSheet.
 */
public final class FabSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout contentSheet;

  private FabSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet, @NonNull LinearLayout contentSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.contentSheet = contentSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the sheet itself. Setting attachToParent to true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fab_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // bottomSheet is the root itself rather than a child found by id, so getRoot() and
      // bottomSheet are the same view and no lookup for it can fail.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // id is assigned only here, and this is the only place bind can break out from, so a failure
      // message always names content_sheet.
      id = R.id.content_sheet;
      LinearLayout contentSheet = rootView.findViewById(id);
      if (contentSheet == null) {
        break missingId;
      }

      return new FabSheetBinding((LinearLayout) rootView, bottomSheet, contentSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
