/*
 * Returns true for the four BAIDU_ channels and false for MI_GU. A null channel throws
 * NullPointerException in the switch.
 */
package com.selvinix.challengecar.base.util;

import com.selvinix.challengecar.base.constant.ChannelEnum;

public class CommonUtils {
	/**
	 * 百度各渠道显示百度广告
	 */
	public static boolean isShowBaiDuAds(ChannelEnum channel) {
		switch (channel) {
		case BAIDU_91:
		case BAIDU_DUO_KU:
		case BAIDU_SHOUJI_ZHUSHOU:
		case BAIDU_TIEBA:
			return true;
		default:
			return false;
		}
	}
}
