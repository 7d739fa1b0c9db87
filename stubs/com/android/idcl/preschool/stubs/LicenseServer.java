package com.android.idcl.preschool.stubs;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the licence server, which is not rebuilt here: it always refuses. Like a server,
 * it answers later on the main thread, never inside check().
 */
public class LicenseServer {
    public interface Callback {
        void onAnswer(boolean licensed);
    }

    public static void check(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAnswer(false);
            }
        });
    }
}
