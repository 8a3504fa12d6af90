/*
 * Shows a list of home-page popups one after another. The constructor stores the list and starts
 * right away. showDialog(false) picks the dialog kind by the entry's type code and opens it
 * through DialogHelper, while showDialog(true) waits delayMillis, moves currentTask forward and
 * shows the next entry. currentTask is the state every callback shares, so each callback reads the
 * entry currently on screen. Only the callbacks decide when the chain moves on, and an empty list
 * shows nothing.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.presenter.PictureClickPresenter;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;

import java.util.List;

public class HomePageArrayDialog {
    private String TAG = "HomeTaskMultipleDialogFragment  ";
    private Context mContext;

    /**
     * Popup entries in display order, read by index through currentTask.
     */
    List<NewHomeBean.DataBean.BannerEntity> popupInfoArrayList;

    /**
     * List size, read once in init and used to cap currentTask.
     */
    int taskAllNum = 0;
    int currentTask = 0;
    long delayMillis = 500;//每个弹窗延迟500毫秒出现

    public HomePageArrayDialog(Context context, List<NewHomeBean.DataBean.BannerEntity> taskList) {
        mContext = context;
        popupInfoArrayList = taskList;
        init();
    }

    private void init() {
        //获取数据
        try {
            taskAllNum = popupInfoArrayList.size();
        } catch (Exception e) {
            LogUtils.i(TAG + "HomeTaskMultipleDialogFragment获取数据 " + e.toString());
        }

        // The first popup is shown with no delay.
        showDialog(false);
    }


    /**
     * 循环展示
     */
    private void showDialog(boolean isNext) {
        if (isNext) {
            // A Handler built without a Looper argument posts to the looper of the calling thread,
            // here the one running the dialog callback.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //延迟500毫秒后执行
                    if (currentTask < taskAllNum) currentTask++;
                    showDialog(false);
                }
            }, delayMillis);

        } else {

            // Stops at the end of the list; a null entry also stops the chain, so the entries
            // after it are not shown.
            if (currentTask > popupInfoArrayList.size() - 1 || popupInfoArrayList.get(currentTask) == null) {
                return;
            }

            // For types 99, 908 and the default branch, confirming only runs onClick and does not
            // advance, so only cancel moves to the next popup; types 101 and 102 advance on both
            // buttons.
            if (MyUtils.getString(popupInfoArrayList.get(currentTask).getType()).equals("99")) { //奖励弹窗
                DialogHelper.showHomepageJiangliDialog(mContext, popupInfoArrayList.get(currentTask),
                        new MyResultCallback() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                super.onConfirm(dialog);
                                // Reads currentTask at click time, which still points at the entry
                                // on screen because the index moves only after the delay.
                                HomePageArrayDialog.this.onClick(popupInfoArrayList.get(currentTask));
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                super.onCancel(dialog);
                                showDialog(true);
                            }
                        });

            } else if (MyUtils.getString(popupInfoArrayList.get(currentTask).getType()).equals("101")) {//优惠券

                DialogHelper.showXinChunCouponDialog(mContext, popupInfoArrayList.get(currentTask),
                        new MyResultCallback() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                super.onConfirm(dialog);
                                HomePageArrayDialog.this.onClick(popupInfoArrayList.get(currentTask));
                                showDialog(true);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                super.onCancel(dialog);
                                showDialog(true);
                            }
                        });

            } else if (MyUtils.getString(popupInfoArrayList.get(currentTask).getType()).equals("102")) {//红包领取弹窗
                DialogHelper.showHongBaoDialog(mContext, popupInfoArrayList.get(currentTask), new MyResultCallback() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        super.onConfirm(dialog);
                        HomePageArrayDialog.this.onClick(popupInfoArrayList.get(currentTask));
                        showDialog(true);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        super.onCancel(dialog);
                        showDialog(true);
                    }
                });
            } else if (MyUtils.getString(popupInfoArrayList.get(currentTask).getType()).equals("908")) {//新人礼包
                DialogHelper.showNewComerGiftDialog(mContext, popupInfoArrayList.get(currentTask),
                        new MyResultCallback() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                super.onConfirm(dialog);
                                HomePageArrayDialog.this.onClick(popupInfoArrayList.get(currentTask));
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                super.onCancel(dialog);
                                showDialog(true);
                            }
                        });
            } else {//其他可跳转图片
                DialogHelper.showHomepagePictureDialog(mContext, popupInfoArrayList.get(currentTask),
                        new MyResultCallback() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                super.onConfirm(dialog);
                                HomePageArrayDialog.this.onClick(popupInfoArrayList.get(currentTask));
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                super.onCancel(dialog);
                                showDialog(true);
                            }
                        });
            }
        }
    }

    /**
     * 按钮点击
     */
    private void onClick(NewHomeBean.DataBean.BannerEntity bean) {
        // A new presenter is created for each click.
        PictureClickPresenter pictureClickPresenter = new PictureClickPresenter(mContext);
        // An empty intent type is replaced with "2" before the presenter sees it, and this changes
        // the bean stored in the list itself.
        if (TextUtils.isEmpty(bean.getValue().getIntentType())) bean.getValue().setIntentType("2");
        pictureClickPresenter.onPictureClick(bean);
    }

}
