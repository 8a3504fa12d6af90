package com.evvivo.wcbjdcoupon.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvivo.wcbjdcoupon.base.LazyLoadFragment
import com.evvivo.wcbjdcoupon.bean.ClassifyBean
import com.evvivo.wcbjdcoupon.bean.ClassifySecBean
import com.evvivo.wcbjdcoupon.http.rxretrofit.ProgressObserver
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper
import com.evvivo.wcbjdcoupon.ui.adapter.ClassifySecAdapter
import com.lannetia.quwa.databinding.FragmentClassifysecBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The page of one first-level category on the categories page: its second-level categories, each
 * with its goods (getChildCategoryForDock). Loads when first shown; pull down to reload.
 */
class ClassifySecFragment : LazyLoadFragment() {
    lateinit var binding: FragmentClassifysecBinding

    /** The category this page shows, from the arguments. */
    var classifyBean: ClassifyBean? = null

    companion object {
        private const val KEY_BEAN = "classify_bean"

        @JvmStatic
        fun newInstance(bean: ClassifyBean): ClassifySecFragment {
            val fragment = ClassifySecFragment()
            val args = Bundle()
            args.putSerializable(KEY_BEAN, bean)
            fragment.arguments = args
            fragment.classifyBean = bean
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        classifyBean = arguments?.getSerializable(KEY_BEAN) as ClassifyBean?
    }

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentClassifysecBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.classifySecRv.layoutManager = LinearLayoutManager(mContext)
        binding.classifySecSmartrefresh.setEnableLoadMore(false)
        binding.classifySecSmartrefresh.setOnRefreshListener { getChildCategory() }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        getChildCategory()
    }

    private fun getChildCategory() {
        val id = classifyBean?.id
        if (id == null) {
            binding.classifySecSmartrefresh.finishRefresh()
            return
        }
        val param: MutableMap<String, String> = HashMap()
        param["id"] = id
        RetrofitHelper.setParamsCompleteGetAPI(param).getChildCategoryForDock(param)
            .map(RetrofitHelper.HttpResultFuct())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressObserver<ClassifySecBean>(context) {
                override fun next(t: ClassifySecBean?) {
                    if (!isAdded) return
                    binding.classifySecSmartrefresh.finishRefresh()
                    binding.classifySecRv.adapter =
                        ClassifySecAdapter(t?.category_list, classifyBean?.shortName)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (isAdded) binding.classifySecSmartrefresh.finishRefresh()
                }
            })
    }
}
