/*
 * Holds process-wide state: the application context, and a location client whose registered
 * listener copies each received fix into the static latitude and longitude, both 0 until the first
 * callback. onCreate only creates the client and registers the listener and does not start
 * updates. AndroidGPS later takes the client from this instance to set its options and start it,
 * and reads the statics.
 */
package com.evrivex.yuanbo;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

public class MyApplication extends Application {

	private static Context context;
	public LocationClient mLocationClient;
	public MyLocationListener mMyLocationListener;
	public static double latitude = 0, longitude = 0;

	@Override
	public void onCreate() {
		MyApplication.context = getApplicationContext();
	    mLocationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
	    mMyLocationListener = new MyLocationListener();
	    mLocationClient.registerLocationListener(mMyLocationListener); // 注册监听函数
	    
	    
        Log.i("MyApplication", "onCreate");
	}

	public static Context getContext() {
		return context;
	}

	/**
	 * 实现实位回调监听
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Receive Location
			latitude = location.getLatitude();// 获取纬度信息
			longitude = location.getLongitude(); // 获取经度信息
		}

	}
}
