/*
 * Routes network-type changes to listener objects by reflection. init stores the context, creates
 * the listener map and registers NetworkCallbackImpl with ConnectivityManager. register scans an
 * object for public @Network methods, stores them and dispatches the current type at once. Later
 * changes from the callback reach dispatchNetType, which picks methods by parameter type and
 * annotated NetType and passes them to invokeMethod. invokeMethod starts a public-IP lookup on an
 * IO pool and calls the listener. init must run before register.
 */
package com.owen.im.net.listener.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.blankj.utilcode.util.ThreadUtils;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.drasano.util.PublicIPUtils;
import com.owen.im.OIM;
import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.annotation.Network;
import com.owen.im.net.listener.bean.MethodManager;
import com.owen.im.net.listener.core.NetworkCallbackImpl;
import com.owen.im.net.listener.util.NetType;
import com.owen.im.net.listener.util.NetworkException;
import com.owen.im.net.listener.util.NetworkUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

public class NetworkManager {
    
    public static volatile NetworkManager instance;
    
    public NetType netType;
    
    public Context context;

    public NetworkCallbackImpl networkCallback;
    
    public Map<Object, List<MethodManager>> methodsMap;

    public ConnectivityManager connectivityManager;
    
    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

   
    public Context getContext() {
        if (context == null) {
            throw new RuntimeException("Call the initialization method before using it.");
        }
        return context;
    }
    
    
    public final List<MethodManager> findNetworkMethods(Object listener) {
        List<MethodManager> methodList = new ArrayList<>();

        Class<?> listenerClass = listener.getClass();
        /*这里采用getMethods，可以获得非本类定义的父类方法*/
        Method[] methods = listenerClass.getMethods();
        for (Method method : methods) {
            Network networkAnnotation = method.getAnnotation(Network.class);    /*校验是否使用注解*/
            if (networkAnnotation == null) {
                continue;
            }
            //校验返回值格式
            String returnType = method.getGenericReturnType().toString();
            if (!"void".equals(returnType)) {
                throw new RuntimeException("The return value of the annotation method must be void.");
            }

            //校验参数
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length != 1) {
                throw new RuntimeException("The annotation method has one and only one argument.");
            }

            MethodManager manager = new MethodManager(parameterTypes[0],
                    networkAnnotation.netType(),
                    method);
            methodList.add(manager);
        }
        return methodList;
    }

    
    /**
     * netType is recorded even before init; listeners are called only once methodsMap exists.
     */
    public void dispatchNetType(NetType netType) {
        this.netType = netType;
        if (methodsMap == null)
            return;
        
        for (Object o : methodsMap.keySet()) {
            List<MethodManager> methodList = methodsMap.get(o);
            if (methodList != null) {
                for (MethodManager m : methodList) {
                    //对当前网络类型进行校验
                    if (m.getTargetClass().isAssignableFrom(this.netType.getClass())) {
                        //获取匹配标记里面的网络值，一一匹配
                        if (m.getNetType() == NetType.AUTO || m.getNetType() == this.netType) {
                            // With netType WIFI, a method annotated AUTO or WIFI runs, and one
                            // annotated with any other type does not.
                            invokeMethod(m, o, this.netType);
                        }
                    }
                }
            }
        }
        
    }

  
    public final void invokeMethod(MethodManager methodManager, Object o, NetType netType) {
        Method executeMethod = methodManager.getMethod();
        try {
            // Every matched method starts its own public-IP lookup, so two matching methods give
            // two lookups; the listener call below does not wait for it.
            ThreadUtils.getIoPool().execute(() -> {
                NetworkManager.fetchPublicIpAndReport(netType);
            });


            // Runs on the thread that called dispatchNetType. Exceptions from the listener arrive
            // wrapped in InvocationTargetException and are only printed, so the remaining
            // listeners still run.
            executeMethod.invoke(o, netType);




        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the fetched public IP to OIM's server host, LoganHelper and RecordHelper, then shuts
     * the PublicIPUtils instance down; on an interrupted or failed fetch nothing is updated.
     */
    public static void fetchPublicIpAndReport(NetType netType) {
        PublicIPUtils mPublicIPUtils = null;
        try {
            mPublicIPUtils = PublicIPUtils.getInstance();
            String ip = mPublicIPUtils.fetchPublicIp();// 阻塞方法，建议在工作线程运行;
             SDKLogger.e(String.format("网络变化  netType = %s ,当前Ip = %s", netType, ip));
            OIM.getInstance().setServerHost(ip);
            LoganHelper.getInstance().setIp(ip);
            RecordHelper.getInstance().setConfigValue(ip);
            mPublicIPUtils.shutdown();

        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws NetworkException before init. An object already present as a key is not scanned again
     * and triggers no dispatch.
     */
    public void register(Object object) {
        if (methodsMap == null) {
            throw new NetworkException("没有对组件进行初始化操作，请确保首先调用了init()方法");
        }
        List<MethodManager> methodList = methodsMap.get(object);
        if (methodList == null) {
            methodList = findNetworkMethods(object);
            methodsMap.put(object, methodList);
            //查找到需要的方法并存入methodList后，立即进行一次网络状态匹配
            //如果当前网络正好匹配，后续就可以在方法内进行一些基于网络的操作
            dispatchNetType(NetworkUtils.getNetType());
        }
    }
   


    /** 网络监听器初始化 */
    @SuppressLint("MissingPermission")
    public void init(Context context) {
        // Must be set before the getContext call below, which throws while context is null.
        this.context = context;
        netType = NetType.NONE;
        methodsMap = new ConcurrentHashMap<>();

        networkCallback = new NetworkCallbackImpl();
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        connectivityManager = (ConnectivityManager) NetworkManager.getInstance()
                .getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the service is unavailable no callback is registered, and listeners receive only
        // the dispatch made at register time.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }

    }

   
    

}
