/*
 * Base RxJava observer for network calls. Subclasses implement next(), and may override
 * showDialog, hideDialog and reload to resend. Results reach next() only while the owning Activity
 * is not finishing. Errors are turned into user messages and recovery. For RxApiException codes,
 * 20002/20003 clear the cache, refetch the server public key and go to login. 70007/70008 start
 * authorization flows, while 50003 and 4096 reload queued observers. The queues and retry counter
 * are static, so every instance's success and failure changes them.
 */
package com.evvivo.wcbjdcoupon.http.rxretrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonSyntaxException;
import com.evvivo.wcbjdcoupon.http.NetworkUtils;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.utils.ACache;
import com.evvivo.wcbjdcoupon.utils.DisplayUtil;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.OauthHelper;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.widget.dialog.SimpleDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public abstract class ProgressObserver<T> implements Observer<T> {
    /**
     * May be replaced in onError by the top Activity when null.
     */
    public Context context;
    private static final String TAG = "ProgressObserver";
    /**
     * Set in onSubscribe; onError and onComplete dispose it, so both expect onSubscribe to have
     * run first.
     */
    public Disposable disposable;
    /**
     * These queues are shared by every instance: awaitingKey holds observers waiting for a public key
     * refetch, and awaitingRetry holds those waiting for a 50003 retry. Queued observers stay reachable
     * until a queue is cleared.
     */
    private static List<ProgressObserver> awaitingKey = new ArrayList<>();
    private static List<ProgressObserver> awaitingRetry = new ArrayList<>();

    /**
     * Counts 50003 retry rounds across all instances; any onNext and any successful key refetch
     * reset it to 0.
     */
    private static int retryCount = 0;
    private static final int MAX_RETRY_COUNT = 1; // 最大重试次数


    public ProgressObserver(Context context) {
        this.context = context;
    }

    public void showDialog() {
    }

    protected abstract void next(T t);

    public void hideDialog() {
    }


    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // An Activity is needed only to post showDialog to the UI thread; off the main thread with
        // none available, no dialog is shown.
        Activity cxt = ActivityUtils.getTopActivity();
        if (context instanceof Activity) {
            cxt = (Activity) context;
        }
        // With no context, the dialog is skipped entirely.
        if (context == null) {
            return;
        }


        if (ThreadUtils.isMainThread()) {
            showDialog();
        } else if (cxt != null) {
            cxt.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog();
                }
            });
        }
    }


    // 关闭dialog，页面已结束时不再回调数据
    @Override
    public void onNext(T t) {
        try {
            hideDialog();
            // Any success reopens the single 50003 retry round for every observer.
            retryCount = 0;
            // The result of a finished page is dropped, but the dialog is still hidden first.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            next(t);
        } catch (Exception e) {
            // Exceptions thrown by next() are logged and swallowed; they never reach onError.
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 重新发起请求，由子类实现
     */
    public void reload() {
        // 基类空方法，确保不会崩溃
        LogUtils.e(TAG, "base reload called, class: " + getClass().getSimpleName());
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof SocketTimeoutException) {
                ToastUtils.toastCenter(context, "\u94fe\u63a5\u8d85\u65f6!");
            } else if (e instanceof ConnectException) {
                ToastUtils.toastCenter(context, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001");
            } else if (e instanceof JsonSyntaxException) {
                ToastUtils.toastCenter(context, "\u6570\u636e\u5f02\u5e38!");
            } else if (e instanceof RxApiException) {
                // Only this branch falls back to the top Activity; the toasts above use context as
                // it is.
                if (context == null) {
                    context = ActivityUtils.getTopActivity();
                }
                int requestCode = ((RxApiException) e).getRequestCode();
                if (requestCode == 20002 || requestCode == 20003) {
                    ToastUtils.toastCenter(context, e.getMessage());
                    // 清空本地缓存
                    ACache.get(context).clear();


                    // Navigation happens only in onResult; the cache has already been cleared
                    // before the key request starts.
                    NetworkUtils.getServerPublicKey(context, new MyResultCallback() {
                        @Override
                        public void onResult() {
                            super.onResult();


                            //token失效跳转登录页
                            ProgressObserver.this.context.startActivity(new Intent(ProgressObserver.this.context, ChooseLoginRegActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            // NEW_TASK lets the start work from a non-Activity context, and
                            // finishing every Activity leaves the login screen on its own.
                            ActivityUtils.finishAllActivities();


                        }
                    });

                } else if (requestCode == 70007) {
                    //打开授权页
                    DisplayUtil.showOauthDialog(context, GoodsUtils.Platform.TAOBAO.index, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The nested observer ignores the result, so its errors come back
                            // through this same onError logic.
                            OauthHelper.getInstance().requestPermission(context, GoodsUtils.Platform.TAOBAO.index, new ProgressObserver<Boolean>(context) {
                                @Override
                                protected void next(Boolean aBoolean) {
                                }
                            });
                        }
                    });
                } else if (requestCode == 70008) {
                    OauthHelper.getInstance().checkPermissionsAndShowPP(context,
                            GoodsUtils.Platform.PINDUODUO.index, new ProgressObserver<Boolean>(context) {
                                @Override
                                protected void next(Boolean aBoolean) {
                                }
                            });
                } else if (requestCode == 50002 || requestCode == 40020) {
                    // 不做提示
                } else if (requestCode == 50003) {
                    // The identity check keeps the same observer from being queued twice. With
                    // MAX_RETRY_COUNT at 1, the first 50003 raises the count to 1, reloads every
                    // queued observer and empties the queue. A successful response resets the count;
                    // otherwise the next 50003 from any observer resets it without reloading.
                    boolean alreadyQueued = false;
                    if (!awaitingRetry.isEmpty()){
                        for (ProgressObserver o : awaitingRetry) {
                            if (o == this) {
                                alreadyQueued = true;
                            }
                        }
                    }
                    //防止重复刷新
                    if (retryCount >= MAX_RETRY_COUNT) {
                        // 超过最大重试次数，不再重试
                        retryCount = 0;
                        // Ends the streak: queued observers are dropped without reload.
                        awaitingRetry.clear();
                    } else {
                        retryCount++;
                        if (!alreadyQueued) {
                            awaitingRetry.add(this);
                        }


                        // This observer is now in the queue, so it reloads too; the queue is
                        // emptied afterwards.
                        for (ProgressObserver o : awaitingRetry) {
                            o.reload();
                        }
                        awaitingRetry.clear();
                    }
                } else if (requestCode == 4096) {
                    // 重新获取服务器公钥后重试请求
                    awaitingKey.add(this);
                    // A key request starts on every 4096 error; the first to succeed reloads and
                    // empties the whole queue, so later ones find it empty.
                    if (awaitingKey.size() >= 1) {
                        NetworkUtils.getServerPublicKey(context, new MyResultCallback() {
                            @Override
                            public void onResult() {
                                super.onResult();
                                //防止重复刷新
                                retryCount = 0;
                                // Key refetch resets the 50003 state, so the reloaded requests may
                                // retry once more.
                                awaitingRetry.clear();

                                if (!awaitingKey.isEmpty()){
                                for (ProgressObserver o : awaitingKey) {
                                    o.reload();
                                }
                                awaitingKey.clear();
                                }
                            }

                            @Override
                            public void onError() {
                                super.onError();
                                if (!awaitingKey.isEmpty()){
                                    // On failure the waiting observers are dropped without reload.
                                    awaitingKey.clear();
                                }
                            }
                        });
                    }
                } else if (requestCode == 40015 || requestCode == 40036) {
                    // Shows the server message in a dialog with one button, not a toast.
                    new SimpleDialog.Builder(context).setButtonText("\u5173\u95ed").setContent(((RxApiException) e).getMessage()).create().show();
                } else if (requestCode != 40001) {
                    // Remaining codes except 40001 get a toast, only when there is a message.
                    if (!MyUtils.isEmpty(e.getMessage())) {
                        ToastUtils.toastCenter(context, e.getMessage());
                    }
                }
            } else {
                // Errors of other types are only logged, with no user message.
                LogUtils.d(e.getMessage());
            }
            // After any branch the dialog is hidden and the subscription disposed.
            hideDialog();
            disposable.dispose();
            e.printStackTrace();
        } catch (Exception e1) {
            // Errors during handling are swallowed so onError never throws back into RxJava.
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        hideDialog();
        disposable.dispose();
    }


}
