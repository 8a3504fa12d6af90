/*
 * Starts the customer-service chat through the SDK and carries a screen type through to
 * IMChatActivity. startChatActivity prepares the SDK helper and registers a listener. When the SDK
 * reports either a peer or a schedule, build checks that the fields for that session type are
 * present and launches IMChatActivity with them as extras. handleNewCardInfo stores a goods card
 * on the SDK manager, which the listener attaches to the session through getNewCardInfo, so it has
 * to run before the SDK calls back.
 */
package com.evvivo.wcbjdcoupon.im

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.m7.imkfsdk.KfStartHelper
import com.m7.imkfsdk.chat.ChatActivity
import com.m7.imkfsdk.utils.ToastUtils
import com.moor.imkf.IMChatManager
import com.moor.imkf.model.entity.NewCardInfo
import com.moor.imkf.model.entity.NewCardInfoAttrs
import com.moor.imkf.model.entity.NewCardInfoTags
import com.moor.imkf.model.entity.ScheduleConfig
import com.moor.imkf.requesturl.RequestUrl
import com.moor.imkf.utils.LogUtils
import com.evvivo.wcbjdcoupon.utils.GlideImageLoader
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * 进入智能客服界面，工具类
 */
open class IMHelperUtils {

    /**
     * @param nickName  客户昵称
     * @param userId    用户id
     * @param typeView  传给聊天界面的类型
     */
    open fun startChatActivity(nickName: String, userId: String, typeView: Int) {
        val kfStartHelper = initHelper()
        IMChatManager.setUSE_ForegroundService(true)
        kfStartHelper.initSdkChat(
            accessId, nickName, userId,
            object : KfStartHelper.ChatClickListener {
                override fun onClickPeer(peer: String?) {
                    // The captured typeView reaches IMChatActivity unchanged as the
                    // type_IMchatActivity extra.
                    build(
                        IMChatManager.getInstance().applicationAgain,
                        ChatActivity.Builder().setType("peedId").setPeerId(peer)
                            .setCardInfo(IMChatManager.getInstance().getCardInfo())
                            .setNewCardInfo(IMChatManager.getInstance().getNewCardInfo()),
                        typeView
                    )

                }

                override fun onClickSchedule(sc: ScheduleConfig) {
                    // Only the first entrance of the schedule's entrance node is used; it supplies
                    // the current node, the process type and the entrance id.
                    val entrancesBean: ScheduleConfig.EntranceNodeBean.EntrancesBean =
                        sc.getEntranceNode().getEntrances().get(0)


                    build(
                        IMChatManager.getInstance().applicationAgain,
                        ChatActivity.Builder()
                            .setType("schedule")
                            .setScheduleId(sc.getScheduleId())
                            .setProcessId(sc.getProcessId())
                            .setCurrentNodeId(entrancesBean.getProcessTo())
                            .setProcessType(entrancesBean.getProcessType())
                            .setEntranceId(entrancesBean.get_id())
                            .setCardInfo(IMChatManager.getInstance().getCardInfo())
                            .setNewCardInfo(IMChatManager.getInstance().getNewCardInfo()), typeView
                    )


                }
            })
    }

    open fun build(
        mContex: Context,
        builder: ChatActivity.Builder,
        typeView: Int
    ): Intent? {
        // Each failed check shows an error code, logs it, quits the SDK and returns null without
        // starting a screen. "peedId" needs a peer id, "schedule" needs schedule, process and
        // current node ids, and any other non-empty type passes unchecked.
        if (TextUtils.isEmpty(builder.type)) {
            ToastUtils.showShort(mContex, "ErrorCode1009")
            LogUtils.eTag("ErrorCode1009", "1009:进入会话没有携带会话类型")
            IMChatManager.getInstance().quitSDk()
            return null
        } else if ("peedId" == builder.type) {
            //指定客服技能组
            if (TextUtils.isEmpty(builder.peerId)) {
                ToastUtils.showShort(mContex, "ErrorCode1007")
                LogUtils.eTag("ErrorCode1007", "1007:进入会话也没有携带技能组id")
                IMChatManager.getInstance().quitSDk()
                return null
            }
        } else if ("schedule" == builder.type) {
            //日程参数
            if (TextUtils.isEmpty(builder.scheduleId)
                || TextUtils.isEmpty(builder.processId)
                || TextUtils.isEmpty(builder.currentNodeId)
            ) {
                ToastUtils.showShort(mContex, "ErrorCode1008")
                LogUtils.eTag("ErrorCode1008", "1008:进入会话没有携带日程所需字段")
                IMChatManager.getInstance().quitSDk()
                return null
            }
        }

        // The SDK's init timer is cancelled only after validation passes, so a rejected session
        // never reaches this step.
        IMChatManager.getInstance().cancelInitTimer()

        val intent = Intent(mContex, IMChatActivity::class.java)
        intent.putExtra("type", builder.type)
        intent.putExtra("scheduleId", builder.scheduleId)
        intent.putExtra("processId", builder.processId)
        intent.putExtra("currentNodeId", builder.currentNodeId)
        intent.putExtra("processType", builder.processType)
        intent.putExtra("entranceId", builder.entranceId)
        intent.putExtra("PeerId", builder.peerId)
        intent.putExtra("type_IMchatActivity", typeView)
        // Starting an activity from a Context that is not an Activity requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContex.startActivity(intent)
        return intent
    }


