// Stand-in for the China Unicom pay SDK (a billing service that is not rebuilt here). A pay
// answers flag 3 (cancelled, unpaid) unless a test sets another flag.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	private static final Utils instance = new Utils();
	private static int resultFlag = 3;

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int resultFlag, int resultFlag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	/** For tests only: the flag the next pays answer. */
	public static void setResultFlag(int flag) {
		resultFlag = flag;
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		Log.i("Unipay", "pay " + payCode);
		listener.PayResult(payCode, resultFlag, 0, resultFlag == 1 ? "" : "not paid");
	}
}
