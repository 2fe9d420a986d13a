// Stand-in for the China Mobile ad SDK (an ad service that is not rebuilt here): each call logs
// what it is given; no ad is shown.
package cn.cmgame.billing.api.game.main;

import android.app.Activity;
import android.util.Log;

public class Tool {
	private static final String TAG = "AdTool";

	public static void adInit(Activity activity) {
		Log.i(TAG, "adInit");
	}

	public static void adIntervalInit(Activity activity, Listener listener) {
		Log.i(TAG, "adIntervalInit");
	}

	public static void adFloatWinInit(Activity activity, Listener listener) {
		Log.i(TAG, "adFloatWinInit");
	}

	public static void adNativeInit(Activity activity, Listener listener) {
		Log.i(TAG, "adNativeInit");
	}

	public static void adFloatWinAdd(Activity activity, Listener listener, float x, float y) {
		Log.i(TAG, "adFloatWinAdd " + x + "," + y);
	}

	public static void adIntervalShow(Activity activity, int pos) {
		Log.i(TAG, "adIntervalShow " + pos);
	}

	public static void adNativeShow(Activity activity, float x, float y, float w, float h,
			boolean closable, int delay) {
		Log.i(TAG, "adNativeShow " + x + "," + y + " " + w + "x" + h + " " + closable + " " + delay);
	}

	public static void adNativeRemove(Activity activity) {
		Log.i(TAG, "adNativeRemove");
	}
}
