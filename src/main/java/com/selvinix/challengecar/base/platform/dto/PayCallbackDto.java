/*
 * Pay result for Unity: order id, product id and a result byte. ShellTest expects 1 after a
 * completed pay and 0 after a refused or cancelled one.
 */
package com.selvinix.challengecar.base.platform.dto;

/**
 * 支付结果
 */
public class PayCallbackDto extends CallbackDto {
	public String _orderId;
	public byte _productId;
	public byte _payResult;

	public void set_orderId(String _orderId) {
		this._orderId = _orderId;
	}

	public void set_productId(byte _productId) {
		this._productId = _productId;
	}

	public void set_payResult(byte _payResult) {
		this._payResult = _payResult;
	}

	public byte get_payResult() {
		return _payResult;
	}
}
