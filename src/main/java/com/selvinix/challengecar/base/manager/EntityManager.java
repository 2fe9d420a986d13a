/*
 * Lazily creates one shared holder whose DeviceInfoEntity is made along with it. Every caller
 * therefore sees the channel the main activity set.
 */
package com.selvinix.challengecar.base.manager;

import com.selvinix.challengecar.base.entity.DeviceInfoEntity;

/**
 * 实体管理
 */
public class EntityManager {
	private static EntityManager instance;
	private DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();

	public static synchronized EntityManager GetInstance() {
		if (instance == null) {
			instance = new EntityManager();
		}
		return instance;
	}

	public DeviceInfoEntity getDeviceInfoEntity() {
		return deviceInfoEntity;
	}
}
