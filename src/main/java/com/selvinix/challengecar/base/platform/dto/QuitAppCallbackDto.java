package com.selvinix.challengecar.base.platform.dto;

/**
 * 退出结果
 */
public class QuitAppCallbackDto extends CallbackDto {
}
