/*
 * Keeps one shared instance, created on the first getInstance call and dropped by
 * nullifyViewManagerInstance, that holds the screens in push order. A screen pushed with
 * addToStack false stays on top only until the next push, which replaces it instead of stacking
 * above it.
 */
package com.android.idcl.preschool.picasso;

import com.android.idcl.preschool.application.ViewController;

import java.util.ArrayList;

/**
 * The activity's screen stack; its last entry is the current screen.
 */
public class ViewManager {
    private static ViewManager mInstance;
    private final ArrayList<ViewController> mStack = new ArrayList<>();
    private ViewController mHomeView;
    // The current screen was pushed with addToStack false: the next push replaces it.
    private boolean mTopTransient;

    public static ViewManager getInstance() {
        if (mInstance == null) mInstance = new ViewManager();
        return mInstance;
    }

    public static void nullifyViewManagerInstance() {
        mInstance = null;
    }

    public ViewController getCurrentView() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
    }

    public void pushScreenStack(ViewController view, boolean addToStack) {
        // Pushing the screen already on top does nothing and leaves the transient flag as it was.
        if (view == getCurrentView()) return;
        // Example: pushing A (kept), then B (addToStack false), then C leaves the stack as A, C.
        if (mTopTransient) mStack.remove(mStack.size() - 1);
        mStack.add(view);
        mTopTransient = !addToStack;
    }

    public void popScreenStack() {
        // Throws on an empty stack, so callers must only pop when a screen is present.
        mStack.remove(mStack.size() - 1);
        mTopTransient = false;
    }

    public void setHomeView(ViewController view) {
        mHomeView = view;
    }

    /**
     * Pops until home is on top but never removes the last screen, so if home is not in the stack
     * only the bottom screen remains.
     */
    public void popTillHomeView() {
        while (mStack.size() > 1 && getCurrentView() != mHomeView) popScreenStack();
    }
}
