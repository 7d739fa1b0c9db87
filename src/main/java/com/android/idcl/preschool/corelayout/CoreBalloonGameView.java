/*
 * Runs a balloon screen. InitView inflates the layout, requests a banner in the free app and shows
 * the view; loadScreen then waits one second before initGfx binds the GameBoard and starts the
 * frame loop. frameUpdate reposts itself every 20 ms on frameHandler, moving balloons, dropping
 * ones past the top, adding new ones and redrawing the board. clearBalloonList and clearData stop
 * that loop, and clearData also drops the handler and the board.
 */
package com.android.idcl.preschool.corelayout;

import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.picasso.Balloon;
import com.android.idcl.preschool.picasso.GameBoard;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.util.List;

public class CoreBalloonGameView extends CoreView {
	
	/**
	 * Drives the frame loop: frameUpdate is posted only on this handler, so removing it here stops
	 * the loop.
	 */
	private Handler frameHandler = new Handler();
	GameBoard mGameBoard;
	protected int mType;
	/**
	 * type is passed to GameBoard.setType once the board is bound in initGfx.
	 */
	public CoreBalloonGameView(int type) {
		mType = type;
		mAppInstance = PreSchoolActivity.getInstance();
		mContext = PreSchoolActivity.getInstance().getApplicationContext();
		mi_resID = R.layout.core_balloon_game_screen;
	}

	public void sendMessage(Message message) {
		if (message.what == IDCLConstants.MESSAGE_ALERT) {
			if (message.arg1 == IDCLConstants.BUTTON_POSITIVE) {
				
			}
		} else if (message.what == IDCLConstants.DIALOG_CLICK_ALERT) {
			if (message.arg1 == IDCLConstants.BUTTON_POSITIVE) {
				
			}
		}
	}

	public void GoToPreviousScreen(){
		super.GoToPreviousScreen();
		onBackButtonPressed(mAppInstance);
	}		
	/**
	 * Pops the screen and clears state; in the free app an interstitial is shown when the random
	 * draw returns 0.
	 */
	protected  void goBack(){
		mAppInstance.popScreen();
		clearData();	
		if (IDCLUtils.isFreeApp() && (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)) {
			AdHandler.getInstance().showInterstitialAd(true);
		}
	}
	
	public void RestoreView(){}
	
	@Override
	public void clearData() {
		// The frame loop is stopped before the handler is nulled; frameUpdate reads frameHandler and
		// mGameBoard.
		frameHandler.removeCallbacks(frameUpdate);
		frameHandler = null;
		mGameBoard = null;
		super.clearData();
	}
	
	@Override
	public void InitView(){
		mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false); 				
		mBannerAdViewParent = (RelativeLayout)mMainView.findViewById(R.id.ADLayout);
		if (IDCLUtils.isFreeApp()) {
			if (mAdHandler == null) {
				mAdHandler = new AdHandler(this, mBannerAdViewParent);
			}
			mAdHandler.requestBannerAd();
		}
		mAppInstance.setContentView(mMainView);

		loadScreen();
	}	
	@Override
	public boolean CanRestoreView(){
		boolean bReturn = false;
		if(mMainView != null){
			bReturn = true;
		}	
		return bReturn;
	}
	protected void loadScreen() {
		// initGfx runs about one second after the content view has been set.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				initGfx();
			}
		}, 1000);
	}
	
	public synchronized void initGfx() {
		// Returns when mMainView is unset at the time the delayed call arrives.
		if (mMainView == null) return;
		mGameBoard = (GameBoard)mMainView.findViewById(R.id.the_canvas);
		mGameBoard.setType(mType);
		// Removing any pending frame first keeps a single loop running even if initGfx is called
		// again.
		frameHandler.removeCallbacks(frameUpdate);
		mGameBoard.invalidate();
		frameHandler.postDelayed(frameUpdate, 20);
	}

	protected void clearBalloonList() {
		// Stops the loop and empties the board; frames resume only when frameUpdate is posted
		// again, as initGfx does.
		frameHandler.removeCallbacks(frameUpdate);
		if (mGameBoard != null) {
			mGameBoard.clearBalloonList();
		}
	}
	// Moves balloons up, drops those gone off the top and adds a new one now and then
	private Runnable frameUpdate = new Runnable() {

		public synchronized void run() {
			// Drops any pending copy of this frame before reposting at the end, so only one frame
			// is queued at a time.
			frameHandler.removeCallbacks(frameUpdate);
			List<Balloon> list = mGameBoard.getBalloonList();
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					Balloon balloon = list.get(i);
					// A balloon is removed once its bottom edge, y plus BALLOON_HEIGHT, is above
					// the top; for example, y -130 with height 120 gives -10. Other balloons move
					// up by their vertical velocity.
					if (balloon.getPosition().y + IDCLConstants.BALLOON_HEIGHT < 0) {
						list.remove(i);
					}
					else {			
						balloon.setPosition(new Point(balloon.getPosition().x, balloon.getPosition().y - balloon.getVelocity().y));
					}	
				}
			}
			// A new balloon is added only when more than 1200 ms have passed since the last one
			// was added.
			if (IDCLUtils.getCurrentTime() - IDCLUtils.getLastBalloonAddedTime() > 1200) {
				mGameBoard.addBalloon();		
			}

			mGameBoard.invalidate();
			frameHandler.postDelayed(frameUpdate, 20);
		}
	};
}
