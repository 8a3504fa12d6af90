/*
 * Shows the sub-categories of one category, whose id and title come in through the launching
 * intent. onCreate inflates the binding, and initView copies the id from the intent, sets the
 * title, and wires the back button and pull-to-refresh. getData then requests that id's child
 * categories through RetrofitHelper, subscribing on the IO scheduler and delivering results on the
 * main thread. A successful response replaces the list adapter, and either outcome ends the
 * refresh animation. classifyId is shared state: initView writes it and getData reads it, so
 * initView must run first.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.ClassifySecBean
import com.evvivo.wcbjdcoupon.bean.MessageEvent
import com.evvivo.wcbjdcoupon.http.Constants
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.ClassifyAdapter
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.evvivo.wcbjdcoupon.utils.ToastUtils
import com.lannetia.quwa.databinding.ActivityClassifyBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class ClassifyActivity : BaseActivity() {




    //分类id
    private var classifyId: String? = null

    private lateinit var binding:ActivityClassifyBinding
    companion object {

        /**
         * 启动分类页面
         */
        @JvmStatic
        fun start(context: Context, classifyId: String, name: String) {
            // Both extras are read back in initView, where the id becomes the request parameter
            // and the name becomes the title text.
            val intent = Intent(context, ClassifyActivity::class.java)
            intent.putExtra(Constants.KEY_ID, classifyId)
            intent.putExtra(Constants.KEY_NAME, name)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassifyBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // This order matters because getData reads the classifyId that initView copies from the
        // intent; run the other way round, it would find null and only show the toast.
        initView()
        getData()
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        val intent = intent
        if (intent != null) {

            this.classifyId = intent.getStringExtra(Constants.KEY_ID)
            binding?.commonTitleLayout?.commonTitleTvCenter?.text = intent.getStringExtra(Constants.KEY_NAME)

        }
        binding?.commonTitleLayout?.commonTitleLlBack?.setOnClickListener {
            finish()
        }
        // Only pull-to-refresh is enabled, and each refresh repeats the same request and rebuilds
        // the whole list.
        binding?.classfySmart?.setEnableLoadMore(false)
        binding?.classfySmart?.setOnRefreshListener {
            getData()
        }
    }

    /**
     * 获取网络数据
     */
    private fun getData() {

        // Without an id extra, no request is sent and only a toast is shown.
        if (this.classifyId != null) {

            val map = HashMap<String, String>()

            map?.put("id", classifyId!!)

            val params = RetrofitHelper.setParamsCompleteGetAPI(map)

            params.getChildCategoryForDock(map)
                ?.map(RetrofitHelper.HttpResultFuct())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object :
                    ProgressObserver<ClassifySecBean>(this@ClassifyActivity) {


                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // This clears the refresh header after a failure, after ProgressObserver's
                        // own error handling has run.
                        binding.classfySmart.finishRefresh()
                    }


                    override fun next(t: ClassifySecBean?) {
                        binding?.classfySmart?.finishRefresh()
                        // Every response creates a fresh adapter rather than updating the old one;
                        // if t is null, the adapter receives a null list.
                        binding?.classifyRV?.adapter = ClassifyAdapter(t?.category_list, object : MyResultCallback(){
                            override fun onResult() {
                                finish()
                                // The screen finishes before the event is posted, and the event
                                // carries this screen's classifyId to whatever subscribes on the
                                // default EventBus.
                                EventBus.getDefault().post(MessageEvent("event_home_go_fenlei",classifyId))
                            }
                        })
                    }
                })
        }else{
            ToastUtils.toast("分类id不能为空")
        }
    }
}
