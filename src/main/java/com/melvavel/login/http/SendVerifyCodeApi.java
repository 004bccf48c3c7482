/*
 * Describes a request that sends a verification code. The constructor picks its path from the
 * loginType string and the useNewApi flag, choosing between the V3 and V2 send paths. Callers then
 * chain setters for the code type, area code, login info, captcha ticket and random string, which
 * the library posts as JSON. It also supplies its own OkHttpClient, built from the shared client
 * with 15-second timeouts.
 */
package com.melvavel.login.http;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * @function     发送验证码
 */
public class SendVerifyCodeApi implements IRequestApi, IRequestType , IRequestClient {


    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    /**
     * Set only by the constructor and returned by getApi.
     */
    private String url;                 //API
    private int type;                       //短信验证码类型
    private String areaCode;                //地区编号
    private String loginInfo;
    private int loginType;

    private String code;

    private String ticket;  //验证码票据

    private String randstr; //随机串

    private String captchaVerifyParam;//v5验证码返回的验证参数


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * For example, ("4", true) takes the V3 path, ("2", true) the V2 path, and ("1", false) the V2
     * path because the flag is false. This String loginType is separate from the int loginType
     * field that setLoginType fills.
     */
    public SendVerifyCodeApi(String loginType,boolean useNewApi) {
        if(useNewApi){
            if("1".equals(loginType)){
                url= ApiPath.sendVerificationCodeV3;
            }else if("4".equals(loginType)||"3".equals(loginType)){
                url= ApiPath.sendVerificationCodeV3;
            }else {
                url= ApiPath.sendVerificationCodeV2;
            }
        }else {
            url= ApiPath.sendVerificationCodeV2;
        }
    }

    public SendVerifyCodeApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    public SendVerifyCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public SendVerifyCodeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public SendVerifyCodeApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public SendVerifyCodeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public SendVerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public SendVerifyCodeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    /**
     * Returns void, unlike the chained setters here, so it cannot sit inside a chain.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // Starts from the client held by EasyConfig through newBuilder, so that client's other
        // settings carry over, and only this request gets the 15-second read, write and connect
        // timeouts.
        OkHttpClient.Builder httpBuilder = EasyConfig.getInstance().getClient().newBuilder();
        //设置超时时间
        httpBuilder.readTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        httpBuilder.writeTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        httpBuilder.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);

        return httpBuilder.build();
    }

}
