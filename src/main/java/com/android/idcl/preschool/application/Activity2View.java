/*
 * Builds each round of a yes-or-no picture question. The item's word is shown with two tinted
 * characters and a yellow hint line, beside a single picture that is either the item's own or
 * another item's, chosen by a coin flip kept in mCorrect. Text, picture and sound all come from
 * the same row and column of the parallel Constants tables.
 */
package com.android.idcl.preschool.application;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.android.idcl.preschool.corelayout.CoreActivity2ViewLandscape;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;
import com.selrovel.aforapple.R;

public class Activity2View extends CoreActivity2ViewLandscape {

  
  public Activity2View() {
      //set the data source
      mImgItemList=Constants.img_alphabet_ABC;
  }
  
  @Override
  public void loadImage() {   
    mCounter.setText(mItemIndex + 1+"/" + mImgItemList.length);
    int randomCol = 0;
    
    // 0 shows the matching picture and 1 shows another item's picture; the choice stays in the
    // inherited field after this method returns.
    mCorrect = IDCLUtils.getRandom(2);
    int[] randomList = IDCLUtils.getRandomList(1, mImgItemList.length, mItemIndex);
    
    int appLevel = IDCLUtils.getAppLevel();
    if (appLevel == 1) {
      // Level 1 picks among the first three columns, so every row used here needs at least three
      // entries. That includes the other item in randomList, whose picture is taken from this same
      // column.
      randomCol = IDCLUtils.getRandom(3);
    }
   
    String str = mAppInstance.getResources().getString(R.string.for_) + hairSpace;
    String question = hairSpace+String.format(str, IDCLConstants.string_activity_ABC[mItemIndex],
        Constants.str_basic[mItemIndex][randomCol]);
    
   
   SpannableString ss1 = new SpannableString(question);
   
   // Offsets 1..2 and 7..8 assume the leading hair space and the layout of R.string.for_.
   ss1.setSpan(new ForegroundColorSpan(Color.BLUE), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
   ss1.setSpan(new ForegroundColorSpan(Color.BLUE), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    
   
    mQuestion.setText(ss1);
    final int spkIndex = Constants.spk_basic[mItemIndex][randomCol] ;
    if (IDCLUtils.getSpeakStatus() == 1) {
      mQuestion.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
         
          playAudio(0, spkIndex, 1500);
        }

      });
    
    }
    // The hint repeats the word through R.string.question_hint. When speech is on, tapping the
    // hint replays the do_you clip and the word, with 0 in place of the 400 used when the round
    // loads.
    mQuestionHint.setText(String.format(mAppInstance.getResources().getString(R.string.question_hint), 
        Constants.str_basic[mItemIndex][randomCol]));
    mQuestionHint.setTextColor(Color.YELLOW);
    
    if (IDCLUtils.getSpeakStatus() == 1) {
        mQuestionHint.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            MediaPlayerUtil.playAudio(new int[] { R.raw.do_you,
            spkIndex },new int[] { 0, 0},new int[] { 0, 1500});
          }

        });
      
      }
    switch (mCorrect) {
    case 0:
      mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                  Constants.img_basic[mItemIndex][randomCol], width, height));
      break;
    case 1:
      mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
                              Constants.img_basic[randomList[0]][randomCol], width, height));
      break;
    }
    	// Asks the question aloud as soon as the round loads.
    	if(IDCLUtils.getSpeakStatus()==1){	
    			MediaPlayerUtil.playAudio(new int[] { R.raw.do_you,
    				Constants.spk_basic[mItemIndex][randomCol] },new int[] { 400, 0},new int[] { 0, 1500});
      
    }   	
  }

 }
