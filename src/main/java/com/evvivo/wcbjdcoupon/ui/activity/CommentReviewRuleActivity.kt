/*
 * Displays the comment review rules that the server returns. onCreate inflates the binding, makes
 * the status bar white, sets the title and back button, and then calls getCommentRule. That call
 * sends a request with no parameters through the RetrofitHelper pipeline, subscribing on IO and
 * observing on the main thread. Only a non-empty list installs a CommentRuleAdapter. The reload
 * override routes ProgressObserver's retry back into the same request.
 */
package com.evvivo.wcbjdcoupon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.bean.CommentRuleBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.CommentRuleAdapter
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityCommentreviewruleBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap

class CommentReviewRuleActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored and nothing is launched.
            if(context==null) return
            context.startActivity(Intent(context, CommentReviewRuleActivity::class.java))
        }
    }

    private lateinit var binding: ActivityCommentreviewruleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentreviewruleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarwhite(this)
        binding.commonTitleLayout.commonTitleTvCenter.text = getString(R.string.pingjiashenheguize)
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener {
            this.finish()
        }
        getCommentRule()
    }

    /**
     * 获取评论审核规则
     */
    fun getCommentRule() {
        // The map stays empty because this request has no parameters of its own, but it still
        // passes through setParamsCompleteGetAPI like the other requests.
        val map: LinkedHashMap<String, String> = LinkedHashMap()


        val params = RetrofitHelper.setParamsCompleteGetAPI(map)

        params.getCommentRule(map)
            ?.map(RetrofitHelper.HttpResultFuct())?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ProgressObserver<CommentRuleBean>(this){
                override fun next(bean: CommentRuleBean?) {
                    bean?.run {
                        // A null bean, a null list or an empty list leaves the RecyclerView
                        // adapter unchanged.
                        if (list!=null && list!!.size>0) {
                            binding.recyclerView.adapter = CommentRuleAdapter(list!!)
                        }
                    }
                }
                // Each reload builds a new request and a new observer, and ProgressObserver
                // decides when reload is called.
                override fun reload() {
                    super.reload()
                    getCommentRule()
                }
            })
    }
}
