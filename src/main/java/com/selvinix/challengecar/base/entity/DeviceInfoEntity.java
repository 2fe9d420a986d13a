/*
 * Holds the build's channel, which stays null until UnityPlayerActivity.onCreate sets it through
 * EntityManager.
 */
package com.selvinix.challengecar.base.entity;

import com.selvinix.challengecar.base.constant.ChannelEnum;

/**
 * 设备信息
 */
public class DeviceInfoEntity {
	private ChannelEnum channelId;

	public ChannelEnum getChannelId() {
		return channelId;
	}

	public void setChannelId(ChannelEnum channelId) {
		this.channelId = channelId;
	}
}
