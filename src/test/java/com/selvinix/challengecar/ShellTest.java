/*
 * Drives UnityPlayerActivity under Robolectric the way Unity scripts would, through getSdkManager.
 * Each test sets the SIM code and the stub SDK answers first. Results come back from logs: the
 * Unity stub logs each message under the tag Unity, so unity() counts messages and lastUnity
 * parses the newest one. Toasts are read through ShadowToast. Stub answers kept in static fields
 * carry over to later tests unless a test sets them again.
 */
package com.selvinix.challengecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.util.SharedUtil;
import com.selvinix.challengecar.activity.MiguActivity;
import com.selvinix.challengecar.activity.UnityPlayerActivity;
import com.selvinix.challengecar.baidu.R;
import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.platform.dto.ADDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;
import com.selvinix.challengecar.pay.impl.SDKManagerBaiDuImpl;
import com.selvinix.challengecar.pay.platform.LianTongSDKManager;
import com.unicom.dcLoader.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * 应用的各项功能：闪屏、支付、广告、退出，按 Unity 的调用方式通过主界面的 SDK 管理器调用。
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
	private UnityPlayerActivity activity;
	private ISDKManager sdk;

	/**
	 * The SIM code is set before the activity is built, so initSDK and every later pay see that
	 * operator.
	 */
	private void start(String simOperator) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(simOperator);
		// setup() runs create through resume, so initSDK, onStart and onResume have all run before
		// a test calls the manager.
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		sdk = activity.getSdkManager();
	}

	private void pay(String orderId) {
		PayDto dto = new PayDto();
		dto._orderId = orderId;
		dto._name = "金币";
		dto._price = 6;
		dto._id = 2;
		sdk.pay(dto);
		// The DuoKu stub posts its pay answer to the main looper, so idling it here delivers the
		// result before the asserts run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Unity 收到的消息
	private List<ShadowLog.LogItem> unity() {
		return ShadowLog.getLogsForTag("Unity");
	}

	private String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Throws IndexOutOfBoundsException if nothing was logged under the tag.
		return logs.get(logs.size() - 1).msg;
	}

	private JSONObject lastUnity() throws Exception {
		String msg = lastLog("Unity");
		// Log lines read "SDKManager.OnJavaMessage {...}", so the JSON starts at the first brace.
		return new JSONObject(msg.substring(msg.indexOf('{')));
	}

	@Test
	public void splashOpensUnityPlayerAfterThreeSeconds() {
		MiguActivity splash = Robolectric.buildActivity(MiguActivity.class).setup().get();
		// Before the clock moves, the splash has started nothing.
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(UnityPlayerActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// 三秒内离开闪屏，不再打开主界面
		Robolectric.buildActivity(MiguActivity.class).setup().destroy();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void chinaMobilePaySuccessReachesUnityOncePerOrder() throws Exception {
		start("46000");
		// With status 3010, the test expects the success toast and a message with _payResult 1,
		// order-1 and product 2.
		DKPlatform.setPayResult(3010, null);
		pay("order-1");
		assertEquals(activity.getString(R.string.pay_result_success_prompt), ShadowToast.getTextOfLatestToast());
		JSONObject msg = lastUnity();
		assertEquals(1, msg.getInt("_payResult"));
		assertEquals("order-1", msg.getString("_orderId"));
		assertEquals(2, msg.getInt("_productId"));
		// Paying order-1 a second time must not reach Unity again, so the count stays at 1.
		pay("order-1");
		assertEquals(1, unity().size());
	}

	@Test
	public void refusedPayReachesUnityAsFailure() throws Exception {
		start("46000");
		// 3014 is the stub's "player closed the pay center" answer. The test expects that toast,
		// then the order-failed toast, and _payResult 0.
		DKPlatform.setPayResult(3014, null);
		pay("order-2");
		assertTrue(ShadowToast.showedToast("玩家关闭支付中心"));
		assertEquals(activity.getString(R.string.request_order_fail_prompt), ShadowToast.getTextOfLatestToast());
		assertEquals(0, lastUnity().getInt("_payResult"));
		// With 3011 and a Baidu order id, the test expects that id saved under payment_orderid in
		// the DuoKu preferences.
		DKPlatform.setPayResult(3011, "bd-42");
		pay("order-3");
		assertEquals("bd-42", activity.getSharedPreferences(SharedUtil.PREFS, 0).getString("payment_orderid", null));
	}

	@Test
	public void payWithoutSimOnlyShowsToast() {
		// An empty SIM code gives UN_KNOWN. The pay then only shows a toast and sends nothing to
		// Unity.
		start("");
		pay("order-4");
		assertEquals("没有Sim卡", ShadowToast.getTextOfLatestToast());
		assertTrue(unity().isEmpty());
	}

	@Test
	public void unicomPayReachesUnity() throws Exception {
		start("46001");
		// The activity's manager pays first. A separate LianTongSDKManager, given that manager
		// through init, then pays order-5 and answers with the Unipay stub's flag.
		pay("order-5");
		LianTongSDKManager unicom = new LianTongSDKManager();
		unicom.init(sdk);
		PayDto dto = new PayDto();
		dto._orderId = "order-5";
		dto._id = 3;
		// With flag 1, the test expects _payResult 1 for order-5. With flag 3, it expects a cancel
		// toast and 0.
		Utils.setResultFlag(1);
		unicom.pay(dto);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, lastUnity().getInt("_payResult"));
		assertEquals("order-5", lastUnity().getString("_orderId"));
		Utils.setResultFlag(3);
		unicom.pay(dto);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("支付取消"));
		assertEquals(0, lastUnity().getInt("_payResult"));
	}

	@Test
	public void nativeAdShowsAndReportsClicksAndCloses() throws Exception {
		start("46000");
		// 游戏请求广告之前点击悬浮窗
		((SDKManagerBaiDuImpl) sdk).adFloatListener.onAdClick("");
		// The float-window listener is clicked before any ad request and still reports _isSuccess
		// true.
		assertTrue(lastUnity().getBoolean("_isSuccess"));
		ADDto ad = new ADDto();
		ad._adType = 3;
		ad._id = 7;
		ad._isShow = true;
		// With _isShow true the ad stub logs adNativeShow; with false it logs adNativeRemove.
		sdk._ad(ad);
		assertTrue(lastLog("AdTool").startsWith("adNativeShow"));
		ad._isShow = false;
		sdk._ad(ad);
		assertEquals("adNativeRemove", lastLog("AdTool"));
		((SDKManagerBaiDuImpl) sdk).adListener.onAdClick("");
		// A click on the ad listener reports type 3 and id 7 from the last request, with _dtType 8
		// and success true; a close reports false.
		JSONObject msg = lastUnity();
		assertEquals(3, msg.getInt("_adType"));
		assertEquals(7, msg.getInt("_id"));
		assertEquals(8, msg.getInt("_dtType"));
		assertTrue(msg.getBoolean("_isSuccess"));
		((SDKManagerBaiDuImpl) sdk).adListener.onAdClosed("");
		assertFalse(lastUnity().getBoolean("_isSuccess"));
	}

	@Test
	public void quitFinishesActivity() {
		start("46000");
		// The DuoKu stub answers bdgameExit as confirmed, and the test expects the activity to be
		// finishing right after quitApp.
		sdk.quitApp(new QuitAppDto());
		assertTrue(activity.isFinishing());
	}
}
