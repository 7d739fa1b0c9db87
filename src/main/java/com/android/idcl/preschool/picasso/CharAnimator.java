/*
 * Animates the tracing of a character shape, one step per frame, onto an offscreen bitmap that the
 * view then displays. The constructors choose the stroke width, shape table and padding from the
 * exact height, and then startPaintChar creates or clears the bitmap and initCordinate loads the
 * first segment. Each onDraw draws the bitmap and calls paintChar, which advances the current line
 * or arc by one step and calls repaint to schedule the next invalidate, so drawing runs as a
 * self-scheduling loop until the last row of charShape is done. For mType 1 numbers from 10 to 99,
 * the canvas is then shifted right and a second shape from IDCLUtils.getIndexNumber(mNumber, 2) is
 * traced. In alpha-paint mode the bitmap is filled black and the strokes use a CLEAR-mode paint,
 * so they erase pixels instead of adding them.
 */
package com.android.idcl.preschool.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

/**
 * Implements OnColorChangedListener so that the picker opened by showColor can report the chosen
 * color back through colorChanged.
 */
public class CharAnimator extends View implements ColorPickerDialog.OnColorChangedListener {
	
	/**
	 * Chosen by height from NUM_PADDING_TWO_DIGIT and subtracted from half the width when the
	 * canvas is shifted for the second shape of a two-part number.
	 */
	int NUM_PADDING;

	private Bitmap  mBitmap;
	private Canvas  mCanvas;
	private Path    mPath;
	private Paint   mPaint;
	private Paint   mErasePaint;
	private Paint   mBitmapPaint;
	int backgroundColor;
	
	Runnable paintRunnable;
	/**
	 * The no-argument Handler uses the looper of the thread that builds the view; repaint posts
	 * its invalidate runnables here.
	 */
	final Handler paintHandler = new Handler();
	
	/**
	 * Gates paintChar: startPaintChar sets it, and it is cleared once the last segment of the last
	 * shape finishes.
	 */
	boolean startDrawing = false;
	
	/**
	 * Each CharAnimator keeps its own segment index, state and arc direction.
	 */
	int rotate = 0;
	/**
	 * Index of the charShape row now being traced.
	 */
	int lineIndex = 0;
	/**
	 * 0 means move to the segment start, 1 to count are line steps, and 99 marks a finished arc;
	 * any other value reaches the branch that closes the segment.
	 */
	int state = 0;
	int startX = 0;
	int startY = 0;
	int endX = 0;
	int endY = 0;
	int type;
	int count = 0;
	/**
	 * Fraction of the segment covered per step, 1/count; for example, count 20 gives 0.05.
	 */
	float ratio = 0.0f;
	int sweep = 0;
	int startAngle;
	int totalAngle;
	/**
	 * Degrees of the current arc covered so far; it grows by sweep each step.
	 */
	int mSweep;
	
	public int[][] GRID_ITEM_SPEAK_LIST;
	
	/**
	 * These are compared with column 0 of each charShape row; ROTATE_CLOCK is compared with column
	 * 7 of arc rows.
	 */
	static int TYPE_LINE = 0;
	static int TYPE_ARC = 1;
	static int ROTATE_CLOCK = 0;
	
	/**
	 * Each row is one stroke. A line row holds type, startX, startY, endX, endY and count; an arc
	 * row holds type, the two diameter endpoints, then sweep, startAngle, rotate and totalAngle.
	 */
	int[][] charShape;
	RectF oval;
	
	private float mX, mY;
	
	int mWidth;
	int mHeight;
	int mItemIndex = 0;
	int mNumber = 0;
	/**
	 * True while the second shape of a two-part number is still pending; paintChar clears it when
	 * it switches.
	 */
	boolean mTurn = false;
	int mType = 0;
	boolean mSkipIndexNumber;
	boolean mIsAnimator;
	
	boolean mIsAlphaPaint = false;
	/**
	 * Set after the canvas is shifted for a second shape, so that the next restart can undo the
	 * shift first.
	 */
	boolean mPleaseTranslateBack = false;
	float mTranslateWidth;

