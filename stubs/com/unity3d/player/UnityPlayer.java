// Stand-in for the Unity engine's player: a plain view that logs what it is told.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs here; in Unity this calls the named method on the named GameObject with the
        // message.
        Log.i(TAG, "UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
