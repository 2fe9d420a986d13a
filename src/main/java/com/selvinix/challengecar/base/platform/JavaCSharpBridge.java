/*
 * Serializes a callback to JSON with Gson and hands it to Unity's player for the named object and
 * method.
 */
package com.selvinix.challengecar.base.platform;

import com.google.gson.Gson;
import com.selvinix.challengecar.base.platform.dto.CallbackDto;
import com.unity3d.player.UnityPlayer;

/**
 * Java 发往 Unity（C#）的消息
 */
public class JavaCSharpBridge {
	// 接收消息的 Unity 对象与方法
	public static final String UNITY_GAME_OBJECT = "SDKManager";
	public static final String UNITY_METHOD = "OnJavaMessage";

	/**
	 * Gson writes the runtime class's fields, so a PayCallbackDto also carries _orderId,
	 * _productId and _payResult.
	 */
	public static void sendMsg2Unity(CallbackDto dto) {
		UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_METHOD, new Gson().toJson(dto));
	}
}
