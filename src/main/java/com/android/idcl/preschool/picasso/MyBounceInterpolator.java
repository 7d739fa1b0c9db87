package com.android.idcl.preschool.picasso;

import android.view.animation.Interpolator;

/**
 * A damped bounce: starts at 0, overshoots and settles at 1. amplitude sets how slowly the
 * wobble dies away, frequency how often it swings.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double mAmplitude;
    private final double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-Math.exp(-time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
