/*
 * Runs a landscape picture-to-word matching screen: the grid's top row shows three pictures and
 * its bottom row shows their names in shuffled order, which the child drags under the matching
 * picture. The constructor sizes the cells to fit the screen. InitView fills parallel per-column
 * arrays through loadResourceAndAllocatePlace, then builds the grid, and ImageAdapter creates the
 * views for both rows. Touching a label starts a drag, and MyDragListener accepts a drop only when
 * the label text equals the hidden name in the target cell, marking answerCheckArray. Once every
 * label is placed, a clap dialog appears after a delay, and dismissing it starts a new round
 * through goToNext; clearData nulls mMatchGridView, which those delayed paths check first.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.Vector;

public class CoreMatchGameViewLandscape extends CoreView {

	/**
	 * Rebuilt on every round by setGridWidthAndNoOfCol, so views from an earlier round are never
	 * reused.
	 */
	private ImageAdapter mImageAdapter;
	
	// Parameter declarations for Image allocation
	int [] imgResourceArray;
	/**
	 * Parallel arrays indexed by picture column: image resource, audio resource and name for the
	 * same item share an index.
	 */
	protected int[] rawResourceArray;
	String[] strResourceArray;
	/**
	 * Shuffled column order used for the draggable labels: label column c shows the name of
	 * picture placeholderArray[c].
	 */
	protected int[] placeholderArray;
	/**
	 * One flag per draggable label, indexed by the label's view id; the round ends when all are
	 * true.
	 */
	boolean[] answerCheckArray;

	// Parameter declarations for Display Image
	int gridItemWidth = 0, gridItemHeight = 0;
	protected Resources mResources;	
	
	protected GridView mMatchGridView;
	/**
	 * Cache of all six cell views by grid position, so getView returns the same views once every
	 * cell has been built.
	 */
	Vector<RelativeLayout>  vectorMatchViewRelativeLayout = new Vector<RelativeLayout>();
	/**
	 * Draggable bottom labels indexed by column (grid position minus three).
	 */
	Vector<TextView> vectorMatchTextViewDown = new Vector<TextView>();
	
	/**
	 * Six cells in two rows, so every row-based calculation uses gridItemCount/2 = 3 columns.
	 */
	int gridItemCount = 6;
	int mTextViewHeight = 100, mFramePadding;
	int workingAreaWidth, workingAreaHeight; 

	public CoreMatchGameViewLandscape() {
		mAppInstance = PreSchoolActivity.getInstance();
		mi_resID = R.layout.core_match_game_landscape_screen;
		mContext = PreSchoolActivity.getInstance();
		mResources = PreSchoolActivity.getInstance().getResources();
		
		// A tablet gets more vertical padding in the free app, and the paid app gets only 5dp,
		// because only the free app reserves room for banner ads.
		mFramePadding = mAppInstance.getHeightInDP(50);
		if(IDCLUtils.isTablet(mAppInstance.getApplicationContext())){
			mFramePadding = mAppInstance.getHeightInDP(70);
		}
		
		if(!IDCLUtils.isFreeApp())
		{
			mFramePadding = mAppInstance.getHeightInDP(5);
		}

		workingAreaWidth = IDCLConstants.WIDTH - mAppInstance.getHeightInDP(10);
		workingAreaHeight = IDCLConstants.HEIGHT - (2*mFramePadding);

		// Two lines of 16sp text, used as the height of both the hidden target label and the
		// draggable label.
		mTextViewHeight = 2*IDCLUtils.getTextViewHeight(mContext, 16);
		setMatchGridViewItemWidthHeight();
	}
	/**
	 * Starts each picture at half the working height and shrinks its height in 5-pixel steps until
	 * three pictures side by side fit the working width. For example, with a working area of 1000
	 * by 800 and a ratio of 1.0, the height starts at 400 and stops at 330, because 3*330 = 990
	 * fits.
	 */
	private void setMatchGridViewItemWidthHeight()
	{
		{
			gridItemHeight = workingAreaHeight /2;

			gridItemWidth = (int) (gridItemHeight*IDCLConstants.IMAGE_RATIO);

			while ( (gridItemCount /2)*gridItemWidth > workingAreaWidth)
			{
				gridItemHeight = gridItemHeight - 5;

				gridItemWidth = (int) (gridItemHeight*IDCLConstants.IMAGE_RATIO);
			}
		}
	}
	
	private void setGridWidthAndNoOfCol()
	{
		mMatchGridView.getLayoutParams().width = (gridItemCount/2)*gridItemWidth ;
		
		{
			// Picture row plus the text row, whose cells are 2.5 text heights tall (see getView),
			// plus 5dp of slack so neither row is clipped.
			mMatchGridView.getLayoutParams().height = gridItemHeight+(mTextViewHeight/2)*5+mAppInstance.getHeightInDP(5);
		}
		
		mMatchGridView.setNumColumns(gridItemCount/2);
		mImageAdapter = new ImageAdapter(mContext) ;
		mMatchGridView.setAdapter(mImageAdapter);
	}
	
	/**
	 * Returns image id, audio id and name in that order; loadResourceAndAllocatePlace reads
	 * elements 0, 1 and 2 with those casts, so any override must keep the order and the types.
	 */
	protected Vector getRandomImageResource()
	{
		Vector<Object> vectorEmpty = new Vector<Object>();
		
		vectorEmpty.add(0);
		vectorEmpty.add(0);
		vectorEmpty.add("");

		return vectorEmpty;
	}
	
	/**
	 * Fills the three per-column arrays with one item each and then draws the shuffled label
	 * order; it must run before the adapter is created, because getView reads these arrays.
	 */
	private void loadResourceAndAllocatePlace()
	{
		imgResourceArray = new int[gridItemCount/2];
		rawResourceArray = new int[gridItemCount/2];
		strResourceArray = new String[gridItemCount/2];
		for(int index = 0 ; index < imgResourceArray.length ; index++)
		{
			// -1 and "" mark a column that has not been filled yet.
			imgResourceArray[index] = -1;
			rawResourceArray[index] = (-1);
			strResourceArray[index] = "";
		}
			
        int [] imageNoArray = new int[gridItemCount/2];
        for (int index = 0 ; index < imageNoArray.length ; index++)
        {
        	imageNoArray[index] = 2;	
        }
        
        placeholderArray = new int[gridItemCount/2];
        answerCheckArray = new boolean[gridItemCount/2];
		for(int index = 0 ; index < placeholderArray.length ; index++)
		{
			placeholderArray[index] = -1;
			answerCheckArray[index]=false;
		}

		for(int idx = 0 ; idx < imgResourceArray.length ; idx++)
		{
			Vector valueVector = getRandomImageResource();
            
            // Compares the candidate only with the columns already filled (0 to idx-1).
            for(int count = 0 ; count < idx ; count++)
			{
				if(imgResourceArray[count] == (Integer)valueVector.elementAt(0))
				{
					// Duplicate image: pick another and restart the check from the first entry
					valueVector = getRandomImageResource();
					// Set to -1 because the loop's count++ brings it back to 0, so the new
					// candidate is rechecked against every earlier column.
					count = -1;
				}
			}
			imgResourceArray[idx] = (Integer)valueVector.elementAt(0);
			rawResourceArray[idx] = (Integer) valueVector.elementAt(1);
			strResourceArray[idx] = (String) valueVector.elementAt(2);
		}
		// Replaces the -1 defaults set above; its entries are used as indices into
		// strResourceArray and rawResourceArray, so each must lie in 0..2.
		placeholderArray = IDCLUtils.getRandomSequence(gridItemCount/2);
	}
	
	/**
	 * Returns false at the first unmatched label; an empty array counts as complete.
	 */
	private boolean answerCheckArrayComplete()
	{
		for(int index = 0 ; index < answerCheckArray.length ; index++)
		{
			if(answerCheckArray[index] == false)
			{
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public void sendMessage(Message msg) {
		// Reacts only to the positive button of the go-back confirmation popup; every other
		// message is ignored.
		if(msg.what == IDCLConstants.MESSAGE_ALERT)
		{
			if(msg.arg1 == IDCLConstants.BUTTON_POSITIVE)
			{
				if(msg.arg2 == IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_GO_BACK)
				{
					goBack();
				}
			}
		}
	}
	
	@Override
	public void GoToPreviousScreen() {
		super.GoToPreviousScreen();
		onBackButtonPressed(mAppInstance);
	}
	
	@Override
	protected void goBack() {
		MediaPlayerUtil.stopAudio();
		mAppInstance.popScreen();
		clearData();

		if(IDCLUtils.isFreeApp() && IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)
		{
			AdHandler.getInstance().showInterstitialAd(true);
		}
	}

	@Override
	public void OnPause() {
		super.OnPause();
		MediaPlayerUtil.stopAudio();
	}

	@Override
	public void clearData() {
		// A null mMatchGridView is what goToNext and the delayed clap runnable test to tell that
		// the screen has been left.
		mMatchGridView = null;
		mImageAdapter = null;
		vectorMatchViewRelativeLayout = null;
		vectorMatchTextViewDown = null;

		imgResourceArray = null;
		rawResourceArray = null;
		strResourceArray = null;

		placeholderArray = null;
		answerCheckArray = null;
		super.clearData();
	}
	
	@Override
	public void InitView()
	{
		mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);
		
		mBannerAdViewParent = (RelativeLayout)mMainView.findViewById(R.id.ADLayout);
		if(!IDCLUtils.isAppInLandscapeMode())
		{
			mMainView.findViewById(R.id.MainScreenLayout).setBackgroundResource(R.drawable.playground_bg);
		}
		
		// Loaded before the adapter is set, since the adapter reads the arrays as soon as the grid
		// lays out.
		loadResourceAndAllocatePlace();

		mMatchGridView = (GridView) mMainView.findViewById(R.id.MatchGrid);
		setGridWidthAndNoOfCol();
		mMatchGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the picture row speaks on click; the label row is handled by touch and
				// drag.
				if(position < gridItemCount/2)
				{
					speakItemName(position);
				}

			}
		});
		if(IDCLUtils.isFreeApp())
		{
			if(mAdHandler == null)
			{
				mAdHandler = new AdHandler(this, mBannerAdViewParent);
			}

			mAdHandler.requestBannerAd();
		}
		mAppInstance.setContentView(mMainView);
	}
	
	@Override
	public boolean CanRestoreView() {
		// Restorable whenever a main view has already been inflated; RestoreView then has nothing
		// to rebuild.
		if(mMainView != null)
			return true;
		
		return false;
	}
	
	@Override
	public void RestoreView() {

	}

	protected void speakItemName(int position)
	{
		if(IDCLUtils.getSpeakStatus() == 1)
			playAudio(0, rawResourceArray[position]);
	}
	
	/**
	 * position is the label's column, so the audio goes through placeholderArray exactly as
	 * loadString does, and the spoken name matches the text on the dragged label.
	 */
	protected void speakTextItemName(int position)
	{
		if(IDCLUtils.getSpeakStatus() == 1)
			playAudio(0, rawResourceArray[placeholderArray[position]]);
	}
	
	public class ImageAdapter extends BaseAdapter {
		private final Context mContext;

		public ImageAdapter(Context c){
			this.mContext = c;			
		}

		public int getCount() {
			return gridItemCount;						
			
		}

		public Object getItem(int position) {

			return position;
		}

		public long getItemId(int position) {

			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			RelativeLayout miniView = null; 
			RelativeLayout imageLayout = null;
			TextView txtBottomView = null;

			if(convertView == null){

				// Once all six cells exist, the cached view is returned even when convertView is
				// null, so placed labels and their green state survive re-layout.
				if(vectorMatchViewRelativeLayout.size() == getCount())
				{
					miniView = vectorMatchViewRelativeLayout.elementAt(position);
					return miniView;
				}
				else
				{
					miniView = new RelativeLayout(mContext);
					if(position < gridItemCount/2)
					{
						miniView.setLayoutParams(new AbsListView.LayoutParams(gridItemWidth, gridItemHeight));

						RelativeLayout miniView2 = new RelativeLayout(mContext);
						miniView2.setLayoutParams(new RelativeLayout.LayoutParams(gridItemWidth, gridItemHeight));
						miniView.addView(miniView2);
						
						imageLayout = miniView2;
					}
					else
					{
						// The label cell holds a drop target of one text height at its top and the
						// draggable label at its bottom, with half a text height between them.
						miniView.setLayoutParams(new AbsListView.LayoutParams(gridItemWidth, mTextViewHeight*5/2));

						RelativeLayout miniView2 = new RelativeLayout(mContext);
						miniView2.setLayoutParams(new RelativeLayout.LayoutParams(gridItemWidth, mTextViewHeight));
						miniView.addView(miniView2);
						
						// Only this inner target accepts drops; the outer cell also holds the
						// draggable label, which keeps its own touch listener.
						miniView2.setOnDragListener(new MyDragListener());

						TextView tv = new TextView(mContext);
						tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
						ColorDrawable color1 = new ColorDrawable(Color.BLACK);
						color1.setAlpha(60);
						tv.setBackgroundDrawable(color1);
						// The target's name is written in transparent text: it stays invisible but
						// gives MyDragListener something to compare against.
						tv.setTextColor(Color.TRANSPARENT);
						tv.setGravity(Gravity.CENTER);
						miniView2.addView(tv);
						RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tv.getLayoutParams();
						lp2.width = gridItemWidth;
						lp2.height = mTextViewHeight;
						lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
						tv.setLayoutParams(lp2); 
						// The target under column c holds the name of picture c (unshuffled),
						// which is what makes it the correct place for that picture's label.
						tv.setText(loadSeqString(position-(gridItemCount/2)));
						
						txtBottomView = new TextView(mContext);
						// The label's id is its column, which speakTextItemName and
						// answerCheckArray both use as their index.
						txtBottomView.setId(position-(gridItemCount/2));
						txtBottomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
						txtBottomView.setBackgroundColor(Color.WHITE);
						txtBottomView.setTextColor(Color.BLACK);
						txtBottomView.setGravity(Gravity.CENTER);
						miniView.addView(txtBottomView);
						RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) txtBottomView.getLayoutParams();
						lp3.width = gridItemWidth;
						lp3.height = mTextViewHeight;
						lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
						txtBottomView.setLayoutParams(lp3); 
						txtBottomView.setOnTouchListener(new MyTouchListener());
					}

					// Vector.add at an index past the current size throws, so this relies on the
					// cells being built in position order the first time.
					vectorMatchViewRelativeLayout.add(position, miniView);
					
					if(txtBottomView != null)
					{
						vectorMatchTextViewDown.add(position-(gridItemCount/2), txtBottomView);
					}
				}
			}
			else{
				miniView = (RelativeLayout) convertView;
				
				if(position < (gridItemCount/2))
            	{
					imageLayout = (RelativeLayout) miniView.getChildAt(0);
					txtBottomView = null;
            	}
            	else
            	{
            		// The label is taken from the cache rather than from the recycled view, since
            		// a placed label may have moved into the target container.
            		txtBottomView = vectorMatchTextViewDown.elementAt(position-(gridItemCount/2));
            	}
			}

			if(position < (gridItemCount/2))
			{
				if(IDCLConstants.USE_VECTOR_IMAGE)
				{
					imageLayout.setBackgroundDrawable(VectorDrawableCompat.create(mAppInstance.getResources(), loadImage(position), null));
				}
				else
				{
					imageLayout.setBackgroundResource(loadImage(position));
				}
			}
			else{
				txtBottomView.setText(loadString(position-(gridItemCount/2)));
			}
		
			return miniView;
		}
	}
	
	/**
	 * Starts a fresh round: the caches are replaced first so the new adapter builds new views
	 * instead of returning the old round's ones.
	 */
	private void goToNext()
	{
		if(mMatchGridView == null)
			return;
		vectorMatchViewRelativeLayout = new Vector<RelativeLayout>();
		vectorMatchTextViewDown = new Vector<TextView>();
		loadResourceAndAllocatePlace();
		setGridWidthAndNoOfCol();
	}

	class MyDragListener implements View.OnDragListener
	{

		@Override
		public boolean onDrag(View v, DragEvent event) {
			View view = (View) event.getLocalState();

			// Only drags started by MyTouchListener carry the label view as local state; any other
			// drag is refused.
			if(view == null)
			{
				return false;
			}
			switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:

                    break;
				case DragEvent.ACTION_DROP:
				{
					// Example: with names [A,B,C] and placeholderArray [2,0,1], the labels read C,
					// A, B. Dragging C (id 0) onto column 2, whose hidden text is C, succeeds and
					// sets answerCheckArray[0].
					String text = ((TextView) view).getText().toString();

					RelativeLayout newContainer = (RelativeLayout) v;

					// Before a successful drop, the target's first child is the hidden name view;
					// afterwards this listener is removed, so a filled target is never checked
					// again.
					TextView txtView = (TextView) newContainer.getChildAt(0);
					
					if(txtView.getText().toString().equals(text))
					{
						ViewGroup oldContainer = (ViewGroup) view.getParent();
						
						oldContainer.removeView(view);
						// The hidden name view is dropped, so the placed label takes its place in
						// the target.
						newContainer.removeAllViews();
						newContainer.addView(view);

						newContainer.setOnDragListener(null);
						view.setVisibility(View.VISIBLE);
						view.setOnTouchListener(null);
						
						view.setBackgroundColor(Color.GREEN);
						
						answerCheckArray[view.getId()]=true;
						
						if(answerCheckArrayComplete())
						{
							Handler handler = new Handler();
							// Waits 2000 ms so the last drop and its audio are seen before the
							// clap screen appears.
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									// Nothing shows once the screen was left within the delay.
									if(mMatchGridView == null)
										return;
									Dialog showClapAlert = IDCLUtils.showClapScreen();
									if(showClapAlert != null)
									{
										showClapAlert.setOnDismissListener(new DialogInterface.OnDismissListener() {

											@Override
											public void onDismiss(DialogInterface dialog) {
												MediaPlayerUtil.stopAudio();

												goToNext();

											}
										});
									}
								}
							}, 2000);
						}
					}
					else
					{
						// Returning false makes the drag result false, so ACTION_DRAG_ENDED below
						// shows the label again in its original place.
						return false;
					}
					break;			
				}
				case DragEvent.ACTION_DRAG_ENDED:
	                // Covers drops that were refused or landed outside any target, making the
	                // label hidden at drag start visible again.
	                if (!event.getResult()) {
	                    view.setVisibility(View.VISIBLE);
	                }
	                break;
				default:
					break;
			}	
			return true;
		}		
	}
	private final class MyTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				ClipData data = ClipData.newPlainText("", "");
				View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
				// The label view itself is passed as local state so the drop listener can read its
				// text and id and move it.
				view.startDrag(data, shadowBuilder, view, 0); 
				// The original is hidden while its shadow is dragged; a successful drop sets it
				// visible again in its new container.
				view.setVisibility(View.INVISIBLE);
				speakTextItemName(view.getId());
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * position is the picture column (0..2); the lookup is direct, with no shuffle.
	 */
	public int loadImage(int position)
	{
		return imgResourceArray[position];
	}

	/**
	 * Label text for column position, taken through the shuffled order.
	 */
	public String loadString(int position)
	{
		return strResourceArray[placeholderArray[position]];
	}
	/**
	 * Unshuffled name for column position, used for the hidden text in the drop target.
	 */
	public String loadSeqString(int position)
	{
		return strResourceArray[position];
	}
	
}
