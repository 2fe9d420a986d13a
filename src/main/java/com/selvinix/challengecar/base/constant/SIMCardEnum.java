/*
 * Lists SIM operators numbered 0 to 3, with 0 for UN_KNOWN; getStringValue gives the number as
 * text, so YI_DONG gives "1".
 */
package com.selvinix.challengecar.base.constant;

/**
 * SIM卡运营商
 */
public enum SIMCardEnum {
	UN_KNOWN(0), YI_DONG(1), DIAN_XIN(2), LIAN_TONG(3);

	private int value;

	SIMCardEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public String getStringValue() {
		return String.valueOf(value);
	}
}
