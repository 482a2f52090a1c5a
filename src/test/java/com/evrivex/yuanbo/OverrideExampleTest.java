/*
 * Drives OverrideExample through Robolectric lifecycles and reads the UnityPlayer stub's log to
 * find the call the activity made last. Each test sets the static scene, view type, path and
 * online type before building the activity. The tests check when resume sends a scene message,
 * what exitUnity does, how keys are handled and how the exitApp receiver is removed.
 */
package com.evrivex.yuanbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Unity view, leaving it, the back key and the exitApp broadcast; the view is started by an
 * intent after its statics are set.
 */
@RunWith(RobolectricTestRunner.class)
public class OverrideExampleTest {

    /**
     * The statics are assigned before buildActivity because setup() runs create, start and resume
     * at once, and that first resume already reads them.
     */
    private ActivityController<OverrideExample> start(String scene, int viewType, String path, int onlineType) {
        OverrideExample.s_scene = scene;
        OverrideExample.s_viewType = viewType;
        OverrideExample.s_path = path;
        OverrideExample.s_onlineType = onlineType;
        return Robolectric.buildActivity(OverrideExample.class).setup();
    }

    /**
     * The newest UnityPlayer log line, which is the activity's latest call on the player; get
     * throws if nothing was logged yet.
     */
    private String lastUnityLog() {
        var logs = ShadowLog.getLogsForTag("UnityPlayer");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void resumeSendsTheSceneOnlyWhenSceneOrViewTypeChanged() {
        ActivityController<OverrideExample> controller = start("a", 0, "b", 0);
        // The first resume always sends. The message name maps viewType 0 to Normal and onlineType
        // 0 to Online, followed by the scene a and the path b.
        assertEquals("UnitySendMessage AndroidCallObject ToNormal_Online a b", lastUnityLog());
        OverrideExample.s_path = "c";
        OverrideExample.s_onlineType = 1;
        controller.pause().resume();
        // Changing only the path and onlineType does not count as a change: resume reaches the
        // player but sends nothing.
        assertEquals("resume", lastUnityLog());
        OverrideExample.s_viewType = 1;
        controller.pause().resume();
        // A viewType change alone triggers a send, and the path c and onlineType 1 (Offline) set
        // earlier are carried with it.
        assertEquals("UnitySendMessage AndroidCallObject ToVR_Offline a c", lastUnityLog());
        OverrideExample.s_scene = "d";
        OverrideExample.s_onlineType = 0;
        controller.pause().resume();
        // A scene change alone also triggers a send, here with onlineType back at 0, which gives
        // Online.
        assertEquals("UnitySendMessage AndroidCallObject ToVR_Online d c", lastUnityLog());
        OverrideExample.s_viewType = 0;
        OverrideExample.s_onlineType = 1;
        controller.pause().resume();
        // viewType 0 and onlineType 1 give the fourth combination, Normal and Offline.
        assertEquals("UnitySendMessage AndroidCallObject ToNormal_Offline d c", lastUnityLog());
    }

    @Test
    public void exitUnityPausesStartsYuanboAndResendsOnNextResume() {
        ActivityController<OverrideExample> controller = start("a", 0, "b", 0);
        // exitUnity should pause the player and start yuanbo; the argument x has no visible effect
        // in these assertions.
        controller.get().exitUnity("x");
        assertEquals("pause", lastUnityLog());
        assertEquals(yuanbo.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        // Nothing changed since the first send, yet this resume sends again, so exitUnity must
        // make the next resume resend.
        assertEquals("UnitySendMessage AndroidCallObject ToNormal_Online a b", lastUnityLog());
    }

    @Test
    public void backKeyIsConsumedWithAToastOtherKeysAreNot() {
        OverrideExample activity = start("a", 0, "b", 0).get();
        // onKeyDown returns false for keys other than back, and no toast is shown for them.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(0, ShadowToast.shownToastCount());
        // Back is consumed (true) and shows a toast with the text "key".
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("key", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAppBroadcastFinishesOnceAndUnregisters() {
        ActivityController<OverrideExample> controller = start("a", 0, "b", 0);
        OverrideExample activity = controller.get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("exitApp"));
        // Broadcasts are delivered on the main looper, so it must be idled before checking the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The receiver removes itself once it has handled exitApp.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("exitApp")).isEmpty());
        // A second broadcast finds no receiver, and the later destroy must not unregister again;
        // the test passes only if neither step throws.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("exitApp"));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    @Test
    public void destroyWithoutExitAppUnregistersTheReceiver() {
        // Destroying without any exitApp broadcast must still leave no receiver registered for the
        // action.
        start("a", 0, "b", 0).pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("exitApp")).isEmpty());
    }
}
