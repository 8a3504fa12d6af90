/*
 * Loads video content for an ad position by posting the app key and position id, then turning the
 * reply into either an error code and message or a list of platform entries. A Handler then either
 * reports the error to the listener or starts the first usable ks entry through KSSDK. Successful
 * replies are cached under "ad" plus the position id, and a failed request falls back to that
 * cache. The error fields are shared with the handler, so they must be set before message 1 is
 * sent.
 */
package com.torrotra.sdk.ling;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torrotra.sdk.ling.ad.KSSDK;
import com.torrotra.sdk.ling.listener.CJVideoContentListener;
import com.torrotra.sdk.ling.utils.Common;
import com.torrotra.sdk.ling.utils.HttpCallback;
import com.torrotra.sdk.ling.utils.HttpCommon;
import com.torrotra.sdk.ling.utils.HttpUtils;
import com.torrotra.sdk.ling.utils.LogUtils;
import com.torrotra.sdk.ling.utils.SPUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CJVideoContent {
  public CJVideoContentListener listener;
  public Activity activity;
  public String cjPosId;
  public String errMsg, code;
  public JSONArray data;
  public String requestId = "default";
  public KSSDK kssdk;

  /**
   * Message 1 passes code and errMsg to the listener, and message 2 runs sort on the stored data.
   * Both run on the thread whose looper created this handler.
   */
  public Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          listener.onError(code, errMsg);
          break;
        case 2:
          sort(data);
          break;
      }
    }
  };

  public void loadVideoContent(final Activity mActivity, final String posId, CJVideoContentListener mListener) {
    this.activity = mActivity;
    cjPosId = posId;
    listener = mListener;
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("app\u212aey", Common.appKey);
    paramMap.put("advertId", posId);
    HttpUtils.httpPost(mActivity, HttpCommon.Http_getAd, paramMap, new HttpCallback() {
      @Override
      public void onError(IOException e) {
        // With no cached reply, the load fails with CJ-10001. Otherwise the cached reply is parsed
        // under a newly created request id instead of the one stored in it.
        if (SPUtils.getString(mActivity, "ad" + cjPosId).equals("")) {
          code = "CJ-10001";
          errMsg = "网络状态较差，请稍后重试~";
          handler.sendEmptyMessage(1);
        } else {
          String jsonStr = SPUtils.getString(mActivity, "ad" + cjPosId);
          String rId = Common.createRequestId();
          toJson(jsonStr, rId);
        }
      }

      @Override
      public void onSuccess(String response) {
        // An empty rId tells toJson to read the request id from the response itself.
        toJson(response, "");
        SPUtils.putString(mActivity, "ad" + cjPosId, response);
      }

    });
  }

  /**
   * Code 1 with a non-empty data array sends message 2. Code 1 with a missing or empty array gives
   * CJ-10003. Any other code is prefixed, so code 5 becomes CJ-5. A parse failure gives CJ-10002.
   */
  private void toJson(String response, String rId) {
    try {
      LogUtils.logV("videoContent-http", response);
      JSONObject json = new JSONObject(response);
      int code = json.optInt("code");
      String msg = json.optString("message");
      if (code == 1) {
        data = json.optJSONArray("data");
        if (rId.equals("")) {
          requestId = json.optString("rId");
        } else {
          requestId = rId;
        }
        if (data == null || data.length() == 0) {
          this.code = "CJ-10003";
          errMsg = "联系开发人员检查配置,广告位id'" + cjPosId + "'";
          handler.sendEmptyMessage(1);
        } else {
          handler.sendEmptyMessage(2);
        }
      } else {
        this.code = "CJ-" + code;
        errMsg = msg;
        handler.sendEmptyMessage(1);
      }
    } catch (Exception e) {
      this.code = "CJ-10002";
      errMsg = "数据解析失败";
      handler.sendEmptyMessage(1);
    }
  }

  /**
   * Each plat value is cut at its first dash, so "ks-2" becomes "ks", but a dash at index 0 is
   * kept. The first ks entry with a non-empty id loads while Common.isLoadKS is set, and the
   * method returns at once. If no entry qualifies, the loop ends and the load fails with CJ-10004.
   */
  private void sort(JSONArray data) {
    int num = data == null ? 0 : data.length();
    for (int i = 0; i < num; i++) {
      JSONObject temp = data.optJSONObject(i);
      String plat = temp.optString("plat");
      String posId = temp.optString("id");
      if (plat.indexOf("-") > 0) {
        plat = plat.substring(0, plat.indexOf("-"));
      }
      switch (plat) {
        case "ks":
          if (!TextUtils.isEmpty(posId) && Common.isLoadKS) {
            loadKs(posId.trim());
            return;
          }
          break;
      }
    }
    //没有可加载的平台时上报未填充
    HttpUtils.sendHttpTask(activity, cjPosId, 0, requestId, 0L);
    code = "CJ-10004";
    errMsg = "广告填充失败，请稍后尝试~";
    handler.sendEmptyMessage(1);
  }


  /**
   * The KSSDK is created once and reused on later loads. The listener goes straight to it, so KS
   * results do not pass through this class.
   */
  private void loadKs(String posId) {
    if (kssdk == null) {
      kssdk = new KSSDK();
    }
    kssdk.loadVideoContent(activity, posId, listener);
  }

}
