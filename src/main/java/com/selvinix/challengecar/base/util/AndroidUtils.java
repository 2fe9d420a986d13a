/*
 * Holds the main activity statically. It is null until UnityPlayerActivity.onCreate sets it, and a
 * later activity replaces it.
 */
package com.selvinix.challengecar.base.util;

import android.app.Activity;

public class AndroidUtils {
	private static Activity mainActivity;

	public static Activity getMainActivity() {
		return mainActivity;
	}

	public static void setMainActivity(Activity activity) {
		mainActivity = activity;
	}
}
