/*
 * Passes the worksheet type and item array unchanged to the core builder view.
 */
package com.android.idcl.preschool.application;

import com.android.idcl.preschool.corelayout.CoreOCRWorksheetBuilderView;

public class OCRWorksheetBuilderView extends CoreOCRWorksheetBuilderView{

    public OCRWorksheetBuilderView(int type, String[] items){
        super(type, items);
    }
}
