/*
 * Declares what the main activity and Unity scripts call on a channel SDK manager. initSDK sets it
 * up with the hosting activity. The other methods handle login, pay, quit, more-games and ad
 * requests, the pay, quit and ad results, and the lifecycle steps that UnityPlayerActivity
 * forwards. UnityPlayerActivity builds SDKManagerBaiDuImpl and calls initSDK right after
 * constructing it, before any lifecycle step.
 */
package com.selvinix.challengecar.base.manager;

import android.app.Activity;

import com.selvinix.challengecar.base.platform.dto.ADCallbackDto;
import com.selvinix.challengecar.base.platform.dto.ADDto;
import com.selvinix.challengecar.base.platform.dto.LoginDto;
import com.selvinix.challengecar.base.platform.dto.MoreGameDto;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppCallbackDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;

/**
 * 渠道SDK接口，Unity 通过它登录、支付、退出和显示广告
 */
public interface ISDKManager {
	void initSDK(Activity curActivity);

	void login(LoginDto dto);

	void pay(PayDto dto);

	void smPay();

	void sdkPay();

	void payCallback(PayCallbackDto dto);

	void quitApp(QuitAppDto dto);

	void moreGame(MoreGameDto dto);

	void quitAppCallback(QuitAppCallbackDto dto);

	void onStart();

	void onPause();

	void onResume();

	Activity getActivity();

	void onDestory();

	void _ad(ADDto dto);

	void AdCallback(ADCallbackDto callback);
}