	/**
	 * For mType 1 without skip, the shape index comes from IDCLUtils.getIndexNumber(mNumber, 1),
	 * and mTurn arms the switch to a second shape; otherwise num indexes the tables directly. For
	 * example, num 14 gives mNumber 15.
	 */
	public CharAnimator(Context context, int width, int height, int num, int type,
			boolean isSkipIndex, boolean isAnimator, int[][] listItems) {
		super(context);
		this.mType = type;
		GRID_ITEM_SPEAK_LIST = listItems;
		mNumber = num + 1;
		mWidth = width;
		mHeight = height;
		mSkipIndexNumber = isSkipIndex;
		mIsAnimator = isAnimator;
		
		if(mType == 1 && !mSkipIndexNumber){
			mTurn = true;
			mItemIndex = IDCLUtils.getIndexNumber(mNumber, 1);
		}else{
			mItemIndex = num;
		}
		
		initConstructor(context);
	}

	/**
	 * The erase paint is built before initConstructor runs, because initConstructor sets its
	 * stroke width whenever mIsAlphaPaint is true.
	 */
	public CharAnimator(Context context, int width, int height, int num, int type,
			boolean isSkipIndex, boolean isAnimator, int[][] listItems, boolean isAlphaPaint) {
		super(context);
		this.mType = type;
		GRID_ITEM_SPEAK_LIST = listItems;
		mNumber = num + 1;
		mWidth = width;
		mHeight = height;
		mSkipIndexNumber = isSkipIndex;
		mIsAnimator = isAnimator;
		mIsAlphaPaint = isAlphaPaint;
		
		if(mType == 1 && !mSkipIndexNumber){
			mTurn = true;
			mItemIndex = IDCLUtils.getIndexNumber(mNumber, 1);
		}else{
			mItemIndex = num;
		}
		
		if (mIsAlphaPaint) {
			mErasePaint = new Paint();
		    mErasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		    mErasePaint.setAntiAlias(true);
		    mErasePaint.setDither(true);
		    mErasePaint.setStyle(Paint.Style.STROKE);
		    // Dash pattern {15, 0} has no gaps, so the stroke is solid.
		    mErasePaint.setPathEffect(new DashPathEffect(new float[] { 15, 0 }, 0));
		    mErasePaint.setStrokeCap(Paint.Cap.ROUND);
		}
		
		initConstructor(context);
	}

