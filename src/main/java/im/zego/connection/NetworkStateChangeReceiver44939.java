/*
 * Tracks the device's network connection and reports each change to native code through
 * onNetTypeChanged. init registers this receiver for connectivity broadcasts and reports the
 * current state right away. Each broadcast, and each explicit checkCurrentNetType call, runs
 * CheckNotify again. CheckNotify turns the active network into a numeric type code and a VPN flag,
 * and passes them to native code with the value set by setThis. The shared context is set by init
 * and cleared by uninit, and CheckNotify does nothing while it is null. The class can also give
 * Wi-Fi signal readings on demand and cached cell signal values.
 */
package im.zego.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.List;

public class NetworkStateChangeReceiver44939 extends  BroadcastReceiver
{
    private Context mContext = null;
    /**
     * Opaque value set through setThis and passed back unchanged as the first argument of every
     * onNetTypeChanged call; it stays 0 until setThis is called, so call setThis before init to
     * have the first report carry it.
     */
    private long mThis;
    private Intent mIntent = new Intent();
    /**
     * Last cell readings written by getCachedCellSignalInfo; both stay 0 until that method stores
     * a successful reading.
     */
    private int mCellSignalDbm = 0;
    private int mCellSignalLevel = 0;
    private PhoneStateListener mPhoneStateListener;
    private TelephonyManager mTelephonyManager;

    // init
    public synchronized int init(Context context)
    {
        // Assigned before the null check, so a null context leaves mContext null and a later
        // uninit returns -1 instead of unregistering.
        mContext = context;
        if(context == null)
        {
            return -1;
        }

        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(this, filter);

        // Reports the state as it is now, so native code gets an initial value without waiting for
        // the first broadcast.
        CheckNotify();

        return 0;
    }

    // uninit
    public synchronized int uninit()
    {
        // Guards against uninit without a successful init, and against a second uninit, either of
        // which would try to unregister a receiver that isn't registered.
        if(mContext == null)
        {
            return -1;
        }
        mContext.unregisterReceiver(this);
        // Clearing the context turns later CheckNotify calls, including late broadcasts, into
        // no-ops.
        mContext = null;

        return 0;
    }

    /**
     * Synchronized on the same instance as init, uninit and onReceive, so a report never runs
     * while the context is being set or cleared.
     */
    synchronized public void CheckNotify()
    {
        if(mContext == null)
        {
            return ;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        boolean bVPN = false;
        if (connectivityManager != null) {
            info = connectivityManager.getActiveNetworkInfo();
            // getActiveNetwork and NetworkCapabilities exist only from API 23, so on older devices
            // the VPN flag is always reported as 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (null != network) {
                    NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                    if (null != nc && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        bVPN = true;
                    }
                }
            }
        }


        // With no active network, native code receives type 0 and an empty description; 0 is
        // separate from 32, which means an active network of a type not listed.
        String strInfo = "";
        int typeDetail = 0;
        if (info != null)
        {
            strInfo = info.toString();
            typeDetail = getNetTypeDetail(info);
        }

