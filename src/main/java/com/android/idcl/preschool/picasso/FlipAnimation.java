package com.android.idcl.preschool.picasso;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Card flip: turns the container about its vertical centre line; half-way, when the card is
 * edge-on, fromView is hidden (GONE) and toView shown. reverse() flips back the other way.
 */
public class FlipAnimation extends Animation {
    private final Camera mCamera = new Camera();
    private View mFromView;
    private View mToView;
    private boolean mForward = true;
    private float mCenterX, mCenterY;

    public FlipAnimation(View fromView, View toView) {
        mFromView = fromView;
        mToView = toView;
        setDuration(500);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public void reverse() {
        mForward = false;
        View view = mToView;
        mToView = mFromView;
        mFromView = view;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCenterX = width / 2f;
        mCenterY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = 180 * interpolatedTime;
        if (interpolatedTime >= 0.5f) {
            // The second half turns from edge-on back to flat, so the card ends un-mirrored.
            degrees -= 180;
            mFromView.setVisibility(View.GONE);
            mToView.setVisibility(View.VISIBLE);
        }
        if (mForward) degrees = -degrees;
        Matrix matrix = t.getMatrix();
        mCamera.save();
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
