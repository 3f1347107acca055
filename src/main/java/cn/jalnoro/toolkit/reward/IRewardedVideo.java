/*
 * Rewarded and full-screen video events that RewardVideoActivity reports to the game.
 */
package cn.jalnoro.toolkit.reward;

public interface IRewardedVideo {

    interface RewardedListener {
        void onAdLoaded();

        void onAdViewed();

        void onAdCanceled();

        void onAdClicked();

        void onAdFullCanceled();
    }
}
