package com.android.idcl.preschool.utils;

import android.graphics.Bitmap;

import com.googlecode.tesseract.android.TessBaseAPI;

public class Utils extends IDCLUtils{
    /*
      whiteListType=0 - Capital Alphabets
      whiteListType=1 - Numbers
      whiteListType=2 - Small Alphabets
    */
    public static boolean isOCRmatched(Bitmap bmp, String match, int whiteListType, int scaledWidth, int top, int singleChar) {
        // A new engine is created, loaded and ended on every call, so each check pays the full
        // setup cost.
        TessBaseAPI baseApi = new TessBaseAPI();
        String recognizedText = "";
        baseApi.clear();

        baseApi.setDebug(true);
        // Expects English trained data under DATA_PATH + "/Common/".
        baseApi.init(DATA_PATH + "/Common/",  "eng");

        // The mode is set after init, which starts a new engine and would discard it.
        // singleChar == 0 selects single-character mode and any other value selects single-word
        // mode, the opposite of what the name suggests.
        if (singleChar == 0) {
            baseApi.setPageSegMode(TessBaseAPI.PageSegMode.PSM_SINGLE_CHAR);
        } else {
            baseApi.setPageSegMode(TessBaseAPI.PageSegMode.PSM_SINGLE_WORD);
        }

        // Any whiteListType other than 0, 1 or 2 leaves every character allowed.
        if (whiteListType == 0) {
            baseApi.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, "ABCDEFGHIJKLMNOPQRSTUVWXYZ");   //Capital  Only
        } else if (whiteListType == 1) {
            baseApi.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, "0123456789");   //Numbers Only
        } else if (whiteListType == 2) {
            baseApi.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, "abcdefghijklmnopqrstuvwxyz");   //Small  Only
        }

        // Keeps the aspect ratio; for example 400x200 scaled to width 100 gives 100x50.
        Bitmap resized = getScaledBitmap(bmp, scaledWidth, (int) ((float) scaledWidth* bmp.getHeight() / bmp.getWidth()));
        baseApi.setImage(resized);
        recognizedText = baseApi.getUTF8Text();
        // Spaces are removed from both sides, so "A B" matches "AB".
        recognizedText = recognizedText.replaceAll(" ", "");
        match = match.replaceAll(" ", "");

        // end releases the native engine, so baseApi cannot be used after this line.
        baseApi.end();

        boolean status = false;

        if (match.equals(recognizedText) == true) {
            status = true;
        }
        //additional condition of acceptance for small alphabets where a can come as fl, cl or il, and i can come as l
        else if(whiteListType == 2)
        {
            if("a".equals(match) && ("fl".equals(recognizedText) || "cl".equals(recognizedText) || "il".equals(recognizedText)))
            {
                status = true;
            }

            if("i".equals(match) && ("l".equals(recognizedText)))
            {
                status = true;
            }
        }

        return status;
    }
}
