/*
 * A callback base in which every method has a body, so callers subclass it anonymously and
 * override only the events they need, while the rest stay no-ops. The Dialog overloads of
 * onConfirm and onCancel share one behaviour: they dismiss the dialog if it is non-null and
 * showing. An override that calls super, as IntentUtils.showKefuDialog does, keeps that dismissal.
 * The many onResult and onCallback overloads differ only in parameter types, so which one runs is
 * fixed at compile time by the static type of the argument.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.app.Dialog;
import android.graphics.Bitmap;

import com.evvivo.wcbjdcoupon.bean.CashDeskBean;
import com.evvivo.wcbjdcoupon.bean.CouponBean;
import com.evvivo.wcbjdcoupon.bean.GoodsCouponBean;
import com.evvivo.wcbjdcoupon.bean.GoodsSkuSelectBean;
import com.evvivo.wcbjdcoupon.bean.PointsFilterTypeBean;
import com.evvivo.wcbjdcoupon.bean.RefundTypeBean;
import com.evvivo.wcbjdcoupon.bean.ReservationtimeBean;
import com.evvivo.wcbjdcoupon.bean.ShareFriendsTipsBean;
import com.evvivo.wcbjdcoupon.bean.UploadFileResult;
import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean;
import com.evvivo.wcbjdcoupon.bean.ziying.ZiyingGoodsListData;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;

import java.util.List;

public abstract class MyResultCallback {

    /**
     * 同意
     */
    public void onConfirm(Dialog dialog) {
        // Both checks matter: a null dialog is ignored, and dismiss is called only on a dialog
        // still on screen.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     *
     * @param dialog
     * @param position 如果需要，自行处理
     * */
    public void onConfirm(Dialog dialog,int position) {
        // position and the other extra arguments are ignored here; a subclass reads them in its
        // own override.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void onConfirm(Dialog dialog,int position,String data) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void onConfirm(Dialog dialog, RefundTypeBean refundTypeBean, boolean isSendRecording) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 取消
     */
    public void onCancel(Dialog dialog) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Unlike onCancel(Dialog), this overload dismisses nothing and does nothing by default.
     */
    public void onCancel() {

    }

    public void onError() {

    }

    public void onResult(boolean isSuccess) {

    }

    public void onResult(String data) {
    }

    /**
     *@param isUpdate 是否更新
     * */
    public void onResult(String data,boolean isUpdate) {
    }

    public void onResult(AddressBean.DataDTO addressBean) {

    }

    public void onResult() {

    }

    public void onResult(List<GoodsSkuSelectBean> goodsSkuSelectBean) {

    }

    public void onResult(GoodsCouponBean couponBean) {

    }

    public void onResult(CouponBean couponBean) {

    }


    public void onItemClick(int position) {

    }

    public void onSuccess() {

    }

    public void onCallback(String data) {

    }

    public void onCallback(String data1, String data2) {

    }

    public void onCallback(PointsFilterTypeBean pointsFilterTypeBean) {

    }

    public void onRefresh() {

    }

    public void onLoadMoreFinish() {

    }

    /**
     * Overloads are chosen by static type, so a String held in an Object variable reaches this
     * method and not onResult(String). A bare null argument is ambiguous among the object-typed
     * onResult overloads and does not compile.
     */
    public void onResult(Object object) {
    }

    public void onUploadFileCallback(UploadFileResult uploadFileResult) {

    }



    public void onDetectCallback(List<String> detects) {

    }
    /**
     *
     * 保存成功的数据
     *
     * */
    public void onSaveVideoAndImg(List<String> videos, List<String> images) {

    }

    /**
     * 加载中
     * */
    public void onLoading() {

    }

    public void onDismiss() {

    }

    public void onResult(int position, ReservationtimeBean.ServiceTimeDTO serviceTimeDTO) {

    }

    public void onResult(Bitmap bitmap) {
    }

    public void onResult(ProgressObserver progressObserver) {
    }

    public void onClickPointsRule() {

    }

    public void onDeleteClick(int id) {

    }

    public void onResult(ShareFriendsTipsBean bean) {

    }

    public void onCallback(List<ZiyingGoodsListData.DataDTO> platformGoodsList) {

    }


    public void onCallback(CashDeskBean.PayChannelDTO payChannelDTO) {

    }

    /**
     * onCallback(int), onCallback(String, int) and onResult(int, int) are told apart only by
     * argument count and types, and each is a no-op until overridden.
     */
    public void onCallback(int num) {

    }
    public void onCallback(String data,int num) {

    }
    public void onResult(int num,int num2) {

    }
}
