/*
 * Builds each round of a four-choice picture quiz. The item's word is shown with two blue-tinted
 * characters, its picture goes on one randomly chosen answer button, and pictures of three other
 * items fill the other buttons. loadImage reads and sets inherited state (mItemIndex,
 * mCorrectButton, the four answer views and the decode width and height). Pictures, words and
 * sounds are looked up by the same row and column in the parallel Constants tables, so those
 * tables must stay aligned row for row and column for column.
 */
package com.android.idcl.preschool.application;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.android.idcl.preschool.corelayout.CoreActivity1ViewLandscape;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;

public class Activity1View extends CoreActivity1ViewLandscape {

    public Activity1View() {
        // Its length is the counter's total. loadImage also indexes the basic tables by
        // mItemIndex, so they need at least as many rows as this list.
        mImgItemList=Constants.img_alphabet_ABC;
        mWrongColor=Color.BLUE;
    }
    
    
    /**
     * Load the answer images into the buttons and speak the word
     */
    @Override
    public void loadImage() {

        // Shows a one-based position: mItemIndex 0 in a list of 10 items reads "1/10".
        mCounter.setText((mItemIndex+1)+"/"+mImgItemList.length);
        // The slot, 0 to 3, is kept in the inherited field, and the switch below puts the matching
        // picture in that slot.
        this.mCorrectButton = IDCLUtils.getRandom(4);
        // Three other row indices for the wrong answers, drawn over the whole alphabet table with
        // the current index passed in.
        int[] randomList = IDCLUtils.getRandomList(3, Constants.img_alphabet_ABC.length, mItemIndex);
        
        int appLevel = IDCLUtils.getAppLevel();
        // Level 1 picks one of the item's picture variants at random, and any other level uses
        // column 0. The same column then indexes the word and sound tables, so picture, text and
        // audio match.
        int randomCol = 0;
        if (appLevel == 1) {
          randomCol = IDCLUtils.getRandom(Constants.img_basic[mItemIndex].length);
        }
      
       
        // The R.string.for_ template receives the letter and the word, and a hair space is added
        // at both ends of the result.
        String str = mAppInstance.getResources().getString(R.string.for_) + hairSpace;
        String question = hairSpace+String.format(str, 
            IDCLConstants.string_activity_ABC[mItemIndex], Constants.str_basic[mItemIndex][randomCol]);
      
       SpannableString ss1 = new SpannableString(question);
       // The span offsets are fixed. Index 0 is the leading hair space, so 1..2 and 7..8 tint
       // single characters of the formatted text, and any change to the template or the hair space
       // moves what they tint.
       ss1.setSpan(new ForegroundColorSpan(Color.BLUE), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       ss1.setSpan(new ForegroundColorSpan(Color.BLUE), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       
        mItemWord.setText(ss1);
        // The tap-to-repeat listener on the word is attached only when speech is on. It plays the
        // sound from the same column as the picture.
        if (IDCLUtils.getSpeakStatus() == 1) {
          final int spkIndex = Constants.spk_basic[mItemIndex][randomCol];
          mItemWord.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {              
              playAudio(0, spkIndex, 1500);
            }

          });
        }
        
        // Each case puts the matching picture in the slot named by mCorrectButton and fills the
        // other three slots, in button order, from randomList. Wrong answers use column 0 at level
        // 0 and a random variant of their own row at any other level.
        switch (mCorrectButton) {
        case 0:
            mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                        Constants.img_basic[mItemIndex][randomCol], width, height));
            mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[0]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[0]].length)],width, height));
            mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[1]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[1]].length)],width, height));
            mAnswer4.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[2]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[2]].length)], width, height));
            break;
        case 1:
            mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[0]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[0]].length)], width, height));
            mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                        Constants.img_basic[mItemIndex][randomCol], width, height));
            mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[1]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[1]].length)], width, height));
            mAnswer4.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[2]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[2]].length)],width, height));
            break;
        case 2:
            mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[0]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[0]].length)],width, height));
            mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[1]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[1]].length)],width, height));
            mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                        Constants.img_basic[mItemIndex][randomCol], width, height));
            mAnswer4.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[2]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[2]].length)],width, height));
            break;
        case 3:
            mAnswer1.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[0]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[0]].length)],width, height));
            mAnswer2.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[1]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[1]].length)],width, height));
            mAnswer3.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                                    Constants.img_basic[randomList[2]][appLevel == 0 ? 0:IDCLUtils.getRandom(Constants.img_basic[randomList[2]].length)],width, height));
            mAnswer4.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                        Constants.img_basic[mItemIndex][randomCol], width, height));
            break;
        }
        // Speaks the please_select clip followed by the item's word, passing 400/0 and 0/1500 as
        // the per-clip values to MediaPlayerUtil.
        if(IDCLUtils.getSpeakStatus()==1)
        {
        	MediaPlayerUtil.playAudio(new int[] { R.raw.please_select,
        			Constants.spk_basic[mItemIndex][randomCol] }, new int[] { 400, 0},new int[] { 0, 1500});
        }
        
      }
    
    /**
     * Nothing is released here; the next loadImage call replaces the bitmaps on all four answer
     * views.
     */
    @Override
    public void unloadImage(){
    	
    }    

  }
