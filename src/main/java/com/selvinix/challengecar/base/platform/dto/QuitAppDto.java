package com.selvinix.challengecar.base.platform.dto;

/**
 * 退出参数
 */
public class QuitAppDto {
}
