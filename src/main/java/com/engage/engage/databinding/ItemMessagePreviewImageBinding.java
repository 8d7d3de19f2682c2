/*
 * Binding for item_message_preview_image, a layout whose views are not referenced by id. There are
 * no fields or variables; the binding only tags the root, so callers use getRoot() directly.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;

/**
 * Binding for item_message_preview_image: the placeholder of a picture still uploading.
 */
public final class ItemMessagePreviewImageBinding extends ViewDataBinding {
  private ItemMessagePreviewImageBinding(@NonNull View root) {
    // No binding component and no observed fields: the binding does nothing beyond wrapping the
    // root view.
    super(null, root, 0);
    setRootTag(root);
  }

  @NonNull
  public static ItemMessagePreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePreviewImageBinding bind(@NonNull View root) {
    return new ItemMessagePreviewImageBinding(root);
  }
}
