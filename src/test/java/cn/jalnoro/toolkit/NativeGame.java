/*
 * Stands in for the native game's five methods of RewardVideoActivity: each call is recorded with
 * the name of the thread it came on. call makes the game's calls into the bridge.
 */
package cn.jalnoro.toolkit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RewardVideoActivity.class)
public class NativeGame {

    public static final BlockingQueue<String> calls = new LinkedBlockingQueue<>();

    /** The next call, as "name@thread", waiting for the GL thread up to five seconds. */
    public static String next() throws InterruptedException {
        return calls.poll(5, TimeUnit.SECONDS);
    }

    /**
     * Calls a bridge method as the game does through JNI, private ones included, then lets the main
     * looper run what it posted.
     */
    public static void call(String name, Object... args) throws Exception {
        for (Method method : RewardVideoActivity.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(null, args);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    private static void record(String name) {
        calls.add(name + "@" + Thread.currentThread().getName());
    }

    @Implementation
    protected static void onNativeRewardedAdLoaded() {
        record("onNativeRewardedAdLoaded");
    }

    @Implementation
    protected static void onRewardedAdViewed() {
        record("onRewardedAdViewed");
    }

    @Implementation
    protected static void onRewardedAdCanceled() {
        record("onRewardedAdCanceled");
    }

    @Implementation
    protected static void onRewardedAdClicked() {
        record("onRewardedAdClicked");
    }

    @Implementation
    protected static void onFullAdCanceled() {
        record("onFullAdCanceled");
    }
}
