/*
 * Connects the game to Baidu's DKPlatform, a carrier billing manager, the Tool ad SDK and
 * TalkingData analytics, and sends every payment, quit and ad result on to Unity. initSDK sets up
 * ads, starts the CP server data fetch, initializes DKPlatform and builds the event handler. After
 * that it picks a YiDongSDKManager when the SIM operator is known. Payments go pay → smPay →
 * sdkMgr.pay. Results return through payCallback, which turns result codes into toast events on
 * onAppEventHandler. initSDK must run before pay, _ad or any event, because it sets mActivity and
 * onAppEventHandler.
 */
package com.selvinix.challengecar.pay.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.cmgame.billing.api.game.main.Listener;
import cn.cmgame.billing.api.game.main.Tool;
import cn.egame.terminal.paysdk.EgamePay;

import com.baidu.android.common.logging.Log;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.selvinix.challengecar.baidu.R;
import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.constant.PlatformEnum;
import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.manager.CPServerManager;
import com.selvinix.challengecar.base.manager.EntityManager;
import com.selvinix.challengecar.base.manager.ISDKManager;
import com.selvinix.challengecar.base.manager.ISanwangManager;
import com.selvinix.challengecar.base.platform.JavaCSharpBridge;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.platform.dto.ADCallbackDto;
import com.selvinix.challengecar.base.platform.dto.ADDto;
import com.selvinix.challengecar.base.platform.dto.LoginDto;
import com.selvinix.challengecar.base.platform.dto.MoreGameDto;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppCallbackDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.LogUtil;
import com.selvinix.challengecar.base.util.NetworkUtil;
import com.selvinix.challengecar.pay.platform.YiDongSDKManager;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

import org.json.JSONObject;

public class SDKManagerBaiDuImpl implements ISDKManager {
	
	private static final String TAG = "SDKManagerBaiDuImpl";
	private String mobilePhoneType = SIMCardEnum.UN_KNOWN.getStringValue();
	public PlatformEnum platForm = PlatformEnum.YI_DONG;
	/**
	 * Read when the object is constructed, so EntityManager's device info must already hold a
	 * channel before this class is created.
	 */
	private ChannelEnum channelID = EntityManager.GetInstance().getDeviceInfoEntity()
			.getChannelId();
	/**
	 * Because this starts as true, the platForm branch in initSDK runs only if a caller sets it to
	 * false before initSDK.
	 */
	public boolean IS_THREE_NET_MODE = true;
	private PayDto mDto;
	private Activity mActivity;
	private Handler mHandler;
	private ISanwangManager sdkMgr;
	private CPServerManager cpMgr;
	private boolean isPaying = false;
	private Handler onAppEventHandler;
	// 广告回调实例
	private ADCallbackDto adCallback = new ADCallbackDto();

