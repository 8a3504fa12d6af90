/*
 * Lists team orders inside the business-order fragment. It calls hindFilled after the parent's tab
 * setup. It supplies a loader that turns the page, page size and the inherited filters stime,
 * etime, status and orderType into the query map for the team order request.
 */
package com.evvivo.wcbjdcoupon.ui.profile.fragment

import android.text.TextUtils

import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.profile.NewOrderDeatilNewActivity
import com.evvivo.wcbjdcoupon.widget.xrecyclview.Xrecyclview

import io.reactivex.android.schedulers.AndroidSchedulers

class ZiyingQuwaBusinessFragment:BusinessOrderFragment(){
    override fun initTab() {
        super.initTab()
        hindFilled()
    }

    override fun getLoadDataApiService(): Xrecyclview.LoadDataApiService<Any>? {
        return Xrecyclview.LoadDataApiService<Any> { page, limit ->

            val map: MutableMap<String, String> = HashMap()
            map["page"] = page.toString()
            map["pnum"] = limit.toString()
            map["starttime"] = stime
            map["endtime"] = etime
            map["status"] = this.status.toString()
            // Only orderType 2 sends team_type "2"; every other value sends "1".
            if(orderType == 2){
                map["team_type"] = "2"
            }else{
                map["team_type"] = "1"
            }
            (activity as? NewOrderDeatilNewActivity)?.intent?.getStringExtra("customerid")?.let{
                if(!TextUtils.isEmpty(it)){
                    map["user_id"] = it
                }
            }
            // The response is unwrapped by HttpResultFuct and emitted on the main thread.
            RetrofitHelper.setParamsCompleteGetAPI(map)
                .getZiyingTeamOrderList(map as Map<String, String?>?)
                .map<Any>(RetrofitHelper.HttpResultFuct())
                .observeOn(AndroidSchedulers.mainThread())
                .map { t -> t }
        }
    }
}
