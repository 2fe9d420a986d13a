/*
 * Shows a splash screen: registers itself with the activity manager, starts the ad-display check
 * on a worker thread, and after three seconds opens UnityPlayerActivity and finishes. onDestroy
 * cancels the pending launch and unregisters, balancing the push.
 */
package com.selvinix.challengecar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.manager.ActivityManager;
import com.selvinix.challengecar.base.util.CommonUtils;

public class MiguActivity extends Activity {
    /**
     * Bound to the main thread's looper, so the delayed launch runs on the UI thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManager.getInstance().pushOneActivity(this);

        //在后台线程判断是否显示百度广告
        new Thread(){
            @Override
            public void run() {
                CommonUtils.isShowBaiDuAds(ChannelEnum.BAIDU_DUO_KU);
            }
        }.start();

        // The worker thread is not awaited; the launch fires after 3000 ms regardless.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent();
                mainIntent.setClass(MiguActivity.this, UnityPlayerActivity.class);
                startActivity(mainIntent);
                // Removing the splash means Back from the game won't return here.
                MiguActivity.this.finish();
            }

        }, 3000);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Leaving the splash early cancels the pending launch.
        mHandler.removeCallbacksAndMessages(null);

        ActivityManager.getInstance().popOneActivity(this);
    }
}
