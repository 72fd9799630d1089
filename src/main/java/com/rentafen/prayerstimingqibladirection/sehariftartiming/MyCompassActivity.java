/*
 * Points a needle toward the Qibla. initData works out the bearing once from the stored
 * coordinates and finds the rotation-vector sensor. initViews sets the needle to that bearing as
 * if the phone faced north and relies on initData having run. While the screen is resumed, the
 * sensor feeds onSensorChanged, which subtracts the device heading from the bearing.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Qibla;

import java.util.Locale;

/**
 * Qibla compass: shows the Qibla bearing for Constants.lat/lng and turns the needle to it as the
 * device's heading changes.
 */
public class MyCompassActivity extends BaseActivity implements SensorEventListener {

    Toolbar mToolbar;
    ImageView mNeedle;
    TextView mQiblaText;
    SensorManager mSensorManager;
    Sensor mRotationSensor;
    /**
     * Bearing of the Kaaba in degrees clockwise from north.
     */
    double mQiblaDirection;
    final float[] mRotationMatrix = new float[9];
    final float[] mOrientation = new float[3];

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_compass;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // Constants.lat and lng must be decimal text or parseDouble throws. With no fix they are
        // 0.0, and the bearing is computed from latitude 0, longitude 0.
        mQiblaDirection = new Qibla(new Coordinates(Double.parseDouble(Constants.lat), Double.parseDouble(Constants.lng))).direction;
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Devices without this sensor give null, which onResume checks; the needle then stays at
        // the bearing set in initViews.
        mRotationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(null);
        mToolbar.setTitle(HomeActivity.mainHeadings[2]);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mNeedle = findViewById(R.id.ivNeedle);
        mQiblaText = findViewById(R.id.tvQibla);
        mQiblaText.setText(String.format(Locale.ENGLISH, "Qibla: %.1f°", mQiblaDirection));
        mNeedle.setRotation((float) mQiblaDirection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRotationSensor != null) {
            mSensorManager.registerListener(this, mRotationSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering stops sensor updates while the screen is not in front.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The two arrays are reused for every event, so no memory is allocated per update.
        SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values);
        SensorManager.getOrientation(mRotationMatrix, mOrientation);
        double azimuth = Math.toDegrees(mOrientation[0]);
        // orientation[0] is the azimuth in radians. With a bearing of 258° and the phone facing
        // 90° (east), the needle turns to 168° on screen.
        mNeedle.setRotation((float) (mQiblaDirection - azimuth));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
