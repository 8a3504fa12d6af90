/*
 * Builds and shows time pickers from the pickerview library on the activity that AppManager
 * reports as current. Every variant uses the same labels, button texts, colors and inline,
 * non-dialog style. They differ only in how they choose the selectable range and the initial
 * selection: fixed bounds around today, whole years, or bounds and a current value parsed from
 * strings in a given pattern. Parse failures are caught and leave the affected calendar at the
 * current moment. Each call builds and shows a new picker.
 */
package com.evvivo.wcbjdcoupon.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.lannetia.quwa.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择器
 */
public class PickerViewUtils {

    private static OptionsPickerView pvCustomOptions;

    /**
     * 时间选择器
     */
    public static void timePickerView(OnTimeSelectListener listener, boolean[] type, String... range) {
        // Calendar.getInstance starts at now, and set(year, month, day) below changes only the
        // date, so both bounds keep the current time of day.
        Calendar startCalendar = Calendar.getInstance();//起始日期       年月日时分秒
        Calendar endCalendar = Calendar.getInstance();//结束日期

        // Only whether any range argument is passed matters, never its value. With one or more,
        // the range runs from 1 January 1990 to today; with none, it runs from today to 1 February
        // 2050, because Calendar months count from 0 and month 1 is February.
        if (range.length > 0) {
            //无穷大
            startCalendar.set(1990, 0, 1);
            endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE));
        } else {
            //今天
            startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE));
            endCalendar.set(2050, 1, 1);
        }


        // Here the wheels wrap around (isCyclic true), and no initial date is set.
        new TimePickerBuilder(AppManager.getInstance().currentActivity(), listener)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.theme_cl))
                .setCancelColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.gray))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否是对话框形式
                .build()
                .show();
    }


    /**
     * 时间选择器
     */
    public static void timePickerViewWithDate(OnTimeSelectListener listener, boolean[] type, String... currentDate) {
        Calendar startCalendar = Calendar.getInstance();//起始日期       年月日时分秒
        Calendar endCalendar = Calendar.getInstance();//结束日期
        // Month 1 is February, so the fixed range is 1 January 1990 to 1 February 2050, each at
        // the current time of day.
        startCalendar.set(1990, 0, 1);
        endCalendar.set(2050, 1, 1);

        Calendar currentCalendar = Calendar.getInstance();//当前日期
        // Only the first vararg is read, as a yyyy-MM-dd date; further arguments are ignored. An
        // empty or unparsable value leaves the initial selection at now. SimpleDateFormat is
        // lenient by default, so 2020-13-01 becomes 1 January 2021.
        if (currentDate.length > 0 && !TextUtils.isEmpty(currentDate[0])) {
            try {
                currentCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(currentDate[0]));
            } catch (Exception e) {
                //time Exception,please check time format!
            }
        }


        new TimePickerBuilder(AppManager.getInstance().currentActivity(), listener)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDate(currentCalendar)
                .setSubmitColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.theme_cl))
                .setCancelColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.gray))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否是对话框形式
                .build()
                .show();
    }

    /**
     * 时间选择器
     */
    public static void timePickerViewWithRange(OnTimeSelectListener listener, int startYear, int endYear, boolean[] type) {

        // Parsing a bare year with yyyy gives midnight on 1 January. For example, 2000 and 2020
        // give a range from 2000-01-01 00:00 to 2020-01-01 00:00, so later dates in endYear fall
        // outside it.
        SimpleDateFormat formatter_other = new SimpleDateFormat("yyyy");
        Calendar startCalendar = Calendar.getInstance();//起始日期       年月日时分秒
        Calendar endCalendar = Calendar.getInstance();//结束日期

        // If the start parse throws, the end parse is skipped and both calendars stay at now.
        try {
            startCalendar.setTime(formatter_other.parse("" + startYear));
            endCalendar.setTime(formatter_other.parse("" + endYear));
        } catch (Exception e) {
            //time Exception,please check time format!
        }

        new TimePickerBuilder(AppManager.getInstance().currentActivity(), listener)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.theme_cl))
                .setCancelColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.gray))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否是对话框形式
                .build()
                .show();
    }


    /**
     * 时间选择器   起始年月日 -------> 结束年月日
     */
    public static void timePickerViewWithRangeAndDate(OnTimeSelectListener listener, String startDate, String endDate, String currentDate, boolean[] type) {


        // The initial selection falls back to now when currentDate is empty or does not parse as
        // yyyy-MM-dd.
        Date _date = null;
        if (!TextUtils.isEmpty(currentDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                _date = sdf.parse(currentDate);
            } catch (Exception e) {
                _date = new Date();
            }
        } else {
            _date = new Date();
        }

        Calendar currentCalendar = Calendar.getInstance();//当前日期
        currentCalendar.setTime(_date);


        // startDate and endDate are read as yyyy-MM-dd. A null or bad startDate throws before
        // endDate is parsed, leaving both bounds at now; a bad endDate alone leaves only the end
        // bound at now.
        SimpleDateFormat formatter_other = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startCalendar = Calendar.getInstance();//起始日期       年月日时分秒
        Calendar endCalendar = Calendar.getInstance();//结束日期

        try {
            startCalendar.setTime(formatter_other.parse(startDate));
            endCalendar.setTime(formatter_other.parse(endDate));
        } catch (Exception e) {
            //time Exception,please check time format!
        }

        // Unlike the earlier variants, the wheels here do not wrap around, and setDate puts the
        // initial selection at currentCalendar.
        new TimePickerBuilder(AppManager.getInstance().currentActivity(), listener)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setSubmitColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.theme_cl))
                .setCancelColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.gray))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(currentCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否是对话框形式
                .build()
                .show();
    }


    /**
     * 时间选择器   起始年月 -------> 结束年月
     */
    public static void timePickerViewWithRangeAndDateByBalance(OnTimeSelectListener listener, String startDate, String endDate, String currentDate, boolean[] type) {


        // Only year and month are parsed, so the day is 1; for example, 2023-05 selects 1 May 2023
        // at midnight.
        Date _date = null;
        if (!TextUtils.isEmpty(currentDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            try {
                _date = sdf.parse(currentDate);
            } catch (Exception e) {
                _date = new Date();
            }
        } else {
            _date = new Date();
        }

        Calendar currentCalendar = Calendar.getInstance();//当前日期
        currentCalendar.setTime(_date);


        // DateFormat.parse reads from the start and ignores trailing text, so a full date such as
        // 2023-05-20 still parses here as 1 May 2023.
        SimpleDateFormat formatter_other = new SimpleDateFormat("yyyy-MM");
        Calendar startCalendar = Calendar.getInstance();//起始日期       年月日时分秒
        Calendar endCalendar = Calendar.getInstance();//结束日期

        try {
            startCalendar.setTime(formatter_other.parse(startDate));
            endCalendar.setTime(formatter_other.parse(endDate));
        } catch (Exception e) {
            //time Exception,please check time format!
        }

        new TimePickerBuilder(AppManager.getInstance().currentActivity(), listener)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setSubmitColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.theme_cl))
                .setCancelColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.gray))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(currentCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否是对话框形式
                .build()
                .show();
    }


    /**
     * 时间选择器   起始年月日时分 -------> 结束年月日时分
     */
    public static void timePickerViewWithRangeAndDateByBrowseRecord(OnTimeSelectListener listener, String startDate, String endDate, String currentDate, boolean[] type) {

        // currentDate must include a time, as yyyy-MM-dd HH:mm:ss; a date without a time fails to
        // parse and the selection falls back to now.
        Date _date = null;
        if (!TextUtils.isEmpty(currentDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                _date = sdf.parse(currentDate);
            } catch (Exception e) {
                _date = new Date();
            }
        } else {
            _date = new Date();
        }

        Calendar currentCalendar = Calendar.getInstance();//当前日期
        currentCalendar.setTime(_date);


        // The bounds use the same full date-time pattern, so a range can begin or end partway
        // through a day.
        SimpleDateFormat formatter_other = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar startCalendar = Calendar.getInstance();//起始日期       年月日时分秒
        Calendar endCalendar = Calendar.getInstance();//结束日期

        try {
            // When a parse fails, the error message is logged through LogUtils, and any bound not
            // yet set stays at now.
            startCalendar.setTime(formatter_other.parse(startDate));
            endCalendar.setTime(formatter_other.parse(endDate));
        } catch (Exception e) {
            //time Exception,please check time format!
            LogUtils.e("时间选择器Exception e=" + e.getMessage());
        }

        new TimePickerBuilder(AppManager.getInstance().currentActivity(), listener)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setSubmitColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.theme_cl))
                .setCancelColor(AppManager.getInstance().currentActivity().getResources().getColor(R.color.gray))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(currentCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否是对话框形式
                .build()
                .show();
    }


}
