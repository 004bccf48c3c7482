/*
 * Fetches one user's daily sign-in records for a given year and month through a JSON request to
 * ApiPath.signInGetRecords. The reply becomes Response, with a total loyalty figure and a list of
 * RecordEntity rows. Each row splits a day's points into the daily and the bonus parts plus the
 * day's total.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class SignInGetRecordApi implements IRequestApi, IRequestType {

    /**
     * Year and month go into the body as the Strings the caller sets, with no check on format.
     */
    private String month;
    private String year;
    private String userUid;

    public SignInGetRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public SignInGetRecordApi setUserUid(String userUid) {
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
        return ApiPath.signInGetRecords;
    }

    public SignInGetRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    /**
     * Only the JSON parser assigns these fields. A missing signInRecords key leaves
     * getSignInRecords returning null rather than an empty list.
     */
    public static class Response {
        /**
         * 累计签到积分
         */
        private String totalLoyalty;

        public String getTotalLoyalty() {
            return totalLoyalty;
        }

        /**
         * Declared after its neighbour's getter. Field order does not affect parsing, which
         * matches keys by field name.
         */
        private List<RecordEntity> signInRecords;

        public List<RecordEntity> getSignInRecords() {
            return signInRecords;
        }

        @NonNull
        @Override
        public String toString() {
            return "Response{" +
                    "pointTotal='" + totalLoyalty + '\'' +
                    ", items=" + signInRecords +
                    '}';
        }
    }

    /**
     * One day's sign-in row. All point values are Strings, and createTime stays 0 if the key is
     * absent.
     */
    public static class RecordEntity {
        /**
         * 创建时间
         */
        private long createTime;
        /**
         * 当日总积分
         */
        private String money;
        /**
         * 日常积分
         */
        private String signMoneyDay;
        /**
         * 奖励积分
         */
        private String signMoneyAway;

        public String getMoney() {
            return money;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getSignMoneyAway() {
            return signMoneyAway;
        }

        public String getSignMoneyDay() {
            return signMoneyDay;
        }

        @NonNull
        @Override
        public String toString() {
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", pointToday='" + signMoneyDay + '\'' +
                    ", pointBonus='" + signMoneyAway + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }
}
