/*
 * Opens the store link carried in the "LINK" extra through Constants.openStore, does nothing when
 * that extra is absent or empty, and finishes itself as soon as it is paused.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

public class PushNotification extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        String sLink = getIntent().getStringExtra("LINK");

        if (!TextUtils.isEmpty(sLink)) {
            Constants.openStore(this, sLink);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
