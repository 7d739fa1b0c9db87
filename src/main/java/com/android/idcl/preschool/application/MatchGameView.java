/*
 * Supplies the match game with a random item and plays item audio when speech is on. The image,
 * speech and string arrays are read at the same row and sub-index, so the three values always
 * describe one item.
 */
package com.android.idcl.preschool.application;

import com.android.idcl.preschool.corelayout.CoreMatchGameViewLandscape;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLUtils;

import java.util.Vector;

public class MatchGameView extends CoreMatchGameViewLandscape {

    @Override
    protected Vector getRandomImageResource() {
        // nRand picks a row that all three parallel arrays share.
        int nRand = IDCLUtils.getRandom(Constants.img_basic.length);
        Vector randomImageResource = new Vector();
        int subIndex = 0;
        // Only level 1 picks a random entry within the row; every other level always uses the
        // row's first entry.
        if(IDCLUtils.getAppLevel() == 1){
            subIndex = IDCLUtils.getRandom(Constants.img_basic[nRand].length);
        }
        // Callers read the Vector by position: image first, then speech, then string.
        randomImageResource.addElement(Constants.img_basic[nRand][subIndex]);
        randomImageResource.addElement(Constants.spk_basic[nRand][subIndex]);
        randomImageResource.addElement(Constants.str_basic[nRand][subIndex]);
        return randomImageResource;
    }

    @Override
    protected void speakItemName(int index) {
        // Audio plays only when the speak status is exactly 1.
        if(IDCLUtils.getSpeakStatus() == 1) {
            final int dummyGroup = 0;
            final int spaceBetweenAudio = 1500;
            playAudio(dummyGroup, rawResourceArray[index], spaceBetweenAudio);
        }
    }

    @Override
    protected void speakTextItemName(int index) {
        if(IDCLUtils.getSpeakStatus() == 1) {
            final int dummyGroup = 0;
            final int spaceBetweenAudio = 1500;
            // placeholderArray turns a text slot into an audio index; for example,
            // placeholderArray[2] = 4 plays rawResourceArray[4].
            playAudio(dummyGroup, rawResourceArray[placeholderArray[index]], spaceBetweenAudio);
        }
    }
}
