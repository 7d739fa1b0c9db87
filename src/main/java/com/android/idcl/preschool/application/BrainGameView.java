package com.android.idcl.preschool.application;

import com.android.idcl.preschool.corelayout.CoreBrainGameViewLandscape;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLUtils;

import java.util.Vector;

/** 
 * The view to display the brain game screen - GameBoard
 *  
 */
public class BrainGameView extends CoreBrainGameViewLandscape {

  /**
   * picks up an image and its audio randomly, puts them in a vector
   * which is read when speaking the name
   * 
   * @return Vector of (img_id + spk_id)
   */

  
  @Override
  protected Vector getRandomImageResource()
  {
  int row;
  int col;

  // Any row may be chosen, so the same item can appear more than once on the board.
  row = IDCLUtils.getRandom(Constants.img_basic.length);
  Vector vResources = new Vector();

  if(IDCLUtils.getAppLevel() == 1){
    col = IDCLUtils.getRandom(Constants.img_basic[row].length);    
  }else{
    col = 0;
  }
 
  // Order matters: the image id is element 0 and the audio id element 1.
  vResources.add(Integer.valueOf(Constants.img_basic[row][col]));
  vResources.add(Integer.valueOf(Constants.spk_basic[row][col]));
  
  return vResources;
}
  
  
  
  @Override
  protected void speakItemName(int i)
  {
    if(IDCLUtils.getSpeakStatus() ==1)
    {
      // placeholderArray maps a board position to an index in rawResourceArray.
      playAudio(0, rawResourceArray[placeholderArray[i]], 1500);
    }
  }
 }
