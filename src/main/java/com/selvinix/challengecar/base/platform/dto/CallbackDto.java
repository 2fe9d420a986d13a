/*
 * Base of every message sent to Unity; Gson writes subclass fields alongside _dtType.
 */
package com.selvinix.challengecar.base.platform.dto;

/**
 * 发往 Unity 的回调，_dtType 为消息类型
 */
public class CallbackDto {
	public byte _dtType;

	public void set_dtType(byte _dtType) {
		this._dtType = _dtType;
	}
}
