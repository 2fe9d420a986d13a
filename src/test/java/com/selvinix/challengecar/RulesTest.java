/*
 * Checks that getOperateType maps one code of each operator, and the empty code, to the expected
 * number. It also checks YiDongSDKManager.getBaiDuPayCode for two product numbers.
 */
package com.selvinix.challengecar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.pay.platform.YiDongSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 支付所依据的规则：SIM卡运营商判断、百度计费代码。
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Test
	public void operatorComesFromSimMccMnc() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		// getOperateType finds TelephonyManager through AndroidUtils' main activity, so a bare
		// activity is set first.
		AndroidUtils.setMainActivity(activity);
		String[][] cases = { { "46002", SIMCardEnum.YI_DONG.getStringValue() },
				{ "46006", SIMCardEnum.LIAN_TONG.getStringValue() },
				{ "46011", SIMCardEnum.DIAN_XIN.getStringValue() },
				{ "", SIMCardEnum.UN_KNOWN.getStringValue() } };
		for (String[] c : cases) {
			// Each case rewrites the SIM code on the same shadow TelephonyManager. The code also
			// serves as the assert message, so a failure names its case.
			shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(c[0]);
			assertEquals(c[0], c[1], PlatformManager.getOperateType());
		}
	}

	@Test
	public void baiduPayCodeFallsBackToFirstId() {
		YiDongSDKManager mgr = new YiDongSDKManager(null);
		assertEquals("32571", mgr.getBaiDuPayCode(12));
		assertEquals("32573", mgr.getBaiDuPayCode(16));
	}
}
