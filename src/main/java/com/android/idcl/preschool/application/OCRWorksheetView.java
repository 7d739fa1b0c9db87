/*
 * Wraps the core worksheet view. Creating a new worksheet opens a builder screen for the current
 * type.
 */
package com.android.idcl.preschool.application;

import com.android.idcl.preschool.corelayout.CoreOCRWorksheetView;

public class OCRWorksheetView extends CoreOCRWorksheetView{

    public OCRWorksheetView(int arrayGroup, String[][] items){
        super(arrayGroup, items);
    }

    @Override
    protected void onClickCreateNew() {
        // mList[mType] picks the item row for the current type; for example, type 1 passes
        // mList[1].
        OCRWorksheetBuilderView ocrWorksheetBuilderView = new OCRWorksheetBuilderView(mType,mList[mType]);
        mAppInstance.pushScreen(ocrWorksheetBuilderView);
    }

}