	/**
	 * The width multiplier is 1, or 3 for the animator, and alpha mode overrides both with 5. For
	 * example, height 480 with the animator gives a stroke of 11 * 3 = 33. The method ends with
	 * startPaintChar(true), so the bitmap exists before the first onDraw.
	 */
	public void initConstructor(Context context) {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		if (mIsAnimator) {
			mPaint.setColor(IDCLUtils.getAnimatorColor());
		} else {
			mPaint.setColor(context.getResources().getColor(R.color.chardisplay_paint_color));
		}
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		if (mIsAnimator) {
			mPaint.setPathEffect(new DashPathEffect(new float[] { 15, 0 }, 0));
		} else {
			// The {5, 15} pattern draws 5 px and skips 15 px, giving a dotted guide when not
			// animating.
			mPaint.setPathEffect(new DashPathEffect(new float[] { 5, 15 }, 0));
		}
		int multiplyWidth = 1;
		if (mIsAnimator) {
			multiplyWidth = 3;// make thicker
		}
		if (mIsAlphaPaint) {
			multiplyWidth = 5;
		}

		// The height must equal a constant exactly; any other height falls to the default table
		// with a base width of 7. Indexing is [mType][mItemIndex], so an index outside a table
		// throws.
		if (mHeight == IDCLConstants.CHAR_SMALL_HEIGHT_140) {
			if (mIsAlphaPaint) {
				mErasePaint.setStrokeWidth(4 * multiplyWidth);
			}
			mPaint.setStrokeWidth(6 * multiplyWidth);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_SMALL_LIST[mType][mItemIndex];
		} else if (mHeight == IDCLConstants.CHAR_XXLARGE_HEIGHT_1440) {
			if (mIsAlphaPaint) {
				mErasePaint.setStrokeWidth(18 * multiplyWidth);
			}
			mPaint.setStrokeWidth(18 * multiplyWidth);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_XXLARGE_LIST[mType][mItemIndex];
		} else if (mHeight == IDCLConstants.CHAR_XLARGE_HEIGHT_960) {
			if (mIsAlphaPaint) {
				mErasePaint.setStrokeWidth(16 * multiplyWidth);
			}
			mPaint.setStrokeWidth(16 * multiplyWidth);
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_XLARGE_LIST[mType][mItemIndex];
		} else if (mHeight == IDCLConstants.CHAR_LARGE_HEIGHT_720) {
			if (mIsAlphaPaint) {
				mErasePaint.setStrokeWidth(14 * multiplyWidth);
			}
		    mPaint.setStrokeWidth(14 * multiplyWidth);
		    charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_LARGE_LIST[mType][mItemIndex];
		} else if (mHeight == IDCLConstants.CHAR_BIG_HEIGHT_480) {
			if (mIsAlphaPaint) {
				mErasePaint.setStrokeWidth(11 * multiplyWidth);
			}
		    mPaint.setStrokeWidth(11 * multiplyWidth);
		    charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_BIG_LIST[mType][mItemIndex];
		} else if (mHeight == IDCLConstants.CHAR_MEDIUM_HEIGHT_360) {
			if (mIsAlphaPaint) {
				mErasePaint.setStrokeWidth(9 * multiplyWidth);
			}
		    mPaint.setStrokeWidth(9 * multiplyWidth);
		    charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_MEDIUM_LIST[mType][mItemIndex];
		} else {
			if (mIsAlphaPaint) {
				mErasePaint.setStrokeWidth(7 * multiplyWidth);
			}
		    mPaint.setStrokeWidth(7 * multiplyWidth);
		    charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_LIST[mType][mItemIndex];
		}
		
		if (mIsAlphaPaint) {
			backgroundColor = context.getResources().getColor(R.color.black);
		}
		
		
		// Uses the same height chain as above to select the padding entry.
		if(mHeight == IDCLConstants.CHAR_SMALL_HEIGHT_140){
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[0];
		}else if(mHeight == IDCLConstants.CHAR_XXLARGE_HEIGHT_1440){
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[6];
		}else if(mHeight == IDCLConstants.CHAR_XLARGE_HEIGHT_960){
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[5];
		}else if(mHeight == IDCLConstants.CHAR_LARGE_HEIGHT_720){
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[4];
		}else if(mHeight == IDCLConstants.CHAR_BIG_HEIGHT_480){
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[3];
		}else if(mHeight == IDCLConstants.CHAR_MEDIUM_HEIGHT_360){
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[2];
		}else{
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[1];
		}
		startPaintChar(true);
	}
	
