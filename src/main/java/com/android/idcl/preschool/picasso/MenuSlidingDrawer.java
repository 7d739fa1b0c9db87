/*
 * Measures the drawer as the handle and the content placed end to end along its orientation: the
 * two sizes are summed along it, and the larger one is taken across it. Both children get the
 * parent's own measure specs, and layout is left to SlidingDrawer.
 */
package com.android.idcl.preschool.picasso;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * The settings menu drawer. Unlike the stock SlidingDrawer, it sizes itself to its handle and
 * content, so it can be laid out with wrap_content.
 */
public class MenuSlidingDrawer extends SlidingDrawer {
    /**
     * Read once from the android:orientation attribute; it counts as vertical when the attribute
     * is absent.
     */
    private final boolean mVertical;

    public MenuSlidingDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attrs is read directly, so this constructor needs attributes, as when the drawer is
        // inflated from XML.
        mVertical = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "orientation", ORIENTATION_VERTICAL) == ORIENTATION_VERTICAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View handle = getHandle();
        View content = getContent();
        measureChild(handle, widthMeasureSpec, heightMeasureSpec);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        if (mVertical) {
            // Vertical example: a 40 px handle over 300 px of content measures 340 px tall and as
            // wide as the wider child.
            setMeasuredDimension(Math.max(handle.getMeasuredWidth(), content.getMeasuredWidth()),
                    handle.getMeasuredHeight() + content.getMeasuredHeight());
        } else {
            setMeasuredDimension(handle.getMeasuredWidth() + content.getMeasuredWidth(),
                    Math.max(handle.getMeasuredHeight(), content.getMeasuredHeight()));
        }
    }
}
