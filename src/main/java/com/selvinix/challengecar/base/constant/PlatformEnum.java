/*
 * Lists the three payment platforms with the fixed numbers 1 to 3.
 */
package com.selvinix.challengecar.base.constant;

/**
 * 支付平台
 */
public enum PlatformEnum {
	YI_DONG(1), DIAN_XIN(2), LIAN_TONG(3);

	private int value;

	PlatformEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
