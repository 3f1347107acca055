/*
 * Hosts a Cocos2d-x game screen: onCreate starts the analytics agents and passes the activity and
 * its frame layout to FunctionLibrary. onResume and onPause report session changes and keep a
 * foreground flag, which decides whether the back key is passed on.
 */
package com.brasavia.jalnoro;

import android.os.Bundle;

import cn.jalnoro.toolkit.FunctionLibrary;

import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{

    /**
     * Set true in onResume and false in onPause; it starts false, so a back press before the first
     * resume is ignored.
     */
    boolean isForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        TCAgent.init(this, "YOUR_TCAGENT_APP_ID", "Android_JiuYou");
        TalkingDataGA.init(this, "YOUR_TALKINGDATA_GA_APP_ID", "Android_JiuYou");
        // Runs after TalkingDataGA.init and uses its device id as the account.
        TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));
        TalkingDataAppCpa.init(this, "YOUR_TALKINGDATA_APPCPA_APP_ID", "Android_JiuYou");
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng_JiuYou", UMConfigure.DEVICE_TYPE_PHONE, null);
        if (getGLSurfaceView() != null){
            getGLSurfaceView().setMultipleTouchEnabled(false);
        }

        FunctionLibrary.initData(this,mFrameLayout,"","");
    }

    @Override
    public void onResume(){

        super.onResume();
        MobclickAgent.onResume(this);
        // Requests a full-screen ad on every resume, including the first one after onCreate.
        FunctionLibrary.doRequestFullAd();
        this.isForeground = true;
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
        this.isForeground = false;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Exceptions from the library's cleanup are printed and swallowed, so teardown continues.
        try {
            FunctionLibrary.onDestroy();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    public void onBackPressed(){
        // Back is only handled while the activity is resumed
        if (this.isForeground){
            super.onBackPressed();
        }
    }
}
