package com.evvivo.wcbjdcoupon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.MyCommentHeaderBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.ViewPagerBaseAdapter
import com.evvivo.wcbjdcoupon.ui.fragment.MyCommentFragment
import com.evvivo.wcbjdcoupon.ui.fragment.MyNotCommentFragment
import com.evvivo.wcbjdcoupon.utils.gilde.GlideUtil
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityMycommentBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.LinkedHashMap

/**
 * 我的评价（待评价和已评价）
 */
class MyCommentActivity:BaseActivity() {
    lateinit var binding:ActivityMycommentBinding;
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMycommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarwhite(this)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the header counts are
        // reloaded whenever the user comes back from another screen.
        myListsHeader()
    }

    private fun initView(){
        binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.wodepingjia)
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener {
            finish()
        }
        // With two pages, a limit of 1 keeps both fragments alive while the other one is visible.
        binding.viewpager.offscreenPageLimit = 1
        // Clearing first keeps the list at exactly two entries if initView runs again.
        fragments.clear()
        // Both pages share the activity's one refresh layout, and the refresh listener below
        // forwards each gesture to the visible page. Index 0 must stay MyNotCommentFragment and
        // index 1 MyCommentFragment, because the casts and tab clicks depend on that order.
        // A restored screen keeps the fragments the system rebuilt; the pager shows those.
        val restored = supportFragmentManager.fragments
        fragments.add(restored.find { it is MyNotCommentFragment } ?: MyNotCommentFragment(binding.smartrefresh))
        fragments.add(restored.find { it is MyCommentFragment } ?: MyCommentFragment(binding.smartrefresh))
        binding.viewpager.adapter = ViewPagerBaseAdapter(supportFragmentManager, fragments)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Swipes and tab clicks both end up here, so tab styling is only set in this one
                // place. The first page shown does not trigger this callback.
                setTabViewStatus(position)
            }

        })
        //待评价tab
        binding.noCommentTabLayout.setOnClickListener {
            // Tapping the tab that is already selected does nothing.
            if(binding.viewpager.currentItem == 0){
                return@setOnClickListener
            }
            binding.viewpager.currentItem = 0
        }
        //已评价tab
        binding.commentTabLayout.setOnClickListener {
            if(binding.viewpager.currentItem == 1){
                return@setOnClickListener
            }
            binding.viewpager.currentItem = 1
        }

        binding.smartrefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if(fragments.isNotEmpty()){
                    if(binding.viewpager.currentItem == 0){
                        (fragments[0] as MyNotCommentFragment).refreshData(false)
                    }else{
                        if(fragments.isNotEmpty()){
                            if(binding.viewpager.currentItem == 1){
                                (fragments[1] as MyCommentFragment).refreshData(false)
                            }
                        }
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if(fragments.isNotEmpty()){
                    // Pull-to-refresh also reloads the header counts, but load-more does not.
                    myListsHeader()
                    if(binding.viewpager.currentItem == 0){
                        (fragments[0] as MyNotCommentFragment).refreshData(true)
                    }else{
                        if(fragments.isNotEmpty()){
                            if(binding.viewpager.currentItem == 1){
                                (fragments[1] as MyCommentFragment).refreshData(true)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 设置评价页面处于哪页
     * position 0 未评价页面，其余其他
     */
    private fun setTabViewStatus(position:Int){
        // Any position other than 0 gets the commented-tab styling.
        if(position == 0){
            binding.noCommentTabTv.setBackgroundResource(R.drawable.shape_ffe1e1_8)
            binding.noCommentTabImg.visibility = View.VISIBLE
            binding.noCommentTabTv.setTextColor(getColor(R.color.color_F8433C))
            binding.commentTabTv.setBackgroundResource(R.drawable.shape_white_8)
            binding.commentTabImg.visibility = View.INVISIBLE
            binding.commentTabTv.setTextColor(getColor(R.color.color_060505))
        }else{
            binding.noCommentTabTv.setBackgroundResource(R.drawable.shape_white_8)
            binding.noCommentTabImg.visibility = View.INVISIBLE
            binding.noCommentTabTv.setTextColor(getColor(R.color.color_060505))
            binding.commentTabTv.setBackgroundResource(R.drawable.shape_ffe1e1_8)
            binding.commentTabImg.visibility = View.VISIBLE
            binding.commentTabTv.setTextColor(getColor(R.color.color_F8433C))
        }
    }

    /**
     * 获取我的评论界面头部数据
     */
    public fun myListsHeader(){
        val options3: MutableMap<String, String> = LinkedHashMap()
        RetrofitHelper.setParamsCompleteGetAPI(options3).myListsHeader(options3)
            .map(RetrofitHelper.HttpResultFuct<MyCommentHeaderBean>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<MyCommentHeaderBean>(this@MyCommentActivity) {
                // Retries the same header request through the observer's reload path.
                override fun reload() {
                    super.reload()
                    myListsHeader()
                }
                override fun next(bean: MyCommentHeaderBean?) {
                    // A null result leaves the header as it was.
                    bean?.let {
                        GlideUtil.getInstance()
                            .loadUserHead(this@MyCommentActivity, binding.userHeadImg, bean.avatar)
                        binding.userNameTv.text = bean.nickname
                        binding.alreadyCommentTv.text = bean.commented_count
                        binding.notCommentTv.text = bean.uncommented_count
                        binding.commentPointsTv.text = bean.total_points
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        public fun start(context: Context?) {
            // A null context means nothing is started.
            context?.let {
                context.startActivity(Intent(context, MyCommentActivity::class.java))
            }

        }
    }
}
