/*
 * Requests the sign-in configuration for one user as a JSON call to ApiPath.signInConfig. The
 * parsed reply comes back as the nested Response. It exposes the sign mode, the daily points, the
 * random point bounds and the continuous-sign reward through getters.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SignInConfigApi implements IRequestApi, IRequestType {
    private String userUid;

    public SignInConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInConfig;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Filled by the JSON parser from the server reply, since no setter or constructor assigns its
     * fields. A key missing from the reply leaves its int at 0 and its String at null.
     */
    public static class Response {

        /**
         * 签到模式
         */
        private int signMode;

        /**
         * 日签到总积分
         */
        private int signDayMoney;

        /**
         * 最小随机签到积分
         */
        private int signMinMoney;

        /**
         * 连续签到额外奖励
         */
        private String signContinueReward;

        /**
         * 最大随机签到积分
         */
        private int signMaxMoney;

        /**
         * 签到开关
         */
        private int signInSwitch;

        /**
         * These rule texts are parsed like the other fields but are not exposed by any getter.
         */
        private String signContinueRule;
        private String signRandomRule;

        public int getSignMode() {
            return signMode;
        }

        public int getSignDayMoney() {
            return signDayMoney;
        }

        public int getSignMinMoney() {
            return signMinMoney;
        }

        public String getSignContinueReward() {
            return signContinueReward;
        }

        public int getSignMaxMoney() {
            return signMaxMoney;
        }

    }
}
