/*
 * Shows the Unity game as this activity's whole content and passes each lifecycle step on to a
 * channel SDK manager. onCreate records the channel, publishes the activity and builds and
 * initializes the manager, in that order. Because onCreate always runs before the other callbacks,
 * sdkManager is never null there.
 */
package com.selvinix.challengecar.activity;

import android.app.Activity;
import android.os.Bundle;

import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.manager.EntityManager;
import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.pay.impl.SDKManagerBaiDuImpl;
import com.unity3d.player.UnityPlayer;

/**
 * 主界面：显示 Unity 游戏，并把生命周期交给渠道SDK
 */
public class UnityPlayerActivity extends Activity {
	private ISDKManager sdkManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 本包为百度多酷渠道
		EntityManager.GetInstance().getDeviceInfoEntity().setChannelId(ChannelEnum.BAIDU_DUO_KU);
		// Set before initSDK so that code reaching the activity through
		// AndroidUtils.getMainActivity, such as PlatformManager.getOperateType and
		// CPServerManager, finds it.
		AndroidUtils.setMainActivity(this);
		setContentView(new UnityPlayer(this));
		sdkManager = new SDKManagerBaiDuImpl();
		sdkManager.initSDK(this);
	}

	// Unity 脚本通过它调用SDK
	public ISDKManager getSdkManager() {
		return sdkManager;
	}

	@Override
	protected void onStart() {
		super.onStart();
		sdkManager.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdkManager.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdkManager.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdkManager.onDestory();
	}
}
