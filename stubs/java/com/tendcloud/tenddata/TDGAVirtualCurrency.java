// Stand-in for TalkingData's game analytics: logs the charges it is told of.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	private static final String TAG = "TalkingData";

	public static void onChargeRequest(String orderId, String iapId, double amount,
			String currencyType, double virtualAmount, String paymentType) {
		Log.i(TAG, "onChargeRequest " + orderId + " " + iapId + " " + amount + " " + currencyType
				+ " " + virtualAmount + " " + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TAG, "onChargeSuccess " + orderId);
	}
}
