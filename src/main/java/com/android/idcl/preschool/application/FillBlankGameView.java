package com.android.idcl.preschool.application;

import com.android.idcl.preschool.corelayout.CoreFillBlankGameViewLandscape;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLUtils;

import java.util.Vector;

/** 
 * The view to display the missing letter word screen
 *  
 */
public class FillBlankGameView extends CoreFillBlankGameViewLandscape {

  /**
   * picks up the images, audio and speak text randomly, puts them in a vector
   * which is read when speaking the name
   * 
   * @return Vector of (img_id + spk_id + text)
   */
  @Override
  protected Vector getRandomImageResource()
  {
  int row;
  int col;

  row = IDCLUtils.getRandom(Constants.img_basic.length);
  Vector vResources = new Vector();
  if(IDCLUtils.getAppLevel() == 1){
    col = IDCLUtils.getRandom(Constants.img_basic[row].length);    
  }else{
    col = 0;
  }
  String str =Constants.str_basic[row][col];
  
  // Skip words that are too long or contain hyphens, spaces or apostrophes
  while(str.length()>12||str.contains("-") || str.contains(" ") || str.contains("'"))
  {
    col = IDCLUtils.getRandom(Constants.img_basic[row].length);
    str=Constants.str_basic[row][col]; 
  }
 
  // Elements are image id, audio id, word text, in that order; speakItem reads element 1.
  vResources.add(Integer.valueOf(Constants.img_basic[row][col]));
  vResources.add(Integer.valueOf(Constants.spk_basic[row][col]));
  vResources.add(Constants.str_basic[row][col]);
  
  return vResources;
}
  
 /**
  * Speak the item when the card is touched
  */ 
  @Override
  protected void speakItem()
  {
    playAudio(0, ((Integer)mResourceVector.elementAt(1)).intValue(), 1500);
  }
 }
