/*
 * Launches yuanbo, adds an orientation sensor and calls AndroidGPS.Init, then drives Robolectric's
 * location and sensor shadows to check AndroidGPS's static getters. Location fixes reach
 * AndroidGPS through the LocationClient stub, which asks the GPS provider for updates. Init must
 * run after the activity is set up, as in the game.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import java.time.Duration;

import com.evrivex.yuanbo.yuanbo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

/**
 * Location, GPS status, GPS settings and orientation, called as the game's native code calls them:
 * Init on the launched activity first.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidGPSTest {
    private yuanbo activity;
    private LocationManager locationManager;
    private Sensor orientation;

    @Before
    public void init() {
        activity = Robolectric.setupActivity(yuanbo.class);
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Robolectric's SensorManager has no orientation sensor by default, so one is added before
        // Init. The orientation test sends its events to whatever listeners are registered for
        // this sensor.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).addSensor(orientation);
        AndroidGPS.Init(activity);
    }

    /**
     * Stamps the fix with the current elapsed time and delivers it. The main looper then idles for
     * 3000 ms, one full scan span, so the listener has run before the caller asserts.
     */
    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    }

    @Test
    public void locationFollowsEachGpsFix() {
        // The LocationClient stub turns the scan span into this GPS request interval: 3000 ms
        // here.
        assertEquals(3000, shadowOf(locationManager).getLegacyLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        // Before any fix arrives, the location is {0, 0}.
        assertArrayEquals(new double[] {0, 0}, AndroidGPS.getLocation(), 0);
        fix(39.9, 116.4);
        // Each new fix replaces the previous one, with no averaging or filtering.
        assertArrayEquals(new double[] {39.9, 116.4}, AndroidGPS.getLocation(), 0);
        fix(31.2, 121.5);
        assertArrayEquals(new double[] {31.2, 121.5}, AndroidGPS.getLocation(), 0);
    }

    @Test
    public void gpsOpenFollowsTheGpsProvider() {
        // Robolectric reports the GPS provider as enabled by default, which gives 1; disabling it
        // gives 0.
        assertEquals(1, AndroidGPS.getGPSOpen());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals(0, AndroidGPS.getGPSOpen());
    }

    @Test
    public void openGpsSettingsStartsLocationSourceSettingsForResult() {
        AndroidGPS.openGPSSettings();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.getAction());
        // The settings screen is started for a result with request code 10.
        assertEquals(10, started.requestCode);
    }

    @Test
    public void orientationIsTheSensorsXTruncated() {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[] {359.7f, 0, 0}).build());
        // The x value 359.7 is truncated to 359, not rounded to 360.
        assertEquals(359, AndroidGPS.getOrientation());
    }
}
