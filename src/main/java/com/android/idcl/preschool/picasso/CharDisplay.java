/*
 * Animates the tracing of a letter or number: a View that replays a table of line and arc
 * segments, one step per frame, onto an offscreen bitmap and shows that bitmap in onDraw. The
 * constructor picks the segment table, stroke width and padding by matching the height against
 * fixed sizes, then startPaintChar and initCordinate load the first segment. Each onDraw calls
 * paintChar, which advances the current segment and calls repaint to post the next invalidate, so
 * the loop runs until the table is exhausted or cancelAnyRepaint clears the handler. For two-digit
 * type 1 numbers a second shape is traced into the right part of a bitmap that updateChar has
 * doubled in width.
 */
package com.android.idcl.preschool.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class CharDisplay extends View implements com.android.idcl.preschool.picasso.ColorPickerDialog.OnColorChangedListener {
	
	/**
	 * Type 1 numbers strictly between these limits, 10 to 99, get a second shape traced after the
	 * first.
	 */
	private final static int NUM_LIMIT_LEVEL_ONE = 9;
	private final static int NUM_LIMIT_LEVEL_TWO = 100;
	
	/**
	 * Gates paintChar; set by startPaintChar and cleared once every shape has been traced.
	 */
	boolean startDrawing = false;
	//Bitmap used by canvas
	private Bitmap mBitmap;
	private Canvas mCanvas;
	private Path mPath;
	/**
	 * Index into the second level of the GRID_ITEM tables; for type 1 without skipping it comes
	 * from IDCLUtils.getIndexNumber rather than the index passed in.
	 */
	int mItemIndex = 0;
	
	/**
	 * One-based, index + 1; at 100 paintChar draws nothing.
	 */
	int mNumber = 0;
	
	/**
	 * True while a second shape is still owed for a two-digit type 1 number; paintChar clears it
	 * when it switches to that shape.
	 */
	boolean mTurn = false;
	
	int mType = 0;
	
	int mWidth;
	int mHeight;
	
	float mTranslateWidth;
	
	/**
	 * The translation stays on mCanvas across frames, so this flag records that startPaintChar
	 * must undo it before the next restart.
	 */
	boolean mPleaseTranslateBack = false;

	boolean mSkipIndexNumber;
	boolean mIsAnimator;

	/**
	 * Handler on the creating thread's looper; repaint posts to it and cancelAnyRepaint empties
	 * it.
	 */
	final Handler paintHandler = new Handler();
	Runnable paintRunnable;
	
	private Paint mPaint;
	private Paint  mBitmapPaint;
	
	private float mX, mY;
	
	/**
	 * One row per stroke: [type, startX, startY, endX, endY, count] for a line, [type, startX,
	 * startY, endX, endY, sweep, startAngle, rotate, totalAngle] for an arc.
	 */
	int[][] charShape;
	
	//now use cases - vertical line TYPE_LINE, curve ARC 
	static int TYPE_LINE = 0, TYPE_ARC = 1;
	/**
	 * Each CharDisplay keeps its own stroke cursor.
	 */
	int state, type;
	/**
	 * Any rotate value other than this takes the point-by-point arc branch in paintChar.
	 */
	static int ROTATE_CLOCK = 0;
	int rotate;
	/**
	 * Row of charShape currently being traced.
	 */
	int lineIndex;
	int startX = 0, startY = 0, endX = 0, endY = 0;
	int count = 0;
	/**
	 * sweep is the degrees added per step, mSweep the degrees traced so far, totalAngle the limit
	 * past which the arc ends.
	 */
	int sweep = 0, startAngle, totalAngle, mSweep;
	/**
	 * Bounds for drawArc; only set for clockwise arcs.
	 */
	RectF oval;

	/**
	 * Fraction of a line covered per step, 1/count.
	 */
	float ratio = 0;

	/**
	 * Subtracted from half the width when shifting to the second shape.
	 */
	int NUM_PADDING;
	
	public CharDisplay(Context c, int width, int height, int index, int type, boolean skipIndexNumber, boolean isAnimator) {
		super(c);
		mType = type;
		mNumber = index+1;
		mWidth = width;
		mHeight = height;	
		mSkipIndexNumber = skipIndexNumber;
		mIsAnimator = isAnimator;
		
		// Setting mTurn arms the second-shape pass in paintChar.
		if (mType == 1 && !mSkipIndexNumber) {
			mTurn = true;
			mItemIndex = IDCLUtils.getIndexNumber(mNumber, 1);
		} else {
			mItemIndex = index;
		}
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		if (mIsAnimator)
			mPaint.setColor(IDCLUtils.getAnimatorColor());
		else
			mPaint.setColor(c.getResources().getColor(R.color.chardisplay_paint_color));
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		if (mIsAnimator) {
			mPaint.setStrokeJoin(Paint.Join.ROUND);
		} else {
			// Non-animator strokes are dashed: 5 px drawn, then a 15 px gap.
			mPaint.setPathEffect(new DashPathEffect(new float[] {5, 15}, 0));
		}
		
		// Animator strokes are three times wider, e.g. 7 * 3 = 21 for an unmatched height.
		int factor = 1;
		if (mIsAnimator)
			factor = 3;
		// Heights are matched exactly; any height not listed falls to the default table with width
		// 7.
		if (this.mHeight == IDCLConstants.CHAR_SMALL_HEIGHT_140) {
			mPaint.setStrokeWidth(6 * factor);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_SMALL_LIST[mType][mItemIndex];
		} else if (this.mHeight == IDCLConstants.CHAR_XXLARGE_HEIGHT_1440) {
			mPaint.setStrokeWidth(18 * factor);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_XXLARGE_LIST[mType][mItemIndex];
		} else if (this.mHeight == IDCLConstants.CHAR_XLARGE_HEIGHT_960) {
			mPaint.setStrokeWidth(16 * factor);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_XLARGE_LIST[mType][mItemIndex];
		} else if (this.mHeight == IDCLConstants.CHAR_LARGE_HEIGHT_720) {
			mPaint.setStrokeWidth(14 * factor);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_LARGE_LIST[mType][mItemIndex];
		} else if (this.mHeight == IDCLConstants.CHAR_BIG_HEIGHT_480) {
			mPaint.setStrokeWidth(11 * factor);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_BIG_LIST[mType][mItemIndex];
		} else if (this.mHeight == IDCLConstants.CHAR_MEDIUM_HEIGHT_360) {
			mPaint.setStrokeWidth(9 * factor);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_MEDIUM_LIST[mType][mItemIndex];
		} else {
			mPaint.setStrokeWidth(7 * factor);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_LIST[mType][mItemIndex];
		}

		if (this.mHeight == IDCLConstants.CHAR_SMALL_HEIGHT_140) {
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[0];
		} else if (this.mHeight == IDCLConstants.CHAR_XXLARGE_HEIGHT_1440) {
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[6];
		} else if (this.mHeight == IDCLConstants.CHAR_XLARGE_HEIGHT_960) {
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[5];
		} else if (this.mHeight == IDCLConstants.CHAR_LARGE_HEIGHT_720) {
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[4];
		} else if (this.mHeight == IDCLConstants.CHAR_BIG_HEIGHT_480) {
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[3];
		} else if (this.mHeight == IDCLConstants.CHAR_MEDIUM_HEIGHT_360) {
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[2];
		} else {
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[1];
		}
		
		this.startPaintChar(true);
	}	
	
	/**
	 * Same height lookup as the constructor, without touching the stroke width; used after
	 * mItemIndex changes.
	 */
	public void setCharShape() {
		if (this.mHeight == IDCLConstants.CHAR_SMALL_HEIGHT_140) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_SMALL_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[0];
		} else if (this.mHeight == IDCLConstants.CHAR_XXLARGE_HEIGHT_1440) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_XXLARGE_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[6];
		} else if (this.mHeight == IDCLConstants.CHAR_XLARGE_HEIGHT_960) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_XLARGE_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[5];
		} else if (this.mHeight == IDCLConstants.CHAR_LARGE_HEIGHT_720) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_LARGE_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[4];
		} else if (this.mHeight == IDCLConstants.CHAR_BIG_HEIGHT_480) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_BIG_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[3];
		} else if (this.mHeight == IDCLConstants.CHAR_MEDIUM_HEIGHT_360) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_MEDIUM_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[2];
		} else {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[1];
		}
	}
	
	public void startPaintChar() {
		this.startPaintChar(false);
	}
	
	/**
	 * true allocates the bitmap and canvas; false reuses them, undoing any second-shape
	 * translation first so the next first shape lands at the origin, then erases to the
	 * transparent color.
	 */
	public void startPaintChar(boolean init) {
		if (init) {
			mBitmap = Bitmap.createBitmap(this.mWidth, this.mHeight, Bitmap.Config.ARGB_8888);
			mCanvas = new Canvas(mBitmap);  //all drawing will go to bitmap
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);
		} else {
			if (mPleaseTranslateBack) {
				mCanvas.translate(-mTranslateWidth, 0);
				mPleaseTranslateBack = false;
			}
			mBitmap.eraseColor(this.getContext().getResources().getColor(R.color.transparent));
		}
		startDrawing = true;
		this.initCordinate();
	}
	
	/**
	 * Resets the stroke cursor to row 0 of charShape, so charShape must hold at least one row.
	 */
	public void initCordinate(){
		mPath = new Path();  //mPath is to draw every line
		lineIndex = 0;
		state = 0; 
		mSweep = 0;
		type = charShape[0][0];
		startX = charShape[0][1];
		startY = charShape[0][2];
		endX = charShape[0][3];
		endY = charShape[0][4];
		if (type == TYPE_LINE) {
			count = charShape[0][5];
			// Example: count 4 gives ratio 0.25, so steps land at 25%, 50%, 75% and 100% of the
			// line.
			ratio = (float)1/count;
		} else if (type == TYPE_ARC) {
			sweep = charShape[0][5];
			startAngle = charShape[0][6];
			rotate = charShape[0][7];
			totalAngle = charShape[0][8];
			if (rotate == ROTATE_CLOCK) {
				// Half the vertical span is the radius: start (50,10), end (50,110) gives res 50
				// and oval (0,10,100,110), a circle centred at (50,60).
				int res = (endY - startY) / 2;
				//0 degree
				if (res > 0) {
					oval = new RectF(startX - res, startY,  startX+res, endY);
				//180 degree
				} else if (res < 0) {
					res = Math.abs(res);
					oval = new RectF(endX-res, endY,  startX+res, startY);
				}
				
				//0 and 180 degree
				if (res == 0) {
					// With equal Y values the radius comes from the horizontal span instead.
					res = (endX - startX) / 2;
					//rotate 90
					if (res > 0) {
						oval = new RectF(startX, startY-res, endX, endY+res);
					//rotate 270
					} else if (res < 0) {
						res = Math.abs(res);
						oval = new RectF(endX, endY-res, startX, startY+res);
					}
				}
			}
		}
	}
	
	//show color picker
	public void showColor() {
		// Uses the shared activity instance as the dialog context; this view receives
		// colorChanged.
		new ColorPickerDialog(PreSchoolActivity.getInstance(), this, mPaint.getColor()).show();	
	}
	
	@Override
	public void colorChanged(int color) {
		mPaint.setColor(color);
		// Storing it lets the next animator view start in this color, since the constructor reads
		// getAnimatorColor.
		if (mIsAnimator)
			 IDCLUtils.setAnimatorColor(color);
	}

	public void repaint() {
		paintRunnable = new Runnable() {
			@Override
			public void run() {
				invalidate();
			}
		};
		// Animators advance every 200 ms; others queue the next frame with no delay.
		paintHandler.postDelayed(paintRunnable, mIsAnimator?200:0);
	}

	public void cancelAnyRepaint() {
		// A null token removes every pending callback on this handler, stopping the paint loop.
		paintHandler.removeCallbacksAndMessages(null);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The bitmap keeps the constructor's size; layout changes do not resize it.
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Shows what earlier steps drew; the step that paintChar draws below appears on the next
		// frame.
		canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
		paintChar();
	}
	
	/**
	 * One step per call: state 0 places the pen at the segment start, then lines and arcs advance
	 * until done, then the next row is loaded.
	 */
	private void paintChar() {
		if (!startDrawing)
			return;
		
		if (mNumber == 100)
			return;
		
		if (state == 0) {
			touch_start(startX, startY);
			state++;
		} else if (type == TYPE_LINE && state <= count) {
			// state runs 1..count, so the last move reaches exactly (endX, endY); state count+1
			// falls through to the finishing branch.
			touch_move(startX + state*ratio*(endX-startX), startY + state*ratio*(endY-startY));
			state++;
		}else if ((type == TYPE_ARC && state !=99)) {
			if (rotate == ROTATE_CLOCK) {
				// Redraws the arc from startAngle with a growing sweep; with sweep 10 and
				// totalAngle 180 it draws 0, 10, ..., 180 degrees, then mSweep 190 ends it.
				mCanvas.drawArc(oval, startAngle, mSweep, false, mPaint);
				mSweep +=sweep;
				if (mSweep > totalAngle)
					state = 99;
			} else {
				// Other rotations walk a circle point by point, decreasing startAngle by sweep
				// each step.
				int startAngle_deg = startAngle;
				int r = Math.abs((endX-startX)/2);
				int center_x =0, center_y =0;
				// The radius is half the horizontal span, with the centre on the start row, r from
				// startX toward endX; with no horizontal span the vertical span is used and the
				// centre sits r below the smaller Y.
				if (r > 0) {
					center_x = endX;
					center_y = startY;
					if (startX < endX) {
						center_x = startX+r;
					} else {
						center_x = startX-r;
					}
				} else {
					r = Math.abs((endY-startY)/2);
					center_x = endX;
					center_y = startY+r;
					if (startY > endY) {
						center_y = endY+r;
					}
				}
				// Degrees to radians, using 3.14 for pi.
				double angle = startAngle_deg * (3.14 / 180);
				float x =  (float) (center_x + r*Math.cos(angle));
				float y =  (float) (center_y + r*Math.sin(angle));
				//move to the initial point
				if (mSweep == 0 && startX != x && startY != y) {
					touch_start(x, y);
					this.startAngle -= sweep;
					mSweep +=sweep;
				} else {
					touch_move(x, y);
					this.startAngle -= sweep;
					mSweep +=sweep;
					
					if (mSweep > totalAngle)
						state = 99;
				}
			}
		} else {
			// Clockwise arcs are drawn directly with drawArc and leave mPath unused, so only other
			// segments commit their path.
			if (type != TYPE_ARC || rotate != ROTATE_CLOCK)
				touch_up();
			lineIndex+=1;
			// Loads the next row the same way initCordinate loads row 0.
			if (lineIndex < charShape.length) {
				state = 0; 
				mSweep = 0;
				type = charShape[lineIndex][0];
				startX = charShape[lineIndex][1];
				startY = charShape[lineIndex][2];
				endX = charShape[lineIndex][3];
				endY = charShape[lineIndex][4];
				if (type == TYPE_LINE) {
					count = charShape[lineIndex][5];
					ratio = (float)1/count;
				} else if (type == TYPE_ARC) {
					sweep = charShape[lineIndex][5];
					startAngle = charShape[lineIndex][6];
					rotate = charShape[lineIndex][7];
					totalAngle = charShape[lineIndex][8];
					if (rotate == ROTATE_CLOCK) {
						int res = (endY - startY) / 2;
						//0 degree
						if (res > 0) {
							oval = new RectF(startX - res, startY,  startX+res, endY);
						//180 degree
						} else if (res < 0) {
							res = Math.abs(res);
							oval = new RectF(endX-res, endY,  startX+res, startY);
						}
						
						//0 and 180 degree
						if (res == 0) {
							res = (endX - startX) / 2;
							//rotate 90
							if (res > 0) {
								oval = new RectF(startX, startY-res, endX, endY+res);
							//rotate 270
							} else if (res < 0) {
								res = Math.abs(res);
								oval = new RectF(endX, endY-res, startX, startY+res);
							}
						}
					}
				}
			} else {
				// With all rows done, a two-digit type 1 number switches once to its second shape,
				// shifted right by half the width minus NUM_PADDING; otherwise drawing stops.
				if ((mType == 1) && (mNumber > NUM_LIMIT_LEVEL_ONE && mNumber < NUM_LIMIT_LEVEL_TWO) && mTurn) {
					mTranslateWidth = mWidth / 2.0F - NUM_PADDING;
					mCanvas.translate(mTranslateWidth, 0);
					mPleaseTranslateBack= true;
					mTurn = false;
					mItemIndex = IDCLUtils.getIndexNumber(mNumber, 2);
					setCharShape();
					initCordinate();
					repaint();
				} else {
					startDrawing = false;
				}
				// One more frame so the last step becomes visible; the following paintChar returns
				// early once drawing has stopped.
				repaint();
				return;
			}
		}
		// kick off the animation again...
		repaint();
	}
	
	private void touch_start(float x, float y) {
		mPath.reset();
		mPath.moveTo(x, y);
		mX = x;
		mY = y;
	}
	/**
	 * Ignores moves under 4 px on both axes; mX and mY stay put until the pen travels far enough.
	 */
	private void touch_move(float x, float y) {
		float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        //tolerance, move more than 4 pixel
        if (dx >= 4 || dy >= 4) {
        	// Curves through the previous point to the midpoint, smoothing corners; the whole path
        	// is redrawn onto the bitmap each time.
        	mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
            mX = x;
            mY = y;
            mCanvas.drawPath(mPath, mPaint);
        }
	}
	
    private void touch_up() {
        // Ends at the last accepted point, draws, then resets so the next segment starts with an
        // empty path.
        mPath.lineTo(mX, mY);
       // commit the path to our offscreen
        mCanvas.drawPath(mPath, mPaint);
       // kill this so we don't double draw
        mPath.reset();
    }
	
 	/**
 	 * For type 1, a negative direction onto 9 halves the width and a positive one onto 10 doubles
 	 * it, so two-digit numbers get a bitmap twice as wide; the current bitmap is replaced without
 	 * recycling.
 	 */
 	public void updateChar(int index, int direction) {
 		// Does not reset the stroke cursor; startPaintChar() reloads it through initCordinate.
 		mNumber = index+1;
 		if (mType == 1 && !mSkipIndexNumber) {
 			mTurn = true;
 			mItemIndex = IDCLUtils.getIndexNumber(mNumber, 1);
		} else {
			mItemIndex = index;
		}
		setCharShape();
		if (mType == 1 && !mSkipIndexNumber) {
			if (direction > 0 && mNumber == 10) {
				mWidth += mWidth;
				mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
				mCanvas = new Canvas(mBitmap);
				// A new canvas carries no translation, so there is nothing left to undo.
				mPleaseTranslateBack = false;
			} else if (direction < 0 && mNumber == 9) {
				mWidth = mWidth / 2;
				mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
				mCanvas = new Canvas(mBitmap);
				mPleaseTranslateBack = false;
			}
		}
	}
	
	public void recycleBitmap(){
		// Frees the pixel memory of the current bitmap, if one exists.
		if (mBitmap!=null)
			mBitmap.recycle();
	}
}
