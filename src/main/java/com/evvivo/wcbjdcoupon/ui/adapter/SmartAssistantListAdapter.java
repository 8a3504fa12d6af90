/*
 * Lists assistant groups in a ListView, each row showing the name, the number, and a
 * status-dependent operation label and badge. Tapping a row routes by status: 0 opens the upload
 * screen and 10 opens the manager screen, each passing the group id, and every other status opens
 * the popup dialogs whose group id matches. popupList feeds that tap path and also checkPopup and
 * popupTip, which pick dialogs by popup type instead. dataList is replaced with an empty list when
 * null, but popupList is kept as given and must be non-null before either popup path runs.
 */
package com.evvivo.wcbjdcoupon.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivo.wcbjdcoupon.bean.SmartNewGetGroupInfo;
import com.evvivo.wcbjdcoupon.ui.dialog.SmartAssistantDialog;
import com.evvivo.wcbjdcoupon.ui.profile.SmartAssistantNewMangerActivity;
import com.evvivo.wcbjdcoupon.ui.profile.SmartAssistantNewUpLoadActivity;
import com.lannetia.quwa.R;

import java.util.ArrayList;

public class SmartAssistantListAdapter extends BaseAdapter {

    private ArrayList<SmartNewGetGroupInfo.DataEntity.RobotArrEntity> dataList;
    private ArrayList<SmartNewGetGroupInfo.DataEntity.PopupArrEntity> popupList;
    private Context context;
    private String TAG = "SmartAssistantListAdapter";

