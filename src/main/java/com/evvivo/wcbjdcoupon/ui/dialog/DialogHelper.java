/*
 * Builds and shows the app's modal dialogs through static factory methods, and queues server-sent
 * popups through a singleton that shows them one at a time. Each factory creates a Dialog with
 * R.style.custom_dialog and inflates a layout. It fills views from a bean and sends button taps to
 * a MyResultCallback through onConfirm, onCancel, onCallback or onResult; many buttons dismiss the
 * dialog themselves when no callback is given. It then sizes the window, shows it and returns it.
 * The singleton keeps a pending queue and an md5 history; showDialogArray takes one entry at a
 * time and, from each dialog's dismiss listener, shows the next, posting an EventBus event once
 * the queue is empty. Several pickers keep their current choice in static fields or one-element
 * arrays that their click lambdas update.
 */
package com.evvivo.wcbjdcoupon.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.BottomListBean;
import com.evvivo.wcbjdcoupon.bean.CashDialogInfo;
import com.evvivo.wcbjdcoupon.bean.CouponGiveBean;
import com.evvivo.wcbjdcoupon.bean.DialogBean;
import com.evvivo.wcbjdcoupon.bean.ExchangeInfo;
import com.evvivo.wcbjdcoupon.bean.InviteFriendsBean;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.PayBehalfBean;
import com.evvivo.wcbjdcoupon.bean.ProfileBaseInfo;
import com.evvivo.wcbjdcoupon.bean.RefundTypeBean;
import com.evvivo.wcbjdcoupon.bean.ReturnCouponBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingBean;
import com.evvivo.wcbjdcoupon.bean.ShoppingConfirmOrderResultBean;
import com.evvivo.wcbjdcoupon.bean.UserLoginInfo;
import com.evvivo.wcbjdcoupon.bean.ZiyingGoodsShareBean;
import com.evvivo.wcbjdcoupon.bean.newhome.NewHomeBean;
import com.evvivo.wcbjdcoupon.bean.ziying.LogisticNumberBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingOrderDetailBean;
import com.evvivo.wcbjdcoupon.common.helper.countdown.CountDownManager;
import com.evvivo.wcbjdcoupon.common.share.WxShareUtils;
import com.evvivo.wcbjdcoupon.http.NetworkUtils;
import com.evvivo.wcbjdcoupon.ui.activity.ShipfeeDetailsActivity;
import com.evvivo.wcbjdcoupon.ui.adapter.BottomListDialogAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.CashDialogAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.CouponBackAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.GiftListAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.HomePagerGoodsAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.InviteFriendsRuleAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.LogisticsBaoguoAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.RefundReasonAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.ShoppingCartGoodsDialogAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.ShoppingCartOrderErrorAdapter;
import com.evvivo.wcbjdcoupon.ui.adapter.ZiyingGoodsShareAdapter;
import com.evvivo.wcbjdcoupon.ui.profile.BalanceActivity;
import com.evvivo.wcbjdcoupon.ui.profile.CustomerServiceActivity;
import com.evvivo.wcbjdcoupon.ui.ziying.ZiyingGoodsDetailActivity;
import com.evvivo.wcbjdcoupon.utils.IntentUtils;
import com.evvivo.wcbjdcoupon.utils.MyResultCallback;
import com.evvivo.wcbjdcoupon.utils.MyUtils;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil;
import com.evvivo.wcbjdcoupon.utils.order.OrderHelper;
import com.lannetia.quwa.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @descriotion dialog辅助类 在APP各个页面之间调用
 */
public class DialogHelper {

    /**
     * Holds the single DialogHelper once getInstance has run and stays null before that. Only the
     * queue methods below use the instance; every dialog factory in this class is static.
     */
    public static DialogHelper instance;

    /**
     * Private, so the queue and md5 history below are reached only through getInstance, which
     * keeps one shared copy of each.
     */
    private DialogHelper() {
    }

    /**
     * Creates the instance on first call and returns the same one afterwards. There is no locking;
     * like the dialog code it serves, it is called from the main thread.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    /**
     * @descriotion dialog管理数组
     */

    List<DialogBeanInterface> popArrBeanList = new ArrayList<>();
    /**
     * md5 values of PopArrBean entries with getAll() == 0 that showDialogArray has already picked
     * for display. Nothing in this class removes from it, so while this singleton lives such an
     * entry is shown at most once, however often it is queued. It works beside popArrBeanList
     * above, which holds the pending entries in the order they will be shown.
     */
    List<String> md5List = new ArrayList<>();

    /**
     * The queued dialog now on screen, or the last one shown. The queue methods test isShowing()
     * on it to decide whether to start a new chain, and the click listeners in showDialogArray
     * dismiss through this field, so it must be assigned before any of its buttons can be tapped.
     */
    Dialog dialog = null;

