package com.android.idcl.preschool.picasso.versionmanager;

/**
 * Gets the HTTP status and body of the version file; returning true lets WVersionManager go on
 * to compare versions and offer the update.
 */
public interface OnReceiveListener {
    boolean onReceive(int statusCode, String message);
}
