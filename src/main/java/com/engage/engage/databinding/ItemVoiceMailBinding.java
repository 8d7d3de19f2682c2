/*
 * Holds the single voicemail TextView of item_voice_mail. The binding has no variables: inflate
 * builds the view, bind finds the view by id and tags the root, and the caller sets the text.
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
 * Binding for item_voice_mail: one voicemail row.
 */
public final class ItemVoiceMailBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVoicemail;

  private ItemVoiceMailBinding(@NonNull View root) {
    // Passes no binding component and zero observed fields, so the text is written by the caller
    // alone.
    super(null, root, 0);
    this.txtVoicemail = root.findViewById(R.id.txtVoicemail);
    setRootTag(root);
  }

  @NonNull
  public static ItemVoiceMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMailBinding bind(@NonNull View root) {
    return new ItemVoiceMailBinding(root);
  }
}
