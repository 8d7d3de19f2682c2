/*
 * Holds direct references to the twelve required views of the header_custom_form layout, whose
 * root is a LinearLayout, so callers reach them through fields instead of searching the tree
 * again. Either inflate call builds the layout and hands its root to bind, or bind is called on a
 * tree inflated elsewhere. bind looks up each id in a fixed order and returns an instance only
 * when all are found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;

public final class HeaderCustomFormBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and every other field was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnStatusCanceled;

  @NonNull
  public final RadioButton btnStatusCompleted;

  @NonNull
  public final RadioButton btnStatusInProgress;

  @NonNull
  public final RadioButton btnStatusNew;

  @NonNull
  public final RadioButton btnStatusPending;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout fieldBlock;

  @NonNull
  public final RadioGroup statusLayout;

  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final TextView txtCreatedByName;

  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final TextView txtRelatedEntity;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field refers
   * to a view that was found.
   */
  private HeaderCustomFormBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnStatusCanceled, @NonNull RadioButton btnStatusCompleted,
      @NonNull RadioButton btnStatusInProgress, @NonNull RadioButton btnStatusNew,
      @NonNull RadioButton btnStatusPending, @NonNull CardView cardView,
      @NonNull LinearLayout fieldBlock, @NonNull RadioGroup statusLayout,
      @NonNull TextView txtCreatedAt, @NonNull TextView txtCreatedByName,
      @NonNull TextView txtFormName, @NonNull TextView txtRelatedEntity) {
    this.rootView = rootView;
    this.btnStatusCanceled = btnStatusCanceled;
    this.btnStatusCompleted = btnStatusCompleted;
    this.btnStatusInProgress = btnStatusInProgress;
    this.btnStatusNew = btnStatusNew;
    this.btnStatusPending = btnStatusPending;
    this.cardView = cardView;
    this.fieldBlock = fieldBlock;
    this.statusLayout = statusLayout;
    this.txtCreatedAt = txtCreatedAt;
    this.txtCreatedByName = txtCreatedByName;
    this.txtFormName = txtFormName;
    this.txtRelatedEntity = txtRelatedEntity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  public static HeaderCustomFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCustomFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching is left to
    // addView because inflating with attach set would return the parent, not the root that bind
    // needs. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_custom_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCustomFormBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the message below names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on its first null, skipping the rest and
    // landing on the throw; the return inside runs only when all twelve lookups succeed.
    missingId: {
      id = R.id.btn_status_canceled;
      RadioButton btnStatusCanceled = rootView.findViewById(id);
      if (btnStatusCanceled == null) {
        break missingId;
      }

      id = R.id.btn_status_completed;
      RadioButton btnStatusCompleted = rootView.findViewById(id);
      if (btnStatusCompleted == null) {
        break missingId;
      }

      id = R.id.btn_status_inProgress;
      RadioButton btnStatusInProgress = rootView.findViewById(id);
      if (btnStatusInProgress == null) {
        break missingId;
      }

      id = R.id.btn_status_new;
      RadioButton btnStatusNew = rootView.findViewById(id);
      if (btnStatusNew == null) {
        break missingId;
      }

      id = R.id.btn_status_pending;
      RadioButton btnStatusPending = rootView.findViewById(id);
      if (btnStatusPending == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.field_block;
      LinearLayout fieldBlock = rootView.findViewById(id);
      if (fieldBlock == null) {
        break missingId;
      }

      id = R.id.status_layout;
      RadioGroup statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.txt_createdAt;
      TextView txtCreatedAt = rootView.findViewById(id);
      if (txtCreatedAt == null) {
        break missingId;
      }

      id = R.id.txt_createdByName;
      TextView txtCreatedByName = rootView.findViewById(id);
      if (txtCreatedByName == null) {
        break missingId;
      }

      id = R.id.txt_formName;
      TextView txtFormName = rootView.findViewById(id);
      if (txtFormName == null) {
        break missingId;
      }

      id = R.id.txt_relatedEntity;
      TextView txtRelatedEntity = rootView.findViewById(id);
      if (txtRelatedEntity == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type ends in a ClassCastException
      // instead of the missing-id error.
      return new HeaderCustomFormBinding((LinearLayout) rootView, btnStatusCanceled,
          btnStatusCompleted, btnStatusInProgress, btnStatusNew, btnStatusPending,
          cardView, fieldBlock, statusLayout, txtCreatedAt, txtCreatedByName,
          txtFormName, txtRelatedEntity);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a tree
    // lacking card_view yields a message ending in id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
