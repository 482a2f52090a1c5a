/*
 * Hosts the Unity player and, each time it resumes, forwards a requested scene to the Unity object
 * "AndroidCallObject". onResume reads the static s_scene, s_path, s_viewType and s_onlineType and
 * compares them with the last scene and view type sent, so a message goes out only when one of
 * them has changed. exitUnity pauses the player and starts the yuanbo activity, while an "exitApp"
 * broadcast finishes this one.
 */
package com.evrivex.yuanbo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.Company.Demo.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class OverrideExample extends UnityPlayerActivity
{
	public static String s_scene = "";
	public static int s_viewType = 0;
	public static String s_path = "";
	public static int s_onlineType = 0;

	private String m_lastScene = "";
	private int m_lastViewType;


	
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    IntentFilter filter = new IntentFilter();  
	    filter.addAction("exitApp");  
	    //注册广播     
	    registerReceiver(broadcastReceiver, filter);
	}

	@Override protected void onDestroy ()
	{
		// Still set only when the activity goes without an exitApp broadcast.
		if (broadcastReceiver != null)
			unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}
	
	
	public void exitUnity(String str)
	{
		// With the last scene cleared, the next onResume sends again unless s_scene is also empty
		// and the view type is unchanged.
		m_lastScene = "";
		mUnityPlayer.pause();
		Intent intent = new Intent();
		intent.setClass(OverrideExample.this, yuanbo.class);
		startActivity(intent);
	}
	
  public boolean onKeyDown(int keyCode, KeyEvent event)  
  {  
      // Consumes the back key by returning true, so it never closes this activity; it only shows a
      // toast and writes a log line.
      if (keyCode == KeyEvent.KEYCODE_BACK) {  
    	  Toast.makeText(this,"key" , Toast.LENGTH_SHORT).show();
    	  Log.e("key", "key");
          return true;  
      } else  
        	  return super.onKeyDown(keyCode, event);  
  } 	

	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {   
	  
        @Override  
        public void onReceive(Context context, Intent intent) {   
           // The receiver unregisters itself before finishing, so later exitApp broadcasts are not
           // delivered to it, and onDestroy does not unregister it again.
           unregisterReceiver(broadcastReceiver); 
           broadcastReceiver = null;
           finish();   
        }  
    };  	
	

	@Override
	public void onResume()
	{
	    Log.e("onResume","onResume unity");
		super.onResume();
		// Example: last sent "A" with view 0, now "A" with view 1, so a message is sent; "A" with
		// view 0 again sends nothing.
		if (!s_scene.equals(m_lastScene) || s_viewType != m_lastViewType)
		{
		    m_lastScene = s_scene;
		    m_lastViewType = s_viewType;
		    
		    String str = s_scene + " " + s_path;
		    
		    Log.e("sendmessage", str);
		    // s_onlineType 0 selects the _Online methods and s_viewType 0 selects ToNormal; any
		    // other value selects _Offline or ToVR, and the payload is scene and path joined by
		    // one space.
		    if (s_onlineType == 0) {
		    	if (s_viewType == 0)
			    	    UnityPlayer.UnitySendMessage("AndroidCallObject", "ToNormal_Online", str);
			    else
			    	    UnityPlayer.UnitySendMessage("AndroidCallObject", "ToVR_Online", str);
		    } else {
		    	if (s_viewType == 0)
			    	    UnityPlayer.UnitySendMessage("AndroidCallObject", "ToNormal_Offline", str);
			    else
			    	    UnityPlayer.UnitySendMessage("AndroidCallObject", "ToVR_Offline", str);
		    }
			    
		}


	}
}
