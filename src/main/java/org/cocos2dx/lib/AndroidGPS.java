/*
 * Static helpers reporting device heading and location. Init must run first: it stores the
 * activity, registers an orientation-sensor listener that keeps the latest X angle, and takes the
 * application's location client, sets its options and starts it. getLocation then returns the
 * coordinates that MyApplication's listener last stored, and getGPSOpen and openGPSSettings check
 * or open the GPS provider setting through the stored activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evrivex.yuanbo.MyApplication;

public class AndroidGPS 
{
	private static Activity s_pContext;
	public static SensorManager sensorManager = null;
	private static float xOrientation = 0;
	
	public static void Init(Activity context)
	{
	    s_pContext = context;
	    sensorManager = (SensorManager)s_pContext.getSystemService(Context.SENSOR_SERVICE);
	    sensorManager.registerListener(mySensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
	    
	    // The cast requires the activity's application to be MyApplication; its listener is
	    // already registered on this client, so fixes land in MyApplication.latitude and
	    // longitude.
	    mLocationClient = ((MyApplication) s_pContext.getApplication()).mLocationClient;
	    initLocation();
	    mLocationClient.start();
	}
	
	
	public static int getGPSOpen()
    {
        LocationManager alm = (LocationManager)s_pContext.getSystemService(Context.LOCATION_SERVICE);
        // If no location service is returned, GPS is reported as open (1).
        if(alm != null)
        {
            if (!alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER))
            {
                return 0;
            }
        }
        return 1;

    }
	
	public static void openGPSSettings() 
	{
       Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
       s_pContext.startActivityForResult(intent,10);
     }

	public static int getOrientation()
	{
	    // Truncates toward zero, so 123.9 degrees becomes 123.
	    return (int)xOrientation;
	}
	
	public static double[] getLocation()
	{
		// Returns {latitude, longitude}; both are 0 until the first fix arrives.
		return new double[] {MyApplication.latitude, MyApplication.longitude};
	}
	
	 // 方向传感器监听，记录X轴方向角
    public static final SensorEventListener mySensorListener = new SensorEventListener() {
   	 public void onAccuracyChanged(Sensor sensor, int accuracy) {
       }
         public void onSensorChanged(SensorEvent event) {
         int sensorType = event.sensor.getType();
         if(sensorType == Sensor.TYPE_ORIENTATION) {
        	 xOrientation = event.values[SensorManager.DATA_X];
         }
         
       }
     };
    
	private static LocationClient mLocationClient; // 声明LocationClient的类

	private static void initLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setScanSpan(3000);// 设置发起定位请求的间隔时间为3000ms
		option.setIsNeedAddress(false);// 返回的定位结果不包含地址信息
		option.setOpenGps(true);// 打开GPS

		option.setLocationNotify(true);
		option.setIgnoreKillProcess(true);
		option.setEnableSimulateGps(false);
		mLocationClient.setLocOption(option);
	}
}
