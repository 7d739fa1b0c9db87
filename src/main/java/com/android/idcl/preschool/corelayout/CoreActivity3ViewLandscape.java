/*
 * Runs a picture quiz in landscape: each round shows one item's image with four answer buttons,
 * one holding the item's text and three holding distractors, plus a speaker button per answer.
 * InitView inflates the layout, wires the buttons and calls loadCharBitmap, which picks the
 * correct slot and fills the distractors in the random field. Answer clicks go through a Handler
 * to showDialog, whose smiley dialog advances to the next item via goToNext only after a correct
 * answer, and after the last item shows a clap screen and then calls goBack. mImgItemList,
 * mStrItemList and mSpkItemList are indexed by the same values, so they must line up item for
 * item.
 */
package com.android.idcl.preschool.corelayout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.idcl.preschool.picasso.AdHandler;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

/**
 * Quiz screen in landscape layout: an image is shown with four answer buttons.
 * The sequence of images and texts are random each time when viewing
 */
public class CoreActivity3ViewLandscape extends CoreView {

    protected ImageView mCharImage;
    protected Button mAnswer1;
    protected Button mAnswer2;
    protected Button mAnswer3;
    protected Button mAnswer4;
    protected int mItemIndex;
    protected TextView mCounter;
    protected Resources mResources;
    /**
     * Slot 0..3 of the button that holds the current item's text, redrawn by loadCharBitmap for
     * every item.
     */
    protected int mCorrectButton;
    /**
     * Order in which items are shown: entry mItemIndex gives the index into the item lists for the
     * current round.
     */
    protected int[] mTestSequence;
    /**
     * Answer clicks arrive here as messages whose arg1 is the clicked view's id; the dialog is
     * skipped if the activity is already finishing when the message is handled.
     */
    private Handler myShowSmileyHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(!mAppInstance.isFinishing())
                showDialog(msg.arg1);
        }
    };
    /**
     * Tallies of answers, raised in showDialog; nothing in this class resets them.
     */
    int rightCount = 0;
    int wrongCount = 0;

    /**
     * Indices of the three distractor items for the current round, in the order they fill the
     * non-correct slots.
     */
    protected int random[] = {};
    ImageButton	mAnswerSpeak1;
    ImageButton	mAnswerSpeak2;
    ImageButton	mAnswerSpeak3;
    ImageButton	mAnswerSpeak4;
    RelativeLayout mCharImageLayout;
    /**
     * Size of the image and its frame; the constructor sets both, and loadCharBitmap decodes the
     * bitmap at this size.
     */
    protected int height = 0;
    protected int width = 0;

    int mFramePadding;


    public CoreActivity3ViewLandscape()
    {
        super();
        mAppInstance = PreSchoolActivity.getInstance();
        mi_resID = R.layout.core_activity3_landscape_screen;
        mItemIndex = 0;
        mContext = mAppInstance.getApplicationContext();
        mResources = mAppInstance.getResources();
        mFramePadding = mAppInstance.getHeightInDP(100);
        if (IDCLUtils.isTablet(mAppInstance.getApplicationContext()))
        {
            mFramePadding = mAppInstance.getHeightInDP(100);
        }

        // The frame padding is taken off the top and bottom, and the width keeps a 3:2 ratio; e.g.
        // a HEIGHT of 720 with a padding of 120 gives height 480 and width 720.
        height = IDCLConstants.HEIGHT - mFramePadding * 2;
        width = (int)(1.5 * height);
    }

    @Override
    public void sendMessage(Message msg) {
        // Goes back only on a positive answer to the go-back confirmation popup; any other message
        // is ignored.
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
    protected void goBack()
    {
        // Audio is stopped before the screen is popped so a word does not keep playing over the
        // previous screen.
        MediaPlayerUtil.stopAudio();
        mAppInstance.popScreen();
        clearData();
        if (IDCLUtils.isFreeApp())
        {
            // In the free app an interstitial ad is shown only when this random draw returns 0, so
            // not on every back press.
            if(IDCLUtils.getRandom(IDCLConstants.ON_BACK_PRESS_RANDOM_WAIT_FOR_AD) == 0)
                AdHandler.getInstance().showInterstitialAd(true);
        }
    }

    /* (non-Javadoc)
     * @see com.android.idcl.preschool.corelayout.CoreView#OnPause()
     */
    @Override
    public void OnPause() {
        super.OnPause();
        // Stops any answer or item sound when the screen is paused.
        MediaPlayerUtil.stopAudio();
    }

    /* (non-Javadoc)
     * @see com.android.idcl.preschool.corelayout.CoreView#clearData()
     */
    @Override
    public void clearData() {
        if (mCharImageLayout != null)
            mCharImageLayout.removeAllViews();

        mCharImageLayout = null;
        mCharImage = null;
        mAnswer1 = null;
        mAnswer2 = null;
        mAnswer3 = null;
        mAnswer4 = null;
        mAnswerSpeak1 = null;
        mAnswerSpeak2 = null;
        mAnswerSpeak3 = null;
        mAnswerSpeak4 = null;
        mCounter = null;
        // Clearing the sequence makes the next InitView draw a fresh order; resetting mItemIndex
        // restarts at the first item.
        mTestSequence = null;
        mItemIndex = 0;

        super.clearData();
    }

    /* (non-Javadoc)
     * @see com.android.idcl.preschool.corelayout.CoreView#InitView()
     */
    @Override
    public void InitView() {

        // Request main layout
        mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);

        // Request AD banner layout
        mBannerAdViewParent = (RelativeLayout)mMainView.findViewById(R.id.ADLayout);

        // Assign a random order in which the items are shown.
        if (mTestSequence == null)
        {
            // The sequence is drawn only when none exists, so a rebuilt view keeps the same order
            // and current item.
            mTestSequence = IDCLUtils.getRandomSequence(mImgItemList.length);
        }

        // Load images and texts
        mCharImage = (ImageView)mMainView.findViewById(R.id.CharImage);
        ImageView frameImage = (ImageView)mMainView.findViewById(R.id.Frame);
        ViewGroup.LayoutParams theLayout = mCharImage.getLayoutParams();
        ViewGroup.LayoutParams frameLayout = frameImage.getLayoutParams();
        // The image and its frame get the same computed size so the frame fits around the picture.
        theLayout.height = height;
        theLayout.width = width;
        frameLayout.width = width;
        frameLayout.height = height;

        mCharImage.setLayoutParams(theLayout);
        frameImage.setLayoutParams(frameLayout);

        mCounter = (TextView)mMainView.findViewById(R.id.Counter);

        // create answer buttons
        mAnswer1 = (Button)mMainView.findViewById(R.id.Answer1);
        mAnswer1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onButtonClick(v);
            }
        });
        mAnswer2 = (Button)mMainView.findViewById(R.id.Answer2);
        mAnswer2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onButtonClick(v);
            }
        });
        mAnswer3 = (Button)mMainView.findViewById(R.id.Answer3);
        mAnswer3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onButtonClick(v);
            }
        });
        mAnswer4 = (Button)mMainView.findViewById(R.id.Answer4);
        mAnswer4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onButtonClick(v);
            }
        });

        // Set OnClickListener for answer speak buttons
        mAnswerSpeak1 = (ImageButton)mMainView.findViewById(R.id.AnswerSpeak1);
        mAnswerSpeak1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSpeakClick(0);
            }
        });
        mAnswerSpeak2 = (ImageButton)mMainView.findViewById(R.id.AnswerSpeak2);
        mAnswerSpeak2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSpeakClick(1);
            }
        });
        mAnswerSpeak3 = (ImageButton)mMainView.findViewById(R.id.AnswerSpeak3);
        mAnswerSpeak3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSpeakClick(2);
            }
        });
        mAnswerSpeak4 = (ImageButton)mMainView.findViewById(R.id.AnswerSpeak4);
        mAnswerSpeak4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSpeakClick(3);
            }
        });

        // Must run after the image, counter and answer buttons are found and the sequence exists,
        // since loadCharBitmap uses all of them.
        loadCharBitmap();

        if (IDCLUtils.isFreeApp())
        {
            if (mAdHandler == null) {
                mAdHandler = new AdHandler(this, mBannerAdViewParent);
            }
            mAdHandler.requestBannerAd();
        }

        // The view is shown only after it is fully populated with the first item.
        mAppInstance.setContentView(mMainView);

    }

    /* (non-Javadoc)
     * @see com.android.idcl.preschool.corelayout.CoreView#RestoreView()
     */
    @Override
    public void RestoreView() {
    }

    /* (non-Javadoc)
     * @see com.android.idcl.preschool.corelayout.CoreView#CanRestoreView()
     */
    @Override
    public boolean CanRestoreView() {
        // True once InitView has inflated the main view; clearData in CoreView is what would have
        // to drop it for this to return false.
        return mMainView != null;
    }

    /**
     * Relies on random and mCorrectButton as set by the latest loadCharBitmap, so the spoken word
     * matches the text on the same button.
     */
    public void onSpeakClick(int index)
    {
        int soundItem;

        // Speaker index follows the answer-button order 0..3. Because distractors skip the
        // correct slot, a button after the correct one maps to random[index - 1]; e.g. with
        // mCorrectButton = 1, speaker 3 plays random[2].
        if (index == mCorrectButton)
        {
            // Play audio of the current item, shown on the correct button
            soundItem = mSpkItemList[mTestSequence[mItemIndex]];
        }
        else if (index < mCorrectButton)
        {
            // Buttons before the correct one show random[index]
            soundItem = mSpkItemList[random[index]];
        }
        else
        {
            // Buttons after the correct one show random[index - 1]
            soundItem = mSpkItemList[random[index-1]];
        }

        MediaPlayerUtil.playAudio(soundItem);
    }

    private void goToNext()
    {
        // After clearData the buttons are null, so a late dismiss callback does nothing instead of
        // touching views that are gone.
        if (mAnswer1 == null) {
            return;
        }

        // Advances to the next entry of mTestSequence; the caller checks that one remains before
        // calling.
        mItemIndex++;
        loadCharBitmap();

        if (mAdHandler != null) {
            // The banner is requested again for each new item, only when an ad handler was created
            // for the free app.
            mAdHandler.requestBannerAd();
        }
    }

    public void onButtonClick(View v)
    {
        // The dialog is not shown directly; posting the id to the handler defers it to the
        // handler's queue and lets it check whether the activity is finishing.
        Message msg = new Message();
        msg.arg1 = v.getId();
        myShowSmileyHandler.sendMessage(msg);

    }

    public void showDialog(int id)
    {
        boolean isCorrect = false;
        Dialog sDlg = null;
        // Each case matches one button to its slot number; an id outside the four answer buttons
        // leaves sDlg null, so nothing is counted or shown.
        switch(id)
        {
            case R.id.Answer1:
                if (mCorrectButton == 0)
                {
                    sDlg = IDCLUtils.showSmileyScreen(true);
                    rightCount++;
                    isCorrect = true;
                }
                else
                {
                    sDlg = IDCLUtils.showSmileyScreen(false);
                    wrongCount++;
                }
                break;
            case R.id.Answer2:
                if (mCorrectButton == 1)
                {
                    sDlg = IDCLUtils.showSmileyScreen(true);
                    rightCount++;
                    isCorrect = true;
                }
                else
                {
                    sDlg = IDCLUtils.showSmileyScreen(false);
                    wrongCount++;
                }
                break;
            case R.id.Answer3:
                if (mCorrectButton == 2)
                {
                    sDlg = IDCLUtils.showSmileyScreen(true);
                    rightCount++;
                    isCorrect = true;
                }
                else
                {
                    sDlg = IDCLUtils.showSmileyScreen(false);
                    wrongCount++;
                }
                break;
            case R.id.Answer4:
                if (mCorrectButton == 3)
                {
                    sDlg = IDCLUtils.showSmileyScreen(true);
                    rightCount++;
                    isCorrect = true;
                }
                else
                {
                    sDlg = IDCLUtils.showSmileyScreen(false);
                    wrongCount++;
                }
                break;
        }

        // If the smiley screen returns no dialog, no dismiss listener is attached and the quiz
        // does not advance even on a correct answer.
        if (sDlg != null)
        {
            final boolean isFinalCorrect = isCorrect;
            sDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    MediaPlayerUtil.stopAudio();
                    // A wrong answer keeps the same item and buttons so the child can try again.
                    if (isFinalCorrect == false)
                        return;

                    // if the last item has not been reached yet
                    if(mItemIndex < mImgItemList.length-1)
                        // Go to the next item
                        goToNext();
                    else
                    {
                        // Reached when mItemIndex is the last position; e.g. with 5 items this
                        // happens after a correct answer at index 4, and dismissing the clap
                        // screen leaves the quiz.
                        Dialog cDlg = IDCLUtils.showClapScreen();
                        if (cDlg != null)
                        {
                            cDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    goBack();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    public void loadCharBitmap()
    {
        // The bitmap is decoded at the view's target width and height rather than at the
        // resource's full size.
        mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                mImgItemList[mTestSequence[mItemIndex]],
                width,
                height));

        // Shows a 1-based position; e.g. mItemIndex 2 of 10 items reads "3/10".
        mCounter.setText((mItemIndex+1) +"/"+mImgItemList.length);

        // Draws the slot of the correct answer, used by the switch below, by showDialog and by
        // onSpeakClick.
        mCorrectButton = IDCLUtils.getRandom(4);

        // Draws three item indices for the distractors, passing the item count and the current
        // item's index to getRandomList.
        random = IDCLUtils.getRandomList(3, mImgItemList.length, mTestSequence[mItemIndex]);

        // The correct text goes in the chosen slot and random[0..2] fill the remaining slots from
        // left to right; e.g. slot 2 gives Answer1=random[0], Answer2=random[1],
        // Answer4=random[2], the same mapping onSpeakClick uses.
        switch(mCorrectButton)
        {
            case 0:
                mAnswer1.setText(mStrItemList[mTestSequence[mItemIndex]]);
                mAnswer2.setText(mStrItemList[random[0]]);
                mAnswer3.setText(mStrItemList[random[1]]);
                mAnswer4.setText(mStrItemList[random[2]]);
                break;
            case 1:
                mAnswer2.setText(mStrItemList[mTestSequence[mItemIndex]]);
                mAnswer1.setText(mStrItemList[random[0]]);
                mAnswer3.setText(mStrItemList[random[1]]);
                mAnswer4.setText(mStrItemList[random[2]]);
                break;
            case 2:
                mAnswer3.setText(mStrItemList[mTestSequence[mItemIndex]]);
                mAnswer1.setText(mStrItemList[random[0]]);
                mAnswer2.setText(mStrItemList[random[1]]);
                mAnswer4.setText(mStrItemList[random[2]]);
                break;
            case 3:
                mAnswer4.setText(mStrItemList[mTestSequence[mItemIndex]]);
                mAnswer1.setText(mStrItemList[random[0]]);
                mAnswer2.setText(mStrItemList[random[1]]);
                mAnswer3.setText(mStrItemList[random[2]]);
                break;
        }
    }
}
