// Stand-in for the Baidu DuoKu single-game SDK (a billing and ad service that is not rebuilt
// here). init and bdgameInit answer success, bdgameExit answers as if the player confirmed, and
// the pay center answers unpaid (3014, the player closed it) unless a test sets another status.
package com.duoku.platform.single;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
	private static final String TAG = "DKPlatform";
	private static final DKPlatform instance = new DKPlatform();
	private static int payStatus = 3014;
	private static String bdOrderId;

	public static DKPlatform getInstance() {
		return instance;
	}

	/** For tests only: the status (and Baidu order id) the next pay centers answer. */
	public static void setPayResult(int status, String orderId) {
		payStatus = status;
		bdOrderId = orderId;
	}

	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode,
			Object gameInfo, Object loginListener, Object sessionListener, IDKSDKCallBack callback) {
		Log.i(TAG, "init " + mode);
		callback.onResponse("{\"function_code\":5001}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		Log.i(TAG, "bdgameInit");
		callback.onResponse("{\"function_code\":5001}");
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		Log.i(TAG, "bdgameExit");
		callback.onResponse("{\"function_code\":5002}");
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo props,
			final IDKSDKCallBack callback, String payType) {
		Log.i(TAG, "invokePayCenterActivity " + props + " " + payType);
		final String answer = "{\"function_status_code\":" + payStatus
				+ (bdOrderId == null ? "" : ",\"bd_order_id\":\"" + bdOrderId + "\"") + "}";
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onResponse(answer);
			}
		});
	}
}
