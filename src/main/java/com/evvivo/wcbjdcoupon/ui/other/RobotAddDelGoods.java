/*
 * Adds one product to, or removes it from, the user's robot groups on the server, then posts
 * "event_robot_add_del_goods" with operation type "1" for add or "0" for remove, plus the item's
 * list position. Adding goes through addRobotGoods, which runs a platform check when needed, then
 * getDataGroupList, and then modif. modif either shows a dialog to choose among several groups or
 * adds to the only one. Removal goes straight to setDelGoods with the given group id. Each request
 * method first checks the user token and opens the login screen instead when it is empty.
 */
package com.evvivo.wcbjdcoupon.ui.other;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.evvivo.wcbjdcoupon.WcbApplication;
import com.evvivo.wcbjdcoupon.bean.BaseInfo;
import com.evvivo.wcbjdcoupon.bean.MessageEvent;
import com.evvivo.wcbjdcoupon.bean.RobotAddDelAboutInfo;
import com.evvivo.wcbjdcoupon.bean.RobotGetGroupListInfo;
import com.evvivo.wcbjdcoupon.common.CheckReturnState;
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver;
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper;
import com.evvivo.wcbjdcoupon.ui.dialog.RobotAddDelGoodsDialogFragment;
import com.evvivo.wcbjdcoupon.ui.logreg.ChooseLoginRegActivity;
import com.evvivo.wcbjdcoupon.utils.GoodsUtils;
import com.evvivo.wcbjdcoupon.utils.OauthHelper;
import com.evvivo.wcbjdcoupon.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//增加/删除 机器人商品的二合一
public class RobotAddDelGoods {

    /**
     * Set once by the constructor. skuId and platformType are sent with add and remove requests,
     * and position is echoed back in the posted event so subscribers can find the item.
     */
    Context mContext;
    String skuId;
    FragmentManager manager;
    int position;
    /**
     * Kept as a string: it is sent as-is in requests and only parsed to an int in addRobotGoods.
     */
    private final String platformType;


    public RobotAddDelGoods(String skuId, String platformType, Context context, FragmentManager manager, int position
    ) {
        mContext = context;
        this.skuId = skuId;
        this.manager = manager;
        this.position = position;
        this.platformType = platformType;
    }


