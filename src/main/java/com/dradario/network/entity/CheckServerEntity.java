package com.dradario.network.entity;

/**
 * 服务器连接检测结果
 */
public class CheckServerEntity extends CheckBaseEntity {
}
