/*
 * Calls yuanbo's static push and WeChat entry points after the activity exists, and checks the
 * calls seen through the stubs' logs and through the intents the stub starts. WeChat presence is
 * controlled by installing a fake com.tencent.mm package in Robolectric's package manager.
 */
package com.evrivex.yuanbo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** Push on/off and WeChat sharing, called as the game's native code calls them once yuanbo is created. */
@RunWith(RobolectricTestRunner.class)
public class YuanboTest {

    @Test
    public void receiveMessageStopsPushOnZeroAndResumesOtherwise() {
        // The activity is created first because the static methods are only called once yuanbo
        // exists.
        Robolectric.setupActivity(yuanbo.class);
        yuanbo.setReceiveMessage(0);
        yuanbo.setReceiveMessage(2);
        var logs = ShadowLog.getLogsForTag("PushManager");
        // Index 0 is the startWork logged at launch, so the two calls land at indexes 1 and 2; 0
        // stops push and any other value, here 2, resumes it.
        assertEquals("stopWork", logs.get(1).msg);
        assertEquals("resumeWork", logs.get(2).msg);
    }

    @Test
    public void shareWeixinSendsAWebpageOnlyWithWeChatRecentEnough() {
        yuanbo activity = Robolectric.setupActivity(yuanbo.class);
        // With no WeChat package installed, the stub reports API level 0, shareWeixin returns 0
        // and no activity is started.
        assertEquals(0, yuanbo.shareWeixin("t", "http://u", "f", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The stub uses this versionCode as the API level, so it is the level the share check
        // compares against.
        weChat.versionCode = 0x21020001;
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        assertEquals(1, yuanbo.shareWeixin("t", "http://u", "f", 0));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, sent.getIntExtra("scene", -1));
        assertEquals("t", sent.getStringExtra("title"));
        // The description extra equals the title, so the same text fills both fields.
        assertEquals("t", sent.getStringExtra("description"));
        assertEquals("http://u", sent.getStringExtra("webpageUrl"));
        // The transaction id is "webpage" followed by digits, for example webpage123.
        assertTrue(sent.getStringExtra("transaction").matches("webpage\\d+"));
        // These are the first four bytes of the PNG signature, so the thumbnail is PNG-encoded.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        assertArrayEquals(png, Arrays.copyOf(sent.getByteArrayExtra("thumbData"), 4));

        // A fourth argument of 3 gives scene 1 (timeline), while 0 gave scene 0 (session).
        assertEquals(1, yuanbo.shareWeixin("t", "http://u", "f", 3));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("scene", -1));
    }
}
