/*
 * Ad result for Unity: the ad's type and id and whether it succeeded, next to the inherited
 * _dtType.
 */
package com.selvinix.challengecar.base.platform.dto;

/**
 * 广告结果
 */
public class ADCallbackDto extends CallbackDto {
	public int _adType;
	public int _id;
	public boolean _isSuccess;
}
