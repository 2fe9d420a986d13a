// Stand-in for the China Telecom pay SDK (a billing service that is not rebuilt here).
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

public class EgamePay {
	public static void init(Activity activity) {
		Log.i("EgamePay", "init " + activity);
	}
}