        onNetTypeChanged(mThis, typeDetail, bVPN ? 1 : 0, strInfo);
    }

    /**
     * Maps the legacy type and subtype to the codes in the comment below. For example, a mobile
     * network with subtype LTE gives 5. An unlisted mobile subtype, such as an unknown one, keeps
     * the default 32.
     */
    private int getNetTypeDetail(NetworkInfo info)
    {
        // 5G(6)、4G(5)、3G(4)、2G(3)、wifi(2)、有线(1)、其他(32)
        int typeDetail = 32;
        int type = info.getType();
        switch (type)
        {
            case ConnectivityManager.TYPE_WIFI: {
                typeDetail = 2;
                break;
            }
            case (ConnectivityManager.TYPE_MOBILE): {
                int subType = info.getSubtype();
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT: {
                        typeDetail = 3;
                        break;
                    }
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_GSM: {
                        typeDetail = 3;
                        break;
                    }
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA: {
                        typeDetail = 4;
                        break;
                    }
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    // IWLAN is grouped with LTE and reported as 4G (5), not as Wi-Fi.
                    case TelephonyManager.NETWORK_TYPE_IWLAN: {
                        typeDetail = 5;
                        break;
                    }
                    case (TelephonyManager.NETWORK_TYPE_NR): {
                        typeDetail = 6;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case (ConnectivityManager.TYPE_ETHERNET): {
                typeDetail = 1;
                break;
            }
            default: {
                break;
            }
        }

        return typeDetail;
    }

    /**
     * Returns a two-element array {dbm, level}, with {0, 0} for null input. If an exception
     * happens partway, the values set before it are returned.
     */
    private int[] getCellSignalDetail(SignalStrength signalStrength) {
        int dbm = 0;
        int level = 0;
        if (signalStrength == null) {
            return new int[]{dbm, level};
        }
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.Q) {
                List<CellSignalStrength> signalStrengths = signalStrength.getCellSignalStrengths();
                if (signalStrengths.size() > 0) {
                    // On API 29 and above, only the first reported cell signal is used; an empty
                    // list leaves {0, 0}.
                    dbm = signalStrengths.get(0).getDbm();
                    level = signalStrengths.get(0).getLevel();
                }
            } else if (signalStrength.isGsm()) {
                int asu = signalStrength.getGsmSignalStrength();
                if (asu < 0 || asu > 31) {
                    dbm = 0;
                    level = 0;
                } else {
                    // ASU runs from 0 to 31 and maps linearly to dBm; for example, asu 20 gives
                    // 20*2-113 = -73 dBm, and calculateGsmSignalLevel gives level 4 because 20 >=
                    // 12.
                    dbm = asu * 2 - 113;
                    level = calculateGsmSignalLevel(asu);
                }
            } else {
                // The CDMA value is already in dBm and is graded directly; for example, -100 dBm
                // falls between -105 and -97, so the level is 2.
                dbm = signalStrength.getCdmaDbm();
                level = calculateCdmaSignalLevel(dbm);
            }
            // On API 23 to 28, the platform's own level replaces the locally calculated one, while
            // the dBm from the branch above is kept.
            if (sdk < Build.VERSION_CODES.Q && sdk >= Build.VERSION_CODES.M) {
                level = signalStrength.getLevel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{dbm, level};
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent)
    {
        CheckNotify();
    }
    public void setThis(long lThis)
    {
        mThis = lThis;
    }

    public void checkCurrentNetType() {
        CheckNotify();
    }

    private void registerPhoneStateListener() {
    }

    private void unregisterPhoneStateListener() {
    }

    public int getCellSignalDbm() {
        return mCellSignalDbm;
    }

    public int getCellSignalLevel() {
        return mCellSignalLevel;
    }

    /**
     * Needs init to have set a context first. Returns the RSSI in dBm of the current Wi-Fi
     * connection, or 0 when Wi-Fi is disabled or no connection info is available.
     */
    public int getWifiSignalDbm() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            if (wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    return wifiInfo.getRssi();
                }
            }
        }
        return 0;
    }

    public int getWifiSignalLevel() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            if (wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    // Buckets the RSSI into 5 levels, 0 to 4, to match the 0 to 4 range of the
                    // cell signal levels.
                    return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
                }
            }
        }
        return 0;
    }

    private int calculateGsmSignalLevel(int asu) {
        int level;
        // 99 is the GSM code for an unknown strength, so it counts as no signal along with very
        // weak values of 2 or less.
        if (asu <= 2 || asu == 99) {
            level = 0;
        } else if (asu >= 12) {
            level = 4;
        } else if (asu >= 8) {
            level = 3;
        } else if (asu >= 5) {
            level = 2;
        } else {
            level = 1;
        }
        return level;
    }

    /**
     * Despite the parameter name, this takes a dBm value, as passed from getCellSignalDetail; each
     * threshold is 8 dB below the one before it.
     */
    private int calculateCdmaSignalLevel(int asu) {
        int level;
        if (asu >= -89) {
            level = 4;
        } else if (asu >= -97) {
            level = 3;
        } else if (asu >= -105) {
            level = 2;
        } else if (asu >= -113) {
            level = 1;
        } else {
            level = 0;
        }
        return level;
    }

    private void getCachedCellSignalInfo() {
        // TelephonyManager.getSignalStrength exists only from API 28, so on older devices the
        // cached values stay as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (mTelephonyManager != null) {
                try {
                    SignalStrength signalStrength = mTelephonyManager.getSignalStrength();
                    if (signalStrength != null) {
                        int[] signalDetails = getCellSignalDetail(signalStrength);
                        mCellSignalDbm = signalDetails[0];
                        mCellSignalLevel = signalDetails[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Implemented in native code; it receives the value from setThis, the type code from
     * getNetTypeDetail (or 0 when there is no network), 1 or 0 for VPN, and the NetworkInfo
     * description.
     */
    public static native void onNetTypeChanged(long lThis, int DetailNetType, int isVPN, String strInfo);
}
