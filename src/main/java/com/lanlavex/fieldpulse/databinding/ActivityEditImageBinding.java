/*
 * Binds the views of the activity_edit_image layout to typed fields for a photo editing screen:
 * brush, text and color pickers, opacity and size seek bars, undo, redo and save controls around a
 * PhotoEditorView. Callers either inflate the layout through the inflate overloads or pass an
 * existing root to bind. bind resolves every required id in a fixed order, stops at the first one
 * absent and throws with its resource name. Unlike the other ids, container is not looked up: it
 * is the root view itself, cast to RelativeLayout. The private constructor only stores what bind
 * found, so all fields are non-null once an instance exists.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.andexert.library.RippleView;
import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.utils.photoeditor.PhotoEditorView;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Same object as container, so both getRoot and the container field give the layout's top
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView brash;

  public final ImageView close;

  public final ImageView closeBrushSetting;

  public final ImageView closeTextSetting;

  /**
   * The color swatches are kept as plain View, so only View methods are available on them without
   * a cast; the FrameLayouts named layout_* are separate views with their own ids.
   */
  public final View colorBlack;

  public final View colorBlue;

  public final View colorGreen;

  public final LinearLayout colorLayout;

  public final View colorPink;

  public final View colorRed;

  public final View colorWhite;

  public final View colorYellow;

  /**
   * Not found by id; bind assigns the root view here, so this field and getRoot return the same
   * instance.
   */
  public final RelativeLayout container;

  public final TextView doneText;

  public final LinearLayout drawUtilsLayout;

  public final FrameLayout layoutBlack;

  public final FrameLayout layoutBlue;

  public final FrameLayout layoutGreen;

  public final FrameLayout layoutPink;

  public final FrameLayout layoutRed;

  public final FrameLayout layoutWhite;

  public final FrameLayout layoutYellow;

  public final SeekBar opacityBar;

  /**
   * A view type from this app's photoeditor package; the lookup below only needs the view under
   * R.id.photoEditorView to be of that type.
   */
  public final PhotoEditorView photoEditorView;

  public final ProgressBar progressBar;

  public final ImageView redo;

  /**
   * RippleView comes from the com.andexert ripple library; the view under this id in the layout
   * must be that class or the typed lookup fails with ClassCastException.
   */
  public final RippleView rippleCancel;

  public final RippleView rippleSave;

  public final TextView save;

  public final LinearLayout seekBarLayout;

  public final LinearLayout settingBrash;

  public final SeekBar sizeBar;

  public final ImageView text;

  public final LinearLayout textLayout;

  /**
   * Typed as FrameLayout here, so the view with id toolbar in this layout must be a FrameLayout
   * even though another layout uses the same id for a Toolbar.
   */
  public final FrameLayout toolbar;

  public final EditText txtText;

  public final ImageView undo;

  /**
   * Only bind calls this, with arguments in the same order as the fields; rootView and container
   * receive the same view.
   */
  private ActivityEditImageBinding(RelativeLayout rootView, ImageView brash, ImageView close,
      ImageView closeBrushSetting, ImageView closeTextSetting, View colorBlack, View colorBlue,
      View colorGreen, LinearLayout colorLayout, View colorPink, View colorRed, View colorWhite,
      View colorYellow, RelativeLayout container, TextView doneText, LinearLayout drawUtilsLayout,
      FrameLayout layoutBlack, FrameLayout layoutBlue, FrameLayout layoutGreen,
      FrameLayout layoutPink, FrameLayout layoutRed, FrameLayout layoutWhite,
      FrameLayout layoutYellow, SeekBar opacityBar, PhotoEditorView photoEditorView,
      ProgressBar progressBar, ImageView redo, RippleView rippleCancel, RippleView rippleSave,
      TextView save, LinearLayout seekBarLayout, LinearLayout settingBrash, SeekBar sizeBar,
      ImageView text, LinearLayout textLayout, FrameLayout toolbar, EditText txtText,
      ImageView undo) {
    this.rootView = rootView;
    this.brash = brash;
    this.close = close;
    this.closeBrushSetting = closeBrushSetting;
    this.closeTextSetting = closeTextSetting;
    this.colorBlack = colorBlack;
    this.colorBlue = colorBlue;
    this.colorGreen = colorGreen;
    this.colorLayout = colorLayout;
    this.colorPink = colorPink;
    this.colorRed = colorRed;
    this.colorWhite = colorWhite;
    this.colorYellow = colorYellow;
    this.container = container;
    this.doneText = doneText;
    this.drawUtilsLayout = drawUtilsLayout;
    this.layoutBlack = layoutBlack;
    this.layoutBlue = layoutBlue;
    this.layoutGreen = layoutGreen;
    this.layoutPink = layoutPink;
    this.layoutRed = layoutRed;
    this.layoutWhite = layoutWhite;
    this.layoutYellow = layoutYellow;
    this.opacityBar = opacityBar;
    this.photoEditorView = photoEditorView;
    this.progressBar = progressBar;
    this.redo = redo;
    this.rippleCancel = rippleCancel;
    this.rippleSave = rippleSave;
    this.save = save;
    this.seekBarLayout = seekBarLayout;
    this.settingBrash = settingBrash;
    this.sizeBar = sizeBar;
    this.text = text;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.txtText = txtText;
    this.undo = undo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityEditImageBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes cannot be turned into LayoutParams until
    // some other code adds it to a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityEditImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the inflated root
    // rather than the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check ids; a layout missing any of them still throws from bind
    // here.
    return bind(root);
  }

  public static ActivityEditImageBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brash;
      // findViewById searches the whole subtree, root included; the result is cast to the
      // variable's type, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      ImageView brash = rootView.findViewById(id);
      if (brash == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_brush_setting;
      ImageView closeBrushSetting = rootView.findViewById(id);
      if (closeBrushSetting == null) {
        break missingId;
      }

      id = R.id.close_text_setting;
      ImageView closeTextSetting = rootView.findViewById(id);
      if (closeTextSetting == null) {
        break missingId;
      }

      id = R.id.color_black;
      // Requested as plain View, so any view class under this id passes.
      View colorBlack = rootView.findViewById(id);
      if (colorBlack == null) {
        break missingId;
      }

      id = R.id.color_blue;
      View colorBlue = rootView.findViewById(id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.color_green;
      View colorGreen = rootView.findViewById(id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.color_pink;
      View colorPink = rootView.findViewById(id);
      if (colorPink == null) {
        break missingId;
      }

      id = R.id.color_red;
      View colorRed = rootView.findViewById(id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.color_white;
      View colorWhite = rootView.findViewById(id);
      if (colorWhite == null) {
        break missingId;
      }

      id = R.id.color_yellow;
      View colorYellow = rootView.findViewById(id);
      if (colorYellow == null) {
        break missingId;
      }

      // No null check is needed, since rootView itself is used; but a root that is not a
      // RelativeLayout throws ClassCastException here, after the color lookups and before the
      // rest.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.done_text;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.drawUtilsLayout;
      LinearLayout drawUtilsLayout = rootView.findViewById(id);
      if (drawUtilsLayout == null) {
        break missingId;
      }

      id = R.id.layout_black;
      FrameLayout layoutBlack = rootView.findViewById(id);
      if (layoutBlack == null) {
        break missingId;
      }

      id = R.id.layout_blue;
      FrameLayout layoutBlue = rootView.findViewById(id);
      if (layoutBlue == null) {
        break missingId;
      }

      id = R.id.layout_green;
      FrameLayout layoutGreen = rootView.findViewById(id);
      if (layoutGreen == null) {
        break missingId;
      }

      id = R.id.layout_pink;
      FrameLayout layoutPink = rootView.findViewById(id);
      if (layoutPink == null) {
        break missingId;
      }

      id = R.id.layout_red;
      FrameLayout layoutRed = rootView.findViewById(id);
      if (layoutRed == null) {
        break missingId;
      }

      id = R.id.layout_white;
      FrameLayout layoutWhite = rootView.findViewById(id);
      if (layoutWhite == null) {
        break missingId;
      }

      id = R.id.layout_yellow;
      FrameLayout layoutYellow = rootView.findViewById(id);
      if (layoutYellow == null) {
        break missingId;
      }

      id = R.id.opacityBar;
      SeekBar opacityBar = rootView.findViewById(id);
      if (opacityBar == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      // If the layout declares this id on some other view class, the assignment throws
      // ClassCastException instead of the missing-view error.
      PhotoEditorView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = rootView.findViewById(id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.rippleCancel;
      RippleView rippleCancel = rootView.findViewById(id);
      if (rippleCancel == null) {
        break missingId;
      }

      id = R.id.rippleSave;
      RippleView rippleSave = rootView.findViewById(id);
      if (rippleSave == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.settingBrash;
      LinearLayout settingBrash = rootView.findViewById(id);
      if (settingBrash == null) {
        break missingId;
      }

      id = R.id.sizeBar;
      SeekBar sizeBar = rootView.findViewById(id);
      if (sizeBar == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // An EditText, unlike the TextView ids above, so the view under txtText must take input.
      id = R.id.txtText;
      EditText txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = rootView.findViewById(id);
      if (undo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast repeats the one done for container.
      return new ActivityEditImageBinding((RelativeLayout) rootView, brash, close, closeBrushSetting, closeTextSetting, colorBlack, colorBlue, colorGreen, colorLayout, colorPink, colorRed, colorWhite, colorYellow, container, doneText, drawUtilsLayout, layoutBlack, layoutBlue, layoutGreen, layoutPink, layoutRed, layoutWhite, layoutYellow, opacityBar, photoEditorView, progressBar, redo, rippleCancel, rippleSave, save, seekBarLayout, settingBrash, sizeBar, text, textLayout, toolbar, txtText, undo);
    }
    // If, for example, undo were the only view absent, every earlier check passes, id holds
    // R.id.undo and the message ends with "com.lanlavex.fieldpulse:id/undo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
