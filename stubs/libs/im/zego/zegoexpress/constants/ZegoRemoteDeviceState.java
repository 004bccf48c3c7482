/* Stand-in for the ZEGO Express SDK (not served by any registry; the real one is native): engine constants */
package im.zego.zegoexpress.constants;

/** Engine constant. */
public enum ZegoRemoteDeviceState {
    OPEN, GENERIC_ERROR, INVALID_DEVICE_ID, NO_AUTHORIZATION, ZERO_FPS, IN_USE_BY_OTHER, UNPLUGGED, REBOOT_REQUIRED, SYSTEM_MEDIA_SERVICES_LOST, DISABLE, MUTE, INTERRUPTION, IN_BACKGROUND, MULTI_FOREGROUND_APP, BY_SYSTEM_PRESSURE, NOT_SUPPORT
}
