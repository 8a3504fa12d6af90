package com.evvivo.wcbjdcoupon.bean;

import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;

/**
 * Server envelope read whole, data as text (callers read it through toString()). It is an
 * HttpResult&lt;String&gt;, so an API answering BaseBean can also be unwrapped by HttpResultFuct.
 */
public class BaseBean extends RetrofitHelper.HttpResult<String> {
}