	@Override
	public void initSDK(Activity curActivity) {
		this.mActivity = curActivity;
		// mActivity must be assigned first, because initAdSDK passes it to every Tool init call.
		initAdSDK();
		CPServerManager.getInstance().beginGetDataFromServer();
		cpMgr = CPServerManager.getInstance();
		// A message on this handler does nothing while the network is up; when it is down, it
		// posts event 3 (network error).
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (!NetworkUtil.isNetworkAvailable(mActivity)) {
					// 网络错误
					onAppEvent(3);
					return;
				}
			}
		};

		initBaiduSdk();
		
		// onAppEventHandler stays null until this call, so onAppEvent must not be reached earlier.
		initEventHandler();
		mobilePhoneType = PlatformManager.getOperateType();
		// When the first lookup returns unknown, the operator is read once more, but no manager is
		// built in that branch. sdkMgr then stays null, and smPay skips the carrier call.
		if (mobilePhoneType.equals(SIMCardEnum.UN_KNOWN.getStringValue())) {
			mobilePhoneType = PlatformManager.getOperateType();
		} else {
			if (mobilePhoneType.equals(SIMCardEnum.YI_DONG.getStringValue())) {
				sdkMgr = new YiDongSDKManager(mActivity);
				LogUtil.i(TAG, "initSDKInfo...initSDKManager yidong");
			} else if (mobilePhoneType.equals(SIMCardEnum.DIAN_XIN
					.getStringValue())) {
				sdkMgr = new YiDongSDKManager(mActivity);
				LogUtil.i(TAG, "initSDKInfo...initSDKManager dianxin");
			} else if (mobilePhoneType.equals(SIMCardEnum.LIAN_TONG
					.getStringValue())) {
				sdkMgr = new YiDongSDKManager(mActivity);
				LogUtil.i(TAG, "initSDKInfo...initSDKManager liantong");
			}
		}
		// The chosen manager is registered with PlatformManager and initialized with this object
		// before any pay call can reach it.
		if (null != sdkMgr) {
			PlatformManager.setSanwangManaer(sdkMgr);
			sdkMgr.init(this);
		}
		if (IS_THREE_NET_MODE) {
			channelID.equals(ChannelEnum.MI_GU.getValue());
			if (mobilePhoneType.equals(SIMCardEnum.YI_DONG.getStringValue())) {
				
			} else if (mobilePhoneType.equals(SIMCardEnum.DIAN_XIN
					.getStringValue())) {
				LogUtil.i(TAG, "mobileType onCreate...EgamePay.init");
			} else if (mobilePhoneType.equals(SIMCardEnum.LIAN_TONG
					.getStringValue())) {
				
			}
		} else {
			// platForm defaults to YI_DONG, and of the three platforms only DIAN_XIN triggers
			// EgamePay.init, using the main activity.
			int platformId = platForm.getValue();
			if (platformId == PlatformEnum.YI_DONG.getValue()) {
				LogUtil.i(TAG, "onCreate...GameInterface.initializeApp");
			} else if (platformId == PlatformEnum.DIAN_XIN.getValue()) {
				EgamePay.init(AndroidUtils.getMainActivity());
			} else if (platformId == PlatformEnum.LIAN_TONG.getValue()) {
				
			}
		}
	}

	@Override
	public void login(LoginDto dto) {
		
	}
	private void initBaiduSdk(){
		
	      IDKSDKCallBack initcompletelistener = new IDKSDKCallBack() {

	            @Override
	            public void onResponse(String result) {
	                Log.d("GameMainActivity", result);
	                // The init result is JSON. Ads are initialized only when function_code equals
	                // 5001. A parse failure or a missing key is printed and leaves ads
	                // uninitialized.
	                try {
	                    JSONObject json = new JSONObject(result);
	                    int functionCode = json.getInt("function_code");
	                    // 平台初始化成功后再初始化广告
	                    if (functionCode == 5001) {
	                        initAds();
	                    }
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	            }
	        };
	        // Initializes the platform in SDK_PAY mode. The outcome arrives asynchronously through
	        // initcompletelistener, not as a return value.
	        DKPlatform.getInstance().init( 
	        		mActivity, 
	        		true, 
	        		DKPlatformSettings.SdkMode.SDK_PAY,
	                null, 
	                null,
	                null,
	                initcompletelistener);
		
	}
	private void initAds() {
        DKPlatform.getInstance().bdgameInit( mActivity,
                new IDKSDKCallBack() {
                    @Override
                    public void onResponse(String result) {
                        Log.d("GameMainActivity", "bggameInit success");
                    }
            });
    }
	@Override
	public void pay(PayDto dto) {
		LogUtil.i(TAG, "pay..."
				+ "orderId = " + dto.get_orderId() + ", productId = "
				+ dto.get_id() + ", yuanMoney = " + dto.get_price());
		// Kept in a field because smPay reads it and payCallback later reports its order id. A
		// second pay before the first callback replaces it.
		mDto = dto;
		smPay();
	}
	public boolean isBaiDu(){
		// True when the channel's value equals any one of the four Baidu channel values.
		return channelID.getValue() == ChannelEnum.BAIDU_91.getValue() 
				|| channelID.getValue() == ChannelEnum.BAIDU_DUO_KU.getValue()
				|| channelID.getValue() == ChannelEnum.BAIDU_SHOUJI_ZHUSHOU.getValue()
				|| channelID.getValue() == ChannelEnum.BAIDU_TIEBA.getValue();
	}
	@Override
	public void smPay() {
		// With no SIM detected, only a toast is shown. No charge is recorded, no payment starts
		// and nothing is sent to Unity.
		if(SIMCardEnum.UN_KNOWN.getStringValue().equals(mobilePhoneType)){
			Toast.makeText(mActivity, "没有Sim卡", Toast.LENGTH_SHORT).show();
		}else{
			
			// Records a TalkingData charge request before billing starts. The currency type is "-"
			// plus the operator string (operator "X" gives "-X"), the virtual amount is fixed at
			// 1.0, and the payment type comes from a string resource.
			TDGAVirtualCurrency.onChargeRequest(mDto.get_orderId(), mDto.get_name(),
					mDto.get_price(), "-" + mobilePhoneType, 1.0, mActivity.getResources().getString(R.string.pay_type_sms));
					
			if(null != sdkMgr){
				sdkMgr.pay(mDto);
			}
		}
	}

	@Override
	public void sdkPay() {
	
	}

	private void onAppEvent(int eventId) {
		Message msg = new Message();
		// The event id travels as msg.what, and initEventHandler's switch maps it to a prompt.
		msg.what = eventId;
		onAppEventHandler.sendMessage(msg);
	}

	public void initEventHandler() {
		// A Handler built with no arguments binds to the calling thread's looper, so prompts
		// appear on the thread that ran initSDK. Ids 1 and 2 show nothing, and any id not listed
		// shows the unknown-error prompt.
		onAppEventHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int eventID = msg.what;
				switch (eventID) {
				case 1:
				case 2:
					break;
				case 3:
					showPrompt(R.string.net_work_error);
					break;
				case 4:
					showPrompt(R.string.pay_result_success_prompt);
					break;
				case 5:
					showPrompt(R.string.request_order_fail_prompt);
					break;
				case 6:
					showPrompt(R.string.net_work_delay);
					break;
				case 7:
					showLongPrompt(R.string.pay_success_not_send_prop);
					break;
				case 8:
					showLongPrompt(R.string.pay_success_reissue_prop);
					break;
				case 9:
					showPrompt(R.string.pay_result_canlcel_prompt);
					break;
				case 10:
					showPrompt(R.string.pay_result_fail_prompt);
					break;
				default:
					showPrompt(R.string.wrong_unKnown);
				}
			}
		};
	}

	private void showPrompt(int strId) {
		    Toast.makeText(getActivity(), mActivity.getResources().getString(strId), Toast.LENGTH_SHORT).show();
	}

	private void showLongPrompt(int strId) {
		 Toast.makeText(getActivity(), mActivity.getResources().getString(strId), Toast.LENGTH_LONG).show();	
	}

	@Override
	public void payCallback(PayCallbackDto dto) {
		
		// Result 1 logs a TalkingData success for mDto's order and shows success. Result 2 shows
		// nothing. Result 3 shows cancel. Result 4 and any other value show order failure. Every
		// branch falls through to the Unity forward below.
		switch(dto.get_payResult()){
		case 1:
		{
			TDGAVirtualCurrency.onChargeSuccess(mDto.get_orderId());

			// 支付成功
			onAppEvent(4);
		}
		break;
		
		case 2:
		{
		}
		break;

		case 3:
		{
			// 支付取消
			onAppEvent(9);
		}
		
		break;

		case 4:
		{
			// 订单失败
			onAppEvent(5);
		}
			break;
		default:
		{
			onAppEvent(5);
		}
	}
		
		JavaCSharpBridge.sendMsg2Unity(dto);
	}

	@Override
	public void quitApp(QuitAppDto dto) {
		 // The exit callback ignores the result string. Both operator branches finish the activity
		 // and kill the process.
		 DKPlatform.getInstance().bdgameExit( 
	            		mActivity,
	                    // 添加退出游戏的回调接口实现(exit),应用代码实现退出游戏的结果回调
	                    new IDKSDKCallBack() {

	                        @Override
	                        public void onResponse(String result) { 
	                        	
	                        	if (mobilePhoneType.equals(SIMCardEnum.YI_DONG.getStringValue())) {
	                        		mActivity.finish();
	                        		android.os.Process.killProcess(android.os.Process.myPid());
	    					} else {
	    						mActivity.finish();
	    						android.os.Process.killProcess(android.os.Process.myPid());
	    					}
	                        }
	                    });
	       
	}

	
	@Override
	public void moreGame(MoreGameDto dto) {
	}

	@Override
	public void quitAppCallback(QuitAppCallbackDto dto) {
		JavaCSharpBridge.sendMsg2Unity(dto);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public Activity getActivity() {
		return this.mActivity;
	}

	@Override
	public void onDestory() {
		// Removes the native ad; the interstitial and float window are not touched here.
		Tool.adNativeRemove(mActivity);
	}

	@Override
	public void _ad(ADDto dto) {

		// Stored in a field so the UI-thread runnable and every ad listener read this request.
		// Each later _ad call overwrites it.
		adDto = dto;
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// 广告分类
				// 2:插屏
				// 3:原生
				// 其他类型不处理
				switch (adDto._adType) {
				case 1:
					break;
				case 2:
					if (adDto._isShow)
						Tool.adIntervalShow(mActivity , adDto._pos);
					break;
				case 3:
					if (adDto._isShow)
						Tool.adNativeShow(mActivity, px,py,pw,ph, true, delaytime);
					else
						Tool.adNativeRemove(mActivity);
					break;
				case 4:
					break;
				case 5:
					break;
				}
			}
		});
	}
	
	// 广告位置
	private float px = 0.00f, py = 0.635f;
	// 原生广告宽高
	private float pw = 0.35f, ph = 0.30f;
	// 原生广告停留时间
	private int delaytime = 2;
	/**
	 * Empty until the first _ad call, and every listener's click and close handler reads it.
	 */
	private ADDto adDto = new ADDto();
	// 插屏
	public Listener adIntervalListener = new Listener() {
		public void onAdInitSucessed(String msg) {
		}
		public void onAdInitFailed(String msg) {

		}
		public void onAdPresent(String msg) {
			
		}
		public void onAdNoAd(String msg) {
			
		}
		public void onAdFailed(String msg) {
			
		}
		// Fills the one adCallback object shared by all three listeners with the latest adDto's
		// type and id, dtType 8 and success true, then sends it to Unity. A later event overwrites
		// these fields.
		public void onAdClick(String msg) {
			adCallback._adType = adDto._adType;
			adCallback._id = adDto._id;
			adCallback._dtType = 8;
			adCallback._isSuccess = true;
			AdCallback(adCallback);
		}
		// Close reports the same fields as click, but with _isSuccess false, so Unity tells close
		// apart from click only by this flag.
		public void onAdClosed(String msg) {
			adCallback._adType = adDto._adType;
			adCallback._id = adDto._id;
			adCallback._dtType = 8;
			adCallback._isSuccess = false;
			AdCallback(adCallback);
		}
	};


	// 悬浮窗
	public Listener adFloatListener = new Listener() {
		public void onAdInitSucessed(String msg) {
		}
		public void onAdInitFailed(String msg) {
		}
		public void onAdPresent(String msg) {
			
		}
		public void onAdNoAd(String msg) {
			
		}
		public void onAdFailed(String msg) {
			
		}
		public void onAdClick(String msg) {
			adCallback._adType = adDto._adType;
			adCallback._id = adDto._id;
			adCallback._dtType = 8;
			adCallback._isSuccess = true;
			AdCallback(adCallback);
		}
		public void onAdClosed(String msg) {
			adCallback._adType = adDto._adType;
			adCallback._id = adDto._id;
			adCallback._dtType = 8;
			adCallback._isSuccess = false;
			AdCallback(adCallback);
		}
	};

	// 原生
	public Listener adListener = new Listener() {
		public void onAdInitSucessed(String msg) {
		}
		public void onAdInitFailed(String msg) {
		}
		public void onAdPresent(String msg) {
		}
		public void onAdNoAd(String msg) {
			
		}
		public void onAdFailed(String msg) {
		}
		public void onAdClick(String msg) {
			adCallback._adType = adDto._adType;
			adCallback._id = adDto._id;
			adCallback._dtType = 8;
			adCallback._isSuccess = true;
			AdCallback(adCallback);
		}
		public void onAdClosed(String msg) {
			adCallback._adType = adDto._adType;
			adCallback._id = adDto._id;
			adCallback._dtType = 8;
			adCallback._isSuccess = false;
			AdCallback(adCallback);
		}
	};
	/**
	 * Tool.adInit runs before the interstitial, float-window and native inits, and the listeners
	 * are registered at that point. The float window itself is added only later.
	 */
	private void initAdSDK() {
		// 插屏
		Tool.adInit(mActivity);
		Tool.adIntervalInit(mActivity, adIntervalListener);
		// 悬浮窗
		Tool.adFloatWinInit(mActivity, adFloatListener);
		// 原生
		Tool.adNativeInit(mActivity, adListener);
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// A Handler created inside the UI-thread runnable posts to the main looper, so the
				// float window is added on the UI thread 2000 ms later, at px and py.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						
						Tool.adFloatWinAdd(mActivity, adFloatListener, px, py);
					}
				}, 2000);
			}
		});
	}

	@Override
	public void AdCallback(ADCallbackDto callback) {
		// Every ad listener's click and close path ends here.
		JavaCSharpBridge.sendMsg2Unity(callback);
	}
}
