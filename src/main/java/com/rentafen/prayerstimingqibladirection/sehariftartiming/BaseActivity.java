package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rentafen.helper.AppExceptionHandling;
import com.rentafen.helper.GoogleAds;

/**
 * @BaseActivity
 * Common implementation of Methods for all Project Activity.
 */
public abstract class BaseActivity extends AppCompatActivity {


    /**
     * The application context.
     */
    protected Context mContext;

    protected AppExceptionHandling mExceptionHandlingObj;

    protected GoogleAds mGoogleAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist.
        setContentView(getLayoutResource());
        ButterKnife.bind(this);

        // Set before initData so subclasses can use it there; it is the application context, not
        // this activity.
        mContext = getApplicationContext();
        // initData always runs before initViews, and both run after binding.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    /**
     * Gets of the layout resource.
     *
     * @return layout
     */
    protected abstract int getLayoutResource();


    /**
     * Used Instantiate and initialize the member variable.
     *
     * @param savedInstanceState the saved instance state
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Initializes the views; called from onCreate after the layout is set
     * and bound with {@link ButterKnife}.
     *
     * @param savedInstanceState the saved instance state
     */
    protected abstract void initViews(Bundle savedInstanceState);


    @Override
    protected void onResume() {
        super.onResume();

        // mGoogleAds is never assigned in this class. Subclasses set it; while it is null, ad
        // calls are skipped.
        if (mGoogleAds != null) {
            mGoogleAds.startAdsCall();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping on pause pairs with starting on resume, so ads run only while the activity is
        // in the foreground.
        if (mGoogleAds != null) {
            mGoogleAds.stopAdsCall();
        }
    }

    /**
     * to start a activity.
     *
     * @param activity - target
     * @param bundle   - pass extras to another activity
     */
    @SuppressWarnings("rawtypes")
    protected void startActivity(Class activity, Bundle bundle) {
        // A failed start, such as an undeclared activity, is only printed, and the caller gets no
        // signal.
        try {
            Intent intent = new Intent(BaseActivity.this, activity);
            /**
             * if has extras
             **/
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * to start a activity w/o extras.
     *
     * @param activity - target
     */
    @SuppressWarnings("rawtypes")
    protected void startActivity(Class activity) {
        // A null bundle means no extras are added.
        startActivity(activity, null);
    }

    /**
     * to start a activity With REsult.
     *
     * @param activity - target
     * @param bundle   - pass extras to another activity
     */
    @SuppressWarnings("rawtypes")
    protected void startActivityforResult(int requestCode, Class activity, Bundle bundle) {
        try {
            Intent intent = new Intent(BaseActivity.this, activity);
            /**
             * if has extras
             **/
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // requestCode comes back in onActivityResult; start errors are printed and swallowed.
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * to start a activity w/o extras (ForResult).
     *
     * @param activity - target
     */
    @SuppressWarnings("rawtypes")
    protected void startActivityforResult(int requestCode, Class activity) {
        startActivityforResult(requestCode, activity, null);
    }



}
