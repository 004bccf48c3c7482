/*
 * Fetches one user's point records for a given year and month through a JSON request to
 * ApiPath.signInGetPointRecords. The reply is parsed into Response, which holds the spent and
 * gained totals and a list of RecordEntity rows. Each row carries a creation time, an amount, an
 * operation type and a remark.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class SignInGetPointRecordApi implements IRequestApi, IRequestType {

    /**
     * Year and month are plain Strings, sent exactly as the caller sets them. No format or range
     * is checked here.
     */
    private String month;
    private String year;
    private String userUid;

    public SignInGetPointRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SignInGetPointRecordApi setYear(String year) {
        this.year = year;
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
        return ApiPath.signInGetPointRecords;
    }

    public SignInGetPointRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    /**
     * Filled only by the JSON parser. The totals are Strings, and getIntegralRecordVos returns
     * null when the reply lacks that list.
     */
    public static class Response {
        private String useIntegral;
        private String gainIntegral;
        private List<RecordEntity> integralRecordVos;

        public String getGainIntegral() {
            return gainIntegral;
        }

        public List<RecordEntity> getIntegralRecordVos() {
            return integralRecordVos;
        }

        public String getUseIntegral() {
            return useIntegral;
        }

        @NonNull
        @Override
        public String toString() {
            return "Response{" +
                    "useIntegral='" + useIntegral + '\'' +
                    "gainIntegral='" + gainIntegral + '\'' +
                    ", items=" + integralRecordVos +
                    '}';
        }
    }

    /**
     * One point change, parsed from an element of integralRecordVos. The amount is a String and
     * the operation type an int code.
     */
    public static class RecordEntity {
        /**
         * 创建时间
         */
        private long createTime;
        /**
         * 操作金额
         */
        private String money;
        /**
         * 操作类型
         */
        private int opeType;
        /**
         * 积分变化备注
         */
        private String remark;

        /**
         * Returns 0 if the reply omitted opeType, so 0 cannot be told apart from a missing value.
         */
        public int getOpeType() {
            return opeType;
        }

        public String getMoney() {
            return money;
        }

        public long getCreateTime() {
            return createTime;
        }

        @NonNull
        @Override
        public String toString() {
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", opeType='" + opeType + '\'' +
                    ", remark='" + remark + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }

}
