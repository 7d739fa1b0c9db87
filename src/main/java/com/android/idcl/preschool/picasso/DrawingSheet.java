/*
 * A custom view that owns an ARGB bitmap of the size given to the constructor, filled white. Touch
 * events build a Path that is drawn straight into that bitmap, and onDraw only copies the bitmap
 * to the screen. Write and erase modes differ only in paint colour and stroke width. getBitmap
 * hands out the live bitmap, so a caller sees every stroke drawn so far.
 */
package com.android.idcl.preschool.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.android.idcl.preschool.utils.IDCLConstants;

/**
 * Finger drawing pad: dark strokes on an opaque white bitmap, so OCR can read what was drawn.
 */
public class DrawingSheet extends View {
    /**
     * Pixels the finger must move on either axis before a segment is added; smaller moves are
     * dropped.
     */
    private static final float TOUCH_TOLERANCE = 4;

    private final Bitmap mBitmap;
    private final Canvas mCanvas;
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint();
    private final float mStrokeWidth;
    /**
     * Last accepted touch point; the next curve uses it as its control point.
     */
    private float mX, mY;

    public DrawingSheet(Context context, int width, int height) {
        super(context);
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(Color.WHITE);
        // A letter drawn across the sheet needs a thick pen to be read back.
        mStrokeWidth = Math.max(IDCLConstants.DRAWINGSHEET_STROKE_WIDTH, width / 40);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Starts in write mode, e.g. a 1200 px wide sheet draws black at
        // max(DRAWINGSHEET_STROKE_WIDTH, 30).
        enableWriteMode();
    }

    public void enableWriteMode() {
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    // Erasing paints the background colour back, with a wider stroke.
    public void enableEraseMode() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(mStrokeWidth * 3);
    }

    /**
     * Whitens the whole bitmap and resets to write mode, so an eraser left active is turned off
     * too.
     */
    public void clearPainting() {
        mCanvas.drawColor(Color.WHITE);
        enableWriteMode();
        invalidate();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Call only once the view is no longer drawn or touched, since onDraw and the touch handlers
     * all use this bitmap.
     */
    public void recycleBitmap() {
        mBitmap.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // getAction is not masked, so multi-touch action codes carrying a pointer index match none
        // of these cases and only cause the redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the later MOVE and UP events keep coming to this
        // view.
        return true;
    }

    private void touch_start(float x, float y) {
        // Starts a fresh path at the touch point; nothing is drawn until the finger moves past the
        // tolerance or lifts.
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        if (Math.abs(x - mX) >= TOUCH_TOLERANCE || Math.abs(y - mY) >= TOUCH_TOLERANCE) {
            // A curve through the midpoints smooths the sampled finger positions.
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
            // The whole path from the down point is drawn again on each accepted move, so the cost
            // grows with stroke length.
            mCanvas.drawPath(mPath, mPaint);
        }
    }

    private void touch_up() {
        // Ends the stroke at the last accepted point, not at the lift position, so up to
        // TOUCH_TOLERANCE px at the very end can be left out.
        mPath.lineTo(mX, mY);
        mCanvas.drawPath(mPath, mPaint);
        // Cleared so the next stroke does not draw this one again.
        mPath.reset();
    }
}
