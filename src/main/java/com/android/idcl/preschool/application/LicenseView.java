/*
 * A screen with no content or behaviour of its own. InitView only calls the empty RestoreView,
 * both menu hooks return false, and going back does nothing.
 */
package com.android.idcl.preschool.application;

import android.view.Menu;
import android.view.MenuItem;

public class LicenseView extends ViewController {
    @Override
    public void InitView() {
        RestoreView();
    }

    @Override
    public void SaveScreenElements() {

    }

    @Override
    public void RestoreView() {

    }

    @Override
    public boolean CreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean HandleOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void GoToPreviousScreen() {

    }
}
