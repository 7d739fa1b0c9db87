/*
 * Runs a fill-in-the-blank spelling game: a picture is shown with its word laid out as letter
 * tiles, one tile is blank, and the child drags the matching letter from a grid of selectable
 * tiles onto the blank. The constructor computes every tile and image size up front. InitView then
 * draws a word through loadResourceAndAllocatePlace and binds both grids in
 * setGridWidthAndNoOfCol. A correct drop in MyDragListener speaks the word and, after a delay,
 * shows a clap dialog whose dismissal loads the next word through the same two steps. Both
 * adapters read the shared fields mWord, mMissingLetterPosition and selectorAlpha, so these must
 * be filled before the grids are bound.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.Arrays;
import java.util.Vector;

public class CoreFillBlankGameViewLandscape extends CoreView {

	/**
	 * Holds the picture resource at index 0, the audio resource at index 1 (used by speakItem) and
	 * the word at index 2.
	 */
	protected Vector mResourceVector;
	String mWord;
	ImageView mImageItem, mMissingImageView;
	protected GridView mSelectorGridView;
	private SelectorAdapter mSelectorAdapter;
	protected GridView mWordGridView;
	private WordAdapter mWordAdapter;
	/**
	 * Index of the blanked letter in mWord. It is set to -1 once the letter has been placed, which
	 * stops further drops from being accepted.
	 */
	int mMissingLetterPosition;
	int mCurrentWordCount;
	protected ImageView mFrame;
	/**
	 * Letters in the same order as img_fill_blank_game_abc, so indexOf on a one-letter string
	 * gives the drawable index for that letter.
	 */
	Vector alpha;
	/**
	 * The letters shown on the selector tiles, one entry per tile and indexed by tile position.
	 */
	Vector selectorAlpha;

	int ImageWidth, ImageHeight;
	int selectorGridItemSize = 0;
	int ImageAreaWidth;
	int ImageAreaHeight;
	int wordGridItemSize = 0;
	int selectorGridItemCount = 14;
	int wordGridItemCount = 12;
	protected Resources mResources;
	int mFramePadding;

	int workingAreaWidth;
	int workingAreaHeight;
	int padding20DP;

	public CoreFillBlankGameViewLandscape() {
		mAppInstance = PreSchoolActivity.getInstance();

		if (IDCLUtils.isAppInLandscapeMode()) {

			mi_resID = R.layout.core_fillblank_game_landscape_screen;
		} else {
			mi_resID = R.layout.core_fillblank_game_portrait_screen;
		}

		mContext = PreSchoolActivity.getInstance();
		mResources = PreSchoolActivity.getInstance().getResources();

		// The padding is chosen in order: 50dp, or 70dp on tablets, and non-free builds then
		// override either value with 5dp. The working height is reduced by this padding.
		mFramePadding = mAppInstance.getHeightInDP(50);

		if (IDCLUtils.isTablet(mAppInstance.getApplicationContext())) {
			mFramePadding = mAppInstance.getHeightInDP(70);
		}

		if (!IDCLUtils.isFreeApp()) {
			mFramePadding = mAppInstance.getHeightInDP(5);
		}

		workingAreaWidth = IDCLConstants.WIDTH;
		workingAreaHeight = IDCLConstants.HEIGHT - mFramePadding;
		padding20DP = mAppInstance.getHeightInDP(20);
		setGridViewItemWidthHeight();

	}

	/**
	 * Sizes are computed once, from the working area, before any view exists. InitView and
	 * setGridWidthAndNoOfCol later apply them to layout params.
	 */
	private void setGridViewItemWidthHeight() {
		if (IDCLUtils.isAppInLandscapeMode()) {
			// Selector grid on the side, word grid below the image
			selectorGridItemSize = (workingAreaHeight - padding20DP) / (selectorGridItemCount / 2);
			// The remaining width is shared by the picture and, below it, a word row sized for 12
			// tiles. The picture height is what is left after that row and the padding.
			ImageAreaWidth = workingAreaWidth - (selectorGridItemSize * 2) - padding20DP;
			wordGridItemSize = (ImageAreaWidth - padding20DP) / wordGridItemCount;
			ImageAreaHeight = workingAreaHeight - wordGridItemSize - padding20DP;
			ImageHeight = ImageAreaHeight - padding20DP;
			ImageWidth = (int) (ImageHeight * IDCLConstants.IMAGE_RATIO);

			// If the width derived from IMAGE_RATIO overflows the image area, the width is clamped
			// instead and the height is re-derived from the ratio.
			if (ImageWidth > ImageAreaWidth) {
				ImageWidth = ImageAreaWidth - padding20DP;
				ImageHeight = (int) (ImageWidth / IDCLConstants.IMAGE_RATIO);
			}

		} else {
			// In portrait the selector becomes 2 rows of 7 across the full width, and the word row
			// uses the same width divided into 12 tiles.
			selectorGridItemSize = (workingAreaWidth - padding20DP) / (selectorGridItemCount / 2);
			wordGridItemSize = (workingAreaWidth - padding20DP) / wordGridItemCount;
			ImageAreaHeight = workingAreaHeight - wordGridItemSize - (selectorGridItemSize * 2) - padding20DP * 4;
			ImageAreaWidth = workingAreaWidth - padding20DP;
			ImageHeight = ImageAreaHeight - padding20DP;
			ImageWidth = (int) (ImageHeight * IDCLConstants.IMAGE_RATIO);
			if (ImageWidth > ImageAreaWidth) {
				ImageWidth = ImageAreaWidth - padding20DP;
				ImageHeight = (int) (ImageWidth / IDCLConstants.IMAGE_RATIO);
				// The image area is shrunk to fit the clamped image, so the vertical space freed
				// is not left empty.
				ImageAreaHeight = ImageHeight + padding20DP;
			}
		}

		alpha = new Vector(Arrays.asList(IDCLConstants.string_activity_ABC));

	}

	/**
	 * Needs mCurrentWordCount and mResourceVector from loadResourceAndAllocatePlace, so it must
	 * run after it. Fresh adapters are created on every call, which is how goToNext redraws both
	 * grids for a new word.
	 */
	private void setGridWidthAndNoOfCol() {
		if (IDCLUtils.isAppInLandscapeMode()) {
			mSelectorGridView.getLayoutParams().width = selectorGridItemSize * 2;
			mSelectorGridView.setNumColumns(2);
		} else {
			mSelectorGridView.getLayoutParams().width = (selectorGridItemCount / 2) * selectorGridItemSize;
			mSelectorGridView.getLayoutParams().height = selectorGridItemSize * 2 + padding20DP * 2;
			mSelectorGridView.setNumColumns(selectorGridItemCount / 2);
		}

		mSelectorAdapter = new SelectorAdapter(mContext);
		mSelectorGridView.setAdapter(mSelectorAdapter);

		ViewGroup.LayoutParams wordLayoutParams = mWordGridView.getLayoutParams();
		// The word grid is exactly as wide as the current word, with one column per letter. The
		// surrounding layout keeps the fixed 12-tile width.
		wordLayoutParams.width = mCurrentWordCount * wordGridItemSize;
		mWordGridView.setNumColumns(mCurrentWordCount);

		mWordAdapter = new WordAdapter(mContext);
		mWordGridView.setAdapter(mWordAdapter);

		if (IDCLConstants.USE_VECTOR_IMAGE) {
			mImageItem.setImageResource((Integer) mResourceVector.elementAt(0));
		} else {
			mImageItem.setImageBitmap(
					IDCLUtils.decodeSampledBitmapFromResource(mResources, (Integer) mResourceVector.elementAt(0),
							ImageWidth, ImageHeight));
		}
	}

	/**
	 * Default word data of picture 0, audio 0 and an empty word. It is protected, so a subclass
	 * can supply real entries in the same three-slot layout.
	 */
	protected Vector getRandomImageResource() {
		Vector vec = new Vector();
		vec.add(0);
		vec.add(0);
		vec.add("");

		return vec;
	}

	/**
	 * Picks the word, the blank position and 14 letters drawn at random. Because the letters are
	 * random, they may repeat or omit the answer.
	 */
	private void loadResourceAndAllocatePlace() {
		mResourceVector = getRandomImageResource();
		mWord = (String) mResourceVector.elementAt(2);
		mCurrentWordCount = mWord.length();
		mMissingLetterPosition = IDCLUtils.getRandom(mWord.length());
		selectorAlpha = new Vector();
		for (int i = 0; i < selectorGridItemCount; i++) {
			selectorAlpha.add(IDCLConstants.string_activity_ABC[IDCLUtils
					.getRandom(IDCLConstants.string_activity_ABC.length)]);
		}
		// Make sure the missing letter is among the selectable tiles
		int replaceIndex = IDCLUtils.getRandom(selectorGridItemCount);
		selectorAlpha.set(replaceIndex, "" + mWord.charAt(mMissingLetterPosition));
	}

	/**
	 * Only a positive answer to the confirm-go-back alert leaves the screen. Every other message
	 * is ignored.
	 */
	public void sendMessage(Message msg) {
		if (msg.what == IDCLConstants.MESSAGE_ALERT) {
			if (msg.arg1 == IDCLConstants.BUTTON_POSITIVE) {
				if (msg.arg2 == IDCLConstants.NOTIFICATOIN_POPUP_CONFIRM_GO_BACK) {
					goBack();
				}
			}
		}
	}

	public void GoToPreviousScreen() {
		// Go to previous screen
		super.GoToPreviousScreen();
		onBackButtonPressed(mAppInstance);
	}

	// Pop this screen from stack
	protected void goBack() {
		MediaPlayerUtil.stopAudio();
		mAppInstance.popScreen();
		clearData();
		if (IDCLUtils.isFreeApp()) {
			// Free builds show an interstitial only when the random draw is 0, so an ad appears on
			// roughly one back press in ON_BACK_PRESS_RANDOM_WAIT_FOR_AD.
			if (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0) {
				// Show Interstitial Ad
				AdHandler.getInstance().showInterstitialAd(true);
			}
		}

	}

	@Override
	public void OnPause() {
		super.OnPause();
		MediaPlayerUtil.stopAudio();
	}

	@Override
	public void RestoreView() {

	}

	/**
	 * Drops the view and adapter references before the base class clears its own state.
	 * mSelectorGridView being null afterwards is what goToNext checks.
	 */
	public void clearData() {

		mWord = null;
		mResourceVector = null;
		mImageItem = null;
		mMissingImageView = null;
		mSelectorGridView = null;
		mSelectorAdapter = null;
		mWordGridView = null;
		mWordAdapter = null;
		mFrame = null;
		super.clearData();
	}

	public void InitView() {
		mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);

		mBannerAdViewParent = (RelativeLayout) mMainView.findViewById(R.id.ADLayout);

		// Runs before the grids are looked up, because setGridWidthAndNoOfCol at the end of this
		// method depends on the word it loads.
		loadResourceAndAllocatePlace();

		mImageItem = (ImageView) mMainView.findViewById(R.id.ImageItem);

		mFrame = (ImageView) mMainView.findViewById(R.id.Frame);
		ViewGroup.LayoutParams imageLayoutParams = mImageItem.getLayoutParams();
		ViewGroup.LayoutParams frameLayoutParams = mFrame.getLayoutParams();

		// The frame overlay gets exactly the picture's size, so it lines up over the image.
		imageLayoutParams.width = ImageWidth;
		imageLayoutParams.height = ImageHeight;
		frameLayoutParams.width = ImageWidth;
		frameLayoutParams.height = ImageHeight;

		mImageItem.setLayoutParams(imageLayoutParams);
		mFrame.setLayoutParams(frameLayoutParams);

		mImageItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				speakItem();
			}
		});

		RelativeLayout imageLayout = (RelativeLayout) mMainView.findViewById(R.id.ImageLayout);
		imageLayout.getLayoutParams().width = ImageAreaWidth;
		imageLayout.getLayoutParams().height = ImageAreaHeight;

		RelativeLayout wordGridLayout = (RelativeLayout) mMainView.findViewById(R.id.WordGridLayout);
		// The word row's container is sized for the maximum of 12 tiles plus padding, whatever the
		// length of the current word.
		wordGridLayout.getLayoutParams().width = (wordGridItemCount * wordGridItemSize) + (padding20DP);
		if (IDCLUtils.isAppInLandscapeMode()) {
			wordGridLayout.getLayoutParams().height = wordGridItemSize;
		} else {
			wordGridLayout.getLayoutParams().height = wordGridItemSize + (padding20DP * 2);
		}

		RelativeLayout selectorGridLayout = (RelativeLayout) mMainView.findViewById(R.id.SelectorGridLayout);
		if (IDCLUtils.isAppInLandscapeMode()) {
			selectorGridLayout.getLayoutParams().width = (selectorGridItemSize * 2) + padding20DP;
			selectorGridLayout.getLayoutParams().height = workingAreaHeight;
		} else {
			selectorGridLayout.getLayoutParams().width = ((selectorGridItemCount / 2) * selectorGridItemSize)
					+ padding20DP;
			selectorGridLayout.getLayoutParams().height = selectorGridItemSize * 2 + padding20DP * 2;
		}

		mSelectorGridView = (GridView) mMainView.findViewById(R.id.SelectorGrid);
		mWordGridView = (GridView) mMainView.findViewById(R.id.WordGrid);
		setGridWidthAndNoOfCol();

		if (IDCLUtils.isFreeApp()) {
			// The ad handler is created once and reused, but a banner is requested on every
			// InitView.
			if (mAdHandler == null) {
				mAdHandler = new AdHandler(this, mBannerAdViewParent);
			}
			mAdHandler.requestBannerAd();
		}

		mAppInstance.setContentView(mMainView);
	}

	/**
	 * Returns true once InitView has inflated the main view.
	 */
	public boolean CanRestoreView() {
		if (mMainView != null)
			return true;

		return false;
	}

	/**
	 * Adapter to bind the tiles in the alphabet selector grid
	 */
	public class SelectorAdapter extends BaseAdapter {

		private final Context mContext;

		public SelectorAdapter(Context context) {
			this.mContext = context;
		}

		public int getCount() {
			return selectorGridItemCount;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Each tile's view id is its grid position. The drag listener uses that id to look up the
		 * dragged letter in selectorAlpha.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);

				imageView.setLayoutParams(
						new AbsListView.LayoutParams(selectorGridItemSize, selectorGridItemSize));
				imageView.setAdjustViewBounds(false);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(2, 2, 2, 2);
				imageView.setOnTouchListener(new MyTouchListener());
				imageView.setId(position);
			} else {
				imageView = (ImageView) convertView;
			}
			// The bitmap is reloaded on every bind, mapping the tile's letter through alpha to its
			// drawable. Recycled views therefore show the letter for their new position.
			imageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
					IDCLConstants.img_fill_blank_game_abc[alpha.indexOf(selectorAlpha.elementAt(position))],
					selectorGridItemSize, selectorGridItemSize));
			return imageView;
		}
	}

	protected void speakItem() {
		playAudio(0, (Integer) mResourceVector.elementAt(1));
	}

	public class WordAdapter extends BaseAdapter {

		private final Context mContext;

		public WordAdapter(Context context) {
			this.mContext = context;
		}

		public int getCount() {
			return mCurrentWordCount;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		// create a new ImageView for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);
				imageView.setLayoutParams(
						new AbsListView.LayoutParams(wordGridItemSize, wordGridItemSize));
				imageView.setAdjustViewBounds(false);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(2, 2, 2, 2);
				if (position == mMissingLetterPosition) {
					imageView.setOnDragListener(new MyDragListener());
					mMissingImageView = imageView;
				}
			} else {
				imageView = (ImageView) convertView;

			}
			// Once the blank is filled and the position is -1, no tile matches this test, so every
			// tile, including the former blank, is drawn as its letter.
			if (position == mMissingLetterPosition) {
				imageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, R.drawable.char_bg,
						wordGridItemSize, wordGridItemSize));
			} else {
				imageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
						IDCLConstants.img_fill_blank_game_abc[alpha.indexOf("" + mWord.charAt(position))],
						wordGridItemSize, wordGridItemSize));
			}
			return imageView;
		}
	}

	private static class MyDragShadowBuilder extends View.DragShadowBuilder {

		public MyDragShadowBuilder(View v) {
			super(v);
		}

		/**
		 * Holds the shadow size set in onProvideShadowMetrics, which the framework calls before
		 * onDrawShadow.
		 */
		private Point mScaleFactor;

		// Defines a callback that sends the drag shadow dimensions and touch
		// point back to the system.
		@Override
		public void onProvideShadowMetrics(Point size, Point touch) {
			int width = getView().getWidth();
			int height = getView().getHeight();

			// In landscape mode the shadow is twice the size of the original View
			if (IDCLUtils.isAppInLandscapeMode()) {
				// Doubling makes the dragged letter larger than its tile. A 100-pixel tile yields
				// a 200-pixel shadow, touched at (100, 100).
				width = getView().getWidth() * 2;
				height = getView().getHeight() * 2;
			}

			size.set(width, height);
			mScaleFactor = size;

			// Sets the touch point's position to be in the middle of the drag
			// shadow
			touch.set(width / 2, height / 2);
		}

		// Draws the view scaled to the dimensions passed in
		// onProvideShadowMetrics().
		public void onDrawShadow(Canvas canvas) {
			// Scales the canvas by shadow size over view size, which is 2 in landscape and 1
			// otherwise, so the view fills the shadow.
			canvas.scale(mScaleFactor.x / (float) getView().getWidth(),
					mScaleFactor.y / (float) getView().getHeight());

			getView().draw(canvas);
		}
	}

	private final class MyTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				ClipData data = ClipData.newPlainText("", "");
				MyDragShadowBuilder shadowBuilder = new MyDragShadowBuilder(view);
				// The tile view itself is passed as local state, which the drop target reads to
				// find which letter was dragged.
				view.startDrag(data, shadowBuilder, view, 0);
				return true;
			} else {
				return false;
			}
		}
	}

	class MyDragListener implements View.OnDragListener {
		@Override
		public boolean onDrag(View v, DragEvent event) {
			// Drags without a local state tile are refused. Returning true for the other events
			// keeps this view receiving them through to the drop.
			View view = (View) event.getLocalState();
			if (view == null)
				return false;
			if (event.getAction() == DragEvent.ACTION_DROP) {
				if (mMissingLetterPosition == -1)
					return false;

				String s = (String) selectorAlpha.elementAt(view.getId());
				// A wrong letter is silently ignored, and the blank stays open for another try.
				if (("" + mWord.charAt(mMissingLetterPosition)).equals(s)) {
					mMissingImageView.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
							IDCLConstants.img_fill_blank_game_abc[alpha
									.indexOf("" + mWord.charAt(mMissingLetterPosition))],
							wordGridItemSize, wordGridItemSize));
					// Clearing the position here makes later drops return false and makes the word
					// adapter draw the full word on refresh.
					mMissingLetterPosition = -1;
					mWordAdapter.notifyDataSetChanged();

					speakAndShowDialog();

				}
			}
			return true;
		}
	}

	public void speakAndShowDialog() {
		speakItem();
		// The 2000 ms delay lets the spoken word play before the clap screen appears. Dismissing
		// that screen stops audio and advances to a new word.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				try {
					Dialog dialog = IDCLUtils.showClapScreen();
					if (dialog != null) {
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

							@Override
							public void onDismiss(DialogInterface dialog) {
								MediaPlayerUtil.stopAudio();
								goToNext();
							}
						});
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			}
		}, 2000);

	}

	private void goToNext() {
		// Skipped if the screen was cleared while the delayed dialog was pending, since the grids
		// no longer exist.
		if (mSelectorGridView == null)
			return;

		loadResourceAndAllocatePlace();

		setGridWidthAndNoOfCol();
	}

}
