/*
 * Stand-in for the ad SDK's express banner: render makes its view, a solid blue placeholder with
 * the word AD on it, and reports onRenderSuccess; destroy releases the view.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {

    private final Context mContext;
    private final AdSlot mAdSlot;
    private ExpressAdInteractionListener mListener;
    private View mExpressAdView;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        mContext = context;
        mAdSlot = adSlot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /** A banner here starts no download, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    /** The placeholder shows one ad, so there is nothing to slide to. */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void render() {
        TextView view = new TextView(mContext);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xC8));
        view.setGravity(Gravity.CENTER);
        mExpressAdView = view;
        mListener.onRenderSuccess(view, mAdSlot.mExpressViewWidth, mAdSlot.mExpressViewHeight);
    }

    public View getExpressAdView() {
        return mExpressAdView;
    }

    public void destroy() {
        mExpressAdView = null;
        mListener = null;
    }
}
