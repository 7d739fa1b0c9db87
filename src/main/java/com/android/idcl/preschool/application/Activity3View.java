/*
 * Runs a four-choice word quiz: one item's picture is shown, its word goes on a random answer
 * button, and three other items' words fill the remaining buttons in order. loadCharBitmap records
 * the columns, the correct slot and the distractor rows, and onSpeakClick reads them later to
 * speak the word on a tapped button. The two methods must therefore keep the same button-to-item
 * mapping.
 */
package com.android.idcl.preschool.application;

import com.android.idcl.preschool.corelayout.CoreActivity3ViewLandscape;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.android.idcl.preschool.utils.MediaPlayerUtil;

public class Activity3View extends CoreActivity3ViewLandscape {
  /**
   * Column of the shown item's picture and word.
   */
  int correctRan = 0;
  /**
   * Columns of the three wrong answers, paired with random[0], random[1] and random[2].
   */
  int randomCol[] = { 0, 0, 0 };

 
  
  public Activity3View(){
        //set the data source
        mImgItemList=Constants.img_alphabet_ABC;
    }
  
  @Override
  public void onSpeakClick(int id){
    int spkIndex=0;
    // Buttons before the correct slot hold random[id], and buttons after it shift back by one
    // because the correct slot is skipped. With mCorrectButton 1, id 0 speaks random[0] and id 3
    // speaks random[2], matching mAnswer4 in case 1.
    if(id==this.mCorrectButton)
    {
      spkIndex=Constants.spk_basic[mItemIndex][correctRan];
      
    }
    else if(id<mCorrectButton)
    {
      spkIndex=Constants.spk_basic[random[id]][randomCol[id]];
      
    }
    else
    {
      spkIndex=Constants.spk_basic[random[id-1]][randomCol[id-1]];

    }
    MediaPlayerUtil.playAudio(spkIndex, 1500);
  };
    
  @Override
  public void loadCharBitmap() {

    // Only level 1 re-rolls the columns, among the first three, so each row used needs three
    // entries. At other levels the values held from earlier are reused.
    if (IDCLUtils.getAppLevel() == 1) {

   
      correctRan = IDCLUtils.getRandom(3);

      randomCol[0] = IDCLUtils.getRandom(3);
      randomCol[1] = IDCLUtils.getRandom(3);
      randomCol[2] = IDCLUtils.getRandom(3);

    }
  
    mCharImage.setImageBitmap(IDCLUtils.decodeSampledBitmapFromResource(mResources,
              Constants.img_basic[mItemIndex][correctRan], width, height));
   
    
    

    mCounter.setText(mItemIndex+1+"/"+mImgItemList.length);

    
    /*
     * Decide randomly which button will be correct. Populate the other
     * buttons with randomly selected items and the correct button with
     * the chosen item.
     */

    mCorrectButton = IDCLUtils.getRandom(4);
    // Stored in the inherited field, so onSpeakClick reads the same distractor rows that label the
    // buttons.
    random = IDCLUtils.getRandomList(3, Constants.img_alphabet_ABC.length, mItemIndex);

    switch (mCorrectButton) {
      case 0:
          mAnswer1.setText(Constants.str_basic[mItemIndex][correctRan]);
          mAnswer2.setText(Constants.str_basic[random[0]][randomCol[0]]);
          mAnswer3.setText(Constants.str_basic[random[1]][randomCol[1]]);
          mAnswer4.setText(Constants.str_basic[random[2]][randomCol[2]]);
          break;
      case 1:
          mAnswer2.setText(Constants.str_basic[mItemIndex][correctRan]);
          mAnswer1.setText(Constants.str_basic[random[0]][randomCol[0]]);
          mAnswer3.setText(Constants.str_basic[random[1]][randomCol[1]]);
          mAnswer4.setText(Constants.str_basic[random[2]][randomCol[2]]);
          break;
      case 2:
          mAnswer3.setText(Constants.str_basic[mItemIndex][correctRan]);

          mAnswer1.setText(Constants.str_basic[random[0]][randomCol[0]]);
          mAnswer2.setText(Constants.str_basic[random[1]][randomCol[1]]);
          mAnswer4.setText(Constants.str_basic[random[2]][randomCol[2]]);
          break;
      case 3:
          mAnswer4.setText(Constants.str_basic[mItemIndex][correctRan]);

          mAnswer1.setText(Constants.str_basic[random[0]][randomCol[0]]);
          mAnswer2.setText(Constants.str_basic[random[1]][randomCol[1]]);
          mAnswer3.setText(Constants.str_basic[random[2]][randomCol[2]]);
          break;

    }

  }

  

}
