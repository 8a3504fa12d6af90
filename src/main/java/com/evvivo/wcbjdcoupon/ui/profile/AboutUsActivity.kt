/*
 * Shows a static about-us screen under a shared title bar whose back control closes the activity,
 * and offers a copy action that puts a tapped text view's text on the clipboard and confirms with
 * a short toast.
 */
package com.evvivo.wcbjdcoupon.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.evvivo.wcbjdcoupon.utils.ClipboardUtils
import com.lannetia.quwa.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity(){
    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.commonTitleLayout.commonTitleTvCenter.text = "关于我们"
        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener { finish() }
    }

    /**
     * Acts only when the passed view is a TextView; any other view is ignored, with no copy and no
     * toast.
     */
    fun copyText(view: View){
        val textView = view as? TextView
        if(textView != null){
            ClipboardUtils.copyText(textView.text, this)
            ToastUtils.showShort("复制成功")
        }
    }
}
