/*
 * Binds one file attachment of a message through four variables: media, status, nameFile and
 * extension. Each setter stores its value and updates one view. setMedia puts the file address on
 * the root view's tag, setStatus passes the download state to CustomSetter, and the two text
 * setters fill the name and extension. The setters do not depend on each other, so they can be
 * called in any order.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.engage.engage.R;
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus;
import com.lanlavex.fieldpulse.engage.util.CustomSetter;

/**
 * Binding for item_message_file: one attached file of a message: its name, extension and download state.
 */
public final class ItemMessageFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fileStatus;

  @NonNull
  public final TextView txtExtension;

  @NonNull
  public final TextView txtNameFile;

  /**
   * The file's address, also kept as the root view's tag by setMedia.
   */
  @Nullable
  private String media;

  /**
   * Null until setStatus runs; a null value is stored but never reaches the status view.
   */
  @Nullable
  private MediaStatus status;

  @Nullable
  private String nameFile;

  @Nullable
  private String extension;

  private ItemMessageFileBinding(@NonNull View root) {
    // No binding component and zero observed fields; values reach the views only through the
    // setters.
    super(null, root, 0);
    this.fileStatus = root.findViewById(R.id.fileStatus);
    this.txtExtension = root.findViewById(R.id.txtExtension);
    this.txtNameFile = root.findViewById(R.id.txtNameFile);
    setRootTag(root);
  }

  @NonNull
  public static ItemMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must exist.
    View root = inflater.inflate(R.layout.item_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFileBinding bind(@NonNull View root) {
    return new ItemMessageFileBinding(root);
  }

  @Nullable
  public String getMedia() {
    return media;
  }

  /** Tags the root with the file's address. */
  public void setMedia(@Nullable String media) {
    this.media = media;
    // Stored as the root's plain tag, so a click handler given only the row view can recover the
    // address with getTag(); a null media clears the tag.
    getRoot().setTag(media);
  }

  @Nullable
  public MediaStatus getStatus() {
    return status;
  }

  public void setStatus(@Nullable MediaStatus status) {
    this.status = status;
    // A null status leaves fileStatus as the previous binding set it; only a non-null status goes
    // to CustomSetter.setStatus.
    if (status != null) {
      CustomSetter.setStatus(fileStatus, status);
    }
  }

  @Nullable
  public String getNameFile() {
    return nameFile;
  }

  public void setNameFile(@Nullable String nameFile) {
    this.nameFile = nameFile;
    // setText(null) shows an empty name.
    txtNameFile.setText(nameFile);
  }

  @Nullable
  public String getExtension() {
    return extension;
  }

  public void setExtension(@Nullable String extension) {
    this.extension = extension;
    // The extension text is shown as given, with no formatting or case change here.
    txtExtension.setText(extension);
  }
}
