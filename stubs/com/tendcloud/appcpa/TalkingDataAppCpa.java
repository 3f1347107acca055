/*
 * Small replacement for the TalkingData ad tracking agent: init keeps the app id and channel it is
 * given and logs them.
 */
package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

public class TalkingDataAppCpa {

    public static String appId;
    public static String channel;

    public static void init(Context context, String appId, String channel) {
        TalkingDataAppCpa.appId = appId;
        TalkingDataAppCpa.channel = channel;
        Log.i("TalkingDataAppCpa", "init appId=" + appId + " channel=" + channel);
    }
}
