/*
 * Small replacement for the Umeng analytics agent: onResume opens a session and onPause closes it,
 * logging how long it lasted.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    /** Start time of the open session in milliseconds, or 0 while none is open. */
    public static long sessionStart;

    public static void onResume(Context context) {
        if (sessionStart == 0) {
            sessionStart = System.currentTimeMillis();
            Log.i("MobclickAgent", "session start " + context.getClass().getName());
        }
    }

    public static void onPause(Context context) {
        if (sessionStart != 0) {
            Log.i("MobclickAgent", "session end after " + (System.currentTimeMillis() - sessionStart) + " ms");
            sessionStart = 0;
        }
    }
}
