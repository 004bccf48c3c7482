/*
 * Receives connectivity callbacks from ConnectivityManager, tracks the last known network type and
 * forwards each change to NetworkManager.dispatchNetType, suppressing repeats of the same type.
 */
package com.owen.im.net.listener.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.RequiresApi;

import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.net.listener.util.NetType;
import com.owen.im.net.listener.util.NetworkUtils;

/**
 * 更新网络状态
 * 注意:
 *      网络状态的更改不一定代表有网或者无网, 也有可能是由wifi切换为数据流量这种相同网络类型的切换。
 */
@RequiresApi(api = 21)
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
                /** 当前网络的网络类型*/
    public NetType currentNetType = NetType.NONE;

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // The type comes from NetworkUtils, not from the network or networkCapabilities passed in.
        NetType netType = NetworkUtils.getNetType();
        // Capability updates can repeat for the same network, so only a changed type is
        // dispatched: NONE to WIFI after reconnecting is sent, while a second WIFI update is
        // ignored.
        if (currentNetType != netType) {  // 优化更新
            currentNetType = netType;
             SDKLogger.e("onLost: 网络连变化。。。。。。"+currentNetType);
            boolean validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
           
            NetworkManager.getInstance().dispatchNetType(currentNetType);
        }
    }

    /*当某个网络可以使用的时候回调*/
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);

    }

    /*当丢失网络时会回调*/
    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // 该方法仅在开网->无网 整个转变时成立
        if (currentNetType != NetType.NONE) {           // 避免反复更新
            
            SDKLogger.e("onLost: 网络连接丢失了。。。。。。");
            // Resetting to NONE lets the next onCapabilitiesChanged see a difference and dispatch
            // the restored type.
            currentNetType = NetType.NONE;
            NetworkManager.getInstance().dispatchNetType(currentNetType);
        }
    }

}
