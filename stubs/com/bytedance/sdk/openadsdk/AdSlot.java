/*
 * Stand-in for the ad SDK's ad request: it keeps the slot's code id, reward and express view size;
 * the other settings are accepted and have no effect here.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String mCodeId;
    String mRewardName;
    int mRewardAmount;
    float mExpressViewWidth;
    float mExpressViewHeight;

    public static class Builder {

        private final AdSlot mAdSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mAdSlot.mCodeId = codeId;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            mAdSlot.mRewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mAdSlot.mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mAdSlot.mExpressViewWidth = width;
            mAdSlot.mExpressViewHeight = height;
            return this;
        }

        /**
         * The ad SDK's AdSlot keeps deep link, ad count, image size, orientation, user id and
         * media extra for the request; this stub drops them.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return mAdSlot;
        }
    }
}
