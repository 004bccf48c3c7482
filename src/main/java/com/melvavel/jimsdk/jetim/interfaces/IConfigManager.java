package com.melvavel.jimsdk.jetim.interfaces;

/**
 * The SDK's settings holder (ConfigManager).
 */
public interface IConfigManager {
}
