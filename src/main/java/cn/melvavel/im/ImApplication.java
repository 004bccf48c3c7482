package cn.melvavel.im;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.jimsdk.http.TcpHttpExceptionHandler;
import com.melvavel.im.utils.MessageNotifier;
import com.owen.im.OIM;
import com.owen.im.net.listener.manager.NetworkManager;

import com.melvavel.jimsdk.dynamic.IDNodeCache;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.jetim.IMCenter;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.service.MsgPushService;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.dradario.network.entity.RaceOssResultEntity;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.melvavel.jimsdk.utils.NetFilePathConvertor;
import com.tencent.mmkv.MMKV;
import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's Application: it creates and initialises each part of the program at start.
 */
public class ImApplication extends Application {

    private static ImApplication instance;

    public static ImApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode's app and activity list (ActivityUtils.getTopActivity), which its manifest provider
        // would start on a phone
        Utils.init(this);
        MMKV.initialize(this);
        // the download manager the app updates go through (base/service)
        Aria.init(this);
        // logging first, so that every later part can log: Logan files under files/logan, then crash
        // reports to the Sentry DSN cached from the tenant config (none yet: reports stay local)
        String filesDir = getFilesDir().getAbsolutePath();
        LoganHelper.initConfig(this).initLogan(false, filesDir, filesDir + File.separator + "logan");
        RecordHelper.initConfig(this).setRecordName(RecordHelper.getCachedDsn()).applyRecord(true, false);
        // jimsdk: the failover node ranking (a database, so it needs the context), EasyHttp with the
        // server racing saved (the first racing prepares it again), images through Glide, the
        // keep-alive service of message pushing
        IDNodeCache.setAppContext(this);
        HttpEngine.prepare();
        // the failures that request listeners leave to the app (HttpListener.onFail) are shown
        IMCenter.getInstance().setHttpExceptionCallback(HttpExceptionHandler::handle);
        ImageLoader.getInstance().initialize(this);
        // the IM SDK's settings; initSdk() follows at login, once the user is known
        JIMSdk.getInstance().getConfigManager().setContext(this).setRootDir(filesDir);
        startService(new Intent(this, MsgPushService.class));
        // IM SDK: its managers and tunnelled-HTTP error handler, then the network-change listener
        // that the TCP client registers with when it connects
        OIM.getInstance().init(this, new OIM.OIMConfig.Builder().build(), new TcpHttpExceptionHandler());
        MessageNotifier.init(this);
        NetworkManager.getInstance().init(this);
        // the HTTP nodes of the saved boot config, ranked for failover; the local database of the
        // user still logged in from the last run
        updateHttpNodes();
        openUserDatabase();
        // the saved boot config's server, before which relative file addresses (an update's store URL) go
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo != null) {
            NetFilePathConvertor.getInstance().setResult(bootInfo.getConfigInfo());
        }
        // where the login screens hand over after a login or logout
        LoginUtils.getInstance().setLoginListener(new AppLoginListener(this));
    }

    /**
     * Hands the HTTP nodes of the saved boot config to the failover ranking, under the app name
     * the HTTP client looks them up by. Without a boot config there is nothing to rank.
     */
    public void updateHttpNodes() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo == null || bootInfo.getOssInfo() == null || bootInfo.getOssInfo().getEndpoints() == null
                || bootInfo.getOssInfo().getEndpoints().getHttp() == null) {
            return;
        }
        RaceOssResultEntity.EndpointBean http = bootInfo.getOssInfo().getEndpoints().getHttp();
        List<String> domains = new ArrayList<>();
        for (List<RaceOssResultEntity.NodeInfo> nodes : Arrays.asList(http.getDnsList(), http.getIpList())) {
            if (nodes != null) {
                for (RaceOssResultEntity.NodeInfo node : nodes) {
                    domains.add(node.getIp());
                }
            }
        }
        if (!domains.isEmpty()) {
            IDNodeCache.getInstance().updateNodes(SpManager.getInstance().getAppName(), domains, 0);
        }
    }

    /**
     * Opens the local database (contacts, friend requests, groups, subsets) of the logged-in user,
     * one file per user and enterprise; the login listener calls it after each login.
     */
    public void openUserDatabase() {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        if (login != null && !TextUtils.isEmpty(login.getUserUID())) {
            DbManager.getInstance().init(this, login.getUserUID(), SpManager.getInstance().getEnterpriseId());
        }
    }
}
