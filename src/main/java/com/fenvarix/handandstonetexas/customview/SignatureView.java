package com.fenvarix.handandstonetexas.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad the client signs with a finger; the strokes are kept as one path.
 */
public class SignatureView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int signComplete = 0;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels; at density 2.0 the stroke is 8 px wide.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true for DOWN is what lets the following MOVE events reach this view.
            case MotionEvent.ACTION_DOWN:
                // Keeps the scrolling form from taking the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // moveTo starts a new subpath, so separate strokes are not joined by a line.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                // Set only on a move, so a tap without dragging leaves it at 0.
                signComplete = 1;
                break;
            // UP, CANCEL and other actions are not consumed and cause no redraw.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * 1 once a stroke has been drawn, else 0.
     */
    public int getSignComplete() {
        return signComplete;
    }

    /**
     * The strokes in black on white, at the pad's size.
     */
    public Bitmap getSignatureImage() {
        // createBitmap throws when width or height is 0, so call this only after the pad is laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new bitmap starts transparent, so white is filled before the strokes.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
