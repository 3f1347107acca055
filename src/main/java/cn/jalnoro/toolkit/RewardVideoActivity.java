/*
 * Bridges a Cocos2d-x game to an ad SDK for rewarded videos, full-screen videos and an express
 * banner. initClickEvent must run first: it stores the activity and container, picks ad slot ids
 * from mChannelNum and the user tag, builds mTTAdNative on the UI thread, and preloads one
 * rewarded and one full-screen ad. The game polls getIsShow/getIsFullShow and calls
 * showAd/showFullAd. Each shown ad is cleared so a fresh one can be requested. SDK close events
 * flow through onCallBackAd/onCallBackFullAd to myListener, which forwards them to native code on
 * the GL thread. All state is static and shared by every caller.
 */
package cn.jalnoro.toolkit;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.jalnoro.toolkit.reward.IRewardedVideo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class RewardVideoActivity {
    /**
     * Ad slot ids chosen in initClickEvent; showAd and showFullAd may swap the reward and full ids
     * between shows.
     */
    private static String mBannerId = null;
    private static String mRewardVideoId = null;
	private static String mFullId = null;
	/**
	 * Host activity used for the UI thread, the GL thread and as SDK context; it stays null until
	 * initClickEvent runs, so every other entry point needs that call first.
	 */
	public static Cocos2dxActivity m_targetActivity = null;

    public static FrameLayout mExpressContainer;
    public static FrameLayout.LayoutParams m_layoutInfo;
    /**
     * Desired banner state: visible, and docked at the bottom when mBannerGravity is true or at
     * the top when it is false.
     */
    private static Boolean mBannerVisibility = false;
    private static Boolean mBannerGravity = true;

    public static String Tag = "reward_ads_TT";
    
	/**
	 * Outcome of the current rewarded video: 0 shown, 1 completed, 2 error or skipped; read by
	 * onCallBackAd when the ad closes.
	 */
	public static int callBackAdId = 0;

    // 加载渠道号
    public static int mChannelNum = 4;

	/**
	 * Rotation counters that cycle through 1, 2, 3 and pick the next slot id for channel 9.
	 */
	public static int mReplaceFullNum = 1;
	public static int mReplaceRewardVideoNum = 1;

    // 横幅广告期望尺寸
    public static float expressViewWidth = 0.0f;
    /**
     * Banner size in dp passed to setExpressViewAcceptedSize; height keeps its initial 0 and width
     * is set in initClickEvent.
     */
    public static float expressViewHeight = 0.0f;

	/**
	 * Implemented in native game code; only called through myListener on the GL thread.
	 */
	public static native void onNativeRewardedAdLoaded();
	public static native void onRewardedAdViewed();
	public static native void onRewardedAdCanceled();
	public static native void onRewardedAdClicked();
	public static native void onFullAdCanceled();
	

	/**
	 * Listener that the SDK close callbacks report to; showAd and showFullAd set it to myListener
	 * just before an ad is shown.
	 */
	public static IRewardedVideo.RewardedListener mRewardListener = null;
    /**
     * Currently loaded banner; it is replaced on each banner load and released by
     * setBannerDestroy.
     */
    public static TTNativeExpressAd mTTAd = null;
	/**
	 * mLoadBanner blocks a new banner request until setBannerVisibility clears it; mShowBanner
	 * blocks requests while a banner is loading or rendering.
	 */
	private static Boolean mLoadBanner = false;
	private static Boolean mShowBanner = false;
	// 广告用户标签
	private static int m_userTag = 1;
	/**
	 * Makes the "download active" message log only once until the rewarded ad's onIdle resets it.
	 */
	private static boolean mHasShowDownloadActive = false;
	/**
	 * Preloaded ads; null means none is ready, and each one is shown at most once before being set
	 * back to null.
	 */
	public static TTFullScreenVideoAd mTTFullAd;
	// 创建TTAdNative对象
    public static TTAdNative mTTAdNative;
	public static TTRewardVideoAd mttRewardVideoAd;

	// 激励视频客户端监听
    private static IRewardedVideo.RewardedListener myListener = new IRewardedVideo.RewardedListener() {
		@Override
        public void onAdLoaded() {
            // The SDK reports on the UI thread, but native game code must run on the Cocos2d-x GL
            // thread, so each event is posted there.
            m_targetActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
					
					onNativeRewardedAdLoaded();
                }
            });
        }	
		public void onAdViewed() {
            m_targetActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
					onRewardedAdViewed();
                }
            });
        }		
		public void onAdCanceled() {
            m_targetActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
					onRewardedAdCanceled();
                }
            });			
        }			
		public void onAdClicked() {
            m_targetActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
					onRewardedAdClicked();
                }
            });				
        }
		public void onAdFullCanceled() {
            m_targetActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
					onFullAdCanceled();
                }
            });				
        }
    };

    //激励视频初始化
    public static void initClickEvent(Cocos2dxActivity targetActivity, FrameLayout container, int userTag) {
		// Ad slot ids are picked first, so the preload at the end of this method requests the
		// right slots.
		Log.i(Tag, "initClickEvent");
		m_targetActivity = targetActivity;

		Log.d("usertag", "initClickEvent: " + userTag);
		//广告用户标签
		m_userTag = userTag;
		
		// 设置广告ID
		if(mChannelNum == 1) {
			// 判断用户类型
			if (m_userTag == 1) {
				// Channel 1 picks its reward and full-screen slots by user tag: 1 gets the first
				// set, any other tag gets the second.
				mRewardVideoId = "REWARD_VIDEO_CODE_ID_1";	// 激励视频
				mFullId = "FULL_CODE_ID_1";			// 全屏广告
				mBannerId = "BANNER_CODE_ID_1";		// 横幅
			}
			else {
				mRewardVideoId = "REWARD_VIDEO_CODE_ID_2";	// 激励视频
				mFullId = "FULL_CODE_ID_2";			// 全屏广告
				mBannerId = "BANNER_CODE_ID_1";		// 横幅
			}	
		}
		else if(mChannelNum == 2) {
			mRewardVideoId = "REWARD_VIDEO_CODE_ID_3";	// 激励视频
			mFullId = "FULL_CODE_ID_3";			// 全屏广告
			mBannerId = "BANNER_CODE_ID_2";		// 横幅
		}
		else if(mChannelNum == 4) {
			mRewardVideoId = "REWARD_VIDEO_CODE_ID_4";	// 激励视频
			mFullId = "FULL_CODE_ID_4";			// 全屏广告
		}
		else if(mChannelNum == 5) {
			mRewardVideoId = "REWARD_VIDEO_CODE_ID_5";	// 激励视频
			mFullId = "FULL_CODE_ID_5";			// 全屏广告
		}
		else if(mChannelNum == 6) {
			mRewardVideoId = "REWARD_VIDEO_CODE_ID_6";	// 激励视频
			mFullId = "FULL_CODE_ID_6";			// 全屏广告
		}
		else if(mChannelNum == 9) {
			mRewardVideoId = "REWARD_VIDEO_CODE_ID_7";	// 激励视频1
			mFullId = "FULL_CODE_ID_7";			// 全屏广告1
			mBannerId = "BANNER_CODE_ID_3";		// 横幅
		}
		else if(mChannelNum == 11) {
			mRewardVideoId = "REWARD_VIDEO_CODE_ID_7";	// 激励视频1
			mFullId = "FULL_CODE_ID_7";			// 全屏广告1
			mBannerId = "BANNER_CODE_ID_3";		// 横幅
		}
       
		// 横幅广告尺寸
        WindowManager windowManager = (WindowManager) m_targetActivity.getSystemService(m_targetActivity.WINDOW_SERVICE);
        // Screen metrics are read in pixels, and the banner width is derived from them in dp.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

		// Uses the display height, which is the long side in landscape, as the expected banner
		// width.
		expressViewWidth = displayMetrics.heightPixels / displayMetrics.density;

        mExpressContainer = container;
        m_layoutInfo = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

		// SDK setup and the first requests run on the UI thread; mTTAdNative is null until this
		// runnable executes, and until then both load methods request nothing.
		m_targetActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				//step1:初始化sdk
				TTAdManagerHolder.init(m_targetActivity);
				TTAdManager ttAdManager = TTAdManagerHolder.get();
				if(ttAdManager != null) {
					//step2:创建TTAdNative对象,用于调用广告请求接口
					mTTAdNative = ttAdManager.createAdNative(m_targetActivity);

					// Preloads one rewarded and one full-screen video so the first show call can
					// succeed without waiting.
					loadAd(mRewardVideoId, 1);
					loadAdFull(mFullId, 1);
				}
			}
		});
	}

	//banner显示模式
	private static void setBannerGravity(boolean isBottom) {
		// Skips the work if the gravity is unchanged; otherwise applies it to an existing banner,
		// and a banner rendered later picks it up in onRenderSuccess.
		if (isBottom == mBannerGravity) {
			return;
		}
		mBannerGravity = isBottom;
		m_targetActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if (mTTAd != null) {
					m_layoutInfo.gravity = mBannerGravity ? (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL) : (Gravity.TOP | Gravity.CENTER_HORIZONTAL);

					mTTAd.getExpressAdView().setLayoutParams(m_layoutInfo);
				}
			}
		});
	}

	//是否显示banner广告
	private static void setBannerVisibility(boolean isShow) {
		// Hides the current banner, or shows it and starts a new banner request through
		// setLoadBannerAd; clearing mLoadBanner first lets that request pass its guard.
		if (isShow == mBannerVisibility) {
			return;
		}
		mBannerVisibility = isShow;

		m_targetActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				if (mTTAd != null) {

					mTTAd.getExpressAdView().setVisibility(mBannerVisibility ? View.VISIBLE : View.GONE);
				}

				mLoadBanner = false;

				if (mBannerVisibility) {
					setLoadBannerAd();
				}

			}
		});
	}

	//销毁banner广告
	static void setBannerDestroy() {
		m_targetActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if (mTTAd != null) {
					// The view is removed from the container before destroy so no released ad view
					// stays attached.
					mExpressContainer.removeView(mTTAd.getExpressAdView());
					mTTAd.destroy();
					mTTAd = null;
				}
			}
		});
	}

	//Banner广告加载
	private static void setLoadBannerAd() {
		// Requests one banner at most at a time; after the guards pass, it replaces any existing
		// banner and the result is attached in onRenderSuccess.
		m_targetActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// A request is refused while mLoadBanner is set (a request already made and not
				// cleared by setBannerVisibility) or while mShowBanner is set (a load or render
				// still in progress), or while mTTAdNative is not made yet.
				if (mLoadBanner) {
					return;
				}

				if (mShowBanner || mTTAdNative == null) {
					return;
				}

				mShowBanner = true;
				mLoadBanner = true;
				// Queued on the UI thread behind this runnable, so the old banner is removed just
				// after the new request is sent.
				setBannerDestroy();

				//创建广告请求参数AdSlot,具体参数含义参考文档
				AdSlot adSlot = new AdSlot.Builder()
						.setCodeId(mBannerId) //广告位id
						.setSupportDeepLink(true)
						.setAdCount(1) //请求广告数量为1到3条
						.setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
						.setImageAcceptedSize(640, 70)  //这个参数设置即可，不影响模板广告的size
						.build();
				//请求广告，调用Banner广告异步请求接口，加载到广告后渲染
				
				mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
					@Override
					public void onError(int code, String message) {
						mShowBanner = false;
					}

					@Override
					public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
						// An empty result clears mShowBanner, so a later request can be made.
						if (ads == null || ads.size() == 0) {
							mShowBanner = false;
							return;
						}
						mTTAd = ads.get(0);
						// Carousel interval in milliseconds: 30 * 1000 = 30000, so 30 seconds.
						mTTAd.setSlideIntervalTime(30 * 1000);
						bindAdListener(mTTAd);
						mTTAd.render();
					}
				});
			}
		});
	}

	//Banner广告监听
	private static void bindAdListener(TTNativeExpressAd ad) {
		// The ad view is added to the container only after a successful render; on failure,
		// mShowBanner is cleared so another request can be made.
		ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
			@Override
			public void onAdClicked(View view, int type) {
				Log.i("BannerTT", "onAdClicked");
			}

			@Override
			public void onAdShow(View view, int type) {
				Log.i("BannerTT", "onAdShow");
			}

			@Override
			public void onRenderFail(View view, String msg, int code) {
				Log.i("BannerTT", msg + " code:" + code);
				mShowBanner = false;
			}

			@Override
			public void onRenderSuccess(View view, float width, float height) {
				Log.i("BannerTT", "onRenderSuccess");
				// 设置布局在底部或顶部
				if (mBannerGravity) {
					// Gravity is reapplied at render time so any change made while loading still
					// takes effect.
					m_layoutInfo.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				}
				else {
					m_layoutInfo.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
				}
				view.setLayoutParams(m_layoutInfo);

				mExpressContainer.addView(view);

				if (mBannerVisibility) {
					view.setVisibility(View.VISIBLE);
				}
				else {
					// A hidden banner is INVISIBLE here, but setBannerVisibility uses GONE.
					view.setVisibility(View.INVISIBLE);
				}

				mShowBanner = false;
			}
		});

		//可选，下载监听设置
		if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
			// The download listener is attached only to ads whose interaction type is download.
			return;
		}

		ad.setDownloadListener(new TTAppDownloadListener() {
			@Override
			public void onIdle() {
				Log.i("BannerTT", "onIdle");
			}

			@Override
			public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
				if (!mHasShowDownloadActive) {
					mHasShowDownloadActive = true;
					Log.i("BannerTT", "onDownloadActive");
				}
			}

			@Override
			public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
				Log.i("BannerTT", "onDownloadPaused");
			}

			@Override
			public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
				Log.i("BannerTT", "onDownloadFailed");
			}

			@Override
			public void onInstalled(String fileName, String appName) {
				Log.i("BannerTT", "onInstalled");
			}

			@Override
			public void onDownloadFinished(long totalBytes, String fileName, String appName) {
				Log.i("BannerTT", "onDownloadFinished");
			}
		});
	}

	//激励视频请求权限
    public static void setRequestPermission() {
		// Runs on the UI thread because the permission request needs the activity.
		m_targetActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				TTAdManagerHolder.get().requestPermissionIfNecessary(m_targetActivity);
			}
		});
    }

	//获取是否加载完成
	public static boolean getIsFullShow(){
		// Returns whether a full-screen video is ready; if none is, it also starts a new load, so
		// repeated polling keeps requesting.
		if (mTTFullAd != null) {
			Log.i(Tag, "IsFullShow true");
			return true;
		}

		Log.i(Tag, "IsFullShow false");

		loadAdFull(mFullId, 1);

		return false;
	}

    //客户端点击全屏激励视频
    public static void showFullAd() {
        // The show runs on the UI thread; if no ad is ready, a load is started and nothing is
        // shown.
        m_targetActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if  (mTTFullAd != null)  {
					Log.i(Tag, "showFullAd true");
					// The listener is set before showing so onCallBackFullAd has a target when the
					// ad closes.
					mRewardListener = myListener;
					mTTFullAd.showFullScreenVideoAd(m_targetActivity);
					// Cleared right after showing, so the same ad is never shown twice; the next
					// ad is loaded when this one closes.
					mTTFullAd = null;

					// Counter cycles 1 to 3; starting at 1, the first show makes it 2, so channel
					// 9's next full-screen slot is FULL_CODE_ID_8, then FULL_CODE_ID_9, then back
					// to FULL_CODE_ID_7.
					mReplaceFullNum++;
					if (mReplaceFullNum > 3) {
						mReplaceFullNum = 1;
					}

					// 更新广告ID
					if(mChannelNum == 1) {
						// 判断用户类型
						if (m_userTag != 1) {
							mFullId = "FULL_CODE_ID_2";		// 全屏广告
						}
					}
					else if(mChannelNum == 9) {
						// 设置广告ID
						if (mReplaceFullNum == 1) {
							mFullId = "FULL_CODE_ID_7";		// 全屏广告
						}
						else if (mReplaceFullNum == 2) {
							mFullId = "FULL_CODE_ID_8";		// 全屏广告
						}
						else {
							mFullId = "FULL_CODE_ID_9";		// 全屏广告
						}
					}
				}
				else {
					Log.i(Tag, "showFullAd false");
					loadAdFull(mFullId, 1);
				}
			}
		});
    }

	//全屏视频加载
    public static void loadAdFull(String codeId, int orientation) {    
        // Requests a full-screen video for the given slot; the loaded ad is stored in mTTFullAd,
        // and load errors are only logged.
		if (mTTAdNative == null) {
			return;
		}
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)  
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation) 
                .build();
		// 加载全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
               Log.i(Tag, message + code);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
               Log.i(Tag, "FullVideoAd loaded"); 
			   // Any ad already stored is overwritten by the newer one.
			   mTTFullAd = ad;

			   mTTFullAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

					@Override
					public void onAdShow() {
						Log.i(Tag, "FullVideoAd show");
					}

					@Override
					public void onAdVideoBarClick() {
						Log.i(Tag, "FullVideoAd  balr cick");
					}

					@Override
					public void onAdClose() {
						Log.i(Tag, "FullVideoAd close");
	
						// Closing the ad notifies the game and starts preloading the next
						// full-screen video.
						onCallBackFullAd();
					}

					@Override
					public void onVideoComplete() {
						Log.i(Tag, "FullVideoAd complete");
					}

					@Override
					public void onSkippedVideo() {
						Log.i(Tag, "FullVideoAd skipped");
					}

				});
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.i(Tag, "FullVideoAd video cached");
            }
        });
    }

	//全屏视频关闭回调
    public static void onCallBackFullAd() {     
		// Relies on showFullAd having set mRewardListener before the ad was shown.
		mRewardListener.onAdFullCanceled();
		
        // Uses the slot id that showFullAd may have rotated after the last show.
        loadAdFull(mFullId, 1);
    }	

    //获取是否加载完成
	public static boolean getIsShow(){
		// Same polling contract as getIsFullShow, but for the rewarded video.
		if (mttRewardVideoAd != null) {
			Log.i(Tag, "IsShow true");
			return true;
		}

		Log.i(Tag, "IsShow false");

		loadAd(mRewardVideoId, 1);

		return false;
	}

    //客户端点击激励视频
    public static void showAd() {		        
        m_targetActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if  (mttRewardVideoAd != null)  {
					Log.i(Tag, "showAd true");
					// Same sequence as showFullAd: set the listener, show, clear the ad, then
					// rotate the slot id for the next load.
					mRewardListener = myListener;
					mttRewardVideoAd.showRewardVideoAd(m_targetActivity);
					
					mttRewardVideoAd = null;

					// Counter cycles 1 to 3; on channel 9 the rewarded slot goes 7, 8, 9 and back
					// to 7.
					mReplaceRewardVideoNum++;
					if (mReplaceRewardVideoNum > 3) {
						mReplaceRewardVideoNum = 1;
					}

					// 更新广告ID
					if(mChannelNum == 1) {
						// 判断用户类型
						if (m_userTag != 1) {
							mRewardVideoId = "REWARD_VIDEO_CODE_ID_2";	// 激励视频
						}
					}
					else if(mChannelNum == 9) {
						// 设置广告ID
						if (mReplaceRewardVideoNum == 1) {
							mRewardVideoId = "REWARD_VIDEO_CODE_ID_7";	// 激励视频1
						}
						else if(mReplaceRewardVideoNum == 2) {
							mRewardVideoId = "REWARD_VIDEO_CODE_ID_8";	// 激励视频2
						}
						else {
							mRewardVideoId = "REWARD_VIDEO_CODE_ID_9";	// 激励视频3
						}
					}
				}				
				else  {
					Log.i(Tag, "showAd false");
					loadAd(mRewardVideoId, 1);
				}
			}
		});
    }

	//激励视频播放状态，以便正确回调（0表示已展示，1表示播放完成，2表示播放失败或跳过）
	public static int setCallBackAd(int tag) {
		// Returns the stored tag so callers can chain it.
		callBackAdId = tag;
        return callBackAdId;
    }

	//激励视频关闭回调
    public static void onCallBackAd() {		
		// Only tag 2 (error or skip) counts as cancelled. Tags 0 and 1 both count as viewed, so an
		// ad closed after onAdShow but before onVideoComplete still reports viewed.
		if (callBackAdId == 2) {
			mRewardListener.onAdCanceled();
		}
		else {
			mRewardListener.onAdViewed();
		}
    }
	
	//激励视频加载
    public static void loadAd(String codeId, int orientation) {
		if (mTTAdNative == null) {
			return;
		}
        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)    //奖励的数量
                .setUserID("user123")  //用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
		// 加载视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // Load errors are only logged; getIsShow or showAd will request again.
            @Override
            public void onError(int code, String message) {
                 Log.i(Tag, message + code);
            }

            //rewardVideoAd cached callback
            @Override
            public void onRewardVideoCached() {
                Log.i(Tag, "rewardVideoAd video cached");
            }

            //rewardVideoAd loaded callback
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(Tag, "rewardVideoAd loaded"); 
				
				// Stores the ready ad and wires its callbacks, which record the outcome in
				// callBackAdId for the close handler.
				mttRewardVideoAd = ad;

				mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

					@Override
					public void onAdShow() {
						// Each show resets the outcome to 0, so a tag left from an earlier ad has
						// no effect.
						setCallBackAd(0);
						Log.i(Tag, "rewardVideoAd show");
					}

					@Override
					public void onAdVideoBarClick() {
						Log.i(Tag, "rewardVideoAd bar click");
					}

					@Override
					public void onAdClose() {
						Log.i(Tag, "rewardVideoAd close");
	
						// Reports the outcome first, then preloads the next rewarded video with
						// the current slot id.
						onCallBackAd();
						
						loadAd(mRewardVideoId, 1);
					}

					@Override
					public void onVideoComplete() {
						// Example: show sets 0, complete sets 1, and close then calls onAdViewed;
						// a skip sets 2, so close calls onAdCanceled.
						setCallBackAd(1);
						Log.i(Tag, "rewardVideoAd complete");
					}

					@Override
					public void onVideoError() {
						setCallBackAd(2);
						Log.i(Tag, "rewardVideoAd error");
					}

					//奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
						Log.i(Tag, "verify:" + rewardVerify + " amount:" + rewardAmount +
								" name:" + rewardName);
					}

					@Override
					public void onSkippedVideo() {
						setCallBackAd(2);
						Log.i(Tag, "rewardVideoAd has onSkippedVideo");
					}
				});
				mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {
						// An idle download resets the flag, so the next active download logs
						// again.
						mHasShowDownloadActive = false;
					}

					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
						if (!mHasShowDownloadActive) {
							mHasShowDownloadActive = true;
							Log.i(Tag, "下载中，点击下载区域暂停");
						}
					}

					@Override
					public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
						Log.i(Tag, "下载暂停，点击下载区域继续");
					}

					@Override
					public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
						Log.i(Tag, "下载失败，点击下载区域重新下载");
					}

					@Override
					public void onDownloadFinished(long totalBytes, String fileName, String appName) {
						Log.i(Tag, "下载完成，点击下载区域重新下载");
					}

					@Override
					public void onInstalled(String fileName, String appName) {
						Log.i(Tag, "安装完成，点击下载区域打开");
					}
				});
            }
      }); 
    }   
}
