/*
 * Builds the settings screen: speak and music toggles, a level choice of basic (0), advanced (1)
 * or favourites (2), and a button that opens the favourites picker. Each change is stored at once
 * through IDCLUtils setters, and level changes mark the home gallery dirty so it is rebuilt. The
 * favourites level is kept only when at least 10 favourites exist; otherwise it falls back to
 * basic with a toast. RestoreView repeats that check each time it runs.
 */
package com.android.idcl.preschool.corelayout;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import com.android.idcl.preschool.application.GridView;
import com.android.idcl.preschool.utils.BgMusicPlayerUtil;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;
import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

public class CoreSettingsView extends CoreView {

    /**
     * Kept as fields because the listeners and checkFavMinimumRequirement read and change them.
     */
    RadioButton basicRadioBtn, advanceRadioBtn, favouriteRadioBtn;

    public CoreSettingsView() {
        mi_resID = R.layout.settings;
        mAppInstance = PreSchoolActivity.getInstance();
        mContext = PreSchoolActivity.getInstance();
    }

    public void InitView() {
        mMainView = mAppInstance.getLayoutInflater().inflate(mi_resID, null, false);

        // Radio buttons for the app level
        basicRadioBtn = (RadioButton) mMainView.findViewById(R.id.radio_basic);
        advanceRadioBtn = (RadioButton) mMainView.findViewById(R.id.radio_advance);
        favouriteRadioBtn = (RadioButton) mMainView.findViewById(R.id.radio_favourite);

        // Adding toggle button for sound setting
        ToggleButton soundToggle = (ToggleButton) mMainView.findViewById(R.id.toggle_btn_sound);
        // The toggle is preset before its listener is attached, so this setChecked does not write
        // the setting back.
        if (IDCLUtils.getSpeakStatus() == 1) {
            soundToggle.setChecked(true);
        }
        soundToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked)
                    IDCLUtils.setSpeakStatus(1);// sound on
                else
                    IDCLUtils.setSpeakStatus(0);// sound off
            }
        });

        // Adding toggle button for Music setting
        ToggleButton musicToggle = (ToggleButton) mMainView.findViewById(R.id.toggle_btn_bg_music);
        if (IDCLUtils.getMusicStatus() == 1) {
            musicToggle.setChecked(true);
        }
        musicToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Besides storing the setting, music starts or stops right away.
                if (isChecked) {
                    IDCLUtils.setMusicStatus(1);// music on
                    BgMusicPlayerUtil.playMusic();
                } else {
                    IDCLUtils.setMusicStatus(0);// music off
                    BgMusicPlayerUtil.stopMusic();
                }
            }
        });


        mMainView.findViewById(R.id.btn_worksheet).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loadWorksheet();
            }
        });

        Button chooseFavButton = (Button) mMainView.findViewById(R.id.btn_choose_fav);
        // Without favourite support both the favourites level and the picker button are hidden.
        if(!Constants.SUPPORT_FAVOURITE){
            favouriteRadioBtn.setVisibility(View.GONE);
            chooseFavButton.setVisibility(View.GONE);
        }
        // Checking previous selection for applevel
        // Stored levels other than 0, 1 or 2 leave no radio button checked.
        switch (IDCLUtils.getAppLevel()) {
            case 0:
                basicRadioBtn.setChecked(true);
                break;
            case 1:
                advanceRadioBtn.setChecked(true);
                break;
            case 2:
                favouriteRadioBtn.setChecked(true);
                break;
        }

        basicRadioBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Saved only when the click leaves this button checked.
                if (basicRadioBtn.isChecked()) {
                    IDCLUtils.setAppLevel(0);
                    IDCLUtils.setHomeGalleryDirty(true);
                }
            }
        });
        advanceRadioBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (advanceRadioBtn.isChecked()) {
                    IDCLUtils.setAppLevel(1);
                    IDCLUtils.setHomeGalleryDirty(true);
                }
            }
        });

        favouriteRadioBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The favourites level is validated rather than saved directly.
                checkFavMinimumRequirement();
            }
        });

        chooseFavButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                openChooseFavScreen();
            }
        });

        loadMenuSlider(true, false, false, IDCLConstants.SLIDER_SETTINGS_POSITION, IDCLConstants.SLIDER_SETTINGS_ALIGN);

        RestoreView();
    }

    public void RestoreView() {
        mAppInstance.setContentView(mMainView);

        checkFavMinimumRequirement();
    }

    /**
     * Back first closes an open menu drawer and stays on this screen; only a later back pops it.
     */
    public void GoToPreviousScreen() {
        if (menuSlidingDrawer != null && menuSlidingDrawer.isOpened()) {
            menuSlidingDrawer.animateClose();
            return;
        }
        mAppInstance.popScreen();
    }

    /**
     * Acts only when the favourites level is checked; for example with 7 favourite images it shows
     * the count toast, stores level 0 and checks basic, while with 10 or more it stores level 2.
     */
    public void checkFavMinimumRequirement() {
        if (favouriteRadioBtn.isChecked()) {
            IDCLUtils.setHomeGalleryDirty(true);
            if (!IDCLUtils.loadAndCheckIfAnyFavourite(mContext, IDCLConstants.STR_CHECK_FAV_LIST)) {
                mAppInstance.ShowToastInformation(R.string.no_favourite_change_to_basic_mode);
                IDCLUtils.setAppLevel(0);
                basicRadioBtn.setChecked(true);
                return;
            } else if (IDCLUtils.getFavouriteImage().length < 10) {
                mAppInstance.ShowToastInformation(R.string.favourite_count_less_change_to_basic_mode);
                IDCLUtils.setAppLevel(0);
                basicRadioBtn.setChecked(true);
                return;
            }
            IDCLUtils.setAppLevel(2);
        }
    }

    /**
     * Pushes the GridView in favourite-choosing mode on the screen stack.
     */
    public void openChooseFavScreen() {
        mAppInstance.pushScreen(new GridView(true));
    }

    protected void loadWorksheet() {
    }

}
