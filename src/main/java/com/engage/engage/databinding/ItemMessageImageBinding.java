package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;
import com.lanlavex.fieldpulse.engage.util.CustomSetter;

/**
 * Binding for item_message_image: one picture of a message; media is its address, kept as the root's tag for the viewer.
 */
public final class ItemMessageImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Nullable
  private String media;

  private ItemMessageImageBinding(@NonNull View root) {
    super(null, root, 0);
    this.image = root.findViewById(R.id.image);
    setRootTag(root);
  }

  @NonNull
  public static ItemMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageBinding bind(@NonNull View root) {
    return new ItemMessageImageBinding(root);
  }

  @Nullable
  public String getMedia() {
    return media;
  }

  /** Loads the picture and tags the root with its address. */
  public void setMedia(@Nullable String media) {
    this.media = media;
    getRoot().setTag(media);
    if (media != null) {
      CustomSetter.loadImage(image, media);
    }
  }
}
