/*
 * Extends the core settings screen so that opening the worksheet is gated by the stored
 * storage-permission state (1 open, 0 request, 2 send to app settings). After a grant, it records
 * the state, prepares the OCR data path, and opens the worksheet screen.
 */
package com.android.idcl.preschool.application;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.android.idcl.preschool.corelayout.CoreSettingsView;
import com.android.idcl.preschool.utils.Constants;
import com.android.idcl.preschool.utils.IDCLConstants;
import com.android.idcl.preschool.utils.IDCLUtils;

public class SettingsView extends CoreSettingsView {	
	/**
	 * State 0 asks for permission only when hasMarshMallow is true; the grant then arrives through
	 * onRequestPermissionsResult.
	 */
	protected void loadWorksheet() {

		if(IDCLUtils.getStoragePermission() == 1){
			openOCRWorksheetView();
		}
		else if(IDCLUtils.getStoragePermission() == 0) {

			if(IDCLUtils.hasMarshMallow())
				IDCLUtils.requestStoragePermission(mAppInstance);
		}
		else if(IDCLUtils.getStoragePermission() == 2) {
			IDCLUtils.showEnableStoragePermissionFromAppInfo();
		}

	}

	@Override
	public void onStoragePermissionsGranted() {
		IDCLUtils.setStoragePermission(1);
		IDCLUtils.initTessDataPath(mAppInstance);
		openOCRWorksheetView();
	}

	/**
	 * Denial stores state 2 only when no rationale can be shown; empty results change nothing.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		switch (requestCode) {
			case IDCLConstants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE : {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0) {
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

						onStoragePermissionsGranted();

					} else if(grantResults[0] == PackageManager.PERMISSION_DENIED){
						if(!ActivityCompat.shouldShowRequestPermissionRationale(mAppInstance, permissions[0])){

							IDCLUtils.setStoragePermission(2);

						}

					}
				}
				return;
			}
		}
	}

	/**
	 * Only row 3 of the playlist is filled, and 3 is also the first argument passed to
	 * OCRWorksheetView.
	 */
	public void openOCRWorksheetView() {
		String[][] playlistItems = {{},
				{},
				{},
				Constants.WORKSHEET_CHECK_LIST
		};
		OCRWorksheetView ocrworkSheetView = new OCRWorksheetView(3, playlistItems);
		mAppInstance.pushScreen(ocrworkSheetView);
	}
}
