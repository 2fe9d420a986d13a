/*
 * Maps the SIM card's MCC+MNC code to an operator number as text, and holds the pay manager that
 * setSanwangManaer sets. getOperateType looks up TelephonyManager through the main activity in
 * AndroidUtils, so that activity must be set first. It reads the code again on each call.
 */
package com.selvinix.challengecar.base.platform;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.util.AndroidUtils;

/**
 * 运营商判断与三网支付管理
 */
public class PlatformManager {
	private static ISanwangManager sanwangManager;

	/**
	 * 按SIM卡的 MCC+MNC 返回运营商（SIMCardEnum 的字符串值）
	 */
	public static String getOperateType() {
		TelephonyManager tm = (TelephonyManager) AndroidUtils.getMainActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		// A switch on a null String would throw NullPointerException, so null is answered first.
		if (operator == null) {
			return SIMCardEnum.UN_KNOWN.getStringValue();
		}
		// For example, "46002" matches the first group and returns YI_DONG's "1", and "46011"
		// returns DIAN_XIN's "2".
		switch (operator) {
		// 中国移动
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			return SIMCardEnum.YI_DONG.getStringValue();
		// 中国联通
		case "46001":
		case "46006":
		case "46009":
			return SIMCardEnum.LIAN_TONG.getStringValue();
		// 中国电信
		case "46003":
		case "46005":
		case "46011":
			return SIMCardEnum.DIAN_XIN.getStringValue();
		// Any other code counts as UN_KNOWN ("0"), including the empty string that RulesTest uses
		// for a missing SIM.
		default:
			return SIMCardEnum.UN_KNOWN.getStringValue();
		}
	}

	public static void setSanwangManaer(ISanwangManager manager) {
		sanwangManager = manager;
	}
}
