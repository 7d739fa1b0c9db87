package com.android.idcl.preschool.picasso;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The balloon game's board: paints the balloons of its list. CoreBalloonGameView moves them and
 * asks for new ones; a new balloon starts below the bottom edge and rises.
 */
public class GameBoard extends View {
    private final List<Balloon> mBalloonList = new ArrayList<>();
    private int mType;

    public GameBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 0 = ABC, 1 = 123, 2 = abc: the row of the balloon tables.
    public void setType(int type) {
        mType = type;
    }

    public List<Balloon> getBalloonList() {
        return mBalloonList;
    }

    public void clearBalloonList() {
        mBalloonList.clear();
    }

    public void addBalloon() {
        int[][] table = IDCLUtils.isTablet(getContext()) ? IDCLConstants.BALLOON_TAB_IMG_LIST
                : IDCLConstants.BALLOON_IMG_LIST;
        if (mType >= table.length || table[mType].length == 0) return;
        int index = IDCLUtils.getRandom(table[mType].length);
        int width = IDCLConstants.BALLOON_WIDTH;
        Point position = new Point(IDCLUtils.getRandom(Math.max(1, getWidth() - width)), getHeight());
        // Rises across the board in about four seconds of 20 ms frames.
        Point velocity = new Point(0, Math.max(1, getHeight() / 200) + IDCLUtils.getRandom(3));
        mBalloonList.add(new Balloon(IDCLUtils.decodeSampledBitmapFromResource(getResources(),
                table[mType][index], width, IDCLConstants.BALLOON_HEIGHT), position, velocity, index, getHeight()));
        IDCLUtils.setLastBalloonAddedTime(IDCLUtils.getCurrentTime());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Balloon balloon : mBalloonList) {
            Point p = balloon.getPosition();
            canvas.drawBitmap(balloon.getBitmap(), null, new Rect(p.x, p.y,
                    p.x + IDCLConstants.BALLOON_WIDTH, p.y + IDCLConstants.BALLOON_HEIGHT), null);
        }
    }
}
