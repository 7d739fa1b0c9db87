/*
 * Holds one balloon's bitmap, position, velocity and index as plain data, with no movement logic
 * of its own.
 */
package com.android.idcl.preschool.picasso;

import android.graphics.Bitmap;
import android.graphics.Point;

public class Balloon {

    private Bitmap mBitmap = null;
    private Point mPosition;
    private Point mVelocity;
    private int mIndex;

    // Constructor.
    public Balloon(Bitmap bitmap, Point position, Point velocity, int index, int yRange) {
        mBitmap = bitmap;
        mPosition = position;
        mVelocity = velocity;
        mIndex = index;
    }

    public void setPosition(Point position) {
        mPosition = position;
    }

    /**
     * Returns the stored Point itself, so a caller changing its x or y moves the balloon without
     * calling setPosition.
     */
    public Point getPosition() {
        return mPosition;
    }

    /**
     * Also returns the stored object, so changes to it alter this balloon's velocity.
     */
    public Point getVelocity() {
        return mVelocity;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getIndex() {
        return mIndex;
    }
}
