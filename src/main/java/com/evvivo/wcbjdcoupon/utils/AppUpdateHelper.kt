/*
 * Shows an update dialog through the UpdateAppUtils singleton by building a UI config and a
 * download config, then chaining them with the apk URL, title and content before calling update().
 * When openMarket is true, the update button opens this app's store page instead, provided some
 * activity can handle the market link. is_force is passed straight to the update config.
 */
package com.evvivo.wcbjdcoupon.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.lannetia.quwa.R
import listener.OnBtnClickListener
import listener.UpdateDownloadListener
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

class AppUpdateHelper {
    companion object{
        @JvmStatic
        fun update(mContext:Context, apkUrl:String, updateContent:String , is_force:Boolean, openMarket:Boolean = false){
            val uiConfig = UiConfig()
            uiConfig?.setUiType("PLENTIFUL")
            uiConfig?.setCancelBtnText("下次再说")
            uiConfig?.setUpdateBtnText(if(openMarket)"去市场更新" else "立即更新")
            uiConfig?.setUpdateLogoImgRes(R.drawable.logo)
            uiConfig?.setTitleTextColor(Color.BLACK)
            uiConfig?.setTitleTextSize(18F)
            uiConfig?.setContentTextColor(Color.parseColor("#88e16531"))
            val updateConfig = UpdateConfig()
            updateConfig?.setForce(is_force)
            updateConfig?.setShowNotification(true)
            updateConfig?.setNotifyImgRes(R.drawable.logo)
            // The apk lands in a quwa folder under the cache path PathUtils returns, with a fixed
            // file name.
            updateConfig?.setApkSavePath(PathUtils.getCachePathExternalFirst() + "/quwa")
            updateConfig?.setApkSaveName("quwa.apk")
            UpdateAppUtils
                .getInstance()
                .apkUrl(apkUrl)
                .updateTitle("发现新版本")
                .updateContent(updateContent)
                .updateConfig(updateConfig)
                .uiConfig(uiConfig)
                .setUpdateBtnClickListener(object :OnBtnClickListener{
                    // Returns true only after the store page has been started; every other path
                    // returns false, including when openMarket is false and when nothing can open
                    // the market link.
                    override fun onClick(): Boolean {
                        if(!openMarket){
                            return false
                        }
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
                        // Checking resolveActivity first avoids startActivity throwing
                        // ActivityNotFoundException when no installed store handles the market
                        // URI.
                        if (intent.resolveActivity(mContext.packageManager) != null) {
                            mContext.startActivity(intent)
                            return true
                        }
                        return false
                    }

                })
                .setUpdateDownloadListener(object :UpdateDownloadListener{
                    override fun onStart() {
                    }

                    override fun onDownload(progress: Int) {
                    }

                    override fun onFinish() {
                    }

                    override fun onError(e: Throwable) {
                    }

                })
                .update()
        }
    }


}
