/*
 * Pay request from the game: order id, name, price, product id and _unicomId. ShellTest sets the
 * public fields directly, and the getters only read them.
 */
package com.selvinix.challengecar.base.platform.dto;

/**
 * 支付参数
 */
public class PayDto {
	public String _orderId;
	public String _name;
	public float _price;
	public byte _id;
	public String _unicomId;

	public String get_orderId() {
		return _orderId;
	}

	public String get_name() {
		return _name;
	}

	public float get_price() {
		return _price;
	}

	public byte get_id() {
		return _id;
	}

	public String get_unicomId() {
		return _unicomId;
	}
}
