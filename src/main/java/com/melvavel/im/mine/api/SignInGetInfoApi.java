/*
 * Fetches one user's sign-in summary through a JSON request to ApiPath.signInGetInfo. The reply is
 * parsed into Response, which reports total and continuous days, points, whether the user signed
 * in, the sign time and the sign mode. Several counts arrive as Strings and must be parsed before
 * use in arithmetic.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SignInGetInfoApi implements IRequestApi, IRequestType {
    private String userUid;

    public SignInGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetInfo;
    }


    /**
     * No setter or constructor assigns these fields, so only the JSON parser fills them. A missing
     * key leaves the Strings null, isSignIn false and the numbers 0.
     */
    public static class Response {
        /**
         * 签到总天数
         */
        private String signTotalDay;

        /**
         * 连续签到天数
         */
        private String continuityDay;

        /**
         * 签到总积分
         */
        private String signTotalLoyalty;

        /**
         * 累计积分
         */
        private String loyalty;

        /**
         * 当月总签到天数
         */
        private String monthTotalDay;

        /**
         * 是否签到
         */
        private boolean isSignIn;

        /**
         * 签到时间 时间戳
         */
        private long signTime;

        /**
         * 签到模式
         */
        private int signModel;

        /**
         * 获取签到模式
         *
         * @return 签到模式
         */
        public int getSignModel() {
            return signModel;
        }

        /**
         * The field itself is named isSignIn, so a parser that maps keys to field names expects
         * the key isSignIn, not signIn.
         */
        public boolean isSignIn() {
            return isSignIn;
        }

        public String getMonthTotalDay() {
            return monthTotalDay;
        }

        public String getSignTotalDay() {
            return signTotalDay;
        }

        public String getLoyalty() {
            return loyalty;
        }

        public String getSignTotalLoyalty() {
            return signTotalLoyalty;
        }

        /**
         * Returns 0 when the reply had no signTime, which callers should treat as not set, not as
         * a real time.
         */
        public long getSignTime() {
            return signTime;
        }

        @NonNull
        @Override
        public String toString() {
            // Built for logging. It prints every field, including continuityDay, which has no
            // getter.
            return "Response{" +
                    "signTotalDay='" + signTotalDay + '\'' +
                    ", continuityDay='" + continuityDay + '\'' +
                    ", signTotalLoyalty='" + signTotalLoyalty + '\'' +
                    ", loyalty='" + loyalty + '\'' +
                    ", monthTotalDay='" + monthTotalDay + '\'' +
                    ", isSignIn=" + isSignIn +
                    ", signTime=" + signTime +
                    ", signModel=" + signModel +
                    '}';
        }
    }
}