    public SmartAssistantListAdapter(Context context, ArrayList<SmartNewGetGroupInfo.DataEntity.RobotArrEntity> dataList, ArrayList<SmartNewGetGroupInfo.DataEntity.PopupArrEntity> popupList) {
        // A null list becomes empty, so getCount returns 0 and no row is bound.
        this.dataList = dataList == null ? new ArrayList<SmartNewGetGroupInfo.DataEntity.RobotArrEntity>() : dataList;
        this.context = context;
        this.popupList = popupList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows read dataList by position directly, so no item object or id is exposed.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A recycled convertView carries its holder in the tag, so findViewById runs only once
            // per row view.
            convertView = View.inflate(parent.getContext(), R.layout.adapter_smart_assistant_new_state_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //显示机器人昵称
        /**
         * 0未开通，显示 去开通；1审核中；2已审核；3已驳回；4异常，显示 重新获取；10已开通，显示 管理
         * */
        viewHolder.atySmartAssistantNewStateItemState.setVisibility(View.GONE);
        // Restores the colour captured when the holder was built. Status 10 turns the label gray,
        // and a recycled row would otherwise keep that gray.
        viewHolder.atySmartAssistantNewStateItemOperation.setTextColor(viewHolder.operationDefaultColors);
        viewHolder.atySmartAssistantNewStateItemTitle.setText(dataList.get(position).getName());
        viewHolder.atySmartAssistantNewStateItemNum.setText(dataList.get(position).getNumber());
        // The status picks the label. Only 4 and 10 also show the badge: red with an error text
        // for 4, and green for 10.
        int status = dataList.get(position).getStatus();
        if (status == 0) {
            viewHolder.atySmartAssistantNewStateItemOperation.setText("去开通");
        } else if (status == 1) {
            viewHolder.atySmartAssistantNewStateItemOperation.setText("审核中");
        } else if (status == 2) {
            viewHolder.atySmartAssistantNewStateItemOperation.setText("已审核");
        } else if (status == 3) {
            viewHolder.atySmartAssistantNewStateItemOperation.setText("已驳回");
        } else if(status ==4){
            viewHolder.atySmartAssistantNewStateItemState.setVisibility(View.VISIBLE);
            viewHolder.atySmartAssistantNewStateItemState.setBackgroundResource(R.drawable.shape_smart_assistant_state_red_bt);
            viewHolder.atySmartAssistantNewStateItemState.setText("智能助理异常");
            viewHolder.atySmartAssistantNewStateItemOperation.setText("重新获取");
        } else if (status == 10) {
            viewHolder.atySmartAssistantNewStateItemState.setVisibility(View.VISIBLE);
            viewHolder.atySmartAssistantNewStateItemState.setText("已开通助理");
            viewHolder.atySmartAssistantNewStateItemState.setBackgroundResource(R.drawable.shape_smart_assistant_state_green_bt);
            viewHolder.atySmartAssistantNewStateItemOperation.setText("管理");
            viewHolder.atySmartAssistantNewStateItemOperation.setTextColor(context.getResources().getColor(R.color.gray));
        }
        // A new listener replaces the old one on each bind. It reads the status again from
        // dataList at tap time rather than using the value bound above.
        viewHolder.atySmartRl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupNameId = dataList.get(position).getGroup_name_id();
                int status = dataList.get(position).getStatus();
                if (status == 0) {
                    // The group id travels under each target activity's own GroupID extra key.
                    context.startActivity(new Intent(context, SmartAssistantNewUpLoadActivity.class).putExtra(SmartAssistantNewUpLoadActivity.GroupID, dataList.get(position).getGroup_name_id()));
                } else if (status == 10) {
                    context.startActivity(new Intent(context, SmartAssistantNewMangerActivity.class).putExtra(SmartAssistantNewMangerActivity.GroupID, dataList.get(position).getGroup_name_id()));
                } else {
                    // Statuses 1 to 4, and any other value besides 0 and 10, look up the matching
                    // popups instead.
                    clickPopop(groupNameId);
                }
            }
        });
        return convertView;
    }

    /**
     * Scans the whole popup list and opens a dialog for every entry whose group id equals
     * groupNameId and whose viewType is 2 or 3. So two matching entries open two dialogs, and no
     * match opens none. Types 2 and 4 get the WeChat dialog, type 3 gets tipDialogOKAndRest with
     * the group id, and every other type, 0 included, gets the plain OK dialog; the last two
     * branches make the same call.
     */
    public void clickPopop(String groupNameId) {
        // The size is read once, and popupList must be non-null here.
        int size = popupList.size();
        for (int i = 0; i < size; i++) {
            int viewType = popupList.get(i).getViewType();//1：弹窗板块；2：点击板块
            //判断team id和显示状态
            if (popupList.get(i).getGroup_name_id().equals(groupNameId)
                    && (viewType == 2 || viewType == 3)) {
                int type = popupList.get(i).getType();
                String title = popupList.get(i).getText();
                String message = popupList.get(i).getText1();
                String wechatNum = popupList.get(i).getWxNumber();
                //1：UI类型通知（普通TIP，确定按钮）
                //2：UI类型通知（普通TIP，添加微信）
                //3：UI类型通知（普通TIP，重新绑定，确定按钮）
                //4：UI类型通知（紧急任务，添加微信）
                //5：UI类型通知（紧急任务，确定按钮）
                //6：UI类型通知（紧急任务，重新绑定，确定按钮）
                //7：UI类型通知（紧急任务，退出登录，确定按钮）
                //8：UI类型通知（紧急任务，结束使用，确定按钮）
                //0：无消息弹窗
                if (type == 2 || type == 4) {
                    // Each dialog gets the fixed heading, then the entry's text and text1, plus
                    // the WeChat number only for the WeChat dialog.
                    SmartAssistantDialog.tipDialogGoWx(context, "提示", title, message, wechatNum);
                } else if (type == 1 || type == 5 || type == 6 || type == 7 || type == 8) {
                    SmartAssistantDialog.tipDialogOK(context, "提示", title, message);
                } else if (type == 3) {
                    SmartAssistantDialog.tipDialogOKAndRest(context, "提示", title, message, groupNameId);
                } else {
                    SmartAssistantDialog.tipDialogOK(context, "提示", title, message);
                }
            }
        }
    }

    /**
     * 判断弹窗类型
     */
    public void checkPopup(int jumpViewType) {
        // Fires for each entry whose type equals jumpViewType, and also for every type-4 entry
        // whatever jumpViewType is. For example, with jumpViewType 1 and entry types 1, 4 and 2,
        // the first two show a dialog and the third does not. With jumpViewType 4, the type-4
        // entry matches the first test and is shown once.
        int size = popupList.size();
        for (int i = 0; i < size; i++) {
            int type = popupList.get(i).getType();
            String title = popupList.get(i).getText();
            String message = popupList.get(i).getText1();
            String wechatNum = popupList.get(i).getWxNumber();
            if (type == jumpViewType) {
                // The fixed heading fills popupTip's title parameter, so the entry's text, text1
                // and WeChat number land in message, url and wechatNum.
                popupTip(type, "提示", title, message, wechatNum);
            } else {
                if (type + 1 == 5) {
                    popupTip(type, "提示", title, message, wechatNum);
                }
            }
        }
    }

    /**
     * 0：无消息弹窗
     * 1：UI类型通知（        普通TIP，确定按钮）
     * 2：UI类型通知（        普通TIP，添加微信）
     * 3：UI类型通知（        普通TIP，重新绑定，确定按钮）
     * 4：UI类型通知（        紧急任务，添加微信）
     * 5：UI类型通知（        紧急任务，确定按钮）
     * 6：UI类型通知（        紧急任务，重新绑定，确定按钮）
     * 7：UI类型通知（        紧急任务，退出登录，确定按钮）
     * 8：UI类型通知（        紧急任务，结束使用，确定按钮）
     */
    public void popupTip(int type, String title, String message, String url, String wechatNum) {
        // Only types 1 to 6 produce a dialog. Any other value, 0 included, shows
        // nothing.
        if (type == 1) {
            // Types 1, 3, 5 and 6 all open the plain OK dialog, and types 2 and 4 open the WeChat
            // dialog with wechatNum. The separate branches make identical calls.
            SmartAssistantDialog.tipDialogOK(context, title, message, url);
        } else if (type == 2) {
            SmartAssistantDialog.tipDialogGoWx(context, title, message, url, wechatNum);
        } else if (type == 3 || type == 5) {
            SmartAssistantDialog.tipDialogOK(context, title, message, url);
        } else if (type == 4) {
            SmartAssistantDialog.tipDialogGoWx(context, title, message, url, wechatNum);
        } else if (type == 6) {
            SmartAssistantDialog.tipDialogOK(context, title, message, url);
        }
    }

    static class ViewHolder {
        TextView atySmartAssistantNewStateItemTitle;//标题
        TextView atySmartAssistantNewStateItemNum;//通知数量
        TextView atySmartAssistantNewStateItemState;//已开通助理
        TextView atySmartAssistantNewStateItemOperation;//管理
        RelativeLayout atySmartRl1;
        /**
         * Read from the label's initial colours when the holder is built, before any bind changes
         * them, so getView can restore the default.
         */
        ColorStateList operationDefaultColors;

        ViewHolder(View view) {
            atySmartAssistantNewStateItemTitle = view.findViewById(R.id.aty_smart_assistant_new_state_item_title);
            atySmartAssistantNewStateItemNum = view.findViewById(R.id.aty_smart_assistant_new_state_item_num);
            atySmartAssistantNewStateItemState = view.findViewById(R.id.aty_smart_assistant_new_state_item_state);
            atySmartAssistantNewStateItemOperation = view.findViewById(R.id.aty_smart_assistant_new_state_item_operation);
            atySmartRl1 = view.findViewById(R.id.aty_smart_assistant_new_state_item_rl1);
            operationDefaultColors = atySmartAssistantNewStateItemOperation.getTextColors();
        }
    }
}
