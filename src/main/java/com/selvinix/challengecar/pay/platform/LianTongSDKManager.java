/*
 * Sends a Unicom purchase for a PayDto and turns the SDK result into a PayCallbackDto for the
 * ISDKManager passed to init. pay stores the order id and product id in static fields, then posts
 * the SDK call to the main looper. The shared static listener reads those fields when the result
 * arrives. init must run first, since both pay and the listener call sdkManager.
 */
package com.selvinix.challengecar.pay.platform;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.unicom.dcLoader.Utils;

public class LianTongSDKManager implements ISanwangManager {
	private static ISDKManager sdkManager;
	private static String orderID = "";
	public static byte _id = 1;
	public static String TAG = LianTongSDKManager.class.getSimpleName();
	/**
	 * resultFlag 1 is the only success (payResult 1). Flags 2 and 3 show a toast before reporting
	 * 0, and any other flag reports 0 without a toast; payCode, resultFlag2 and error are not
	 * read.
	 */
	private static Utils.UnipayPayResultListener offLineListener = new Utils.UnipayPayResultListener() {
		public void PayResult(String payCode, int resultFlag, int resultFlag2, String error) {
			PayCallbackDto callback = new PayCallbackDto();
			callback.set_dtType((byte) 3);
			callback.set_orderId(orderID);
			callback.set_productId(_id);
			switch (resultFlag) {
			case 1:
				callback.set_payResult((byte) 1);
				sdkManager.payCallback(callback);
				break;

			case 2:
				callback.set_payResult((byte) 0);
				Toast.makeText(sdkManager.getActivity(), "支付失败", Toast.LENGTH_LONG).show();
				sdkManager.payCallback(callback);
				break;

			case 3:
				callback.set_payResult((byte) 0);
				Toast.makeText(sdkManager.getActivity(), "支付取消", Toast.LENGTH_LONG).show();
				sdkManager.payCallback(callback);
				break;

			default:
				callback.set_payResult((byte) 0);
				sdkManager.payCallback(callback);
			}

		}
	};

	public void pay(PayDto dto) {
		final String payid = String.valueOf(dto.get_unicomId());
		// Both fields are static, so if a second pay starts before the first result arrives, the
		// listener reports the second order's ids.
		orderID = dto.get_orderId();
		_id = dto.get_id();
		// The Unicom SDK has to be invoked on the main thread
		mHandler.post(new Runnable() {
			public void run() {
				Utils.getInstances().pay(sdkManager.getActivity(), payid, offLineListener);
			}
		});

	}

	public void init(ISDKManager manager) {
		sdkManager = manager;
	}

	/**
	 * Bound to the main looper, so the posted runnable runs on the UI thread whichever thread
	 * called pay.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());
}
