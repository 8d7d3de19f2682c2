/*
 * Gives typed access to the four views of the activity_template_message_pathsahre layout, rooted
 * at a LinearLayout: a Button, a CustomSpinner, an EditText and a toolbar. inflate creates the
 * tree and passes it to bind, which resolves the ids in order and throws on the first one missing,
 * so every public field of a returned binding is non-null.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner;

public final class ActivityTemplateMessagePathsahreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonInsertFiled;

  @NonNull
  public final CustomSpinner fieldValueSpinner;

  @NonNull
  public final EditText messageFiled;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTemplateMessagePathsahreBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonInsertFiled, @NonNull CustomSpinner fieldValueSpinner,
      @NonNull EditText messageFiled, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonInsertFiled = buttonInsertFiled;
    this.fieldValueSpinner = fieldValueSpinner;
    this.messageFiled = messageFiled;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateMessagePathsahreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout_ attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateMessagePathsahreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required whenever attachToParent is true, since attachment is done by
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_template_message_pathsahre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateMessagePathsahreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_insert_filed;
      Button buttonInsertFiled = rootView.findViewById(id);
      if (buttonInsertFiled == null) {
        break missingId;
      }

      id = R.id.field_value_spinner;
      CustomSpinner fieldValueSpinner = rootView.findViewById(id);
      if (fieldValueSpinner == null) {
        break missingId;
      }

      id = R.id.messageFiled;
      EditText messageFiled = rootView.findViewById(id);
      if (messageFiled == null) {
        break missingId;
      }

      // Only toolbar comes from the com.engage.engage R class; the other three ids are this
      // package's.
      id = com.engage.engage.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ActivityTemplateMessagePathsahreBinding((LinearLayout) rootView, buttonInsertFiled,
          fieldValueSpinner, messageFiled, toolbar);
    }
    // Example: if field_value_spinner is absent, the button lookup passes, id holds
    // R.id.field_value_spinner, and the message ends in id/field_value_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
