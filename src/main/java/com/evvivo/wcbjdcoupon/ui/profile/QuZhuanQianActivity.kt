/*
 * Shows a screen whose only behaviour is the shared title bar: the back control finishes the
 * activity and the centre text comes from a string resource.
 */
package com.evvivo.wcbjdcoupon.ui.profile

import android.os.Bundle

import com.evvivo.wcbjdcoupon.base.BaseActivity
import com.lannetia.quwa.R
import com.lannetia.quwa.databinding.ActivityQuzhuanqianBinding

class QuZhuanQianActivity : BaseActivity(){
    private lateinit var binding: ActivityQuzhuanqianBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuzhuanqianBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.commonTitleLayout.commonTitleLlBack.setOnClickListener { finish() }
        setTitle(getString(R.string.title_activity_quzhuanqian))
    }
    /**
     * Needs binding set first, so calling it before onCreate's inflate throws on the lateinit
     * access.
     */
    fun setTitle(title: String){
        binding.commonTitleLayout.commonTitleTvCenter.text = title
    }
}
