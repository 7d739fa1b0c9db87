/*
 * Runs a landscape picture quiz: one word is shown with four image buttons, and exactly one button
 * holds the matching picture. Items are asked in a shuffled order kept in mTestSequence. loadImage
 * fills the buttons, placing the correct picture in a random slot. A tap travels through a Handler
 * to showDialog, which tints the chosen button and shows a smiley dialog. Dismissing that dialog
 * after a correct answer either advances via goToNext or, on the last item, shows a clap screen
 * and then leaves. InitView must bind the views before loadImage runs, and clearData nulls them
 * again.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class CoreActivity1ViewLandscape extends CoreView {
    protected ImageView mAnswer1;
    protected ImageView mAnswer2;
    protected ImageView mAnswer3;
    protected ImageView mAnswer4;
    protected TextView mItemWord;
    protected TextView mCounter;
    /**
     * Permutation of item indices; mTestSequence[mItemIndex] is the index of the current item in
     * the parallel image, string and speech lists.
     */
    protected int[] mTestSequence;
    protected int width = 0;
    protected int height = 0;
    protected int mItemIndex = 0;
    protected int mWrongColor = Color.RED;
    /**
     * Evaluated as a field initializer, before the constructor body, so
     * PreSchoolActivity.getInstance() must already return an instance when this view is created;
     * used as the inset that lets the tint colour show as a border around a selected answer.
     */
    final int mSelectionPad = PreSchoolActivity.getInstance().getHeightInDP(3);
    int mFramePadding;
    protected Resources mResources;
    /**
     * Slot 0..3 of the button holding the correct picture; showDialog maps 0 to answer1 through 3
     * to answer4.
     */
    protected int mCorrectButton;

    public CoreActivity1ViewLandscape() {
        mAppInstance = PreSchoolActivity.getInstance();
        mi_resID = R.layout.core_activity1_landscape_screen;
        // Padding defaults to 50dp, becomes 70dp on large tablets and 90dp on other tablets.
        mFramePadding = mAppInstance.getHeightInDP(50);

        if (IDCLUtils.isTablet(mAppInstance.getApplicationContext())) {
            if (IDCLUtils.isTabletLarge(mAppInstance.getApplicationContext()))
                mFramePadding = mAppInstance.getHeightInDP(70);
            else
                mFramePadding = mAppInstance.getHeightInDP(90);
        }
        // Each answer is half the screen height minus the padding, with a 3:2 width; e.g. if
        // HEIGHT were 800 and the padding came to 100, height = 400 - 100 = 300 and width = 450.
        height = (IDCLConstants.HEIGHT / 2) - mFramePadding;
        width = (int) (height * (1.5));
        mResources = PreSchoolActivity.getInstance().getResources();

    }

    @Override
    public void sendMessage(Message msg) {
        if ((msg.what == IDCLConstants.MESSAGE_ALERT) && (msg.arg1 == IDCLConstants.BUTTON_POSITIVE)) {
        }
    }

    @Override
    public void GoToPreviousScreen() {
        super.GoToPreviousScreen();
        onBackButtonPressed(mAppInstance);
    }

    @Override
    protected void goBack() {
        // Audio is stopped before the screen is popped so nothing keeps playing after leaving.
        MediaPlayerUtil.stopAudio();
        mAppInstance.popScreen();
        clearData();
        if ((IDCLUtils.isFreeApp())) {
            // In the free build an interstitial is shown only when the random draw returns 0.
            if (IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0) {
                AdHandler.getInstance().showInterstitialAd(true);
            }
        }
    }

    @Override
    public void OnPause() {
        super.OnPause();
        MediaPlayerUtil.stopAudio();
    }

    /**
     * Nulling the views makes goToNext return early. Nulling mTestSequence makes the next InitView
     * draw a fresh order, starting from item 0.
     */
    @Override
    public void clearData() {
        mAnswer1 = null;
        mAnswer2 = null;
        mAnswer3 = null;
        mAnswer4 = null;
        mItemWord = null;
        mCounter = null;
        mTestSequence = null;
        mItemIndex = 0;
        super.clearData();
    }

    @Override
    public void InitView() {
        // A new view tree is inflated on every call, so all view fields are rebound below.
        mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);

        mBannerAdViewParent = (RelativeLayout) mMainView.findViewById(R.id.ADLayout);

        // An existing sequence is kept, so re-creating the view keeps the same order and current
        // mItemIndex.
        if (mTestSequence == null)
            mTestSequence = IDCLUtils.getRandomSequence(mImgItemList.length);

        mAnswer1 = (ImageView) mMainView.findViewById(R.id.answer1);
        // Each answer is sized to the computed width and height, the same bounds passed to the
        // bitmap decoder in loadImage.
        ViewGroup.LayoutParams layoutparams = mAnswer1.getLayoutParams();
        layoutparams.height = height;
        layoutparams.width = width;
        mAnswer1.setLayoutParams(layoutparams);
        mAnswer1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onImageClick(v);
            }
        });

        mAnswer2 = (ImageView) mMainView.findViewById(R.id.answer2);
        layoutparams = mAnswer2.getLayoutParams();
        layoutparams.height = height;
        layoutparams.width = width;
        mAnswer2.setLayoutParams(layoutparams);
        mAnswer2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onImageClick(v);
            }
        });

        mAnswer3 = (ImageView) mMainView.findViewById(R.id.answer3);
        layoutparams = mAnswer3.getLayoutParams();
        layoutparams.height = height;
        layoutparams.width = width;
        mAnswer3.setLayoutParams(layoutparams);
        mAnswer3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onImageClick(v);
            }
        });

        mAnswer4 = (ImageView) mMainView.findViewById(R.id.answer4);
        layoutparams = mAnswer4.getLayoutParams();
        layoutparams.height = height;
        layoutparams.width = width;
        mAnswer4.setLayoutParams(layoutparams);
        mAnswer4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onImageClick(v);
            }
        });

        mItemWord = (TextView) mMainView.findViewById(R.id.ItemWord);
        // Opaque ARGB colour.
        mItemWord.setTextColor(0xFF000066);
        mCounter = (TextView) mMainView.findViewById(R.id.Counter);

        // Needs mItemWord, mCounter and all four answers bound above, since loadImage writes to
        // them directly.
        loadImage();

        if ((IDCLUtils.isFreeApp())) {
            {
                // The ad handler is created once and reused; each InitView only requests a new
                // banner.
                if (mAdHandler == null) {
                    mAdHandler = new AdHandler(this, mBannerAdViewParent);
                }
                mAdHandler.requestBannerAd();
            }
        }

        mAppInstance.setContentView(mMainView);

    }

    @Override
    public boolean CanRestoreView() {
        return (mMainView != null);
    }

    @Override
    public void RestoreView() {

    }

    /**
     * Clears the green or red highlight from every answer, including wrong taps made earlier on
     * this item, before showing the next one.
     */
    private void goToNext() {
        if (mAnswer1 == null) return;
        mAnswer1.setBackgroundColor(Color.TRANSPARENT);
        mAnswer2.setBackgroundColor(Color.TRANSPARENT);
        mAnswer3.setBackgroundColor(Color.TRANSPARENT);
        mAnswer4.setBackgroundColor(Color.TRANSPARENT);
        mAnswer1.setPadding(1, 1, 1, 1);
        mAnswer2.setPadding(1, 1, 1, 1);
        mAnswer3.setPadding(1, 1, 1, 1);
        mAnswer4.setPadding(1, 1, 1, 1);

        // Index moves before loading. The dismiss listener only calls this while mItemIndex <
        // length - 1, so the new index stays in range.
        mItemIndex++;
        unloadImage();
        loadImage();
        if (mAdHandler != null) {
            mAdHandler.requestBannerAd();
        }
    }

    /**
     * The view id is passed in arg1 and handled on a later message-loop pass rather than inside
     * the click callback.
     */
    public void onImageClick(View v) {
        Message newMsg = new Message();
        newMsg.arg1 = v.getId();

        myShowSmileyHandler.sendMessage(newMsg);
    }

    /**
     * Bound to the looper of the thread that creates this object; a tap is ignored if the activity
     * is finishing.
     */
    private Handler myShowSmileyHandler = new Handler() {
        public void handleMessage(Message msg) {

            if (!mAppInstance.isFinishing())
                showDialog(msg.arg1);
        }
    };

    /**
     * Compares the tapped button's slot with mCorrectButton. A match tints it green and flags a
     * celebration; otherwise it is tinted mWrongColor and the item stays in place so the child can
     * try again. An id not among the four answers leaves the dialog null, so nothing further
     * happens.
     */
    public void showDialog(int rId) {
        Dialog mySmileyDialog = null;
        boolean showCelebration = false;

        switch (rId) {
            case R.id.answer1:
                if (mCorrectButton == 0) {
                    mAnswer1.setBackgroundColor(Color.GREEN);
                    mAnswer1.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
                    mySmileyDialog = IDCLUtils.showSmileyScreen(true);
                    showCelebration = true;
                } else {
                    mAnswer1.setBackgroundColor(mWrongColor);
                    mAnswer1.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
                    mySmileyDialog = IDCLUtils.showSmileyScreen(false);
                }
                break;
            case R.id.answer2:
                if (mCorrectButton == 1) {
                    mAnswer2.setBackgroundColor(Color.GREEN);
                    mAnswer2.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
                    mySmileyDialog = IDCLUtils.showSmileyScreen(true);
                    showCelebration = true;
                } else {
                    mAnswer2.setBackgroundColor(mWrongColor);
                    mAnswer2.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
                    mySmileyDialog = IDCLUtils.showSmileyScreen(false);
                }
                break;
            case R.id.answer3:
                if (mCorrectButton == 2) {
                    mAnswer3.setBackgroundColor(Color.GREEN);
                    mAnswer3.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
                    mySmileyDialog = IDCLUtils.showSmileyScreen(true);
                    showCelebration = true;
                } else {
                    mAnswer3.setBackgroundColor(mWrongColor);
                    mAnswer3.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
                    mySmileyDialog = IDCLUtils.showSmileyScreen(false);
                }
                break;
            case R.id.answer4:
                if (mCorrectButton == 3) {
                    mAnswer4.setBackgroundColor(Color.GREEN);
                    mAnswer4.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
                    mySmileyDialog = IDCLUtils.showSmileyScreen(true);
                    showCelebration = true;
                } else {
                    mAnswer4.setBackgroundColor(mWrongColor);
                    mAnswer4.setPadding(mSelectionPad, mSelectionPad, mSelectionPad, mSelectionPad);
                    mySmileyDialog = IDCLUtils.showSmileyScreen(false);
                }
                break;
        }

        if (mySmileyDialog != null) {
            // Copied to a final local so the anonymous listener can read it.
            final boolean showCelebrationFinal = showCelebration;

            mySmileyDialog.setOnDismissListener(new OnDismissListener() {
                public void onDismiss(DialogInterface arg0) {
                    // Audio stops on every dismissal, right or wrong; only a correct answer goes
                    // on to advance.
                    MediaPlayerUtil.stopAudio();
                    if (!showCelebrationFinal) return;

                    // With 5 items, indices 0..3 advance via goToNext; at index 4 the clap screen
                    // is shown, and dismissing it calls goBack to leave the quiz.
                    if (mItemIndex < (mImgItemList.length - 1)) {
                        goToNext();
                    } else {
                        Dialog clapDialog = IDCLUtils.showClapScreen();
                        if (clapDialog != null) {
                            clapDialog.setOnDismissListener(new OnDismissListener() {
                                public void onDismiss(DialogInterface arg0) {
                                    goBack();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Empty here, so the call in goToNext has no effect unless a subclass overrides it.
     */
    protected void unloadImage() {
    }

    public void loadImage() {
        // The word is wrapped in hairSpace on both sides.
        mItemWord.setText(hairSpace + mStrItemList[mTestSequence[mItemIndex]] + hairSpace);
        if (IDCLUtils.getSpeakStatus() == 1) {
            // Set only when speech is on; it reads mItemIndex at click time, so it speaks
            // whichever item is current.
            mItemWord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playAudio(0, mSpkItemList[mTestSequence[mItemIndex]]);
                }
            });
        }
        // Integer addition happens before string concatenation, so mItemIndex 2 with 10 items
        // shows "3/10".
        mCounter.setText(mItemIndex + 1 + "" + "/" + mImgItemList.length + "");

        // Must stay within 0..3 to match one of the four cases below and in showDialog.
        mCorrectButton = IDCLUtils.getRandom(4);
        // Asks for three indices out of the item count, passing the current item index. They fill
        // the three slots not taken by the correct picture, in button order.
        int[] buttonseq = IDCLUtils.getRandomList(3, mImgItemList.length, mTestSequence[mItemIndex]);

        // E.g. mCorrectButton 2 places the current item in answer3, while buttonseq[0..2] go to
        // answer1, answer2 and answer4.
        switch (mCorrectButton) {
            case 0:
                mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mTestSequence[mItemIndex]], width, height));
                mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[0]], width, height));
                mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[1]], width, height));
                mAnswer4.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[2]], width, height));
                break;
            case 1:
                mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[0]], width, height));
                mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mTestSequence[mItemIndex]], width, height));
                mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[1]], width, height));
                mAnswer4.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[2]], width, height));
                break;
            case 2:
                mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[0]], width, height));
                mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[1]], width, height));
                mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mTestSequence[mItemIndex]], width, height));
                mAnswer4.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[2]], width, height));
                break;
            case 3:
                mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[0]], width, height));
                mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[1]], width, height));
                mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[buttonseq[2]], width, height));
                mAnswer4.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources, mImgItemList[mTestSequence[mItemIndex]], width, height));
                break;
        }

        // When speech is on, the select prompt plays first and then the current word, with the
        // delay values 400 and 0 passed alongside the two clips.
        if (IDCLUtils.getSpeakStatus() == 1) {
            final int[] resIds = new int[2];
            final int[] delay = new int[2];
            resIds[0] = R.raw.please_select;
            resIds[1] = mSpkItemList[mTestSequence[mItemIndex]];
            delay[0] = 400;
            delay[1] = 0;

            MediaPlayerUtil.playAudio(resIds, delay);
        }


    }
}
