/*
 * Shows a full-screen dialog that pages through one LogisticsDialogFragment per entry in
 * logisticsNoSignBean.list, using a ViewPager2. All views and fragments are built in init when the
 * object is constructed, but nothing appears until show() is called. Each fragment shares one
 * callback: onCancel closes the dialog, and onResult moves the pager forward by one page.
 */
package com.evvivo.wcbjdcoupon.ui.dialog

import android.app.Dialog
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evvivo.wcbjdcoupon.bean.LogisticsNoSignBean
import com.evvivo.wcbjdcoupon.ui.fragment.LogisticsDialogFragment
import com.evvivo.wcbjdcoupon.utils.MyResultCallback
import com.lannetia.quwa.R

open class LogisticsDialog(var mActivity: AppCompatActivity, logisticsNoSignBean: LogisticsNoSignBean
) {
    var dialog: Dialog? = null
    var viewpager: ViewPager2? = null
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Returns false when no dialog exists.
     */
    open fun isShowing():Boolean{
        return dialog?.isShowing?:false
    }
    open fun dismiss(){
        dialog?.dismiss()
    }
    open fun show(){
        dialog?.show()
    }
    init {
        //自定义dialog布局
        dialog = Dialog(mActivity, R.style.custom_dialog)
        //点击外部可取消
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.dialog_logistics)
        viewpager = dialog?.findViewById(R.id.viewpager)
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
        // Each fragment receives the shared count, its own entry, and a flag that is true only for
        // the last index. With an empty list, no pages are created.
        for (i in 0 until logisticsNoSignBean.list.size){
            fragmentList.add(
                LogisticsDialogFragment(
                logisticsNoSignBean.count,
                logisticsNoSignBean.list[i],
                i == logisticsNoSignBean.list.size - 1,object :
                    MyResultCallback() {
                    override fun onCancel() {
                        dialog?.dismiss()
                    }

                    override fun onResult() {
                        // If currentItem is null this falls back to 0, so the pager is asked for
                        // page 1.
                        viewpager?.currentItem =
                            (viewpager?.currentItem ?: 0) + 1
                    }

                }
                ))
        }
        // The activity hosts the adapter, so the fragments are managed by the activity's
        // FragmentManager.
        viewpager?.adapter = MyViewPagerAdapter(mActivity, fragmentList)

    }
    class MyViewPagerAdapter(context: AppCompatActivity,var list: ArrayList<Fragment>): FragmentStateAdapter(context) {
        /**
         * Returns the pre-built instance at that position rather than creating a new fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
}