    //   group_name_id ，用户选择加入到哪个群(只是在一个群，默认就好)
    public void addRobotGoods() {
        // A non-numeric platformType falls back to 0; the exception is printed, not rethrown. For
        // example, "abc" yields 0, which is then compared with the ZIYING index.
        int platformIndex = 0;
        try {
            platformIndex = Integer.parseInt(platformType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the index equals GoodsUtils.Platform.ZIYING.index, the group list is fetched
        // directly. Any other platform first goes through OauthHelper's check, and the flow
        // continues only on a true result.
        if (platformIndex == GoodsUtils.Platform.ZIYING.index) {
            getDataGroupList();
        } else {
            OauthHelper.getInstance().checkPermissionsAndShowPP(mContext, platformIndex, new ProgressObserver<Boolean>(mContext) {
                @Override
                public void reload() {
                    super.reload();
                    // A retry reruns the whole add flow, including the platform check.
                    addRobotGoods();
                }

                @Override
                protected void next(Boolean aBoolean) {
                    if (aBoolean) {
                        getDataGroupList();
                    }
                }
            });
        }

    }

    //移除机器人商品
    public void delRobotGoods(String group_name_id) {
        // Routes to login when there is no token. setDelGoods checks the token again before
        // sending.
        if (TextUtils.isEmpty(WcbApplication.getInstance().getUserToken())) {
            mContext.startActivity(new Intent(mContext, ChooseLoginRegActivity.class));
            return;
        }
        setDelGoods(skuId, platformType, position, group_name_id);

    }


    private void modif(RobotGetGroupListInfo robotGetGroupListInfo) {
        // With more than one group, a dialog is shown, carrying the sku, platform and position, so
        // the user picks the target group. Otherwise the first entry is used: for example, one
        // group leads to setAddGoods with that group's id.
        if (robotGetGroupListInfo.getData().size() > 1) {
            RobotAddDelGoodsDialogFragment robotAddDelGoodsDialogFragment = RobotAddDelGoodsDialogFragment.newInstance(robotGetGroupListInfo, skuId, platformType, position);
            if (!robotAddDelGoodsDialogFragment.isAdded() && !robotAddDelGoodsDialogFragment.isVisible()) {
                robotAddDelGoodsDialogFragment.show(manager, "");
            }
        } else {
            setAddGoods(skuId, platformType, robotGetGroupListInfo.getData().get(0).getGroup_name_id());
        }

    }


    //获取我的群列表
    public void getDataGroupList() {
        if (TextUtils.isEmpty(WcbApplication.getInstance().getUserToken())) {
            mContext.startActivity(new Intent(mContext, ChooseLoginRegActivity.class));
            return;
        }

        // Starts from an empty map and passes the same map to setParamsCompleteGetAPI and to the
        // request.
        Map<String, String> map = new HashMap<>();
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .getOpenRobotInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<RobotGetGroupListInfo>(mContext) {
                    @Override
                    public void reload() {
                        getDataGroupList();
                    }

                    @Override
                    protected void next(RobotGetGroupListInfo robotGetGroupListInfo) {
                        // A code of 1 hands the list to modif. Other codes go to CheckReturnState
                        // with this observer, whose reload refetches the list.
                        if (robotGetGroupListInfo.getCode() == 1) {
                            modif(robotGetGroupListInfo);
                        } else {
                            CheckReturnState.check(mContext, robotGetGroupListInfo.getCode(), robotGetGroupListInfo.getMessage(), this);
                        }
                    }
                });
    }

    //添加机器人商品
    public void setAddGoods(String skuId, String platformType, String group_name_id) {

        if (TextUtils.isEmpty(WcbApplication.getInstance().getUserToken())) {
            mContext.startActivity(new Intent(mContext, ChooseLoginRegActivity.class));
            return;
        }
        // The request uses the skuId and platformType passed as arguments, but the event below
        // takes position from the field.
        Map<String, String> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("platformType", platformType);
        map.put("group_name_id", group_name_id);


        RetrofitHelper.setParamsCompleteGetAPI(map)
                .addGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseInfo>(mContext) {
                               @Override
                               public void reload() {
                                   setAddGoods(skuId, platformType, group_name_id);
                               }

                               @Override
                               protected void next(BaseInfo baseInfo) {
                                   if (baseInfo.getCode() == 1) {
                                       ToastUtils.toast("加入成功");
                                       RobotAddDelAboutInfo robotAddDelAboutInfo = new RobotAddDelAboutInfo();
                                       // Operation type "1" marks an add, so subscribers can tell
                                       // it apart from the "0" sent on removal.
                                       robotAddDelAboutInfo.setOperationType("1");
                                       robotAddDelAboutInfo.setPosition(position);
                                       EventBus.getDefault().post(new MessageEvent("event_robot_add_del_goods", robotAddDelAboutInfo));
                                   } else {
                                       CheckReturnState.check(mContext, baseInfo.getCode(), baseInfo.getMessage(), this);
                                   }
                               }
                           }
                );
    }

    //移除机器人商品
    public void setDelGoods(String skuId, String platformType, int position, String group_name_id) {


        if (TextUtils.isEmpty(WcbApplication.getInstance().getUserToken())) {
            mContext.startActivity(new Intent(mContext, ChooseLoginRegActivity.class));
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("skuId", skuId);
        map.put("platformType", platformType);
        map.put("group_name_id", group_name_id);
        RetrofitHelper.setParamsCompleteGetAPI(map)
                .delGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseInfo>(mContext) {
                               @Override
                               public void reload() {
                                   super.reload();
                                   // A retry re-sends the removal with the same sku, platform,
                                   // position and group id.
                                   setDelGoods(skuId, platformType, position, group_name_id);
                               }

                               @Override
                               protected void next(BaseInfo baseInfo) {

                                   if (baseInfo.getCode() == 1) {

                                       ToastUtils.toast("移除成功");

                                       RobotAddDelAboutInfo robotAddDelAboutInfo = new RobotAddDelAboutInfo();
                                       // Operation type "0" marks a removal. The position taken
                                       // from the argument tells subscribers which item to update.
                                       robotAddDelAboutInfo.setOperationType("0");
                                       robotAddDelAboutInfo.setPosition(position);
                                       EventBus.getDefault().post(new MessageEvent("event_robot_add_del_goods", robotAddDelAboutInfo));
                                   } else {
                                       CheckReturnState.check(mContext, baseInfo.getCode(), baseInfo.getMessage(), this);
                                   }
                               }
                           }
                );
    }

}
