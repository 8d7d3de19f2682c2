package com.lanlavex.fieldpulse.utils.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The image being marked up (source), with the brush strokes drawn over it and any texts added
 * as child views on top.
 */
public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    final BrushView brush;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setAdjustViewBounds(true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(source, params);
        brush = new BrushView(context);
        addView(brush, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /** A path and the paint it was drawn with. */
    static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = new Paint(paint);
        }
    }

    /** Records finger strokes while drawing is on and draws every kept stroke. */
    static final class BrushView extends View {
        final List<Stroke> strokes = new ArrayList<>();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean drawing;
        PhotoEditor editor;

        BrushView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!drawing) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Stroke stroke = new Stroke(paint);
                    stroke.path.moveTo(event.getX(), event.getY());
                    strokes.add(stroke);
                    if (editor != null) {
                        editor.added(stroke);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    strokes.get(strokes.size() - 1).path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    return true;
            }
            invalidate();
            return true;
        }
    }
}
