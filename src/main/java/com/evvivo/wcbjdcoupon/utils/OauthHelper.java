/*
 * Runs per-platform account authorization for the logged-in user and checks whether it was already
 * granted, using the login info cached under the key "token" as shared state. checkPermissions
 * answers from that cache, and asks the server only for PINDUODUO when the cached bind flag is not
 * "1"; checkPermissionsAndShowPP adds a prompt that starts requestPermission. For TAOBAO,
 * requestPermission goes through taobaoOauth, an Alibc login when needed, tbk_oauth, and then an
 * OauthDialog whose result feeds getRelationId, which writes the relation id into the cache and
 * posts an event. For PINDUODUO it fetches a bind link and opens it in the installed app or in a
 * dialog.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.PddOauthBean;
import com.evvivo.wcbjdcoupon.bean.TaoBaoOauthBean;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.dialog.OauthDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OauthHelper {

    /**
     * Sole instance, created lazily by getInstance; the class keeps no other fields, so data moves
     * through method arguments and the cache.
     */
    private static OauthHelper oauthHelper;

    /**
     * Private, so instances come only from getInstance.
     */
    private OauthHelper() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OauthHelper getInstance() {
        if (oauthHelper == null) {
            oauthHelper = new OauthHelper();
        }
        return oauthHelper;
    }


    /**
     * Starts authorization for platform, a GoodsUtils.Platform index; any other index does
     * nothing. For TAOBAO the caller's observer gets true only after the whole chain through
     * getRelationId succeeds. On an error in either branch, an error dialog offers a retry that
     * calls this method again with the same arguments.
     */
    public void requestPermission(Context mContext, int platform, ProgressObserver<Boolean> oauthProgressObserver) {
        if (platform == GoodsUtils.Platform.TAOBAO.index) {
            taobaoOauth(mContext, new ProgressObserver<TaoBaoOauthBean.DataEntity>(mContext) {
                @Override
                protected void next(TaoBaoOauthBean.DataEntity dataEntity) {
                    // Reached only after getRelationId has stored the relation id, because this
                    // observer is the one that getRelationId finally subscribes.
                    oauthProgressObserver.onNext(true);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // super.onError runs before the retry dialog is shown, so ProgressObserver's
                    // own error handling happens first.
                    showOnErrorPP(mContext, throwable.getMessage(), platform, oauthProgressObserver);
                }
            });

        } else if (platform == GoodsUtils.Platform.PINDUODUO.index) {
            // This path needs a FragmentActivity for the dialog's FragmentManager. A context that
            // is not one falls back to the top activity, and if that activity is of another type
            // the cast throws and the request ends silently.
            FragmentActivity mActivity;
            if (mContext instanceof FragmentActivity) {
                mActivity = (FragmentActivity) mContext;
            } else {
                FragmentActivity mFragmentActivity = null;
                try {
                    mFragmentActivity = (FragmentActivity) ActivityUtils.getTopActivity();
                } catch (Exception e) {
                    return;
                }
                mActivity = mFragmentActivity;
            }
            // Also covers a null top activity: nothing is shown and oauthProgressObserver is not
            // called.
            if (mActivity == null) {
                return;
            }

            Map<String, String> map = new HashMap<>();
            // The bind link is requested with only the user token; setParamsCompleteGetAPI
            // receives the same map before the call.
            map.put("token", WcbApplication.getInstance().getUserToken());

            RetrofitHelper.setParamsCompleteGetAPI(map)
                    .pddBindLink(map)
                    .map(new RetrofitHelper.HttpResultFuct<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressObserver<PddOauthBean.BindLinkBean>(mActivity) {
                        @Override
                        protected void next(PddOauthBean.BindLinkBean dataEntity) {
                            // The bind link carries two forms. The schema URL is opened with
                            // ACTION_VIEW when the app with this package is installed; otherwise
                            // the short web URL is shown in an OauthDialog.
                            if (AppUtils.isAppInstalled("com.xunmeng.pinduoduo")) {
                                String schema_url = dataEntity.getSchema_url();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                        schema_url));
                                // context is a member inherited from ProgressObserver;
                                // requestPermission has no local of that name.
                                context.startActivity(intent);
                            } else {
                                // No observer is passed, so nothing in this class hears back from
                                // the dialog.
                                OauthDialog.newInstance(dataEntity.getMobile_short_url(), GoodsUtils.Platform.PINDUODUO.index, null).show(mActivity.getSupportFragmentManager(), "pinduoduo");
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            showOnErrorPP(mContext, throwable.getMessage(), platform, oauthProgressObserver);
                        }
                    });
        }

    }

    /**
     * Both dialog buttons get a listener that restarts requestPermission with the original
     * context, platform and observer. Retries can repeat for as long as the user keeps pressing
     * and the request keeps failing.
     */
    private void showOnErrorPP(Context mContext, String msg, int platform, ProgressObserver oauthProgressObserver) {
        DisplayUtil.showOauthErrorDialog(mContext, msg, platform, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(mContext, platform, oauthProgressObserver);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(mContext, platform, oauthProgressObserver);
            }
        });
    }

    /**
     * Resolves a FragmentActivity the same way requestPermission does. It then makes sure an Alibc
     * session with an openId exists before calling tbk_oauth, showing the login first when it does
     * not.
     */
    private void taobaoOauth(Context context, ProgressObserver progressObserver) {
        FragmentActivity activity;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            FragmentActivity act = null;
            try {
                act = (FragmentActivity) ActivityUtils.getTopActivity();
            } catch (Exception e) {
                return;
            }
            activity = act;
        }
        FragmentActivity mActivity = activity;
        if (mActivity == null) {
            return;
        }
        Session session = null;
        // A getSession call that throws is treated like having no session, so it leads to the
        // login prompt.
        try {
            session = AlibcLogin.getInstance().getSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (session == null || TextUtils.isEmpty(session.openId)) {
            // After a successful login, tbk_oauth runs with the activity resolved above; the
            // callback's own arguments are not used.
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int loginResult, String openId, String userNick) {
                    tbk_oauth(mActivity, progressObserver);
                }

                // On login failure only a toast appears; progressObserver receives neither onNext
                // nor onError.
                @Override
                public void onFailure(int code, String msg) {
                    //如果用户登录失败，可执行相应的失败后的操作
                    com.blankj.utilcode.util.ToastUtils.showShort("淘宝登录失败");
                }
            });
        } else {
            tbk_oauth(mActivity, progressObserver);
        }

    }

    /**
     * Sends the user token plus the Alibc session's nick, avatar URL, openId, openSid, top access
     * token and top auth code, then shows the returned URL in an OauthDialog. It calls getSession
     * six times, so a session must exist when this runs, which taobaoOauth ensures.
     */
    public void tbk_oauth(FragmentActivity activity, ProgressObserver progressObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("token", WcbApplication.getInstance().getUserToken());

        map.put("nick", AlibcLogin.getInstance().getSession().nick);
        map.put("avatarUrl", AlibcLogin.getInstance().getSession().avatarUrl);
        map.put("openId", AlibcLogin.getInstance().getSession().openId);
        map.put("openSid", AlibcLogin.getInstance().getSession().openSid);
        map.put("topAccessToken", AlibcLogin.getInstance().getSession().topAccessToken);
        map.put("topAuthCode", AlibcLogin.getInstance().getSession().topAuthCode);

        RetrofitHelper.setParamsCompleteGetAPI(map)
                .tbk_oauth(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<TaoBaoOauthBean.DataEntity>(activity) {
                    @Override
                    protected void next(TaoBaoOauthBean.DataEntity bean) {
                        // This observer turns whatever the dialog emits into a string with
                        // toString and passes it to getRelationId as the code, together with the
                        // caller's observer.
                        OauthDialog.newInstance(bean.getUrl(), GoodsUtils.Platform.TAOBAO.index, new ProgressObserver(activity) {
                            @Override
                            protected void next(Object o) {
                                getRelationId(activity, o.toString(), progressObserver);
                            }
                        }).show(activity.getSupportFragmentManager(), "oauth");
                    }
                });
    }

    /**
     * Exchanges code for a relation id, stores it in the cached login info and posts
     * event_oauth_success, then hands the DataEntity to observer on the main thread.
     */
    public void getRelationId(Context context, String code, ProgressObserver observer) {

        Map<String, String> map = new HashMap<>();
        map.put("token", WcbApplication.getInstance().getUserToken());
        map.put("code", code);
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .getRelationId(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .map(new Function<TaoBaoOauthBean.DataEntity, TaoBaoOauthBean.DataEntity>() {
                    @Override
                    public TaoBaoOauthBean.DataEntity apply(TaoBaoOauthBean.DataEntity dataEntity) throws Exception {
                        String relationId = dataEntity.getRelationId();
                        ACache aCache = ACache.get(context);
                        // Precondition: login info must be cached under "token", because the
                        // result of getAsObject is cast and used without a null check.
                        UserLoginInfo userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
                        userLoginInfo.getData().setRelationId(relationId);
                        // cached for 15 days
                        aCache.put("token", userLoginInfo, 1296000);
                        // The event is posted only after the cache write, so listeners that read
                        // the cache see the new relation id.
                        EventBus.getDefault().post(new MessageEvent("event_oauth_success", ""));


                        return dataEntity;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same flow as the PINDUODUO branch of requestPermission, but with no caller observer and no
     * error callback beyond ProgressObserver's own.
     */
    private void pinduoduoOauth(Context context) {
        FragmentActivity activity;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            FragmentActivity act = null;
            try {
                act = (FragmentActivity) ActivityUtils.getTopActivity();
            } catch (Exception e) {
                return;
            }
            activity = act;
        }
        FragmentActivity mActivity = activity;
        if (mActivity == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", WcbApplication.getInstance().getUserToken());
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .pddBindLink(map)
                .map(new RetrofitHelper.HttpResultFuct<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<PddOauthBean.BindLinkBean>(activity) {
                    @Override
                    protected void next(PddOauthBean.BindLinkBean dataEntity) {

                        if (AppUtils.isAppInstalled("com.xunmeng.pinduoduo")) {
                            String schema_url = dataEntity.getSchema_url();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    schema_url));
                            context.startActivity(intent);
                        } else {
                            OauthDialog.newInstance(dataEntity.getMobile_short_url(), GoodsUtils.Platform.PINDUODUO.index, null).show(mActivity.getSupportFragmentManager(), "pinduoduo");
                        }

                    }
                });
    }


    /**
     * Reports through observer whether platform is already authorized. Answers taken from the
     * cache arrive synchronously on the calling thread; the PINDUODUO server check arrives later
     * on the main thread. Without cached login info it returns without calling observer at all.
     */
    public void checkPermissions(int platfrom, ProgressObserver<Boolean> observer) {

        ACache aCache = ACache.get(WcbApplication.getInstance());
        UserLoginInfo userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
        if (userLoginInfo == null) {
            return;
        }
        if (platfrom == GoodsUtils.Platform.TAOBAO.index) {
            String relationId = userLoginInfo.getData().getRelationId();
            // Authorized means a non-empty relation id other than "0": "" and "0" give false,
            // "12345" gives true.
            if (!TextUtils.isEmpty(relationId) && !relationId.equals("0")) {
                observer.onNext(true);
                return;
            }
            observer.onNext(false);
        } else if (platfrom == GoodsUtils.Platform.PINDUODUO.index) {
            String pdd_bind = userLoginInfo.getData().getPdd_bind();
            // Only the exact string "1" counts as bound and skips the network; "0", null or any
            // other value leads to a server query.
            if (!TextUtils.isEmpty(pdd_bind) && pdd_bind.equals("1")) {
                observer.onNext(true);
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", WcbApplication.getInstance().getUserToken());
            RetrofitHelper.setParamsCompleteGetAPI(map)
                    .pddCheckBind(map)
                    .map(new RetrofitHelper.HttpResultFuct<>())
                    .map(new Function<PddOauthBean.CheckBindBean, Boolean>() {
                        @Override
                        public Boolean apply(PddOauthBean.CheckBindBean dataEntity) throws Exception {
                            //存一下
                            ACache aCache = ACache.get(WcbApplication.getInstance());
                            UserLoginInfo userLoginInfo = (UserLoginInfo) aCache.getAsObject("token");
                            // The int flag is stored as a string, so 1 becomes "1" and the next
                            // call matches the check above and answers from the cache.
                            userLoginInfo.getData().setPdd_bind(dataEntity.getPdd_bind() + "");
                            // cached for 15 days
                            aCache.put("token", userLoginInfo, 1296000);

                            // Only a flag of exactly 1 maps to true.
                            return dataEntity.getPdd_bind() == 1 ? true : false;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else if (platfrom == GoodsUtils.Platform.JINGDONG.index) {
            // JINGDONG is always reported as granted, with no cache or network check.
            observer.onNext(true);
        } else {
            // An unknown platform index ends in onError rather than a false result.
            observer.onError(new Throwable("没有改平台"));
        }
    }


    /**
     * Wraps checkPermissions: it forwards the check result and any error to progressObserver and,
     * when the result is false, shows the authorization prompt. The prompt's button starts
     * requestPermission with an empty observer, so progressObserver receives only the initial
     * check result, never the outcome of the prompt.
     */
    public void checkPermissionsAndShowPP(final Context context, final int platfrom, ProgressObserver<Boolean> progressObserver) {

        checkPermissions(platfrom, new ProgressObserver<Boolean>(context) {
            @Override
            protected void next(Boolean bean) {
                progressObserver.onNext(bean);
                if (!bean) {
                    DisplayUtil.showOauthDialog(context, platfrom, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission(context, platfrom, new ProgressObserver<Boolean>(context) {
                                @Override
                                protected void next(Boolean bean) {
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable throwable) {
                progressObserver.onError(throwable);
            }
        });
    }


}
