/*
 * Pays through one operator; ShellTest gives it the SDK manager through init before calling pay.
 */
package com.selvinix.challengecar.base.manager;

import com.selvinix.challengecar.base.platform.dto.PayDto;

/**
 * 三网（移动、联通、电信）支付接口
 */
public interface ISanwangManager {
	void init(ISDKManager manager);

	void pay(PayDto dto);
}