    /**
     * Queues one popup and starts the display chain when no queued dialog is showing. An entry
     * whose md5 equals that of a pending entry is dropped; entries already shown are not checked
     * here. If something is pending and the incoming md5 is null, equals throws, the catch prints
     * it and the bean is not queued.
     */
    public void showSystemMsgDialog(Context context, DialogBeanInterface dialogBean) {
        if (dialogBean == null){
            return;
        }
        try {
            for (DialogBeanInterface db : popArrBeanList) {
                if (dialogBean.getMd5().equals(db.getMd5())) {
                    return;
                }
            }
            // Added at the tail, behind anything already waiting.
            popArrBeanList.add(dialogBean);
            // A queued dialog is up, so the entry just waits: that dialog's dismiss listener calls
            // showDialogArray again and will reach it.
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            // Passes the shared queue itself, so showDialogArray removes entries from
            // popArrBeanList as it shows them.
            showDialogArray(context, popArrBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Batch form of showSystemMsgDialog. Entries whose md5 matches a pending entry are removed
     * from the caller's own list through its iterator, so that list must support remove(). If the
     * removal throws, the catch prints it and nothing from the batch is queued. Duplicates inside
     * the batch are not compared with each other: pending [A] plus incoming [A, B, B] leaves the
     * queue as [A, B, B].
     */
    public void showSystemMsgDialogArray(Context context, List<? extends DialogBeanInterface> list) {
        try {
            if (list == null || list.size() == 0) {
                return;
            }
            for (DialogBeanInterface db1 : popArrBeanList) {
                // A fresh iterator for each pending entry, so every incoming entry is compared
                // with every pending one; the work grows as pending size times incoming size.
                Iterator<? extends DialogBeanInterface> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getMd5().equals(db1.getMd5())) {
                        iterator.remove();
                    }
                }
            }
            // Appended after the pending entries, in the caller's order, so they show only after
            // everything already waiting.
            popArrBeanList.addAll(list);
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            showDialogArray(context, popArrBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @descriotion dialog堆栈管理
     */
    private void showDialogArray(Context mContext, List<DialogBeanInterface> list) {
        // Shows the head of the queue and arranges for the next entry to follow when it closes. On
        // an empty queue it posts a MessageEvent with the key eventbug_on_dialoghelpr_stop and an
        // empty payload. Listeners learn from that event that the last queued popup was dismissed,
        // or that every remaining entry was skipped.
        if (list == null || list.size() == 0) {
            EventBus.getDefault().post(new MessageEvent("eventbug_on_dialoghelpr_stop", ""));
            return;
        }
        // The head is removed before it is shown, so the queue holds only entries not yet
        // displayed. A later showSystemMsgDialog with the same md5 as the popup now on screen is
        // therefore accepted and shown again, unless the md5List rule below skips it.
        DialogBeanInterface dialogBeanInterface = list.remove(0);
        if (dialogBeanInterface instanceof ProfileBaseInfo.DataEntity.PopArrBean) {
            ProfileBaseInfo.DataEntity.PopArrBean popArrBean = (ProfileBaseInfo.DataEntity.PopArrBean) dialogBeanInterface;
            String md5 = popArrBean.getMd5();
            // getAll() == 0 marks a show-once popup: its md5 is looked up in md5List and recorded
            // the first time. Any other value skips this check, so that popup shows every time it
            // is queued.
            if (popArrBean.getAll() == 0) {
                if (md5List.contains(md5)) {//已显示过
                    // Already shown, so it moves straight on to the next entry. Each skipped entry
                    // adds a stack frame, and no dismiss listener is set for it because no dialog
                    // was built.
                    showDialogArray(mContext, list);
                    return;
                } else {
                    // Recorded before the dialog is built, so it counts as shown even if building
                    // it throws.
                    md5List.add(md5);
                }
            }
            // ProfileTipDialog receives type == 3 as a flag along with the bean. The click
            // listener then acts on the type: 1 only dismisses; 2 dismisses and opens
            // BalanceActivity; 3 dismisses and reports the verify log id when one is present. Any
            // other type does nothing on click.
            dialog = ProfileTipDialog.showSystemMsgDialogArray(mContext, popArrBean.getType() == 3, popArrBean,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (popArrBean.getType()) {
                                case 1://关闭
                                    try {
                                        // Dismisses through the field, which still refers to this
                                        // dialog when its button is tapped, because a new queued
                                        // dialog is only created from this one's dismiss listener.
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 2:
                                    try {
                                        dialog.dismiss();
                                        // Dismissing still runs the dismiss listener set below, so
                                        // the rest of the queue carries on with mContext, the same
                                        // context that starts BalanceActivity.
                                        mContext.startActivity(new Intent(mContext, BalanceActivity.class));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 3:
                                    dialog.dismiss();
                                    // The verify log is sent only when the bean has a non-empty
                                    // id; the dialog closes either way.
                                    if (!MyUtils.isEmpty(popArrBean.getVerify_log_id())) {
                                        NetworkUtils.setVerifyLog(mContext, popArrBean.getVerify_log_id());
                                    }
                                    break;
                            }
                        }
                    });
        } else {
            // Any other bean goes to showRegisteSystemMsgDialogArray with two listeners. The first
            // only dismisses; the second saves the image at getWxAlias() and then dismisses.
            dialog = ProfileTipDialog.showRegisteSystemMsgDialogArray(mContext, dialogBeanInterface,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Glide loads the bitmap asynchronously and dismiss below runs at
                            // once, so the picture is saved later, when onResourceReady fires. A
                            // failure inside onSavePic is only printed. If the load itself fails,
                            // onResourceReady is not called and nothing is saved.
                            Glide.with(mContext).asBitmap().load(dialogBeanInterface.getWxAlias()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    try {
                                        CustomerServiceActivity.onSavePic(resource, mContext);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            dialog.dismiss();
                        }
                    });
        }
        // Set after either branch assigns dialog, so whatever closes it moves the queue on to the
        // next entry. The listener's parameter hides the field but is not read.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Continues with the same list object, popArrBeanList, so entries queued while
                // this dialog was open are included.
                showDialogArray(mContext, list);
            }
        });
    }

    /**
     * 信息提示dialog
     *
     * @param context
     * @return
     */
    public static Dialog showTipsDialog(Context context, DialogBean dialogBean, MyResultCallback resultCallback) {
        // General prompt built from a DialogBean: a title, plain or styled content, and up to two
        // buttons. Their taps go to resultCallback, or dismiss the dialog when it is null.
        // Touch-outside and back-key cancelling both follow isCanceledOnTouchOutside(), so one
        // flag controls both.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(dialogBean.isCanceledOnTouchOutside());
        dialog.setCancelable(dialogBean.isCanceledOnTouchOutside());
        dialog.setContentView(R.layout.dialog_tips);
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        TextView confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        // A negative gravity keeps the layout's own alignment. Zero or more is applied as a
        // Gravity value, for example Gravity.LEFT.
        if (dialogBean.getContentGravity() >= 0) {
            contentTv.setGravity(dialogBean.getContentGravity());
        }
        // Without confirm text the confirm button is hidden and the cancel button loses its right
        // margin, so no gap is left where the hidden button was. The cast requires cancelBtn's
        // parent in dialog_tips to be a LinearLayout.
        if (MyUtils.isEmpty(dialogBean.getConfirmText())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
            layoutParams.rightMargin = 0;
            cancelBtn.setLayoutParams(layoutParams);

            confirmBtn.setVisibility(View.GONE);
        }
        if (MyUtils.isEmpty(dialogBean.getTitle())) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(dialogBean.getTitle());
        }
        // A styled builder wins over plain content; the fallback passes the content through
        // MyUtils.getString.
        if (dialogBean.getBuilder() != null) {
            contentTv.setText(dialogBean.getBuilder());
        } else {
            contentTv.setText(MyUtils.getString(dialogBean.getContent()));
        }
        if (!MyUtils.isEmpty(dialogBean.getConfirmText())) {
            confirmBtn.setText(MyUtils.getString(dialogBean.getConfirmText()));
        }
        // Hidden when there is no cancel text. If both texts are empty neither button shows, and
        // the dialog closes only by outside tap or back key, and only when the bean allows
        // cancelling.
        if (TextUtils.isEmpty(dialogBean.getCancelText())) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(dialogBean.getCancelText());
        }
        // With a callback, the callback decides whether to dismiss; this code dismisses only when
        // there is none.
        cancelBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }

        });

        // Width is five sixths of the screen width, multiplied before dividing: 1080 px gives 5400
        // / 6 = 900 px. Height stays as the layout and theme set it.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 解冻冻结金额
     *
     * @param context
     * @param resultCallback
     * @return
     */
    public static Dialog showDongjiejineTipsDialog(Context context, DialogBean dialogBean, MyResultCallback resultCallback) {
        // Uses the same dialog_tips layout as showTipsDialog, but it is always cancelable and the
        // content is left-aligned with dp_24 margins on both sides. There is no styled builder or
        // gravity option, and the confirm button stays visible with its layout label even when
        // there is no confirm text.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_tips);
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        contentTv.setGravity(Gravity.LEFT);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
        // getDimension returns pixels as a float, and the int cast truncates them. The cast above
        // requires contentTv's parent to be a LinearLayout.
        layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dp_24);
        layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.dp_24);
        contentTv.setLayoutParams(layoutParams);
        TextView confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        if (MyUtils.isEmpty(dialogBean.getTitle())) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(dialogBean.getTitle());
        }
        contentTv.setText(MyUtils.getString(dialogBean.getContent()));
        if (!MyUtils.isEmpty(dialogBean.getConfirmText())) {
            confirmBtn.setText(MyUtils.getString(dialogBean.getConfirmText()));
        }
        if (TextUtils.isEmpty(dialogBean.getCancelText())) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(dialogBean.getCancelText());
        }
        cancelBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }

        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 解冻倒计时时间提示
     *
     * @param context
     * @param resultCallback
     * @return
     */
    public static Dialog showAfterSaleCountTipsDialog(Context context, DialogBean dialogBean, String countTime, MyResultCallback resultCallback) {
        // A tips dialog whose content is styled by MyUtils.setTextColor, which receives the
        // content, countTime and the colors color_33 and color_F8433C. It is always cancelable,
        // and the confirm button stays visible even without confirm text.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_tips);
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        TextView confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        if (MyUtils.isEmpty(dialogBean.getTitle())) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(dialogBean.getTitle());
        }
        contentTv.setText(MyUtils.setTextColor(context, dialogBean.getContent(), countTime,
                R.color.color_33, R.color.color_F8433C));
        if (!MyUtils.isEmpty(dialogBean.getConfirmText())) {
            confirmBtn.setText(MyUtils.getString(dialogBean.getConfirmText()));
        }
        if (TextUtils.isEmpty(dialogBean.getCancelText())) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(dialogBean.getCancelText());
        }
        cancelBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 积分抵扣提示弹窗
     *
     * @param context
     * @param content
     * @param resultCallback
     * @return
     */
    public static Dialog showPointsTipsDialog(Context context, String title, String content, MyResultCallback resultCallback) {
        // Fixed-label variant of the tips layout: both buttons and rightTv are forced visible, and
        // the button texts are set here rather than taken from a bean.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_tips);
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        TextView confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        cancelBtn.setVisibility(View.VISIBLE);
        TextView rightTv = dialog.findViewById(R.id.rightTv);
        rightTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
        contentTv.setText(MyUtils.getString(content));
        confirmBtn.setText("确认积分抵扣");
        cancelBtn.setText("取消积分抵扣");
        // Reports the rule tap only; this dialog is not dismissed and stays open after the tap.
        rightTv.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onClickPointsRule();
            }
        });
        cancelBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * @param context
     * @param resultCallback
     * @return 分享到哪里
     * @descriotion
     */
    public static Dialog showShareClassifyDialog(Context context, MyResultCallback resultCallback) {
        // Share-target sheet whose window is MATCH_PARENT in both directions. Taps on topLayout
        // are handled exactly like cancelBtn taps. Target taps report 1 for shareWx and 2 for
        // shareHaiBao, and the dialog then dismisses itself whether or not a callback was given.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_share_classify);
        dialog.findViewById(R.id.cancelBtn).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.topLayout).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.shareWx).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCallback(1);
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.shareHaiBao).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCallback(2);
            }
            dialog.dismiss();
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * @param context
     * @param resultCallback
     * @return 拨打电话
     * @descriotion
     */
    public static Dialog showPhoneDialog(Context context, String phoneStr, MyResultCallback resultCallback) {
        // Bottom sheet offering to call phoneStr, which is shown through the place_hujiaophone
        // format string. Tapping the number first calls IntentUtils.callPhone; the callback then
        // decides whether to dismiss, and without one the dialog dismisses itself.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_phone);
        dialog.findViewById(R.id.cancelDialogTv).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        TextView phoneDialogTv = dialog.findViewById(R.id.phoneDialogTv);
        phoneDialogTv.setText(String.format(context.getString(R.string.place_hujiaophone), phoneStr));
        phoneDialogTv.setOnClickListener((v) -> {
            IntentUtils.callPhone(context, phoneStr);
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * @param context
     * @param resultCallback
     * @return 大图dialog
     * @descriotion
     */
    public static Dialog showPictureDialog(Context context, String picUrl, MyResultCallback resultCallback) {
        // Shows the image from picUrl through GlideUtil. A tap on the image maps to onConfirm and
        // a tap on the close icon to onCancel; both dismiss when there is no callback. The window
        // is five sixths of the screen wide, wraps its height and is centered.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_picture);
        ImageView pictureDialogImg = dialog.findViewById(R.id.pictureDialogImg);
        ImageView closeDialogImg = dialog.findViewById(R.id.closeDialogImg);
        GlideUtil.load(context, pictureDialogImg, picUrl);
        closeDialogImg.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        pictureDialogImg.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 输入安全密码
     **/
    public static Dialog showSafepassDialog(Context context, MyResultCallback resultCallback) {
        // Six-box password entry. Each box moves focus to the next once it holds one character,
        // and delete in an empty box moves back to the previous one. When the sixth box gets its
        // character, the six texts are joined and passed to resultCallback.onCallback before the
        // dialog closes. The close icon dismisses without any callback.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_safepass);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        EditText psssEt1 = dialog.findViewById(R.id.psssEt1);
        EditText psssEt2 = dialog.findViewById(R.id.psssEt2);
        EditText psssEt3 = dialog.findViewById(R.id.psssEt3);
        EditText psssEt4 = dialog.findViewById(R.id.psssEt4);
        EditText psssEt5 = dialog.findViewById(R.id.psssEt5);
        EditText psssEt6 = dialog.findViewById(R.id.psssEt6);
        // The order must match the boxes' order on screen, since deleteEdittext moves backwards by
        // list index.
        List<EditText> mEditTexts = new ArrayList<>();
        mEditTexts.add(psssEt1);
        mEditTexts.add(psssEt2);
        mEditTexts.add(psssEt3);
        mEditTexts.add(psssEt4);
        mEditTexts.add(psssEt5);
        mEditTexts.add(psssEt6);
        deleteEdittext(mEditTexts);
        // Chains focus 1→2→3→4→5→6; the sixth box has its own watcher below instead.
        setupFocusListeners(psssEt1, psssEt2);
        setupFocusListeners(psssEt2, psssEt3);
        setupFocusListeners(psssEt3, psssEt4);
        setupFocusListeners(psssEt4, psssEt5);
        setupFocusListeners(psssEt5, psssEt6);
        psssEt6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str1 = psssEt1.getText().toString();
                String str2 = psssEt2.getText().toString();
                String str3 = psssEt3.getText().toString();
                String str4 = psssEt4.getText().toString();
                String str5 = psssEt5.getText().toString();
                String str6 = psssEt6.getText().toString();
                // Fires when the sixth box holds exactly one character. The first five boxes are
                // read as they are, not checked, so an empty earlier box shortens the result:
                // boxes 1, empty, 3, 4, 5, 6 give 13456. resultCallback is called without a null
                // check, so it must be non-null.
                if (editable.length() == 1) {
                    resultCallback.onCallback(str1 + str2 + str3 + str4 + str5 + str6);
                    dialog.dismiss();
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        // Clearing these flags lets the window take focus and touches, so the boxes can receive
        // keyboard input. SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gains
        // focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
        // After show(), the first box takes focus and the keyboard is requested for it with
        // SHOW_IMPLICIT, in addition to the soft-input mode set above.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        psssEt1.requestFocus();
        inputManager.showSoftInput(psssEt1, InputMethodManager.SHOW_IMPLICIT);
        return dialog;
    }

    /**
     * Adds a watcher that moves focus to nextEditText whenever currentEditText holds exactly one
     * character after an edit. Emptying a box does not move focus back; deleteEdittext handles
     * that.
     */
    private static void setupFocusListeners(EditText currentEditText, EditText nextEditText) {
        currentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    nextEditText.requestFocus();
                }
            }
        });
    }

    /**
     * Gives each box a key listener. On DEL key-down in a box that is already empty, the previous
     * box is cleared and focused: delete in an empty fourth box clears the third and moves there.
     * The first box has no previous box, so index > 0 leaves it alone. Returning false keeps the
     * box's own delete handling.
     */
    private static void deleteEdittext(List<EditText> list) {
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so each listener keeps its own index.
            final int index = i;
            list.get(i).setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (list.get(index).getText().length() == 0 && index > 0) {
                            list.get(index - 1).setText("");
                            list.get(index - 1).requestFocus();
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 分享成功dialog
     *
     * @param context
     * @param resultCallback
     * @return
     */
    public static Dialog showShareSuccessDialog(Context context, int shareType, MyResultCallback resultCallback) {
        // Share-done prompt. shareType 2 replaces the share text with the fenxiangdaopyq string,
        // and any other value keeps the layout's text. The close icon maps to onCancel and the
        // share text to onConfirm.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_sharesuccess);
        TextView shareTv = dialog.findViewById(R.id.shareTv);
        if (shareType == 2) {//分享到朋友圈
            shareTv.setText(context.getString(R.string.fenxiangdaopyq));
        }
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        shareTv.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 待支付代付
     **/
    public static Dialog showPayBehalfDialog(Context context, PayBehalfBean payBehalfBean, MyResultCallback resultCallback) {
        // Bottom sheet for a pay-behalf order. It cannot be cancelled by back key or outside tap,
        // so only the close icon (onCancel) and the send button (onConfirm) end it; each dismisses
        // when there is no callback. Only the first list item is shown.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_paybehalf);
        ImageView closeImg = dialog.findViewById(R.id.closeImg);
        ImageView goodsImg = dialog.findViewById(R.id.goodsImg);
        TextView payBehalfTitleTv = dialog.findViewById(R.id.payBehalfTitleTv);
        TextView payBehalfSubTitleTv = dialog.findViewById(R.id.payBehalfSubTitleTv);
        TextView payBehalfPromptTv = dialog.findViewById(R.id.payBehalfPromptTv);
        TextView payBehalfPriceTv = dialog.findViewById(R.id.payBehalfPriceTv);
        TextView goodsTitleTv = dialog.findViewById(R.id.goodsTitleTv);
        TextView goodsPriceTv = dialog.findViewById(R.id.goodsPriceTv);
        TextView buyCountTv = dialog.findViewById(R.id.buyCountTv);
        TextView sendTv = dialog.findViewById(R.id.sendTv);
        payBehalfTitleTv.setText(MyUtils.getString(payBehalfBean.getTitle()));
        payBehalfSubTitleTv.setText(MyUtils.getString(payBehalfBean.getSubtitle()));
        payBehalfPromptTv.setText(MyUtils.getString(payBehalfBean.getPrompt()));
        sendTv.setText(MyUtils.getString(payBehalfBean.getButton()));
        // The goods fields and the real_pay_money total are filled only when the first list item
        // exists; with an empty list they all keep the layout's contents.
        if (payBehalfBean.getList() != null && !payBehalfBean.getList().isEmpty()) {
            if (payBehalfBean.getList().get(0) != null) {
                GlideUtil.load(context, goodsImg,
                        payBehalfBean.getList().get(0).getProduct_image());
                goodsTitleTv.setText(MyUtils.getString(payBehalfBean.getList().get(0).getProduct_title()));
                //商品价格
                MyUtils.setPriceYuanText(context, goodsPriceTv, payBehalfBean.getList().get(0).getPrice(), 20, 14);
                buyCountTv.setText(String.format(context.getString(R.string.place_goods_count), payBehalfBean.getList().get(0).getNum()));
                // The total uses larger text sizes, 36 and 26, than the item price at 20 and 14.
                MyUtils.setPriceYuanText(context, payBehalfPriceTv, payBehalfBean.getReal_pay_money(),
                        36, 26);
            }
        }
        closeImg.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        sendTv.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 首页弹窗
     *
     * @param resultCallback
     * @return
     */
    public static Dialog showHomepagePictureDialog(Context mContext, NewHomeBean.DataBean.BannerEntity bannerEntity, MyResultCallback resultCallback) {
        // Home-page image popup that back key and outside taps cannot cancel. The close text and
        // the image report onCancel and onConfirm, and nothing here dismisses the dialog itself,
        // so with a null callback it stays up. A GIF thumb goes through loadGifHeight and any
        // other thumb through loadImageHigh.
        Dialog dialog = new Dialog(mContext, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_systempicture);
        ImageView dialogTaskIvBg = dialog.findViewById(R.id.dialog_task_iv_bg);
        TextView closeDialogTv = dialog.findViewById(R.id.closeDialogTv);
        // A thumb, value or countdown that throws, such as a countdown that is not an integer, is
        // caught and logged; the click listeners below are still attached.
        try {
            if (MyUtils.isGif(bannerEntity.getThumb())) {
                GlideUtil.getInstance().loadGifHeight(mContext, dialogTaskIvBg, bannerEntity.getThumb());
            } else {
                GlideUtil.loadImageHigh(mContext, dialogTaskIvBg, bannerEntity.getThumb());
            }

            NewHomeBean.DataBean.ValueBean valueBean = bannerEntity.getValue();
            // Runs only when a positive countdown finishes. A banner whose type is the string 100
            // and whose value has a non-empty URL then reports onCancel, if there is a callback,
            // and opens the URL in the web view; other banners stay open.
            showCountDownView(mContext, valueBean, dialogTaskIvBg, closeDialogTv, new MyResultCallback() {
                @Override
                public void onResult() {
                    //跳到webview
                    super.onResult();
                    if (MyUtils.getString(bannerEntity.getType()).equals("100") &&
                            !MyUtils.isEmpty(valueBean.getUrl())) {
                        if (resultCallback != null) {
                            resultCallback.onCancel(dialog);
                        }
                        IntentUtils.gotoWebView(mContext, valueBean.getUrl(), null);
                    }
                }
            });
        } catch (
                Exception e) {
            LogUtils.i("HomeTaskMultipleDialogFragment" + e.toString());
        }
        // onCancel only; unlike most dialogs in this class, there is no dismiss when the callback
        // is missing.
        closeDialogTv.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            }
        });
        dialogTaskIvBg.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            }
        });
        // Consumes the back key on both key-down and key-up, so back never closes this dialog;
        // other keys get default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }


    /**
     * Controls when the popup can be closed. A missing value, an empty countdown or one at or
     * below zero makes the close text and the image clickable at once, with the guanbi label.
     * Otherwise CountDownManager's shared instance runs for countdown seconds × 1000 ms, in 1000
     * ms steps; countdown 5 gives 5000 ms. Each tick keeps both views unclickable and shows the
     * remaining seconds through place_guanbi, and the finish makes them clickable again and calls
     * onResult. The value is parsed with Integer.parseInt for the check and Long.parseLong for the
     * duration.
     */
    private static void showCountDownView(Context context,
                                          NewHomeBean.DataBean.ValueBean
                                                  valueBean,
                                          ImageView dialogTaskIvBg,
                                          TextView closeDialogTv, MyResultCallback myResultCallback) {
        if (valueBean == null || MyUtils.isEmpty(valueBean.getCountdown()) || (Integer.parseInt(valueBean.getCountdown()) <= 0)) {
            closeDialogTv.setClickable(true);
            dialogTaskIvBg.setClickable(true);
            closeDialogTv.setText(context.getString(R.string.guanbi));
            closeDialogTv.setBackground(context.getResources().getDrawable(R.drawable.invite_button_bg));
        } else {
            closeDialogTv.setClickable(false);
            CountDownManager.getInstance().startCountDown(Long.parseLong(valueBean.getCountdown()) * 1000, 1000,
                    new CountDownManager.CountDownListener() {
                        @Override
                        public void onTick(int second) {
                            closeDialogTv.setClickable(false);
                            dialogTaskIvBg.setClickable(false);
                            closeDialogTv.setText(String.format(context.getResources().getString(R.string.place_guanbi), "" + second));
                            closeDialogTv.setBackground(context.getResources().getDrawable(R.drawable.shape_black_90_alpha50));
                        }

                        @Override
                        public void onFinish() {
                            closeDialogTv.setClickable(true);
                            dialogTaskIvBg.setClickable(true);
                            closeDialogTv.setText(context.getString(R.string.guanbi));
                            closeDialogTv.setBackground(context.getResources().getDrawable(R.drawable.invite_button_bg));
                            if (myResultCallback != null) {
                                myResultCallback.onResult();
                            }
                        }
                    });
        }
    }

    /**
     * 客户奖励弹窗
     *
     * @param context
     * @param resultCallback
     * @return
     */
    public static Dialog showHomepageJiangliDialog(Context context, NewHomeBean.DataBean.BannerEntity bannerEntity, MyResultCallback resultCallback) {
        // Reward popup filled from the banner value: the money goes through setPriceYuanText at
        // sizes 60 and 23, plus a title and content. Back is consumed and outside taps do not
        // cancel. The background and the close icon report onCancel, lookLayout reports onConfirm,
        // and nothing dismisses without a callback.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_homepagejiangli);
        TextView coinsTv = dialog.findViewById(R.id.coinsTv);
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        if (bannerEntity != null && bannerEntity.getValue() != null) {
            MyUtils.setPriceYuanText(context, coinsTv, bannerEntity.getValue().getMoney(), 60, 23);
            titleTv.setText(MyUtils.getString(bannerEntity.getValue().getTitle()));
            contentTv.setText(MyUtils.getString(bannerEntity.getValue().getContent()));
        }
        dialog.findViewById(R.id.jiangliBg).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            }
        });
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            }
        });
        dialog.findViewById(R.id.lookLayout).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 提示冻结 立即咨询dialog
     *
     * @param context
     * @return
     */
    public static Dialog showDongjieDialog(Context context, String wxPath, String jieshao) {
        // Blocking notice whose only exit is lijizixunTv, which calls WxShareUtils.openWxMinApp
        // with wxPath and then dismisses. Back is consumed and outside taps are off, so it cannot
        // be closed any other way.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_dongjie);
        TextView lijizixunTv = dialog.findViewById(R.id.lijizixunTv);
        lijizixunTv.setText(MyUtils.getString(jieshao));
        lijizixunTv.setOnClickListener((v) -> {
            WxShareUtils.openWxMinApp(wxPath);
            dialog.dismiss();
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 补签提示弹窗
     *
     * @param context
     * @param resultCallback
     * @return
     */
    public static Dialog showSiginDialog(Context context, String num, MyResultCallback resultCallback) {
        // num is formatted into place_buqianchenggonghouninjiang, and the same num is passed to
        // MyUtils.setTextColor with color_33 and color_FB422E to style the content. Both buttons
        // report to the callback, or dismiss when there is none.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_sigin);
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        TextView confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        contentTv.setText(MyUtils.setTextColor(context,
                String.format(context.getString(R.string.place_buqianchenggonghouninjiang), num),
                num, R.color.color_33, R.color.color_FB422E));

        cancelBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }


    /**
     * @param context
     * @param resultCallback
     * @return 自营商品分享dialog
     * @descriotion
     */
    public static Dialog showZiyingGoodsShareDialog(Context context, int type, MyResultCallback resultCallback) {
        // Share sheet whose entries depend on type: 1 gives two entries in a two-column grid, 2
        // gives four in a four-column grid. An item tap reports its position and always dismisses.
        // Positions 0 and 1 are the same first two entries in both types; 2 and 3 exist only for
        // type 2. Any other type leaves the list empty and sets no layout manager or titles here.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_ziyinggoods_share);
        TextView titleShareTv = dialog.findViewById(R.id.titleShareTv);
        TextView subtitleShareTv = dialog.findViewById(R.id.subtitleShareTv);
        RecyclerView shareDialogRv = dialog.findViewById(R.id.shareDialogRv);
        List<ZiyingGoodsShareBean> list = new ArrayList<>();
        if (type == 1) {//邀请好友猛薅
            list.add(new ZiyingGoodsShareBean(R.drawable.shar_mini, "分享海报"));
            list.add(new ZiyingGoodsShareBean(R.drawable.ic_share_link, "分享商品"));
            shareDialogRv.setLayoutManager(new GridLayoutManager(context, 2));
            titleShareTv.setText(context.getString(R.string.yaoqinghaoyoumaohao));
            subtitleShareTv.setText(context.getString(R.string.duifangdianjizhucehou));
        } else if (type == 2) {
            list.add(new ZiyingGoodsShareBean(R.drawable.shar_mini, "分享海报"));
            list.add(new ZiyingGoodsShareBean(R.drawable.ic_share_link, "分享商品"));
            list.add(new ZiyingGoodsShareBean(R.drawable.wx_share, "分享微信"));
            list.add(new ZiyingGoodsShareBean(R.drawable.wxpyq_share, "朋友圈"));
            shareDialogRv.setLayoutManager(new GridLayoutManager(context, 4));
            titleShareTv.setText(context.getString(R.string.maigeiguke));
            subtitleShareTv.setText(context.getString(R.string.duifangdianjizhucehou2));
        }

        ZiyingGoodsShareAdapter ziyingGoodsShareAdapter = new ZiyingGoodsShareAdapter(list);
        ziyingGoodsShareAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (resultCallback != null) {
                resultCallback.onCallback(position);
            }
            dialog.dismiss();
        });
        shareDialogRv.setAdapter(ziyingGoodsShareAdapter);
        dialog.findViewById(R.id.shareCancelTv).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Bottom gravity is set after the attributes are applied; the sheet spans the full width.
        dialogWindow.setGravity(Gravity.BOTTOM);//设置从下方弹出
        dialog.show();
        return dialog;
    }

    /**
     * 新人首单礼
     *
     * @param context
     * @param resultCallback
     * @return
     */
    public static Dialog showNewComerGiftDialog(Context context, NewHomeBean.DataBean.BannerEntity bannerEntity, MyResultCallback resultCallback) {
        // New-user popup with three fixed coupon slots. Slot n is filled only when the coupon list
        // has at least n entries, so extra coupons are ignored and missing slots keep the layout's
        // content. bannerEntity must be non-null, because getValue() is called on it without a
        // check.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_newcomergift);
        TextView giftPriceCountTv = dialog.findViewById(R.id.giftPriceCountTv);
        TextView giftPriceTv1 = dialog.findViewById(R.id.giftPriceTv1);
        TextView giftTitleTv1 = dialog.findViewById(R.id.giftTitleTv1);
        TextView giftSubTitleTv1 = dialog.findViewById(R.id.giftSubTitleTv1);
        ImageView giftStatusImg1 = dialog.findViewById(R.id.giftStatusImg1);

        TextView giftPriceTv2 = dialog.findViewById(R.id.giftPriceTv2);
        TextView giftTitleTv2 = dialog.findViewById(R.id.giftTitleTv2);
        TextView giftSubTitleTv2 = dialog.findViewById(R.id.giftSubTitleTv2);
        ImageView giftStatusImg2 = dialog.findViewById(R.id.giftStatusImg2);

        TextView giftPriceTv3 = dialog.findViewById(R.id.giftPriceTv3);
        TextView giftTitleTv3 = dialog.findViewById(R.id.giftTitleTv3);
        TextView giftSubTitleTv3 = dialog.findViewById(R.id.giftSubTitleTv3);
        ImageView giftStatusImg3 = dialog.findViewById(R.id.giftStatusImg3);
        NewHomeBean.DataBean.ValueBean valueBean = bannerEntity.getValue();
        if (valueBean != null) {
            giftPriceCountTv.setText(MyUtils.getString(valueBean.getAll_money()));
            if (valueBean.getCoupon_list() != null && !valueBean.getCoupon_list().isEmpty()) {
                giftPriceTv1.setText(MyUtils.getString(valueBean.getCoupon_list().get(0).getMoney()));
                giftTitleTv1.setText(MyUtils.getString(valueBean.getCoupon_list().get(0).getName()));
                giftSubTitleTv1.setText(MyUtils.getString(valueBean.getCoupon_list().get(0).getCoupon_desc()));
                GlideUtil.getInstance().loadNoPlace(context, giftStatusImg1, valueBean.getCoupon_list().get(0).getUse_status_img());
            }
            // size > 1 guards get(1) and size > 2 guards get(2). A two-coupon list fills slots one
            // and two and leaves slot three as laid out.
            if (valueBean.getCoupon_list() != null && valueBean.getCoupon_list().size() > 1) {
                giftPriceTv2.setText(MyUtils.getString(valueBean.getCoupon_list().get(1).getMoney()));
                giftTitleTv2.setText(MyUtils.getString(valueBean.getCoupon_list().get(1).getName()));
                giftSubTitleTv2.setText(MyUtils.getString(valueBean.getCoupon_list().get(1).getCoupon_desc()));
                GlideUtil.getInstance().loadNoPlace(context, giftStatusImg2, valueBean.getCoupon_list().get(1).getUse_status_img());
            }
            if (valueBean.getCoupon_list() != null && valueBean.getCoupon_list().size() > 2) {
                giftPriceTv3.setText(MyUtils.getString(valueBean.getCoupon_list().get(2).getMoney()));
                giftTitleTv3.setText(MyUtils.getString(valueBean.getCoupon_list().get(2).getName()));
                giftSubTitleTv3.setText(MyUtils.getString(valueBean.getCoupon_list().get(2).getCoupon_desc()));
                GlideUtil.getInstance().loadNoPlace(context, giftStatusImg3, valueBean.getCoupon_list().get(2).getUse_status_img());
            }
        }

        // Tapping layout6 reports onConfirm; the close icon reports onCancel. Both dismiss when
        // there is no callback.
        View layout6 = dialog.findViewById(R.id.layout6);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        layout6.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * @param context
     * @return 物流显示
     * @descriotion
     */
    public static Dialog showLogisticsDialog(Context context, List<LogisticNumberBean.DataDTO.LogisticsDTO> logisticsList) {
        // Bottom list of the given logistics entries through LogisticsBaoguoAdapter. There is no
        // callback: the close icon, back and outside taps just close it.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_logistics_list);
        RecyclerView logisticsRV = dialog.findViewById(R.id.logisticsRV);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        LogisticsBaoguoAdapter logisticsBaoguoAdapter = new LogisticsBaoguoAdapter(logisticsList);
        logisticsRV.setAdapter(logisticsBaoguoAdapter);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * @param context
     * @return 穿搭商品
     * @descriotion
     */
    public static Dialog showChuandaDialog(Context context, List<ZiyingGoodsListData.DataDTO> list) {
        // Sets itemlayouttype to 14 on every item before HomePagerGoodsAdapter sees them. These
        // are the caller's objects, so they keep that value afterwards. A null list throws here,
        // before any dialog exists.
        for (ZiyingGoodsListData.DataDTO dataDTO : list) {
            dataDTO.itemlayouttype = 14;
        }
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_chuanda);
        RecyclerView dialogChuandaRv = dialog.findViewById(R.id.dialogChuandaRv);
        dialog.findViewById(R.id.closeLayout).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialogChuandaRv.setLayoutManager(new GridLayoutManager(context, 2));
        HomePagerGoodsAdapter homePagerGoodsAdapter = new HomePagerGoodsAdapter(context, list);
        // Grid mode on the adapter, matching the two-column GridLayoutManager set above.
        homePagerGoodsAdapter.setIsGrid(true);
        // Dismisses first, then opens the goods page with the product number of the item the
        // adapter holds at that position.
        homePagerGoodsAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            dialog.dismiss();
            ZiyingGoodsDetailActivity.start(context, ((ZiyingGoodsListData.DataDTO) adapter.getData().get(position)).getProduct_num());
        });
        dialogChuandaRv.setAdapter(homePagerGoodsAdapter);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is five sixths of the screen height: 2400 px gives 12000 / 6 = 2000 px.
        lp.height = ScreenUtils.getScreenHeight() * 5 / 6;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Current choice in showYongjinDikouDialog(Context, int, MyResultCallback). It is static so
     * the click lambdas can change it, every open instance of that dialog shares it, and each call
     * resets it from the position argument.
     */
    private static int selectPosition = 0;

    /**
     * 佣金抵扣
     */
    public static Dialog showYongjinDikouDialog(Context context, int position, MyResultCallback resultCallback) {
        // 1 means zigouLayout is selected and 2 means xiadanfanLayout is.
        selectPosition = position;
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_yongjindikou);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        ViewGroup zigouLayout = dialog.findViewById(R.id.zigouLayout);
        ViewGroup xiadanfanLayout = dialog.findViewById(R.id.xiadanfanLayout);
        // Only 1 highlights zigouLayout. Any other value, including 0, highlights xiadanfanLayout
        // while selectPosition keeps that value, so a dialog opened with 0 reports 0 on confirm
        // unless a layout is tapped first.
        if (selectPosition == 1) {//选中自购
            zigouLayout.setBackgroundResource(R.drawable.shape_white_stroke_fb422e_8);
            xiadanfanLayout.setBackgroundResource(R.drawable.shape_white_8);
        } else {
            zigouLayout.setBackgroundResource(R.drawable.shape_white_8);
            xiadanfanLayout.setBackgroundResource(R.drawable.shape_white_stroke_fb422e_8);
        }
        // Tapping the layout already selected does nothing; otherwise the choice and both
        // backgrounds switch.
        zigouLayout.setOnClickListener((v) -> {
            if (selectPosition == 1) {
                return;
            } else {
                selectPosition = 1;
                zigouLayout.setBackgroundResource(R.drawable.shape_white_stroke_fb422e_8);
                xiadanfanLayout.setBackgroundResource(R.drawable.shape_white_8);
            }
        });
        xiadanfanLayout.setOnClickListener((v) -> {
            if (selectPosition == 2) {
                return;
            } else {
                selectPosition = 2;
                zigouLayout.setBackgroundResource(R.drawable.shape_white_8);
                xiadanfanLayout.setBackgroundResource(R.drawable.shape_white_stroke_fb422e_8);
            }
        });
        // Reports the current choice and dismisses; the close icon dismisses without reporting
        // anything.
        dialog.findViewById(R.id.confirmTv).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCallback(selectPosition);
            }
            dialog.dismiss();
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 复制成功弹窗提示
     *
     * @param context
     * @param type    为3时不显示成功图标
     * @param title
     * @param content
     * @return
     */
    public static Dialog showYongjinDikouDialog(Context context, int type, String title, String content) {
        // Overload of the name above that shows the dialog_copysuccess layout with a title and
        // content. type 3 hides the success icon, and the only button dismisses.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_copysuccess);
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        ImageView copySuccessImg = dialog.findViewById(R.id.copySuccessImg);
        TextView copyTv = dialog.findViewById(R.id.copyTv);
        TextView copyContentTv = dialog.findViewById(R.id.copyContentTv);
        if (type == 3) {
            copySuccessImg.setVisibility(View.GONE);
        }
        copyTv.setText(title);
        copyContentTv.setText(content);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 新春纳福弹窗
     *
     * @return
     */
    public static Dialog showXinChunCouponDialog(Context mContext, NewHomeBean.DataBean.BannerEntity bannerEntity, MyResultCallback resultCallback) {
        // Animated popup with three chained stages. First centerLayout grows from scale 0 to 1
        // over 1000 ms. Then quanImg slides in from dp_140 to the right and dp_70 above its
        // resting place while fading in, over 800 ms with deceleration. Last, quanImg hides and
        // shouxiaLayout grows from 0 to 1 over 600 ms. Back is consumed and outside taps are off,
        // so tapping centerLayout (onConfirm) is the only exit, and only with a callback.
        Dialog dialog = new Dialog(mContext, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_xinchunnafo);
        ViewGroup centerLayout = dialog.findViewById(R.id.centerLayout);
        ImageView xinchunImg = dialog.findViewById(R.id.xinchunImg);
        ImageView bianpaoImg1 = dialog.findViewById(R.id.bianpaoImg1);
        ImageView bianpaoImg2 = dialog.findViewById(R.id.bianpaoImg2);
        TextView xinchunTitleTv = dialog.findViewById(R.id.xinchunTitleTv);
        TextView xinchunContentTv = dialog.findViewById(R.id.xinchunContentTv);
        TextView shouxiaTv = dialog.findViewById(R.id.shouxiaTv);
        ImageView quanImg = dialog.findViewById(R.id.quanImg);
        ViewGroup shouxiaLayout = dialog.findViewById(R.id.shouxiaLayout);
        ImageView yanhuaImg1 = dialog.findViewById(R.id.yanhuaImg1);
        ImageView yanhuaImg2 = dialog.findViewById(R.id.yanhuaImg2);
        ImageView yanhuaImg3 = dialog.findViewById(R.id.yanhuaImg3);
        ImageView yanhuaImg4 = dialog.findViewById(R.id.yanhuaImg4);
        ImageView yanhuaImg5 = dialog.findViewById(R.id.yanhuaImg5);
        // Texts are set only when the banner has a value; bannerEntity itself must be non-null,
        // since getThumb() is read below without a check.
        if (bannerEntity.getValue() != null) {
            xinchunTitleTv.setText(bannerEntity.getValue().getTitle());
            shouxiaTv.setText(bannerEntity.getValue().getButton_txt());
            xinchunContentTv.setText(MyUtils.setTextColor(mContext, bannerEntity.getValue().getContent(),
                    bannerEntity.getValue().getReplace(),
                    R.color.color_FDF9E0, R.color.color_FFFC00));
        }
        GlideUtil.getInstance().loadPlaceHIGH(mContext, xinchunImg, bannerEntity.getThumb(), R.drawable.xinchunnafu_bg);
        PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder pvh2 = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        // One animator drives both scale axes from 0 to 1, so centerLayout grows in on both axes
        // together.
        ObjectAnimator scaleX = ObjectAnimator.ofPropertyValuesHolder(centerLayout, pvh1, pvh2);
        scaleX.setDuration(1000);
        scaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // dp_140 is positive and the Y start is negated, so quanImg starts to the right of
                // and above its resting position and moves to an offset of 0, 0.
                float leftQuan = mContext.getResources().getDimension(R.dimen.dp_140);
                float topQuan = -mContext.getResources().getDimension(R.dimen.dp_70);
                final PropertyValuesHolder translationX =
                        PropertyValuesHolder.ofFloat("translationX", leftQuan, 0f);
                final PropertyValuesHolder alpha =
                        PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                final PropertyValuesHolder translationY =
                        PropertyValuesHolder.ofFloat("translationY", topQuan, 0f);
                ObjectAnimator quanAnimator = ObjectAnimator.ofPropertyValuesHolder(quanImg, translationX,
                        translationY, alpha);
                quanAnimator.setDuration(800);
                TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
                quanAnimator.setInterpolator(decelerateInterpolator);
                quanAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        // Sets the start X offset and zero alpha before making the view visible,
                        // so its first visible frame matches the start of the animation.
                        quanImg.setTranslationX(leftQuan);
                        quanImg.setAlpha(0f);
                        quanImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        // The sliding view hides once it arrives. shouxiaLayout is made visible
                        // right after its scale animation starts from 0, so it grows in.
                        quanImg.setVisibility(View.GONE);
                        PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
                        PropertyValuesHolder pvh2 = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
                        ObjectAnimator shouxiaScaleX = ObjectAnimator.ofPropertyValuesHolder(shouxiaLayout, pvh1, pvh2);
                        shouxiaScaleX.setDuration(600);
                        shouxiaScaleX.start();
                        shouxiaLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {

                    }
                });
                quanAnimator.start();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        scaleX.start();

        // The GIFs start loading while the first animation runs; they do not wait for it.
        GlideUtil.getInstance().loadGif(mContext, bianpaoImg1, R.drawable.bianpao);
        GlideUtil.getInstance().loadGif(mContext, bianpaoImg2, R.drawable.bianpao2);
        GlideUtil.getInstance().loadGif(mContext, yanhuaImg1, R.drawable.yanhua);
        GlideUtil.getInstance().loadGif(mContext, yanhuaImg2, R.drawable.yanhua);
        GlideUtil.getInstance().loadGif(mContext, yanhuaImg3, R.drawable.yanhua);
        GlideUtil.getInstance().loadGif(mContext, yanhuaImg4, R.drawable.yanhua);
        GlideUtil.getInstance().loadGif(mContext, yanhuaImg5, R.drawable.yanhua);
        centerLayout.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onConfirm(dialog);
            }
        });
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Animated popup. guangquanImg fades in over 1000 ms while hongbaoImg scales 0.35→1.2 in 500
     * ms and then 1.2→1.0 in 300 ms. When that ends, hongbaoKaiImg scales 0.1→1.2 in 300 ms and
     * then 1.2→1.0 in 400 ms. When that ends, moneyLayout shows, hongbaoKaiImg hides, and
     * shouxiaImg scales 0→1 in 400 ms and then 1→0.8 in 600 ms. moneyLayout therefore appears
     * about 500+300+300+400 = 1500 ms after the start. Back and outside taps are blocked, so
     * tapping moneyLayout (onCancel) is the only exit.
     */
    public static Dialog showHongBaoDialog(Context context, NewHomeBean.DataBean.BannerEntity bannerEntity, MyResultCallback resultCallback) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_hongbao);

        ImageView yanhuaImg1 = dialog.findViewById(R.id.yanhuaImg1);
        ImageView yanhuaImg2 = dialog.findViewById(R.id.yanhuaImg2);
        ImageView yanhuaImg3 = dialog.findViewById(R.id.yanhuaImg3);
        ImageView hongbaoImg = dialog.findViewById(R.id.hongbaoImg);
        ImageView shouxiaImg = dialog.findViewById(R.id.shouxiaImg);
        ImageView hongbaoKaiImg = dialog.findViewById(R.id.hongbaoKaiImg);
        ImageView hongbaoPriceImg = dialog.findViewById(R.id.hongbaoPriceImg);
        ViewGroup moneyLayout = dialog.findViewById(R.id.moneyLayout);
        TextView moneyTv = dialog.findViewById(R.id.moneyTv);
        ImageView guangquanImg = dialog.findViewById(R.id.guangquanImg);
        GlideUtil.getInstance().loadNoPlaceHIGH(context, hongbaoPriceImg, bannerEntity.getThumb());
        GlideUtil.getInstance().loadGif(context, yanhuaImg1, R.drawable.yanhua);
        GlideUtil.getInstance().loadGif(context, yanhuaImg2, R.drawable.yanhua);
        GlideUtil.getInstance().loadGif(context, yanhuaImg3, R.drawable.yanhua);
        if (bannerEntity.getValue() != null) {
            // The money is set only when the banner has a value; bannerEntity itself must be
            // non-null, because getThumb() is read above.
            moneyTv.setText(bannerEntity.getValue().getMoney());
        }
        //光圈 0-1渐显
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
        ObjectAnimator guangquanAnimator = ObjectAnimator.ofPropertyValuesHolder(guangquanImg, alpha);
        guangquanAnimator.setDuration(1000);
        guangquanAnimator.setInterpolator(new DecelerateInterpolator());
        guangquanAnimator.start();

        //开红包动画
        PropertyValuesHolder hongbaoScaleX1 = PropertyValuesHolder.ofFloat("scaleX", 0.35f, 1.2f);
        PropertyValuesHolder hongbaoScaleY1 = PropertyValuesHolder.ofFloat("scaleY", 0.35f, 1.2f);
        ObjectAnimator hongbaoAnimator1 = ObjectAnimator.ofPropertyValuesHolder(hongbaoImg, hongbaoScaleX1, hongbaoScaleY1);
        hongbaoAnimator1.setDuration(500);
        hongbaoAnimator1.setInterpolator(new DecelerateInterpolator());

        PropertyValuesHolder hongbaoScaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1.0f);
        PropertyValuesHolder hongbaoScaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1.0f);
        ObjectAnimator hongbaoAnimator2 = ObjectAnimator.ofPropertyValuesHolder(hongbaoImg, hongbaoScaleX2, hongbaoScaleY2);
        hongbaoAnimator2.setDuration(300);
        hongbaoAnimator2.setInterpolator(new DecelerateInterpolator());
        // The listener is on the second step, so the next stage starts only after both hongbaoImg
        // steps finish.
        hongbaoAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                PropertyValuesHolder hongbaoKaiScaleX1 = PropertyValuesHolder.ofFloat("scaleX", 0.1f, 1.2f);
                PropertyValuesHolder hongbaoKaiScaleY1 = PropertyValuesHolder.ofFloat("scaleY", 0.1f, 1.2f);
                ObjectAnimator hongbaoKaiAnimator1 = ObjectAnimator.ofPropertyValuesHolder(hongbaoKaiImg, hongbaoKaiScaleX1, hongbaoKaiScaleY1);
                hongbaoKaiAnimator1.setDuration(300);
                hongbaoKaiAnimator1.setInterpolator(new DecelerateInterpolator());

                PropertyValuesHolder hongbaoKaiScaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1.0f);
                PropertyValuesHolder hongbaoKaiScaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1.0f);
                ObjectAnimator hongbaoKaiAnimator2 = ObjectAnimator.ofPropertyValuesHolder(hongbaoKaiImg, hongbaoKaiScaleX2, hongbaoKaiScaleY2);
                hongbaoKaiAnimator2.setDuration(400);
                hongbaoKaiAnimator2.setInterpolator(new DecelerateInterpolator());
                hongbaoKaiAnimator2.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        moneyLayout.setVisibility(View.VISIBLE);
                        hongbaoKaiImg.setVisibility(View.GONE);
                        PropertyValuesHolder shouxiaScaleX1 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
                        PropertyValuesHolder shouxiaScaleY1 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
                        ObjectAnimator shouxiaAnimator1 = ObjectAnimator.ofPropertyValuesHolder(shouxiaImg, shouxiaScaleX1, shouxiaScaleY1);
                        shouxiaAnimator1.setDuration(400);
                        shouxiaAnimator1.setInterpolator(new DecelerateInterpolator());

                        PropertyValuesHolder shouxiaScaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f);
                        PropertyValuesHolder shouxiaScaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f);
                        ObjectAnimator shouxiaAnimator2 = ObjectAnimator.ofPropertyValuesHolder(shouxiaImg, shouxiaScaleX2, shouxiaScaleY2);
                        shouxiaAnimator2.setDuration(600);
                        shouxiaAnimator2.setInterpolator(new DecelerateInterpolator());

                        AnimatorSet set = new AnimatorSet();
                        // Played one after the other: growth to full size, then settling at 0.8.
                        set.playSequentially(shouxiaAnimator1, shouxiaAnimator2);
                        set.start();
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {

                    }
                });
                AnimatorSet set = new AnimatorSet();
                set.playSequentially(hongbaoKaiAnimator1, hongbaoKaiAnimator2);
                set.start();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        AnimatorSet set = new AnimatorSet();
        // Starts the first stage; everything after it is chained from the listener above.
        set.playSequentially(hongbaoAnimator1, hongbaoAnimator2);
        set.start();

        moneyLayout.setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            }
        });

        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /* ---------------------------- 提现明细 ---------------------------- */

    /**
     * 提现明细
     */
    public static Dialog showTixianDetailsDialog(Context context, List<CashDialogInfo> list) {
        // List dialog of CashDialogInfo rows through CashDialogAdapter. A tap on dialogRootLayout
        // dismisses it, as do back and outside taps.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_tixianmingxi);

        dialog.findViewById(R.id.dialogRootLayout).setOnClickListener((v) -> {
            dialog.dismiss();
        });

        Window dialogWindow = dialog.getWindow();

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        CashDialogAdapter adapter = new CashDialogAdapter(list);
        recyclerView.setAdapter(adapter);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /* ---------------------------- 购物车 ---------------------------- */

    /**
     * 购买商品清单
     */
    public static Dialog showShoppingGoodsDialog(Context context, List<ShoppingBean> list) {
        // Bottom list of the given cart items. The header count is list.size() formatted into
        // place_shangpinqingdan, so three items give 3. Only the close icon, back and outside taps
        // close it.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_shoppinggoods);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        TextView goodsCountDialogTv = dialog.findViewById(R.id.goodsCountDialogTv);
        goodsCountDialogTv.setText(String.format(context.getString(R.string.place_shangpinqingdan), list.size() + ""));

        RecyclerView recyclerView = dialog.findViewById(R.id.qingdanRV);
        ShoppingCartGoodsDialogAdapter adapter = new ShoppingCartGoodsDialogAdapter(list);
        recyclerView.setAdapter(adapter);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 购物车错误显示
     */
    public static Dialog showShoppingCartErrorDialog(Activity activity, ShoppingConfirmOrderResultBean shoppingConfirmOrderResultBean, String cancelTxt, MyResultCallback callback) {
        // Blocking error list: it is not cancelable, and backTv, labelled with cancelTxt, reports
        // onConfirm as the only way out. shoppingConfirmOrderResultBean.getData() must be
        // non-null, since its title and errorList fill the header and
        // ShoppingCartOrderErrorAdapter.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_shoppingcart_error);

        TextView backTv = dialog.findViewById(R.id.backTv);
        backTv.setOnClickListener((v) -> {
            if (callback != null) {
                callback.onConfirm(dialog);
            }
        });
        backTv.setText(cancelTxt);
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        titleTv.setText(shoppingConfirmOrderResultBean.getData().getTitle());
        RecyclerView goodsRv = dialog.findViewById(R.id.goodsRv);
        ShoppingCartOrderErrorAdapter adapter = new ShoppingCartOrderErrorAdapter(shoppingConfirmOrderResultBean.getData().getErrorList());
        goodsRv.setAdapter(adapter);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 购物车数量设置
     */
    public static Dialog showShoppingCartNumDialog(Context context, ShoppingBean shoppingBean, MyResultCallback callback) {
        // Quantity editor for one cart item, prefilled with getNum(). Confirm commits 1 for empty
        // text or 1, and otherwise checks the number against stock and limited_count. A number
        // within both goes to callback.onCallback and closes the dialog; a number over either
        // shows a toast and resets the text to the smaller of the two limits. Stock and
        // limited_count must parse as integers, and callback must be non-null.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_shoppingcart_numr);

        EditText inputNumET = dialog.findViewById(R.id.inputNumET);
        inputNumET.setText(shoppingBean.getNum());
        inputNumET.setSelection(inputNumET.getText().length());

        dialog.findViewById(R.id.cancelBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });

        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            String inputNumStr = inputNumET.getText().toString();
            // Empty text or 1 is committed as 1 without checking limits.
            if (MyUtils.isEmpty(inputNumStr) || Integer.parseInt(inputNumStr.trim()) == 1) {
                inputNumET.setText("1");
                callback.onCallback(1);
                dialog.dismiss();
            } else {
                boolean isOk = setNumberStatus(context, shoppingBean, Integer.parseInt(inputNumStr.trim()));
                if (isOk) {
                    callback.onCallback(Integer.parseInt(inputNumStr.trim()));
                    dialog.dismiss();
                } else {
                    // Worked case: stock 5, limit 3, input 4. Stock passes (4 ≤ 5) and the limit
                    // fails (4 > 3), so a toast shows and the field becomes min(3, 5) = 3. The
                    // dialog stays open so the user can confirm again.
                    inputNumET.setText(Math.min(Integer.parseInt(shoppingBean.getLimited_count()),
                            Integer.parseInt(shoppingBean.getStock())) + "");
                }
            }
        });

        // Decrements by one, but empty text or 1 becomes 1: 3 becomes 2 and 1 stays 1. No stock or
        // limit check is made here.
        dialog.findViewById(R.id.subLayout).setOnClickListener((v) -> {
            String inputNumStr = inputNumET.getText().toString();
            if (MyUtils.isEmpty(inputNumStr) || Integer.parseInt(inputNumStr.trim()) == 1) {
                inputNumET.setText("1");
            } else {
                inputNumET.setText((Integer.parseInt(inputNumStr.trim()) - 1) + "");
            }
            inputNumET.setSelection(inputNumET.getText().length());
        });

        // Increments only when the next value passes setNumberStatus; otherwise a toast shows and
        // the text stays as it is. With stock 5, limit 3 and text 3, the check on 4 fails on the
        // limit. Empty text becomes 1 without a check.
        dialog.findViewById(R.id.addLayout).setOnClickListener((v) -> {
            String inputNumStr = inputNumET.getText().toString();
            if (MyUtils.isEmpty(inputNumStr)) {
                inputNumET.setText("1");
            } else {
                boolean isOk = setNumberStatus(context, shoppingBean, Integer.parseInt(inputNumStr.trim()) + 1);
                if (isOk) {
                    inputNumET.setText((Integer.parseInt(inputNumStr.trim()) + 1) + "");
                }
                inputNumET.setSelection(inputNumET.getText().length());
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        // The keyboard is requested 500 ms after show(), once the dialog window has had time to
        // appear and take focus.
        inputNumET.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(inputNumET);
            }
        }, 500);
        return dialog;
    }

    /**
     * Returns true when num is within both the stock and the purchase limit; equal values pass.
     * Stock is checked first, so when both are exceeded only the stock toast shows. Both strings
     * are parsed again on every call.
     */
    private static boolean setNumberStatus(Context context, ShoppingBean shoppingBean, int num) {
        if (num > Integer.parseInt(shoppingBean.getStock())) {
            ToastUtils.toastCenter(context, "已达最大库存，无法增加件数");
            return false;
        } else if (num > Integer.parseInt(shoppingBean.getLimited_count())) {
            ToastUtils.toastCenter(context, "已达最大购买件数，无法增加件数");
            return false;
        }
        return true;
    }

    /* ---------------------------- 售后 ---------------------------- */

    /**
     * 申请退款提醒货物寄出
     */
    public static Dialog showRequestRefundShippedDialog(Activity activity, MyResultCallback callback) {
        // Bottom notice shown before a refund request. The close icon dismisses; confirm reports
        // onConfirm and leaves the dismiss to the callback.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_order_shipped);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onConfirm(dialog);
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 申请退款提醒货物寄出Ok
     */
    public static Dialog showRequestRefundShippedSuccessDialog(Activity activity, MyResultCallback callback) {
        // Follow-up bottom notice with one button that reports onConfirm. Back and outside taps
        // close it without any callback.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_order_shipped_success);
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onConfirm(dialog);
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 申请退款提交失败
     */
    public static Dialog showRequestRefundFailedDialog(Activity activity, String failedMsg, MyResultCallback callback) {
        // Blocking bottom notice showing failedMsg. Its only button reports onConfirm, so without
        // a callback it cannot be closed.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_order_failed);
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onConfirm(dialog);
            }
        });
        TextView failedMsgTv = dialog.findViewById(R.id.failedMsgTv);
        failedMsgTv.setText(MyUtils.getString(failedMsg));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Choice in showRequestRefundTypeDialog: 0 none, 1 jintuikuan, 2 tuiHuo, 3 huanHuo. It is
     * static so the click lambdas can change it; each call resets it from the position argument,
     * and every open instance shares it.
     */
    private static int selectedRefundPosition = 0;

    /**
     * 退款类型选择
     */
    public static Dialog showRequestRefundTypeDialog(Activity activity, ZiyingOrderDetailBean.DataDTO.OrderMainDTO orderMainDTO, int position, MyResultCallback callback) {
        // Refund-type picker for the first goods item of an order. Three rows act like radio
        // buttons over selectedRefundPosition. Confirm refuses 0 with a toast and otherwise
        // reports onConfirm(dialog, choice), and the close icon reports onCancel. The dialog is
        // not cancelable, and nothing dismisses it without a callback.
        selectedRefundPosition = position;
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_requestrefund_type);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onCancel(dialog);
            }
        });
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            if (selectedRefundPosition == 0) {
                ToastUtils.toastCenter(activity, activity.getString(R.string.qingxuanzeshouhouleixing));
                return;
            }
            // The choice is passed as the second argument, and the dismiss is left to the
            // callback.
            if (callback != null) {
                callback.onConfirm(dialog, selectedRefundPosition);
            }
        });

        //ziying_order_detail_goods_layout
        ImageView ivGoodsImg = dialog.findViewById(R.id.iv_goods_img);
        TextView goodsTitileTv = dialog.findViewById(R.id.goodsTitileTv);
        TextView goodsAttributeTv = dialog.findViewById(R.id.goodsAttributeTv);
        TextView goodsOriPriceTv = dialog.findViewById(R.id.goodsOriPriceTv);
        TextView tvGoodsNumTv = dialog.findViewById(R.id.tvGoodsNumTv);
        //gouser orderstatus
        TextView shengFanTv = dialog.findViewById(R.id.shengFanTv);
        TextView shengFanPriceTv = dialog.findViewById(R.id.shengFanPriceTv);
        TextView orderStatusTv = dialog.findViewById(R.id.orderStatusTv);
        //预估佣金
        ViewGroup yuguyongjinOrderLayout = dialog.findViewById(R.id.yuguyongjinOrderLayout);
        //仅退款 退货
        ViewGroup jintuikuanLayout = dialog.findViewById(R.id.jintuikuanLayout);
        CheckBox jintuikuanCB = dialog.findViewById(R.id.jintuikuanCB);
        ViewGroup tuiHuoLayout = dialog.findViewById(R.id.tuiHuoLayout);
        CheckBox tuiHuoCB = dialog.findViewById(R.id.tuiHuoCB);
        ImageView yunfeixianImg = dialog.findViewById(R.id.yunfeixianImg);
        //换货
        ViewGroup huanHuoLayout = dialog.findViewById(R.id.huanHuoLayout);
        CheckBox huanHuoCB = dialog.findViewById(R.id.huanHuoCB);
        // The huanHuo row becomes visible only when MyUtils.isEqueals finds exchange_status equal
        // to 1; otherwise it keeps the visibility set by the layout.
        if (MyUtils.isEqueals(orderMainDTO.getExchange_status(), 1)) {//是否允许换货
            huanHuoLayout.setVisibility(View.VISIBLE);
        }

        // Orders in the SENDING status have the tuiHuo row and yunfeixianImg hidden.
        if (orderMainDTO.getStatus() == OrderHelper.OrderStatus.SENDING.getStatusId()) {//待发货
            tuiHuoLayout.setVisibility(View.GONE);
            yunfeixianImg.setVisibility(View.GONE);
        }

        if (orderMainDTO.getmGoodslist() != null && !orderMainDTO.getmGoodslist().isEmpty()) {
            ZiyingOrderDetailBean.DataDTO.ListDTO listDTO = orderMainDTO.getmGoodslist().get(0);
            GlideUtil.getInstance().loadImage(activity, ivGoodsImg, listDTO.getProduct_image());
            goodsTitileTv.setText(MyUtils.getString(listDTO.getProduct_title()));
            String specification = "";
            String longSpecification = "";
            if (listDTO.getStandard_json() != null && !listDTO.getStandard_json().isEmpty()) {
                for (int i = 0; i < listDTO.getStandard_json().size(); i++) {
                    // Builds two forms of the spec values: specification puts commas between them
                    // and longSpecification runs them together. The values Red and XL give Red,XL
                    // and RedXL.
                    specification = specification + ((i == listDTO.getStandard_json().size() - 1) ? listDTO.getStandard_json().get(i).getValue() : (listDTO.getStandard_json().get(i).getValue() + ","));
                    longSpecification += listDTO.getStandard_json().get(i).getValue();
                }
            }
            final String finalLongSpecification = longSpecification;

            // Reports onCancel, then opens ShipfeeDetailsActivity with the order number, the
            // run-together spec, the order num and the item price. The fixed 1 and "1" arguments
            // are passed as they stand.
            yunfeixianImg.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onCancel(dialog);
                }
                ShipfeeDetailsActivity.start(activity, orderMainDTO.getOrder_number(), 1,
                        listDTO.getProduct_image(), listDTO.getProduct_title(), finalLongSpecification, orderMainDTO.getNum(), listDTO.getPrice(), "1");
            });
            goodsAttributeTv.setText(MyUtils.getString(specification));
            goodsOriPriceTv.setText(String.format(activity.getString(R.string.place_yuan), listDTO.getPrice()));
            tvGoodsNumTv.setText(String.format(activity.getString(R.string.place_x), orderMainDTO.getNum()));
            //预估佣金
            if (!MyUtils.isEmpty(orderMainDTO.getIs_points_goods()) && new BigDecimal(orderMainDTO.getIs_points_goods()).equals(BigDecimal.ONE)) {//积分订单
                // Points orders hide the commission row. BigDecimal.equals also compares scale, so
                // an is_points_goods of 1 matches ONE, but 1.0 does not and falls through to the
                // commission branch.
                yuguyongjinOrderLayout.setVisibility(View.GONE);
            } else {
                // The commission row shows only for non-customers with a non-empty
                // commission_amount. That amount is compared with zero as a number.
                if (!WcbApplication.getInstance().isCustomer() && !MyUtils.isEmpty(listDTO.getCommission_amount()) && new BigDecimal(listDTO.getCommission_amount()).compareTo(BigDecimal.ZERO) > 0) {
                    shengFanTv.setVisibility(View.VISIBLE);
                    // commission_deduction_type 1 picks color_FF9500 and the sheng label; any
                    // other value, empty included, picks color_FB422E and fan. A non-numeric value
                    // throws NumberFormatException.
                    shengFanTv.setTextColor(ContextCompat.getColor(activity, (!MyUtils.isEmpty(orderMainDTO.getCommission_deduction_type())
                            && Integer.parseInt(orderMainDTO.getCommission_deduction_type()) == 1) ? R.color.color_FF9500 : R.color.color_FB422E));
                    shengFanTv.setText(activity.getString((!MyUtils.isEmpty(orderMainDTO.getCommission_deduction_type())
                            && Integer.parseInt(orderMainDTO.getCommission_deduction_type()) == 1) ? R.string.sheng : R.string.fan));
                    // Shows getEstimateFee(), not the commission_amount that decided the row's
                    // visibility above.
                    shengFanPriceTv.setText(listDTO.getEstimateFee());
                } else {
                    yuguyongjinOrderLayout.setVisibility(View.GONE);
                }
            }
            orderStatusTv.setText(orderMainDTO.getStatusTxt());
        }

        // Local aliases that the lambdas below capture.
        CheckBox finalTuiHuoCB = tuiHuoCB;
        CheckBox finalJintuikuanCB = jintuikuanCB;
        CheckBox finalHuanHuoCB = huanHuoCB;
        // The initial check marks come from the position passed in.
        finalJintuikuanCB.setChecked(selectedRefundPosition == 1);
        finalTuiHuoCB.setChecked(selectedRefundPosition == 2);
        finalHuanHuoCB.setChecked(selectedRefundPosition == 3);
        // Each row click selects its own type and unchecks the other two; tapping the row already
        // selected does nothing.
        jintuikuanLayout.setOnClickListener(v -> {
            if (selectedRefundPosition != 1) {
                selectedRefundPosition = 1;
                finalTuiHuoCB.setChecked(false);
                finalJintuikuanCB.setChecked(true);
                finalHuanHuoCB.setChecked(false);
            }
        });
        tuiHuoLayout.setOnClickListener(v -> {
            if (selectedRefundPosition != 2) {
                selectedRefundPosition = 2;
                finalJintuikuanCB.setChecked(false);
                finalTuiHuoCB.setChecked(true);
                finalHuanHuoCB.setChecked(false);
            }
        });

        huanHuoLayout.setOnClickListener(v -> {
            if (selectedRefundPosition != 3) {
                selectedRefundPosition = 3;
                finalJintuikuanCB.setChecked(false);
                finalTuiHuoCB.setChecked(false);
                finalHuanHuoCB.setChecked(true);
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 仅退款 选择退款原因
     */
    public static Dialog showRequestRefundMoneyDialog(Activity activity, ZiyingOrderDetailBean.DataDTO.OrderMainDTO orderMainDTO,
                                                      List<List<RefundTypeBean>> refundTypeList, boolean isShoudaohuo, RefundTypeBean refundTypeBean, boolean isJintuikuan, MyResultCallback callback) {
        // Reason picker for jintuikuan. refundTypeList[0] holds the reasons for goods not received
        // and [1] those for goods received; the two toggle texts switch between the groups and
        // rebuild the list. Next reports onConfirm(dialog, reason, received) once a reason is
        // picked, back reports onConfirm(dialog), and close reports onCancel. The dialog is not
        // cancelable.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_requestrefund_money);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onCancel(dialog);
            }
        });
        ImageView goodsImg = dialog.findViewById(R.id.goodsImg);
        TextView goodsTitileTv = dialog.findViewById(R.id.goodsTitileTv);
        TextView weishoudaohuoTv = dialog.findViewById(R.id.weishoudaohuoTv);
        TextView yishoudaohuoTv = dialog.findViewById(R.id.yishoudaohuoTv);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        TextView backLastStepBtn = dialog.findViewById(R.id.backLastStepBtn);
        TextView nextStepBtn = dialog.findViewById(R.id.nextStepBtn);
        // The back step is hidden when the dialog is opened with isJintuikuan true.
        backLastStepBtn.setVisibility(isJintuikuan ? View.GONE : View.VISIBLE);
        // One-element arrays serve as slots the click lambdas can update, because lambdas may only
        // capture effectively final locals.
        RefundReasonAdapter[] refundReasonAdapter = {null};

        boolean[] isShoudaohuoArr = {isShoudaohuo};
        RefundTypeBean[] goToushenBeanArr = {refundTypeBean};

        // Switching groups rebuilds the adapter. The saved reason is preselected only if its id is
        // in the new group, and a row picked but not yet confirmed with next is not carried over.
        weishoudaohuoTv.setOnClickListener((v) -> {
            if (isShoudaohuoArr[0]) {
                isShoudaohuoArr[0] = false;
                refundReasonAdapter[0] = setRecyclerStatus(activity, recyclerView, weishoudaohuoTv, yishoudaohuoTv, orderMainDTO, refundTypeList, false, goToushenBeanArr[0]);
            }
        });
        yishoudaohuoTv.setOnClickListener((v) -> {
            if (!isShoudaohuoArr[0]) {
                isShoudaohuoArr[0] = true;
                refundReasonAdapter[0] = setRecyclerStatus(activity, recyclerView, weishoudaohuoTv, yishoudaohuoTv, orderMainDTO, refundTypeList, true, goToushenBeanArr[0]);
            }
        });
        // Builds the first list from the received flag passed in.
        refundReasonAdapter[0] = setRecyclerStatus(activity, recyclerView, weishoudaohuoTv, yishoudaohuoTv, orderMainDTO, refundTypeList, isShoudaohuoArr[0], goToushenBeanArr[0]);

        if (orderMainDTO.getmGoodslist() != null && !orderMainDTO.getmGoodslist().isEmpty()) {
            ZiyingOrderDetailBean.DataDTO.ListDTO listDTO = orderMainDTO.getmGoodslist().get(0);
            GlideUtil.getInstance().loadImage(activity, goodsImg, listDTO.getProduct_image());
            goodsTitileTv.setText(MyUtils.getString(listDTO.getProduct_title()));
        }


        // The one-argument onConfirm marks a back step, as distinct from the three-argument form
        // that next uses.
        backLastStepBtn.setOnClickListener((v) -> {
            if (callback != null) {
                callback.onConfirm(dialog);
            }
        });

        nextStepBtn.setOnClickListener((v) -> {
            // With no adapter, because the chosen group is missing from refundTypeList, or with no
            // row selected, next stops here with a toast.
            if (refundReasonAdapter[0] == null || refundReasonAdapter[0].getSelectedBean() == null) {
                ToastUtils.toastCenter(activity, "请选择仅退款原因");
                return;
            }
            // The pick is saved before it is reported, so a later switch of groups preselects it
            // when its id appears there.
            goToushenBeanArr[0] = refundReasonAdapter[0].getSelectedBean();
            if (callback != null) {
                callback.onConfirm(dialog, refundReasonAdapter[0].getSelectedBean(), isShoudaohuoArr[0]);
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Builds the reason adapter for one group and styles the two toggles. Received uses group 1
     * and needs at least two groups; not received uses group 0 and needs at least one. The saved
     * reason is preselected by id: with group ids a, b, c and saved id c, position 2 is selected,
     * and no match leaves -1. When the group is missing it returns null; the toggle styles still
     * change, but the RecyclerView keeps any adapter it had.
     */
    private static RefundReasonAdapter setRecyclerStatus(Activity activity, RecyclerView recyclerView, TextView
            weishoudaohuoTv, TextView yishoudaohuoTv, ZiyingOrderDetailBean.DataDTO.OrderMainDTO
                                                                 orderMainDTO, List<List<RefundTypeBean>> refundTypeList, boolean isShoudaohuo, RefundTypeBean goToushenBean) {
        RefundReasonAdapter refundReasonAdapter = null;
        int selectedPosition = -1;
        if (isShoudaohuo) {//已收到货
            if (refundTypeList.size() > 1) {
                refundReasonAdapter = new RefundReasonAdapter(refundTypeList.get(1));
                //已收到货已选择申诉原因
                if (goToushenBean != null) {
                    for (int i = 0; i < refundTypeList.get(1).size(); i++) {
                        if (MyUtils.getString(refundTypeList.get(1).get(i).getId())
                                .equals(goToushenBean.getId())) {
                            selectedPosition = i;
                            break;
                        }
                    }
                }
            }
            // For received, yishoudaohuoTv gets shape_ffeae8_stroke_f2483c_6 with color_F2483B and
            // weishoudaohuoTv gets shape_f3f4f8_6 with color_05; the else branch swaps them.
            weishoudaohuoTv.setBackgroundResource(R.drawable.shape_f3f4f8_6);
            weishoudaohuoTv.setTextColor(ContextCompat.getColor(activity, R.color.color_05));
            yishoudaohuoTv.setBackgroundResource(R.drawable.shape_ffeae8_stroke_f2483c_6);
            yishoudaohuoTv.setTextColor(ContextCompat.getColor(activity, R.color.color_F2483B));
        } else {//未收到货
            if (refundTypeList.size() > 0) {
                refundReasonAdapter = new RefundReasonAdapter(refundTypeList.get(0));
                //未收到货已选择申诉原因
                if (goToushenBean != null) {
                    for (int i = 0; i < refundTypeList.get(0).size(); i++) {
                        if (MyUtils.getString(refundTypeList.get(0).get(i).getId())
                                .equals(goToushenBean.getId())) {
                            selectedPosition = i;
                            break;
                        }
                    }
                }
            }
            weishoudaohuoTv.setBackgroundResource(R.drawable.shape_ffeae8_stroke_f2483c_6);
            weishoudaohuoTv.setTextColor(ContextCompat.getColor(activity, R.color.color_F2483B));
            yishoudaohuoTv.setBackgroundResource(R.drawable.shape_f3f4f8_6);
            yishoudaohuoTv.setTextColor(ContextCompat.getColor(activity, R.color.color_05));
        }

        if (refundReasonAdapter != null) {
            refundReasonAdapter.setPositionSelected(selectedPosition);
            recyclerView.setAdapter(refundReasonAdapter);
        }

        return refundReasonAdapter;
    }


    /**
     * 仅退款详情确认
     */
    public static Dialog showRequestRefundConfirmDialog(Activity activity, ZiyingOrderDetailBean.DataDTO.OrderMainDTO orderMainDTO, List<List<RefundTypeBean>> refundTypeList, boolean isShoudaohuo, RefundTypeBean refundTypeBean, int refundType, MyResultCallback callback) {
        // Summary shown before a refund is submitted: the first goods item, the reason, and the
        // order's aftersale text as the amount. Tapping the reason row opens a reason picker over
        // this dialog, with its back step hidden. refundType 1 opens the jintuikuan picker and any
        // other value the return picker, and a pick there updates the held reason and its text.
        // Confirm reports onConfirm(dialog, reason, received). refundTypeBean must be non-null.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_requestrefund_confirm);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onCancel(dialog);
            }
        });


        //ziying_order_detail_goods_layout
        ImageView ivGoodsImg = dialog.findViewById(R.id.iv_goods_img);
        TextView goodsTitileTv = dialog.findViewById(R.id.goodsTitileTv);
        TextView goodsAttributeTv = dialog.findViewById(R.id.goodsAttributeTv);
        TextView goodsOriPriceTv = dialog.findViewById(R.id.goodsOriPriceTv);
        TextView tvGoodsNumTv = dialog.findViewById(R.id.tvGoodsNumTv);
        //gouser orderstatus
        TextView shengFanTv = dialog.findViewById(R.id.shengFanTv);
        TextView shengFanPriceTv = dialog.findViewById(R.id.shengFanPriceTv);
        TextView orderStatusTv = dialog.findViewById(R.id.orderStatusTv);
        //预估佣金
        ViewGroup yuguyongjinOrderLayout = dialog.findViewById(R.id.yuguyongjinOrderLayout);

        //退款金额
        TextView tuikuanPriceTv = dialog.findViewById(R.id.tuikuanPriceTv);
        //退款原因
        TextView tuikuanReasonTv = dialog.findViewById(R.id.tuikuanReasonTv);
        tuikuanReasonTv.setText(MyUtils.getString(refundTypeBean.getValue()));

        if (orderMainDTO.getmGoodslist() != null && !orderMainDTO.getmGoodslist().isEmpty()) {
            ZiyingOrderDetailBean.DataDTO.ListDTO listDTO = orderMainDTO.getmGoodslist().get(0);
            GlideUtil.getInstance().loadImage(activity, ivGoodsImg, listDTO.getProduct_image());
            goodsTitileTv.setText(MyUtils.getString(listDTO.getProduct_title()));
            String specification = "";
            if (listDTO.getStandard_json() != null && !listDTO.getStandard_json().isEmpty()) {
                for (int i = 0; i < listDTO.getStandard_json().size(); i++) {
                    specification = specification + ((i == listDTO.getStandard_json().size() - 1) ? listDTO.getStandard_json().get(i).getValue() : (listDTO.getStandard_json().get(i).getValue() + ","));
                }
            }

            goodsAttributeTv.setText(MyUtils.getString(specification));
            goodsOriPriceTv.setText(String.format(activity.getString(R.string.place_yuan), listDTO.getPrice()));
            tvGoodsNumTv.setText(String.format(activity.getString(R.string.place_x), orderMainDTO.getNum()));
            //预估佣金
            if (!MyUtils.isEmpty(orderMainDTO.getIs_points_goods()) && new BigDecimal(orderMainDTO.getIs_points_goods()).equals(BigDecimal.ONE)) {//积分订单
                yuguyongjinOrderLayout.setVisibility(View.GONE);
            } else {
                if (!WcbApplication.getInstance().isCustomer() && !MyUtils.isEmpty(listDTO.getCommission_amount()) && new BigDecimal(listDTO.getCommission_amount()).compareTo(BigDecimal.ZERO) > 0) {
                    shengFanTv.setVisibility(View.VISIBLE);
                    shengFanTv.setTextColor(ContextCompat.getColor(activity, (!MyUtils.isEmpty(orderMainDTO.getCommission_deduction_type())
                            && Integer.parseInt(orderMainDTO.getCommission_deduction_type()) == 1) ? R.color.color_FF9500 : R.color.color_FB422E));
                    shengFanTv.setText(activity.getString((!MyUtils.isEmpty(orderMainDTO.getCommission_deduction_type())
                            && Integer.parseInt(orderMainDTO.getCommission_deduction_type()) == 1) ? R.string.sheng : R.string.fan));
                    shengFanPriceTv.setText(listDTO.getEstimateFee());
                } else {
                    yuguyongjinOrderLayout.setVisibility(View.GONE);
                }
            }
            orderStatusTv.setText(orderMainDTO.getStatusTxt());
        }

        RefundTypeBean[] goToushenBeanArr = {refundTypeBean};
        boolean[] isShoudaohuoArr = {isShoudaohuo};

        dialog.findViewById(R.id.tuikuanReasonLayout).setOnClickListener((v) -> {
            if (refundType == 1) {
                showRequestRefundMoneyDialog(activity, orderMainDTO, refundTypeList,
                        isShoudaohuoArr[0], goToushenBeanArr[0], true,
                        new MyResultCallback() {
                            @Override
                            public void onConfirm(Dialog dialog, RefundTypeBean selectedReasonBean, boolean
                                    isShoudaohuo) {
                                super.onConfirm(dialog, refundTypeBean, isShoudaohuo);
                                // Inside this callback, dialog is the picker's own dialog, so only
                                // the picker closes, and this summary stays open with the new
                                // reason and received flag.
                                dialog.dismiss();
                                goToushenBeanArr[0] = selectedReasonBean;
                                isShoudaohuoArr[0] = isShoudaohuo;
                                tuikuanReasonTv.setText(MyUtils.getString(selectedReasonBean.getValue()));
                            }
                        });
            } else {
                showRequestRefundGoodsDialog(activity, refundTypeList,
                        goToushenBeanArr[0], true,
                        new MyResultCallback() {
                            @Override
                            public void onConfirm(Dialog dialog, RefundTypeBean refundTypeBean, boolean
                                    isShoudaohuo) {
                                // The return picker always reports received as true, but only the
                                // reason is kept here; the received flag stays as it was.
                                dialog.dismiss();
                                goToushenBeanArr[0] = refundTypeBean;
                                tuikuanReasonTv.setText(MyUtils.getString(refundTypeBean.getValue()));
                            }
                        });
            }
        });

        // Sends the current reason and received flag, including any change made through the reason
        // row.
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onConfirm(dialog, goToushenBeanArr[0], isShoudaohuoArr[0]);
            }
        });

        // The amount line shows the order's aftersale text through MyUtils.getString.
        tuikuanPriceTv.setText(MyUtils.getString(orderMainDTO.getAftersale_pay_txt()));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }


    /**
     * 退货退款 选择退款原因
     */
    public static Dialog showRequestRefundGoodsDialog(Activity activity, List<List<RefundTypeBean>> refundTypeList, RefundTypeBean refundTypeBean, boolean isTuihuotuikuan, MyResultCallback callback) {
        // Reason picker for returns over refundTypeList[0] only, so the list must hold at least
        // one group. The saved reason is preselected by id. Next needs a pick and reports
        // onConfirm(dialog, reason, true). Back, which is hidden when isTuihuotuikuan is true,
        // reports onConfirm(dialog), and close reports onCancel.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_requestrefund_goods);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onCancel(dialog);
            }
        });

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        TextView backLastStepBtn = dialog.findViewById(R.id.backLastStepBtn);
        TextView nextStepBtn = dialog.findViewById(R.id.nextStepBtn);
        backLastStepBtn.setVisibility(isTuihuotuikuan ? View.GONE : View.VISIBLE);
        RefundTypeBean[] goToushenBeanArr = {refundTypeBean};
        RefundReasonAdapter[] refundReasonAdapter = {null};

        refundReasonAdapter[0] = new RefundReasonAdapter(refundTypeList.get(0));
        int selectedPosition = -1;
        if (refundTypeBean != null) {
            for (int i = 0; i < refundTypeList.get(0).size(); i++) {
                if (MyUtils.getString(refundTypeList.get(0).get(i).getId())
                        .equals(refundTypeBean.getId())) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        // Always true here, since the adapter was just created.
        if (refundReasonAdapter[0] != null) {
            refundReasonAdapter[0].setPositionSelected(selectedPosition);
            recyclerView.setAdapter(refundReasonAdapter[0]);
        }

        backLastStepBtn.setOnClickListener((v) -> {
            if (callback != null) {
                callback.onConfirm(dialog);
            }
        });

        nextStepBtn.setOnClickListener((v) -> {
            if (refundReasonAdapter[0] != null && refundReasonAdapter[0].getSelectedBean() == null) {
                ToastUtils.toastCenter(activity, "请选择退货退款原因");
                return;
            }
            goToushenBeanArr[0] = refundReasonAdapter[0].getSelectedBean();
            if (callback != null) {
                // This picker always reports received as true.
                callback.onConfirm(dialog, refundReasonAdapter[0].getSelectedBean(), true);
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 退货退款 成功提交
     */
    public static Dialog showRequestRefundSubmitDialog(Activity activity, MyResultCallback callback) {
        // Blocking submission notice. Its button reports onConfirm, and nothing closes it without
        // a callback.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_order_submit);
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onConfirm(dialog);
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /* ---------------------------- 优惠券 ---------------------------- */
    //优惠券赠送
    public static Dialog showCouponSendDialog(Activity activity, CouponGiveBean bean, MyResultCallback callback) {
        // Coupon popup showing money and desc from the bean. A tap on dialogRootLayout dismisses
        // it, as do back and outside taps.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_couponsend);

        dialog.findViewById(R.id.dialogRootLayout).setOnClickListener((v) -> {
            dialog.dismiss();
        });

        TextView couponPriceTv = dialog.findViewById(R.id.couponPriceTv);
        TextView couponDescTv = dialog.findViewById(R.id.couponDescTv);
        couponPriceTv.setText(bean.getMoney());
        couponDescTv.setText(bean.getDesc());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    //优惠券发放
    public static Dialog showCouponBackDialog(Activity activity, ReturnCouponBean.Data data, MyResultCallback callback) {
        // Returns null without building anything when there are no coupons, so callers must handle
        // a null dialog. callback must be non-null, because both buttons call it without a check.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            return null;
        }
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_couponback);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            callback.onCancel(dialog);
        });

        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            callback.onConfirm(dialog);
        });

        NestedScrollView nestedScrollView = dialog.findViewById(R.id.couponBackNestedScrollView);
        RecyclerView couponBackNestedRecyclerView = dialog.findViewById(R.id.couponBackNestedRecyclerView);
        ViewGroup bottomLayout = dialog.findViewById(R.id.bottomLayout);
        ViewGroup.LayoutParams nestedScrollViewLayoutParams = nestedScrollView.getLayoutParams();
        ConstraintLayout.LayoutParams bottomLayoutParams = (ConstraintLayout.LayoutParams) bottomLayout.getLayoutParams();
        // The scroll area's height and the bottom layout's top margin grow with the coupon count:
        // 1 uses dp_94 and dp_139, 2 uses dp_158 and dp_196, 3 uses dp_222 and dp_260. Four or
        // more stay at dp_250 and dp_288.
        if (data.getList().size() == 1) {
            nestedScrollViewLayoutParams.height = (int) activity.getResources().getDimension(R.dimen.dp_94);
            bottomLayoutParams.topMargin = (int) activity.getResources().getDimension(R.dimen.dp_139);
        } else if (data.getList().size() == 2) {
            nestedScrollViewLayoutParams.height = (int) activity.getResources().getDimension(R.dimen.dp_158);
            bottomLayoutParams.topMargin = (int) activity.getResources().getDimension(R.dimen.dp_196);
        } else if (data.getList().size() == 3) {
            nestedScrollViewLayoutParams.height = (int) activity.getResources().getDimension(R.dimen.dp_222);
            bottomLayoutParams.topMargin = (int) activity.getResources().getDimension(R.dimen.dp_260);
        } else {
            nestedScrollViewLayoutParams.height = (int) activity.getResources().getDimension(R.dimen.dp_250);
            bottomLayoutParams.topMargin = (int) activity.getResources().getDimension(R.dimen.dp_288);
        }
        nestedScrollView.setLayoutParams(nestedScrollViewLayoutParams);
        bottomLayout.setLayoutParams(bottomLayoutParams);
        CouponBackAdapter homePagerGoodsAdapter = new CouponBackAdapter(data.getList());
        couponBackNestedRecyclerView.setAdapter(homePagerGoodsAdapter);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 赠品清单
     */
    public static Dialog showGiftDialog(Context context, List<ZiyingGoodsListData.DataDTO> list, int type) {
        // Bottom list of gift items. type is passed to GiftListAdapter as it is, and the header
        // shows list.size() through place_gongduoshaokuanzengpin. Close and confirm both just
        // dismiss.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_giftlist);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            dialog.dismiss();
        });

        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        TextView goodsCountDialogTv = dialog.findViewById(R.id.goodsCountDialogTv);
        goodsCountDialogTv.setText(String.format(context.getString(R.string.place_gongduoshaokuanzengpin), list.size() + ""));

        RecyclerView recyclerView = dialog.findViewById(R.id.qingdanRV);
        GiftListAdapter adapter = new GiftListAdapter(list, type);
        recyclerView.setAdapter(adapter);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /* ---------------------------- 邀请好友猛薅 ---------------------------- */
    //活动规则
    public static Dialog showInviteFriendsRuleDialog(Context context, InviteFriendsBean.RuleBean ruleBean) {
        // Full-screen rules sheet whose title and content list come from ruleBean; its one button
        // dismisses.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_invitefriendsrule);

        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        titleTv.setText(ruleBean.getTitle());
        RecyclerView ruleRv = dialog.findViewById(R.id.ruleRv);
        InviteFriendsRuleAdapter adapter = new InviteFriendsRuleAdapter(ruleBean.getContent());
        ruleRv.setAdapter(adapter);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    //分享弹窗
    public static Dialog showShareLinkDialog(Context context, MyResultCallback callback) {
        // Bottom share sheet that reports 0 for sharelinkLayout, 1 for shareWxLayout and 2 for
        // shareWxCirLayout. Each tap dismisses before reporting, so callback must be non-null for
        // these three.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_invitefriends_sharelink);

        dialog.findViewById(R.id.cancelBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.sharelinkLayout).setOnClickListener((v) -> {
            dialog.dismiss();
            callback.onCallback(0);
        });

        dialog.findViewById(R.id.shareWxLayout).setOnClickListener((v) -> {
            dialog.dismiss();
            callback.onCallback(1);
        });

        dialog.findViewById(R.id.shareWxCirLayout).setOnClickListener((v) -> {
            dialog.dismiss();
            callback.onCallback(2);
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    //邀请结果
    public static Dialog showInviteFriendsDialog(Context context, InviteFriendsBean.TipBean tipBean, MyResultCallback callback) {
        // Result popup for an invite event. tip_type 1 to 4 chooses the title; type 4 uses the
        // wozhidaole button text and the others use kaixinshouxia. reward_type 1 or 2 chooses the
        // reward line and the bottom note. The dialog is not cancelable, and its button dismisses
        // and then calls onResult when there is a callback.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_invitefriends);

        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onResult();
            }
        });
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        TextView rewardTv = dialog.findViewById(R.id.rewardTv);
        TextView confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView botttomTv = dialog.findViewById(R.id.botttomTv);
        contentTv.setText(tipBean.getContent());
        //1 成功邀请好友 2 好友完成签到 3 好友下单成功 4 好友售后成功
        if (MyUtils.isEqueals(tipBean.getTip_type(), 1)) {
            titleTv.setText(context.getString(R.string.chenggongyaoqinghaoyou));
            confirmBtn.setText(context.getString(R.string.kaixinshouxia));
        } else if (MyUtils.isEqueals(tipBean.getTip_type(), 2)) {
            titleTv.setText(context.getString(R.string.haoyouwanchengqiandao));
            confirmBtn.setText(context.getString(R.string.kaixinshouxia));
        } else if (MyUtils.isEqueals(tipBean.getTip_type(), 3)) {
            titleTv.setText(context.getString(R.string.haoyouxiadanchenggong));
            confirmBtn.setText(context.getString(R.string.kaixinshouxia));
        } else if (MyUtils.isEqueals(tipBean.getTip_type(), 4)) {
            titleTv.setText(context.getString(R.string.haoyoushouhouchenggong));
            confirmBtn.setText(context.getString(R.string.wozhidaole));
        }

        //1积分 2余额
        if (MyUtils.isEqueals(tipBean.getTip_type(), 4)) {
            if (MyUtils.isEqueals(tipBean.getReward_type(), 1)) {
                // The text is num with a fixed prefix or suffix, and num alone is passed to
                // MyUtils.setTextSize with sizes 40 and 20: num 5 with reward_type_txt T gives
                // -5T.
                String showText = "-" + tipBean.getNum() + tipBean.getReward_type_txt();
                List<String> list = new ArrayList<>();
                list.add(tipBean.getNum());
                MyUtils.setTextSize(context, rewardTv, showText, list, 40, 20);
                botttomTv.setText(context.getString(R.string.yicongjindejifenkouqian));
            } else if (MyUtils.isEqueals(tipBean.getReward_type(), 2)) {
                botttomTv.setText(context.getString(R.string.yicongjindeyuekouqian));
                String showText = "余额-" + tipBean.getNum() + "元";
                List<String> list = new ArrayList<>();
                list.add(tipBean.getNum());
                MyUtils.setTextSize(context, rewardTv, showText, list, 40, 20);
            }
        } else {
            // Types other than 4, including unlisted ones, show the amount with a plus sign.
            if (MyUtils.isEqueals(tipBean.getReward_type(), 1)) {
                botttomTv.setText(context.getString(R.string.yifafangzhinindejifenzhanghu));
                String showText = "+" + tipBean.getNum() + tipBean.getReward_type_txt();
                List<String> list = new ArrayList<>();
                list.add(tipBean.getNum());
                MyUtils.setTextSize(context, rewardTv, showText, list, 40, 20);
            } else if (MyUtils.isEqueals(tipBean.getReward_type(), 2)) {
                botttomTv.setText(context.getString(R.string.yifafangzhinindeyuezhanghu));
                String showText = "余额+" + tipBean.getNum() + "元";
                List<String> list = new ArrayList<>();
                list.add(tipBean.getNum());
                MyUtils.setTextSize(context, rewardTv, showText, list, 40, 20);
            }
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 校验地址
     */
    public static Dialog showCheckAddressDialog(Context context, int type, String oriAddress, String modifyAddress) {
        // Address-check notice. type 1 uses the xiangxidizhi strings for the tip and title, and
        // any other type uses the menpai strings. Both buttons only dismiss.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_checkaddress);
        dialog.findViewById(R.id.cancelBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        TextView oriAddressTv = dialog.findViewById(R.id.oriAddressTv);
        TextView modifyAddressTv = dialog.findViewById(R.id.modifyAddressTv);
        TextView addressTipsTv = dialog.findViewById(R.id.addressTipsTv);
        TextView modifyAddressTitleTv = dialog.findViewById(R.id.modifyAddressTitleTv);

        titleTv.setText(MyUtils.setTextColor(context, context.getString(R.string.souzaidiqubuzhunque), context.getString(R.string.wuliupeisong),
                com.kwad.sdk.R.color.black, R.color.color_e40000));
        oriAddressTv.setText(oriAddress);
        modifyAddressTv.setText(modifyAddress);
        if (type == 1) {
            addressTipsTv.setText(context.getString(R.string.xiangxidizhibuzaifanweinei));
            modifyAddressTitleTv.setText(context.getString(R.string.xiangxidizhizhongbaohandedizhi));
        } else {
            addressTipsTv.setText(context.getString(R.string.menpaihaobuzaifanweinei));
            modifyAddressTitleTv.setText(context.getString(R.string.menpaizhongbaohandedizhi));
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 发货提示
     */
    public static Dialog showSendTipDialog(Context context, String tip) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_sendtips);
        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        TextView contentTv = dialog.findViewById(R.id.contentTv);
        contentTv.setText(tip);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    //换货 选择原因
    public static Dialog showRequestExchangeGoodsDialog(Activity activity, ExchangeInfo exchangeInfo, List<List<RefundTypeBean>>
            refundTypeList, RefundTypeBean refundTypeBean, MyResultCallback callback) {
        // Reason picker for an exchange. It shows the product from exchangeInfo and lists
        // refundTypeList[0] with the saved reason preselected by id, and next reports
        // onConfirm(dialog, reason, true) once a reason is picked. Close reports onCancel; the
        // dialog is not cancelable and has no back step.
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_requestexchange_goods);
        dialog.findViewById(R.id.closeImg).setOnClickListener((v) -> {
            if (callback != null) {
                callback.onCancel(dialog);
            }
        });

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        TextView nextStepBtn = dialog.findViewById(R.id.nextStepBtn);
        TextView goodsTitileTv = dialog.findViewById(R.id.goodsTitileTv);
        ImageView goodsImg = dialog.findViewById(R.id.goodsImg);
        GlideUtil.getInstance().loadImage(activity, goodsImg,
                exchangeInfo.getProduct_image());
        goodsTitileTv.setText(exchangeInfo.getProduct_title());
        RefundTypeBean[] goToushenBeanArr = {refundTypeBean};
        RefundReasonAdapter[] refundReasonAdapter = {null};

        refundReasonAdapter[0] = new RefundReasonAdapter(refundTypeList.get(0));
        int selectedPosition = -1;
        if (refundTypeBean != null) {
            for (int i = 0; i < refundTypeList.get(0).size(); i++) {
                if (MyUtils.getString(refundTypeList.get(0).get(i).getId())
                        .equals(refundTypeBean.getId())) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        if (refundReasonAdapter[0] != null) {
            refundReasonAdapter[0].setPositionSelected(selectedPosition);
            recyclerView.setAdapter(refundReasonAdapter[0]);
        }

        nextStepBtn.setOnClickListener((v) -> {
            if (refundReasonAdapter[0] != null && refundReasonAdapter[0].getSelectedBean() == null) {
                ToastUtils.toastCenter(activity, "请选择退货退款原因");
                return;
            }
            goToushenBeanArr[0] = refundReasonAdapter[0].getSelectedBean();
            if (callback != null) {
                callback.onConfirm(dialog, refundReasonAdapter[0].getSelectedBean(), true);
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * 底部列表弹窗
     *
     * @param context
     * @param bottomListBeans
     * @param resultCallback
     * @return
     */
    public static Dialog showBottomListDialog(Context context, List<BottomListBean> bottomListBeans,
                                              MyResultCallback resultCallback) {
        // Bottom action list. An item tap reports its position and dismisses, calling
        // resultCallback without a check, so it must be non-null for item taps. Cancel reports
        // onCancel, or dismisses when there is no callback.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_bottomlist);
        dialog.findViewById(R.id.cancelBtn).setOnClickListener((v) -> {
            if (resultCallback != null) {
                resultCallback.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        BottomListDialogAdapter bottomListDialogAdapter = new BottomListDialogAdapter(bottomListBeans);
        bottomListDialogAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            resultCallback.onCallback(position);
            dialog.dismiss();
        });
        recyclerView.setAdapter(bottomListDialogAdapter);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    //发布评论提示
    public static Dialog showCommentTipsDialog(Context context) {
        // Notice showing the logged-in user's head image and name from WcbApplication's user info,
        // which must be non-null; both are skipped when that info has no data. The button
        // dismisses.
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_comment_tips);

        dialog.findViewById(R.id.confirmBtn).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        ImageView userCommentHeadImg = dialog.findViewById(R.id.userCommentHeadImg);
        TextView userNameCommentTv = dialog.findViewById(R.id.userNameCommentTv);

        UserLoginInfo userLoginInfo = WcbApplication.getInstance().getUserInfo();
        if (userLoginInfo.getData() != null) {
            GlideUtil.getInstance().loadUserHead(context, userCommentHeadImg, userLoginInfo.getData().getPicurl());
            userNameCommentTv.setText(userLoginInfo.getData().getUsername());
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }
}
