/*
 * Ad request from the game: type, id, position, and whether to show the ad or remove it.
 */
package com.selvinix.challengecar.base.platform.dto;

/**
 * 广告参数
 */
public class ADDto {
	public int _adType;
	public int _id;
	public int _pos;
	public boolean _isShow;
}
