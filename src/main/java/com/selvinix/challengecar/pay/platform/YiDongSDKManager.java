/*
 * Runs a purchase through the DKPlatform pay center and reports the outcome as a PayCallbackDto to
 * the ISDKManager set by init. pay records the order and product ids, maps the product id to a pay
 * code and opens the pay center with RechargeCallback. That callback parses the JSON reply, picks
 * a result from function_status_code and passes it on, using the ids from the latest pay call.
 * init must run before any reply arrives.
 */
package com.selvinix.challengecar.pay.platform;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;
import com.duoku.platform.single.util.SharedUtil;
import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;

import java.util.HashMap;

import org.json.JSONObject;

public class YiDongSDKManager implements ISanwangManager {
	public static String TAG = YiDongSDKManager.class.getSimpleName();
	private ISDKManager sdkManager;
	private String orderid = "";
	private byte _pid;

	private Activity _activity;

	/**
	 * Maps product ids 1 to 15 to a pay code string. Any other id, such as 0 or 16, keeps the
	 * initial value, which is the same code as id 1.
	 */
	public String getBaiDuPayCode(int payID) {
		String baiduPayId = "32573";
		switch (payID) {
		case 1:
			baiduPayId = "32573";
			break;
		case 2:
			baiduPayId = "32574";
			break;
		case 3:
			baiduPayId = "32575";
			break;
		case 4:
			baiduPayId = "32576";
			break;
		case 5:
			baiduPayId = "32577";
			break;
		case 6:
			baiduPayId = "32578";
			break;
		case 7:
			baiduPayId = "32564";
			break;
		case 8:
			baiduPayId = "32565";
			break;
		case 9:
			baiduPayId = "32566";
			break;
		case 10:
			baiduPayId = "32567";
			break;
		case 11:
			baiduPayId = "32568";
			break;
		case 12:
			baiduPayId = "32571";
			break;
		case 13:
			baiduPayId = "32572";
			break;
		case 14:
			baiduPayId = "32569";
			break;
		case 15:
			baiduPayId = "32570";
			break;

		}
		return baiduPayId;
	}

	/**
	 * The activity opens the pay center and is also the context for the toasts and SharedUtil.
	 */
	public YiDongSDKManager(Activity activity) {
		this._activity = activity;
	}

	GameInterface.IPayCallback payCallback;

	public void pay(PayDto dto) {
		orderid = String.valueOf(dto.get_orderId());
		_pid = dto.get_id();
		// 参数依次为商品指令代码，商品价格（单位元），商品的名称，商品描述
		// The int cast drops any fraction of the price, so 6.5 would be sent as "6".
		GamePropsInfo gamePropsInfo = new GamePropsInfo(getBaiDuPayCode(_pid), String.valueOf((int) dto.get_price()), dto._name, "transparent");
		gamePropsInfo.setThirdPay("qpfangshua");
		// Each order id opens the pay center only once
		if (!payParams.containsKey(dto._orderId)) {
			payParams.put(dto._orderId, true);
			DKPlatform.getInstance().invokePayCenterActivity(_activity, gamePropsInfo, RechargeCallback, "alipay");
		}
	}

	HashMap<String, Boolean> orderMap = new HashMap();
	/**
	 * Keyed by order id. Entries are only ever added, so a repeated order id never reopens the pay
	 * center on this instance.
	 */
	HashMap<String, Boolean> payParams = new HashMap();

	IDKSDKCallBack RechargeCallback = new IDKSDKCallBack() {

		public void onResponse(String rechargeInfo) {
			Log.d("GamePropsActivity", rechargeInfo);
			try {
				JSONObject jsonObject = new JSONObject(rechargeInfo);
				// getInt throws if the key is missing or not numeric. The catch below then
				// swallows the error, and no callback reaches sdkManager.
				int statusCode = jsonObject.getInt("function_status_code");
				PayCallbackDto callback = new PayCallbackDto();
				callback.set_dtType((byte) 3);
				callback.set_orderId(orderid);
				callback.set_productId(_pid);
				// 3010 is the only status reported as success. Every other code, listed or not,
				// shows a toast and reports 0.
				if (statusCode == 3010) {
					callback.set_payResult((byte) 1);
				} else if (statusCode == 3015) {
					Toast.makeText(_activity, "用户透传数据不合法", Toast.LENGTH_LONG).show();
					callback.set_payResult((byte) 0);
				} else if (statusCode == 3014) {
					// 用户关闭支付中心的情况
					Toast.makeText(_activity, "玩家关闭支付中心", Toast.LENGTH_LONG).show();
					callback.set_payResult((byte) 0);
				} else if (statusCode == 3011) {
					String bdGameOrderId = "";
					// 保存百度返回的订单号，便于之后查询订单状态
					if (jsonObject.has("bd_order_id")) {
						bdGameOrderId = jsonObject.getString("bd_order_id");
						// Saved under payment_orderid, replacing any earlier value. If the reply
						// has no bd_order_id, nothing is saved.
						SharedUtil.getInstance(_activity).saveString("payment_orderid", bdGameOrderId);
					}
					Toast.makeText(_activity, "购买失败", Toast.LENGTH_LONG).show();
					callback.set_payResult((byte) 0);
				} else if (statusCode == 3013) {
					Toast.makeText(_activity, "购买出现异常", Toast.LENGTH_LONG).show();
					callback.set_payResult((byte) 0);
				} else if (statusCode == 3012) {
					Toast.makeText(_activity, "玩家取消支付", Toast.LENGTH_LONG).show();
					callback.set_payResult((byte) 0);
				} else {
					Toast.makeText(_activity, "未知情况", Toast.LENGTH_LONG).show();
					callback.set_payResult((byte) 0);
				}
				// Reached for every reply that parses, so each parsed reply sends exactly one
				// callback.
				sdkManager.payCallback(callback);
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};

	public void init(ISDKManager manager) {
		this.sdkManager = manager;
	}
}