    /*设置用户标签信息*/
    open fun setOtherParams(json: JSONObject?, userlabel: JSONObject?) {
        // json and userlabel go to the SDK as given; a JSONException from that call is only
        // printed.
        try {
            //设置用户标签信息或者设置自定义参数
            IMChatManager.getInstance().setUserOtherParams("", json, true, userlabel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /* 适用于只能客服接入前给商品信息卡片*/
    open fun handleNewCardInfo(
        tags: ArrayList<NewCardInfoTags>?, imgUrl: String?, title: String?, subtitle: String?,
        num: String?, price: String?, status: String?,
        content1: String?, content2: String?, content3: String?, goodsUrl: String?
    ) {
        try {
            val otherTitleStr: String? = content1
            val list1: List<String?>?
            val list2: List<String?>?
            if (content1?.contains("商品ID：") == true) {
                list1 = otherTitleStr?.split("商品ID：".toRegex())?.dropLastWhile { it.isEmpty() }
            } else {

                list1 = null
            }

            var goodsId = ""
            if (list1 != null && list1.isNotEmpty() && list1.size > 1) {
                goodsId = list1[1]!!
            }
            if (otherTitleStr?.contains("订单编号：") == true) {
                list2 = otherTitleStr.split("订单编号：".toRegex()).dropLastWhile { it.isEmpty() }

            } else {

                list2 = null
            }

            var orderId = ""
            if (list2 != null && list2.isNotEmpty() && list2.size > 1) {
                orderId = list2[1]!!
            }

            val builder = NewCardInfo.Builder()
            // The card gets auto-send set to "false" and an empty card id. Each optional field
            // below is set only when its argument is non-null, so a null argument leaves that
            // field at the builder's default.
            builder.setImg(imgUrl).setTitle(title).setSub_title(subtitle).setAutoCardSend("false")
                .setCardID("").setTags(tags)
            if (num != null) {
                // num and status both appear as attribute lines drawn in the same colour.
                builder.setAttr_one(NewCardInfoAttrs().setColor("#487903").setContent(num))
            }
            if (price != null) {
                builder.setPrice(price)
            }
            if (status != null) {
                builder.setAttr_two(NewCardInfoAttrs().setColor("#487903").setContent(status))
            }
            if (content1 != null) {
                // content1 becomes other_title_one, the text that IMChatActivity searches for
                // goods, points or order markers when the card is tapped.
                builder.setOther_title_one(content1)
            }
            if (content2 != null) {
                builder.setOther_title_two(content2)
            }
            if (content3 != null) {
                builder.setOther_title_three(content3)
            }
            if (goodsUrl != null) {
                builder.setTarget(goodsUrl)
            }
            // If anything above throws, the empty catch discards the exception and no card is
            // stored.
            IMChatManager.getInstance().setNewCardInfo(builder.build())
        } catch (e: Exception) {
        }
    }

    open fun initHelper(): KfStartHelper {
        val kfStartHelper = KfStartHelper.getInstance()
        // Sets the SDK's request base and image loader on every call, before initSdkChat uses the
        // helper.
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST)
        kfStartHelper.setImageLoader(GlideImageLoader())
        return kfStartHelper
    }

    companion object {
        @JvmStatic
        val accessId = "YOUR_ACCESS_ID"
    }


}
