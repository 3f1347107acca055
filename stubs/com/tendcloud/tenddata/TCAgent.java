/*
 * Small replacement for the TalkingData app analytics agent: init keeps the app id and channel it
 * is given and logs them.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    public static String appId;
    public static String channel;

    public static void init(Context context, String appId, String channel) {
        TCAgent.appId = appId;
        TCAgent.channel = channel;
        Log.i("TCAgent", "init appId=" + appId + " channel=" + channel);
    }
}
