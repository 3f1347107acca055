/*
 * Robolectric tests that drive AppActivity through its lifecycle with an ActivityController and
 * check what it leaves in the static fields of the analytics agents and of the RewardVideoActivity
 * ad bridge. Before each test, reset puts those statics back to a known start, and launch then
 * sets the bridge's channel and runs setup. Ad answers and video plays are posted to the main
 * looper, so a test idles it before reading results. Calls back into the native game are recorded
 * by NativeGame and read with next. Private bridge fields are read and written through reflection,
 * as the game's JNI calls are made through NativeGame.call.
 */
package com.brasavia.jalnoro;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import cn.jalnoro.toolkit.NativeGame;
import cn.jalnoro.toolkit.RewardVideoActivity;

import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Kept so a test can pause, resume, stop and destroy the same activity that launch built.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    /** The bridge and the agents keep their state in statics, which outlive a test in its sandbox. */
    @Before
    public void reset() throws Exception {
        // The slot rotation asserted below starts from these counts; a count left by an earlier
        // test would shift the expected code ids.
        RewardVideoActivity.mReplaceFullNum = 1;
        RewardVideoActivity.mReplaceRewardVideoNum = 1;
        RewardVideoActivity.mTTAd = null;
        RewardVideoActivity.mTTFullAd = null;
        RewardVideoActivity.mttRewardVideoAd = null;
        for (String flag : new String[] {"mBannerVisibility", "mLoadBanner", "mShowBanner"}) {
            bridgeField(flag).set(null, false);
        }
        // With gravity true, the banner test expects the banner at the bottom.
        bridgeField("mBannerGravity").set(null, true);
        // A banner id left by a channel-9 test would let the channel-4 banner test load a banner
        // it expects not to get.
        bridgeField("mBannerId").set(null, null);
        // The stub's onResume opens a session only while this is 0, so a leftover start time would
        // hide whether launch opened one.
        MobclickAgent.sessionStart = 0;
        // Without this, next could return a call recorded by an earlier test.
        NativeGame.calls.clear();
    }

    private void launch(int channel) {
        // setup runs create, start and resume, so the channel must be set before it for the launch
        // to use it.
        RewardVideoActivity.mChannelNum = channel;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    private static void idle() {
        // Runs what the ad stubs and the bridge posted, such as load answers and video plays.
        shadowOf(getMainLooper()).idle();
    }

    private static Field bridgeField(String name) throws Exception {
        // The field is static, so callers get and set it with a null target.
        Field field = RewardVideoActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void launchStartsAgentsAndAdBridge() {
        // Channel 4 is expected to give every agent the JiuYou channel, with an Android or Umeng
        // prefix.
        launch(4);
        assertEquals(asList("YOUR_TCAGENT_APP_ID", "Android_JiuYou"), asList(TCAgent.appId, TCAgent.channel));
        assertEquals(asList("YOUR_TALKINGDATA_GA_APP_ID", "Android_JiuYou"), asList(TalkingDataGA.appId, TalkingDataGA.channel));
        // The stub keeps the device id in preferences, so this second call returns the id the
        // launch passed to setAccount.
        assertEquals(TalkingDataGA.getDeviceId(activity), TDGAAccount.accountId);
        assertEquals(asList("YOUR_TALKINGDATA_APPCPA_APP_ID", "Android_JiuYou"), asList(TalkingDataAppCpa.appId, TalkingDataAppCpa.channel));
        assertEquals(asList("YOUR_UMENG_APP_KEY", "Umeng_JiuYou"), asList(UMConfigure.appKey, UMConfigure.channel));
        assertEquals(UMConfigure.DEVICE_TYPE_PHONE, UMConfigure.deviceType);
        assertFalse(activity.getGLSurfaceView().isMultipleTouchEnabled());
        assertSame(activity, RewardVideoActivity.m_targetActivity);
        assertSame(activity.getGLSurfaceView().getParent(), RewardVideoActivity.mExpressContainer);
        assertNotNull(RewardVideoActivity.mttRewardVideoAd);
        assertNotNull(RewardVideoActivity.mTTFullAd);
    }

    @Test
    public void resumeOpensSessionAndRequestsFullAdPauseClosesIt() {
        launch(4);
        // The launch's resume opened a session; pause must close it and a later resume must open
        // it again.
        assertNotEquals(0, MobclickAgent.sessionStart);
        controller.pause();
        assertEquals(0, MobclickAgent.sessionStart);
        // Cleared so the assertion below shows that resume asks for a new full-screen ad; idling
        // lets the posted answer arrive.
        RewardVideoActivity.mTTFullAd = null;
        controller.resume();
        idle();
        assertNotEquals(0, MobclickAgent.sessionStart);
        assertNotNull(RewardVideoActivity.mTTFullAd);
    }

    @Test
    public void backKeyFinishesOnlyWhileResumed() {
        launch(4);
        controller.pause();
        // While paused the back key must not finish the activity; only after resume does it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        controller.resume();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyReleasesBannerAndSwallowsCleanupErrors() throws Exception {
        // Channel 9 is used because, unlike channel 4, it yields a banner when shown.
        launch(9);
        NativeGame.call("setBannerVisibility", true);
        View banner = RewardVideoActivity.mTTAd.getExpressAdView();
        controller.pause().stop().destroy();
        assertNull(banner.getParent());
        assertNull(RewardVideoActivity.mTTAd);

        launch(4);
        // Without an activity the bridge's cleanup throws.
        RewardVideoActivity.m_targetActivity = null;
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void rewardedVideoReportsOutcomeOnGLThreadAndRotatesSlots() throws Exception {
        // Polled before the bridge has its ad loader: nothing is ready and nothing throws.
        RewardVideoActivity.mTTAdNative = null;
        assertFalse(RewardVideoActivity.getIsShow());
        assertFalse(RewardVideoActivity.getIsFullShow());
        launch(9);
        // With no reward ad, getIsShow reports false and, as the idle and the loop's first check
        // show, starts a load that arrives on the next looper run.
        RewardVideoActivity.mttRewardVideoAd = null;
        assertFalse(RewardVideoActivity.getIsShow());
        idle();
        List<String> slots = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            assertTrue(RewardVideoActivity.getIsShow());
            // showAd drops the ad at once; the stub plays it on the next looper run, and the
            // bridge then reports the view to the game on the GL thread, which next waits for.
            RewardVideoActivity.showAd();
            assertNull(RewardVideoActivity.mttRewardVideoAd);
            idle();
            assertEquals("onRewardedAdViewed@GLThread", NativeGame.next());
            // The slot id is read after the play, when the bridge has moved on to the next slot
            // for its new load.
            slots.add((String) bridgeField("mRewardVideoId").get(null));
        }
        // From counts of 1 on channel 9, three shows walk the slots 8, 9 and 7.
        assertEquals(asList("REWARD_VIDEO_CODE_ID_8", "REWARD_VIDEO_CODE_ID_9", "REWARD_VIDEO_CODE_ID_7"), slots);

        // Outcome 2 is expected to report a cancel to the game, again on the GL thread.
        RewardVideoActivity.setCallBackAd(2);
        RewardVideoActivity.onCallBackAd();
        assertEquals("onRewardedAdCanceled@GLThread", NativeGame.next());
    }

    @Test
    public void fullScreenVideoReportsCloseOnGLThreadAndRotatesSlots() throws Exception {
        launch(9);
        RewardVideoActivity.mTTFullAd = null;
        assertFalse(RewardVideoActivity.getIsFullShow());
        idle();
        List<String> slots = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            assertTrue(RewardVideoActivity.getIsFullShow());
            RewardVideoActivity.showFullAd();
            assertNull(RewardVideoActivity.mTTFullAd);
            idle();
            assertEquals("onFullAdCanceled@GLThread", NativeGame.next());
            slots.add((String) bridgeField("mFullId").get(null));
        }
        assertEquals(asList("FULL_CODE_ID_8", "FULL_CODE_ID_9", "FULL_CODE_ID_7"), slots);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerAttachesMovesHidesAndIsDestroyed() throws Exception {
        launch(9);
        Configuration screen = activity.getResources().getConfiguration();
        // The banner width must fit within the screen's larger side in dp at this density.
        assertTrue(RewardVideoActivity.expressViewWidth <= Math.max(screen.screenWidthDp, screen.screenHeightDp));
        NativeGame.call("setBannerVisibility", true);
        View banner = RewardVideoActivity.mTTAd.getExpressAdView();
        assertSame(RewardVideoActivity.mExpressContainer, banner.getParent());
        // A banner shown with the default gravity sits at the bottom, centered.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        NativeGame.call("setBannerGravity", false);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        NativeGame.call("setBannerVisibility", false);
        // Hiding keeps the banner attached and only sets it GONE; destroy then detaches it and
        // clears the ad.
        assertEquals(View.GONE, banner.getVisibility());
        NativeGame.call("setBannerDestroy");
        assertNull(banner.getParent());
        assertNull(RewardVideoActivity.mTTAd);
    }

    @Test
    public void bannerOnShippedChannelAttachesNothingAndAFailedRequestCanBeMadeAgain() throws Exception {
        launch(4);
        NativeGame.call("setBannerVisibility", true);
        assertNull(RewardVideoActivity.mTTAd);
        // Only the view already in the container remains; no banner was attached.
        assertEquals(1, RewardVideoActivity.mExpressContainer.getChildCount());
        // Visibility is turned off and on again so that a new request is made with this id.
        bridgeField("mBannerId").set(null, "BANNER_CODE_ID_3");
        NativeGame.call("setBannerVisibility", false);
        NativeGame.call("setBannerVisibility", true);
        assertSame(RewardVideoActivity.mExpressContainer, RewardVideoActivity.mTTAd.getExpressAdView().getParent());
    }

    @Test
    public void requestPermissionAsksTheActivity() {
        launch(4);
        RewardVideoActivity.setRequestPermission();
        // The stub manager asks for each permission not yet granted, and none is granted here, so
        // the phone-state permission is among those asked for.
        assertTrue(asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
    }
}
