package com.selvinix.challengecar.base.platform.dto;

/**
 * 更多游戏参数
 */
public class MoreGameDto {
}
