/*
 * The start: under Robolectric it launches AppActivity (create, start, resume), then makes the
 * native game's calls into RewardVideoActivity as the game does, and prints the bridge's logs, what
 * each call gave back and each call to the native game with its thread. NativeGame stands in for
 * the native game. Run it with: mvn -B test -Dtest=StartExample
 */
package com.brasavia.jalnoro;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import cn.jalnoro.toolkit.NativeGame;
import cn.jalnoro.toolkit.RewardVideoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private static void print(String what) throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        System.out.println(">> " + what);
        for (String call = NativeGame.calls.poll(200, MILLISECONDS); call != null; call = NativeGame.calls.poll(200, MILLISECONDS)) {
            System.out.println(">> native game: " + call);
        }
    }

    private static void banner(String name, Object... args) throws Exception {
        NativeGame.call(name, args);
        print(name + Arrays.toString(args) + ": banner " + RewardVideoActivity.mTTAd
                + ", views in the container " + RewardVideoActivity.mExpressContainer.getChildCount());
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        print("launched on channel " + RewardVideoActivity.mChannelNum);

        print("getIsShow -> " + RewardVideoActivity.getIsShow());
        RewardVideoActivity.showAd();
        print("showAd");
        print("getIsFullShow -> " + RewardVideoActivity.getIsFullShow());
        RewardVideoActivity.showFullAd();
        print("showFullAd");

        banner("setBannerVisibility", true);
        banner("setBannerGravity", false);
        banner("setBannerVisibility", false);
        banner("setBannerDestroy");

        RewardVideoActivity.setRequestPermission();
        print("setRequestPermission asked for "
                + Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        controller.pause();
        activity.onBackPressed();
        print("back while paused: finishing " + activity.isFinishing());
        controller.resume();
        activity.onBackPressed();
        print("back while resumed: finishing " + activity.isFinishing());
        controller.pause().stop().destroy();
        print("destroyed " + activity.isDestroyed());
    }
}
