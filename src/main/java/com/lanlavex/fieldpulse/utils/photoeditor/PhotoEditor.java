/*
 * Edits go through this class but live in the PhotoEditorView: strokes in its brush's list and
 * texts as child views. Each new item goes through added, which records it in history and clears
 * redone; undo and redo move the last item between the two lists and add it to or remove it from
 * the view. Brush settings write straight to the brush's paint, and saveAsFile renders the view as
 * it looks at that moment.
 */
package com.lanlavex.fieldpulse.utils.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Marks up the image of a PhotoEditorView: brush strokes and texts, each undoable, saved together
 * with the image as a PNG.
 */
public class PhotoEditor {
    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    private final Context context;
    private final PhotoEditorView view;
    private final Typeface textTypeface;
    /** Strokes and text views, oldest first; undo takes the last off into redone. */
    private final List<Object> history = new ArrayList<>();
    private final List<Object> redone = new ArrayList<>();

    private PhotoEditor(Builder builder) {
        context = builder.context;
        view = builder.view;
        textTypeface = builder.textTypeface;
        // The brush keeps this editor, so each PhotoEditorView is tied to the last editor built
        // for it.
        view.brush.editor = this;
    }

    void added(Object item) {
        history.add(item);
        // A new edit ends the redo chain: after an undo followed by a new stroke, the undone item
        // can no longer come back.
        redone.clear();
    }

    public void setBrushDrawingMode(boolean drawing) {
        view.brush.drawing = drawing;
    }

    public void setBrushSize(float size) {
        view.brush.paint.setStrokeWidth(size);
    }

    public int getBrushColor() {
        // Forces full alpha so the colour returned is opaque whatever opacity is set.
        return view.brush.paint.getColor() | 0xFF000000;
    }

    /** Keeps the opacity set before. */
    public void setBrushColor(int color) {
        // setColor also replaces the alpha, so the old alpha is read first and put back.
        int alpha = view.brush.paint.getAlpha();
        view.brush.paint.setColor(color);
        view.brush.paint.setAlpha(alpha);
    }

    /** opacity in percent, 0 to 100. */
    public void setOpacity(int opacity) {
        // Integer arithmetic: 50 gives 50*255/100 = 127.
        view.brush.paint.setAlpha(opacity * 255 / 100);
    }

    public void addText(String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(24);
        if (textTypeface != null) {
            textView.setTypeface(textTypeface);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.addView(textView, params);
        added(textView);
    }

    public boolean undo() {
        return move(history, redone, false);
    }

    public boolean redo() {
        return move(redone, history, true);
    }

    private boolean move(List<Object> from, List<Object> to, boolean show) {
        if (from.isEmpty()) {
            return false;
        }
        // Takes the most recent item, so undo and redo run in stack order.
        Object item = from.remove(from.size() - 1);
        if (item instanceof TextView) {
            if (show) {
                view.addView((TextView) item);
            } else {
                view.removeView((TextView) item);
            }
        } else if (show) {
            view.brush.strokes.add((PhotoEditorView.Stroke) item);
        } else {
            view.brush.strokes.remove(item);
        }
        // Redraws the brush layer so stroke changes show.
        view.brush.invalidate();
        to.add(item);
        return true;
    }

    /** Draws the view as it shows now into imagePath as a PNG. */
    public void saveAsFile(String imagePath, OnSaveListener listener) {
        // createBitmap rejects zero sizes, so an unmeasured view still yields a 1×1 image.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first, so transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        try (OutputStream out = new FileOutputStream(imagePath)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Any exception while opening or writing the file reaches onFailure, and onSuccess is
            // then not called.
            listener.onFailure(e);
            return;
        }
        // Runs on the calling thread after the stream has closed.
        listener.onSuccess(imagePath);
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView view;
        private Typeface textTypeface;

        public Builder(Context context, PhotoEditorView view) {
            this.context = context;
            this.view = view;
        }

        /** Texts keep the size they are added with. */
        public Builder setPinchTextScalable(boolean scalable) {
            return this;
        }

        public Builder setDefaultTextTypeface(Typeface typeface) {
            textTypeface = typeface;
            return this;
        }

        /** Emoji are drawn with the text typeface. */
        public Builder setDefaultEmojiTypeface(Typeface typeface) {
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
