// Stand-in for com.bogdwellers:pinchtozoom (not served): pinch zooms and drags the image of the ImageView it is set on.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private ImageView view;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    /** Whether the finger zoomed or dragged since it went down; a tap without either is a click. */
    private boolean moved;

    public ImageMatrixTouchHandler(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom has no lower or upper limit here, and dragging can move the image out of
                // view; the library's handler keeps the scale within limits and the image inside
                // the view.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (view != v) {
            view = (ImageView) v;
            matrix.set(view.getImageMatrix());
            view.setScaleType(ImageView.ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                moved |= scaleDetector.isInProgress() || Math.abs(event.getX() - downX) + Math.abs(event.getY() - downY) > 8;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    v.performClick();
                }
                break;
            default:
                moved = true;
        }
        lastX = event.getX();
        lastY = event.getY();
        view.setImageMatrix(matrix);
        return true;
    }
}
