/*
 * Cocos2d-x activity that loads the native cocos2dcpp library, then on create keeps the screen on,
 * starts the push service and registers the WeChat share API. Its static methods use sContext and
 * api, which are set in onCreate, so they can only work after it has run. setReceiveMessage stops
 * or resumes push delivery, and shareWeixin sends a webpage link with the app icon as its
 * thumbnail.
 */
package com.evrivex.yuanbo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class yuanbo extends Cocos2dxActivity {
    static {
        System.loadLibrary("cocos2dcpp");
    }
    
    private static Context sContext;

    
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
	// IWXAPI 是第三方app和微信通信的openapi接口
    private static IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	
    	sContext = this;
    	
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	
    	PushManager.startWork(getApplicationContext(), PushConstants.LOGIN_TYPE_API_KEY, "YOUR_BAIDU_PUSH_API_KEY");
    	api = WXAPIFactory.createWXAPI(this, APP_ID, true);
		api.registerApp(APP_ID);
    }
    
    public static void setReceiveMessage(int bCanReceive)
    {
    	// 0 stops push delivery; any other value resumes it.
    	if (bCanReceive == 0)
    		PushManager.stopWork(sContext);
    	else
    		PushManager.resumeWork(sContext);
    }
    
    public static int shareWeixin(String title, String url, String filePath, int shareType)
    {
        Log.d("shareWeixin",filePath);

		boolean bRet = false;
        // Returns 0 without sending when the installed client reports an API level below
        // TIMELINE_SUPPORTED_VERSION; otherwise it returns 1 only if sendReq returned true.
        if (api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
      		WXMediaMessage msg = new WXMediaMessage();
      		  		
      		WXWebpageObject web = new WXWebpageObject();
      		web.webpageUrl = url;
      		msg.title = title;
      		msg.description = title;
      		msg.mediaObject = web;
      		
      		Bitmap thumb = BitmapFactory.decodeResource(sContext.getResources(), R.drawable.icon);
      		
      		msg.thumbData = Util.bmpToByteArray(thumb, true);

      		req.transaction = buildTransaction("webpage");
      		req.message = msg;
      		// shareType 0 sends to a chat session; any other value posts to the timeline.
      		req.scene = (shareType == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
      		bRet = api.sendReq(req);
        }
       
        return bRet ? 1 : 0;
    }
    
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * A null type yields just the millisecond timestamp; otherwise the type prefixes it, so two
     * calls within the same millisecond get the same id.
     */
    private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // yuanbo should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }
}
