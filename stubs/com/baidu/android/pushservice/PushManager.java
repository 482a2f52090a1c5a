// Stand-in for Baidu's push service: logs start, stop and resume with their arguments.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final String TAG = "PushManager";

    public static void startWork(Context context, int loginType, String apiKey) {
        // Only logs here; Baidu's SDK starts its push service with this key.
        Log.i(TAG, "startWork " + loginType + " " + apiKey);
    }

    public static void stopWork(Context context) {
        Log.i(TAG, "stopWork");
    }

    public static void resumeWork(Context context) {
        Log.i(TAG, "resumeWork");
    }
}