	/**
	 * Repeats the shape and padding choice without touching the paints; it is needed whenever
	 * mItemIndex or mHeight-based selection must be refreshed.
	 */
	public void setCharShape(){
		if (mHeight == IDCLConstants.CHAR_SMALL_HEIGHT_140) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_SMALL_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[0];
		} else if (mHeight == IDCLConstants.CHAR_XXLARGE_HEIGHT_1440) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_XXLARGE_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[6];
		} else if (mHeight == IDCLConstants.CHAR_XLARGE_HEIGHT_960) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_XLARGE_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[5];
		} else if (mHeight == IDCLConstants.CHAR_LARGE_HEIGHT_720) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_LARGE_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[4];
		} else if (mHeight == IDCLConstants.CHAR_BIG_HEIGHT_480) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_BIG_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[3];
		} else if (mHeight == IDCLConstants.CHAR_MEDIUM_HEIGHT_360) {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_MEDIUM_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[2];
		} else {
			charShape = IDCLConstants.GRID_ITEM_ALPHANUMERIC_LIST[mType][mItemIndex];
			NUM_PADDING = IDCLConstants.NUM_PADDING_TWO_DIGIT[1];
		}
	}
	
	public void startPaintChar(){
		startPaintChar(false);
	}

	public void startPaintChar(boolean firstTime) {
		// Speech plays only for the animator outside alpha mode. mType 1 uses row mNumber - 1,
		// which is the num passed in, while other types use mItemIndex.
		if (IDCLUtils.getSpeakStatus() == 1 && !mIsAlphaPaint) {
			if(mIsAnimator){
				if (mType == 1) {
					
					IDCLUtils.mMediaPlayerHandler
							.playAudio(300, GRID_ITEM_SPEAK_LIST[mType][mNumber - 1]);
				}else{
					
					IDCLUtils.mMediaPlayerHandler
					.playAudio(300, GRID_ITEM_SPEAK_LIST[mType][mItemIndex]);
				}
			}
		}

		if (firstTime) {
			mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
			mCanvas = new Canvas(mBitmap);
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);
		}else{
			// Canvas translations add up, so without undoing the second-shape shift, each restart
			// would draw further to the right.
			if (mPleaseTranslateBack) {
				mCanvas.translate(-mTranslateWidth, 0.0f);
				mPleaseTranslateBack = false;
			}
			
			mBitmap.eraseColor(getContext().getResources().getColor(R.color.transparent));
		}
		
		if (mIsAlphaPaint) {
			// Fills the bitmap with the background so that the CLEAR strokes show as cut-outs.
			mCanvas.drawColor(backgroundColor);
		}
		
		startDrawing = true;
		
		initCordinate();
	}
	
	/**
	 * Starts a new path and loads row 0. For a line row {0, 10, 10, 10, 110, 20}, count is 20 and
	 * ratio is 0.05, so each step moves 5 px.
	 */
	public void initCordinate(){
		mPath = new Path();
		lineIndex = 0;
		state = 0;
		mSweep = 0;
		type = charShape[0][0];
		startX = charShape[0][1];
		startY = charShape[0][2];
		endX = charShape[0][3];
		endY = charShape[0][4];
		if(type == TYPE_LINE){
			count = charShape[0][5];
			ratio = 1.0f/count;
		}else if(type == TYPE_ARC){
			sweep = charShape[0][5];
			startAngle = charShape[0][6];
			rotate = charShape[0][7];
			totalAngle = charShape[0][8];
			// The clockwise oval is built from diameter endpoints. With start (50, 0) and end (50,
			// 100), diff is 50 and the oval is (0, 0, 100, 100). Integer division turns a vertical
			// gap of 1 into 0, which is treated as a horizontal diameter. If both gaps are 0, oval
			// keeps its previous value.
			if(rotate == ROTATE_CLOCK){
				int diff = (endY - startY)/2;
				if(diff > 0){
					oval = new RectF(startX-diff, startY, startX+diff, endY);
				}else if(diff < 0){
					diff = Math.abs(diff);
					oval = new RectF(endX-diff, endY, startX+diff, startY);
				}
				
				if(diff == 0){// horizontal diameter
					diff = (endX - startX)/2;
					if(diff > 0){
						oval = new RectF(startX, startY - diff, endX, endY + diff);
					}else if(diff < 0){
						diff = Math.abs(diff);
						oval = new RectF(endX, endY - diff, startX, startY + diff);
					}
				}
				
				
			}
		}
	}

	/**
	 * Opens the picker on the activity instance, seeded with the current paint color.
	 */
	public void showColor() {
		
		new ColorPickerDialog(PreSchoolActivity.getInstance(), this, mPaint.getColor()).show();
	}

	@Override
	public void colorChanged(int color) {
		mPaint.setColor(color);
		if (mIsAnimator) {
			// Stores the color globally, so animators built later pick it up through
			// getAnimatorColor in initConstructor.
			IDCLUtils.setAnimatorColor(color);
		}
	}

	/**
	 * Each call posts a new runnable, and paintRunnable keeps only the last one. The animator
	 * waits 200 ms per step, while the other modes invalidate with no delay.
	 */
	public void repaint() {
		paintRunnable = new Runnable() {
			public void run() {
				invalidate();
			}
		};
		if (mIsAlphaPaint) {
			paintHandler.postDelayed(paintRunnable, 0);
		} else {
			paintHandler.postDelayed(paintRunnable, mIsAnimator ? 200 : 0);
		}
	}

	/**
	 * Every posted runnable is removed, since repaint can post more than one before a cancel.
	 */
	public void cancelAnyRepaint() {
		paintHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	    super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Shows the bitmap first, then paintChar draws the next step into it, which appears on the
		// following invalidate.
		canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
		paintChar();
	}
	
	private void paintChar() {
		if(startDrawing == false){
			return ;
		}
		
		// mNumber 100 stops without calling repaint, so nothing further is scheduled.
		if(mNumber == 100){
			return;
		}
		
		if(state == 0){
			touch_start(startX, startY);
			state ++;
		}else{
			// Step state lands at state/count of the way. For (10, 10) to (10, 110) with count 20,
			// state 1 gives (10, 15) and state 20 gives (10, 110); state 21 then closes the
			// segment.
			if(type == TYPE_LINE && state <=count){
				touch_move(startX+state*ratio*(endX-startX), 
						startY+state*ratio*(endY-startY));
				state ++;
			}else if(type == TYPE_ARC && state != 99){
				// drawArc redraws from startAngle with a growing sweep each frame. With sweep 10
				// and totalAngle 180, it draws 0, 10, up to 180, and mSweep then reaches 190,
				// which sets state 99.
				if(rotate == ROTATE_CLOCK){
						if (mIsAlphaPaint) {
							mCanvas.drawArc(oval, startAngle, mSweep, false, mErasePaint);
						} else {
							mCanvas.drawArc(oval, startAngle, mSweep, false, mPaint);
						}
						
						mSweep += sweep;
						if(mSweep > totalAngle){
							state = 99;
						}
				}else{
					// Other rotations follow points on a circle whose centre is the midpoint of
					// the horizontal diameter, or of the vertical one when the x values match;
					// diff is the radius.
					int diff = Math.abs((endX - startX)/2);
					int centerX = endX;
					int centerY = startY;
					
					if(diff > 0){
						centerX = startX;
						centerY = startY;
						if(startX < endX){
							centerX = startX + diff;
						}else{
							centerX = startX - diff;
						}
					}else{
						diff = Math.abs((endY - startY)/2);
						centerX = endX;
						centerY = endY;
						if(startY > endY){
							centerY = endY + diff;
						}else{
							centerY = startY + diff;
						}
					}
					
					// degrees to radians, using 3.14 / 180
					double angle = startAngle * (3.14 / 180);
					float x = (float) (centerX+diff*Math.cos(angle));
					float y = (float) (centerY+diff*Math.sin(angle));
					
					// The first point starts a new path unless it shares an x or y with the
					// segment start, in which case the path begun at state 0 is extended.
					// Decreasing startAngle walks against drawArc's positive direction, and it
					// changes the field, so only the reload from charShape restores the angle.
					if(mSweep == 0 && startX != x && startY != y ){
						touch_start(x, y);
						startAngle -= sweep;
						mSweep += sweep;
					}else{
						touch_move(x, y);
						startAngle -= sweep;
						mSweep += sweep;
						if(mSweep > totalAngle){
							state = 99;
						}
					}
					
				}
				
			}else {
				// Clockwise arcs are already on the bitmap through drawArc; every other segment
				// flushes its path here.
				if(type != TYPE_ARC || rotate != ROTATE_CLOCK){
					touch_up();
				}
				lineIndex ++;
				if(lineIndex < charShape.length){
					state = 0;
					mSweep = 0;
					type = charShape[lineIndex][0];
					startX = charShape[lineIndex][1];
					startY = charShape[lineIndex][2];
					endX = charShape[lineIndex][3];
					endY = charShape[lineIndex][4];
					if(type == TYPE_LINE){
						count = charShape[lineIndex][5];
						ratio = 1.0f/count;
					}else if(type == TYPE_ARC){
						sweep = charShape[lineIndex][5];
						startAngle = charShape[lineIndex][6];
						rotate = charShape[lineIndex][7];
						totalAngle = charShape[lineIndex][8];
						if(rotate == ROTATE_CLOCK){
							int diff = (endY - startY)/2;
							if(diff > 0){
								oval = new RectF(startX-diff, startY, startX+diff, endY);
							}else if(diff < 0){
								diff = Math.abs(diff);
								oval = new RectF(endX-diff, endY, startX+diff, startY);
							}
							
							if(diff == 0){// horizontal diameter
								diff = (endX - startX)/2;
								if(diff > 0){
									oval = new RectF(startX, startY - diff, endX, endY + diff);
								}else if(diff < 0){
									diff = Math.abs(diff);
									oval = new RectF(endX, endY - diff, startX, startY + diff);
								}
							}
							
							
						}
					}
					
				}else{
					// The second shape is drawn once, because mTurn is cleared. With width 200,
					// the canvas shifts by 100 - NUM_PADDING. This branch posts two repaints and
					// returns before the shared one below.
					if(mType == 1){
						if(mNumber > 9 && mNumber < 100 && mTurn){
							mTranslateWidth = mWidth / 2.0f - NUM_PADDING;
							mCanvas.translate(mTranslateWidth, 0.0f);
							mPleaseTranslateBack = true;
							mTurn = false;
							mItemIndex = IDCLUtils.getIndexNumber(mNumber, 2);
							setCharShape();
							initCordinate();
							repaint();
							repaint();
							return;
						}
					}
					startDrawing = false;
					if (mIsAnimator && IDCLUtils.getSpeakStatus() == 1) {
						if (mType == 1) {
							MediaPlayerUtil.playAudio(GRID_ITEM_SPEAK_LIST[mType][mNumber - 1]);
						}else{
							MediaPlayerUtil.playAudio(GRID_ITEM_SPEAK_LIST[mType][mItemIndex]);
						}
					}
				}
			}
		}
		// Also runs after the final segment; the invalidate it posts then finds startDrawing false
		// and stops.
		repaint();
	}

	private void touch_start(float x, float y) {
		mPath.reset();
		mPath.moveTo(x, y);
		mX = x;
		mY = y;
	}

	private static final float TOUCH_TOLERANCE = 4;
	
	/**
	 * Moves shorter than 4 px on both axes are skipped, measured from the last accepted point. For
	 * example, 2 px steps are accepted every second step. quadTo smooths the path toward the
	 * midpoint, and the whole path is redrawn each time.
	 */
	private void touch_move(float x, float y) {
		float dx = Math.abs(x - mX);
		float dy = Math.abs(y - mY);
		if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
			mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
			mX = x;
			mY = y;
			if (mIsAlphaPaint) {
				mCanvas.drawPath(mPath, mErasePaint);
			} else {
				mCanvas.drawPath(mPath, mPaint);
			}
		}
		
	}

	private void touch_up() {
		// After quadTo, the path's current point is the midpoint, so this extends it to the last
		// accepted point before drawing.
		mPath.lineTo(mX, mY);
		
		if (mIsAlphaPaint) {
			mCanvas.drawPath(mPath, mErasePaint);
		} else {
			mCanvas.drawPath(mPath, mPaint);
		}
		mPath.reset();
	}


	/**
	 * Reselects the shape without resetting the drawing state; startPaintChar(false) clears the
	 * bitmap and reloads row 0. For mType 1, moving forward to 10 doubles the width and moving
	 * back to 9 halves it. The new canvas starts untranslated, so the pending shift-back is
	 * dropped.
	 */
	public void updateChar(int index, int direction) {
		mNumber = index + 1;
		
		if(mType == 1 && !mSkipIndexNumber){
			mTurn = true;
			mItemIndex = IDCLUtils.getIndexNumber(mNumber, 1);
		}else{
			mItemIndex = index;
		}
		
		setCharShape();

		if (mType == 1 && !mSkipIndexNumber) {
			if (direction > 0 && mNumber == 10) {
				mWidth = mWidth + mWidth;
				mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
				mCanvas = new Canvas(mBitmap);
				mPleaseTranslateBack = false;
			} else if (direction < 0 && mNumber == 9) {
				mWidth = mWidth / 2;
				mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
				mCanvas = new Canvas(mBitmap);
				mPleaseTranslateBack = false;
			}
		}
		
	}
	
	/**
	 * Only mType changes; charShape keeps its old rows until setCharShape runs.
	 */
	public void setCharType(int type){
		mType = type;
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}
	
	/**
	 * After this, onDraw must not run again, because drawing a recycled bitmap throws.
	 */
	public void recycleBitmap(){
		if(mBitmap != null){
			mBitmap.recycle();
		}
	}

}
