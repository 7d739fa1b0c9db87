/*
 * Builds a dialog whose content is a vertical stack of rows, each holding up to eleven square
 * swatches taken in order from IDCLConstants.COLOR_PALETTE. The swatch equal to initialColor gets
 * a black outline. Tapping any swatch passes its colour to the listener and then dismisses the
 * dialog.
 */
package com.android.idcl.preschool.picasso;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.android.idcl.preschool.utils.IDCLConstants;

/**
 * A grid of the palette colours; the current colour is outlined. A tap reports the colour and
 * closes the dialog.
 */
public class ColorPickerDialog extends Dialog {
    /**
     * Swatches per row: a new row is started whenever the palette index is a multiple of this, so
     * a palette of 25 colours gives rows of 11, 11 and 3.
     */
    private static final int COLUMNS = 11;

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    public ColorPickerDialog(Context context, final OnColorChangedListener listener, int initialColor) {
        super(context);
        // Has to run before setContentView, because window features can't be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = IDCLConstants.COLOR_PALETTE_PAD;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Each swatch side is a fourteenth of the shorter screen side, e.g. a 1080 x 1920 screen
        // gives 77 px squares.
        int cell = Math.min(dm.widthPixels, dm.heightPixels) / 14;
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setPadding(pad, pad, pad, pad);
        LinearLayout row = null;
        for (int i = 0; i < IDCLConstants.COLOR_PALETTE.length; i++) {
            // Index 0 always starts a row, so row is set before the first addView below.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                grid.addView(row);
            }
            final int color = IDCLConstants.COLOR_PALETTE[i];
            GradientDrawable swatch = new GradientDrawable();
            swatch.setColor(color);
            // The outline is half the padding wide, and every palette entry equal to initialColor
            // gets one.
            if (color == initialColor) swatch.setStroke(pad / 2, Color.BLACK);
            View view = new View(context);
            view.setBackground(swatch);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called first and the dialog is closed after it returns.
                    listener.colorChanged(color);
                    dismiss();
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(cell, cell);
            lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
            row.addView(view, lp);
        }
        setContentView(grid);
    }
}
