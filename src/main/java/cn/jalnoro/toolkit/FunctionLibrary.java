/*
 * What AppActivity calls of the toolkit: it starts the ad bridge RewardVideoActivity with the
 * activity and its container, requests full-screen videos and releases the bridge's banner.
 */
package cn.jalnoro.toolkit;

import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FunctionLibrary {

    /** The two strings are accepted as AppActivity passes them; nothing reads them. */
    public static void initData(Cocos2dxActivity activity, FrameLayout container, String first, String second) {
        RewardVideoActivity.initClickEvent(activity, container, 1);
    }

    public static void doRequestFullAd() {
        RewardVideoActivity.getIsFullShow();
    }

    public static void onDestroy() {
        RewardVideoActivity.setBannerDestroy();
    }
}
