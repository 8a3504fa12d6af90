/*
 * Takes the sales summary that MyFragment requests and writes a money figure and a fee figure for
 * today, yesterday and the month into six text views of that fragment's binding. A retry runs the
 * owner's getSale again. A null summary leaves every view as it was, and a null period shows
 * "0.00" for both of its figures. Every value is put into the place_yuan string and passed to
 * MyUtils.setTextSize, together with a one-item list holding the bare figure.
 */
package com.evvivo.wcbjdcoupon.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.evvivo.wcbjdcoupon.bean.MySaleBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.utils.MyUtils
import com.lannetia.quwa.R

class SaleObserver(private val owner: MyFragment, activity: FragmentActivity?) :
    ProgressObserver<MySaleBean>(activity) {
    /**
     * The retry does not call super.reload; it only asks the owner to fetch again.
     */
    public override fun reload() {
        owner.getSale()
    }

    /**
     * When the reply is null, no view is changed.
     */
    override fun next(mySaleBean: MySaleBean?) {
        if (mySaleBean != null) {
            // Money figures go to the xiaoshoue views and fee figures to the yuguyongjin views.
            // Each figure, for example "12.50", fills place_yuan and is also the single entry of
            // the list.
            MyUtils.setTextSize(context, owner.binding.xiaoshoueToayTv,
                String.format(owner.getString(R.string.place_yuan),
                    if (mySaleBean.day == null) "0.00" else mySaleBean.day.money),
                java.util.ArrayList(listOf(if (mySaleBean.day == null) "0.00" else mySaleBean.day.money)),
                17,
                12)
            MyUtils.setTextSize(context, owner.binding.yuguyongjinToayTv,
                String.format(owner.getString(R.string.place_yuan),
                    if (mySaleBean.day == null) "0.00" else mySaleBean.day.fee),
                java.util.ArrayList(listOf(if (mySaleBean.day == null) "0.00" else mySaleBean.day.fee)),
                17,
                12)
            // Yesterday's money and fee follow the same pattern, falling back to "0.00" when
            // yesterday is null.
            MyUtils.setTextSize(context, owner.binding.xiaoshoueYesterdayTv,
                String.format(owner.getString(R.string.place_yuan),
                    if (mySaleBean.yesterday == null) "0.00" else mySaleBean.yesterday.money),
                java.util.ArrayList(listOf(
                    if (mySaleBean.yesterday == null) "0.00" else mySaleBean.yesterday.money)),
                17,
                12)
            MyUtils.setTextSize(context, owner.binding.yuguyongjinYesterdayTv,
                String.format(owner.getString(R.string.place_yuan),
                    if (mySaleBean.yesterday == null) "0.00" else mySaleBean.yesterday.fee),
                java.util.ArrayList(listOf(
                    if (mySaleBean.yesterday == null) "0.00" else mySaleBean.yesterday.fee)),
                17,
                12)
            // The month pair comes last. All six calls pass the same 17 and 12, so the views are
            // styled alike.
            MyUtils.setTextSize(context, owner.binding.xiaoshoueMonthTv,
                String.format(owner.getString(R.string.place_yuan),
                    if (mySaleBean.month == null) "0.00" else mySaleBean.month.money),
                java.util.ArrayList(listOf(if (mySaleBean.month == null) "0.00" else mySaleBean.month.money)),
                17,
                12)
            MyUtils.setTextSize(context, owner.binding.yuguyongjinMonthTv,
                String.format(owner.getString(R.string.place_yuan),
                    if (mySaleBean.month == null) "0.00" else mySaleBean.month.fee),
                java.util.ArrayList(listOf(if (mySaleBean.month == null) "0.00" else mySaleBean.month.fee)),
                17,
                12)
        }
    }
}
