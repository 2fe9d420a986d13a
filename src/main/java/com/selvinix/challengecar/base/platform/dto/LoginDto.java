package com.selvinix.challengecar.base.platform.dto;

/**
 * 登录参数
 */
public class LoginDto {
}
