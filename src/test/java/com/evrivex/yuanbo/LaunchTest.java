/*
 * Runs the application and its launcher activity under Robolectric and checks what launch leaves
 * behind. That covers the application's location client and static context, and the GL view as the
 * first content child with its depth, stencil and keep-screen-on settings. It also covers the
 * first calls logged by the push and WeChat stubs.
 */
package com.evrivex.yuanbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Launch: the application and launcher activity of the manifest start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchShowsTheGlViewAndStartsPushAndWeChat() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.mLocationClient);
        assertEquals(app, MyApplication.getContext());

        yuanbo activity = Robolectric.setupActivity(yuanbo.class);
        Object view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view instanceof Cocos2dxGLSurfaceView);
        // The config chooser and its size fields are private, so they are read by reflection; the
        // field names must match the GL view class in use.
        Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
        assertEquals(16, (int) ReflectionHelpers.getField(chooser, "mDepthSize"));
        assertEquals(8, (int) ReflectionHelpers.getField(chooser, "mStencilSize"));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Index 0 is the first PushManager log since launch; the expected text follows the stub's
        // format, login type and then the API key.
        assertEquals("startWork 0 YOUR_BAIDU_PUSH_API_KEY", ShadowLog.getLogsForTag("PushManager").get(0).msg);
        assertEquals("registerApp YOUR_WECHAT_APP_ID", ShadowLog.getLogsForTag("WXAPI").get(0).msg);
    }
}
