package com.evvivo.wcbjdcoupon.http.rxretrofit;

import com.evvivo.wcbjdcoupon.bean.NewStartAd;
import com.evvivo.wcbjdcoupon.bean.PddOauthBean;
import com.evvivo.wcbjdcoupon.bean.TaoBaoOauthBean;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.HttpResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's API: each method posts the form fields that RetrofitHelper.setParamsCompleteGetAPI
 * completed to "/name" and reads the envelope {code, message, data}.
 */
public interface ApiService {

    /** Key exchange: the client's P-256 point in, the server's point and a nonce out. */
    @FormUrlEncoded
    @POST("getServerPublicKey")
    Observable<HttpResult<Map<String, String>>> getServerPublicKey(@FieldMap Map<String, String> params);

    /** Start-up config: ads, splash code, fallback banners. */
    @FormUrlEncoded
    @POST("getAdData")
    Observable<NewStartAd> getAdData(@FieldMap Map<String, String> params);

    /** WeChat login with the auth code. */
    @FormUrlEncoded
    @POST("third")
    Observable<UserLoginInfo> third(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("verificationCode")
    Observable<HttpResult<String>> verificationCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bindPhone")
    Observable<HttpResult<UserLoginInfo.DataEntity>> bindPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tbk_oauth")
    Observable<HttpResult<TaoBaoOauthBean.DataEntity>> tbk_oauth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRelationId")
    Observable<HttpResult<TaoBaoOauthBean.DataEntity>> getRelationId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pddBindLink")
    Observable<HttpResult<PddOauthBean.BindLinkBean>> pddBindLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pddCheckBind")
    Observable<HttpResult<PddOauthBean.CheckBindBean>> pddCheckBind(@FieldMap Map<String, String> params);
}
