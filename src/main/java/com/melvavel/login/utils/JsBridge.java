/*
 * Receives calls from a WebView's JavaScript and turns them into callbacks on the UI thread. Both
 * result methods cancel the dialog first, parse the JSON into a WebBean with Gson, then either
 * pass the bean to onResult or report onClose; closeWebView only reports onClose. The dialog and
 * callback are fixed by the constructor, and a null callback means results go nowhere.
 */
package com.melvavel.login.utils;

import android.app.Dialog;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.melvavel.base.utils.GsonUtils;
import com.melvavel.login.bean.WebBean;
import com.blankj.utilcode.util.ThreadUtils;

public class JsBridge {

    public Dialog dialog;

    public onWebCallBack callBack;

    public JsBridge(Dialog dialog, onWebCallBack callBack) {

        this.dialog = dialog;
        this.callBack = callBack;


    }

    public interface onWebCallBack {

        void onResult(WebBean data);

        void onClose();


    }

    public final void notifyClose() {
        // JavaScript-interface methods run on a WebView background thread, so the callback is
        // moved onto the UI thread here.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onClose();
                }
            }
        });


    }

    /**
     * 关闭弹窗
     */
    @JavascriptInterface
    public void closeWebView() {
        notifyClose();
    }

    /**
     * Js 调用，获取验证结果
     */
    @JavascriptInterface
    public void getVerifyResult(String json) {

        System.out.println("webview 验证码回调结果:" + json);

        dialog.cancel();
        try {
            WebBean webBean = GsonUtils.getGson().fromJson(json, WebBean.class);
            // A bean with empty data is ignored with no close notice, while a null bean throws
            // here and the catch turns it into a close.
            if (callBack == null || TextUtils.isEmpty(webBean.getData())) {
                return;
            }

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    callBack.onResult(webBean);


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            notifyClose();
        }


    }

    /**
     * Js 调用，获取验证结果
     */
    @JavascriptInterface
    public void getData(String json) {

        System.out.println("webview 验证码回调结果:" + json);
        dialog.cancel();

        try {

            WebBean webBean = GsonUtils.getGson().fromJson(json, WebBean.class);
            // A null bean or any non-zero ret or errorCode counts as failure and closes.
            if (webBean == null || webBean.getRet() != 0 || webBean.getErrorCode() != 0) {

                notifyClose();
                return;
            }

            if (callBack == null || TextUtils.isEmpty(webBean.getTicket())) {

                notifyClose();
                return;
            }

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    callBack.onResult(webBean);


                }
            });
            return;


        } catch (Exception e) {
        }
        // Reached only when parsing or dispatch threw, since every other path returns first.
        notifyClose();
    }

}
