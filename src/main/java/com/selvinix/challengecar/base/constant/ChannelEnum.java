/*
 * Lists the sales channels, each with a fixed number from 1 to 5 that getValue returns.
 */
package com.selvinix.challengecar.base.constant;

/**
 * 渠道
 */
public enum ChannelEnum {
	BAIDU_91(1), BAIDU_DUO_KU(2), BAIDU_SHOUJI_ZHUSHOU(3), BAIDU_TIEBA(4), MI_GU(5);

	private int value;

	ChannelEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
