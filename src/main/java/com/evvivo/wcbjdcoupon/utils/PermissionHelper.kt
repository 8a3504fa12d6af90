/*
 * Gates camera and storage access behind XXPermissions and reports the outcome through an RxJava
 * Consumer<Boolean>. When the permissions are already held, the consumer gets true at once;
 * otherwise an explanatory dialog is shown and the system request is issued from the dialog's
 * callback. requestCamera chains into requestStorage after the camera grant, so a camera caller
 * hears true only once both permissions are held. Denials report false, and a permanent denial
 * opens the permission settings screen via XXPermissions.
 */
package com.evvivo.wcbjdcoupon.utils

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import io.reactivex.functions.Consumer

object PermissionHelper {


    /**
     * 请求摄像头权限
     */
    @JvmStatic
    fun requestCamera(mContext: Activity?, onNext: Consumer<Boolean>) {
        // A null activity makes the call a no-op: no dialog is shown and onNext is never invoked.
        if (mContext != null) {
            // Both permissions are checked because the request path below asks for camera and then
            // storage, so holding only one of them still sends the user through the dialog.
            if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA) &&
                XXPermissions.isGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                onNext.accept(true)
            } else {
                //请求下相机权限
                DisplayUtil.showSimpleDialog(
                    mContext,
                    "是否允许青禾app拍摄照片和录制视频",
                    "用于实现图片，音视频等内容的上传或下载，更新头像等",
                    "拒绝",
                    "同意",
                    null
                ) { view ->
                    XXPermissions.with(mContext)
                        .permission(Manifest.permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            // allGranted is false when XXPermissions granted only part of the
                            // list; in that case the chain stops here with a toast instead of
                            // moving on to storage.
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (!allGranted) {
                                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                                    return
                                }
                                // 相机权限已授予，继续请求存储权限
                                requestStorage(mContext, onNext)
                            }

                            // false is delivered before the toast, so the caller learns of the
                            // denial in both the temporary and the permanent case.
                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                onNext.accept(false)
                                if (doNotAskAgain) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                                    // doNotAskAgain means the system will no longer show its
                                    // prompt, so the remaining route is the app's permission
                                    // settings page, opened for the denied list.
                                    XXPermissions.startPermissionActivity(mContext, permissions)
                                } else {
                                    ToastUtils.showShort("获取相机权限失败")
                                }
                            }
                        })
                }
            }
        }
    }


    /**
     * 请求存储权限
     */
    @JvmStatic
    fun requestStorage(mContext: Activity?, onNext: Consumer<Boolean>) {
        if (mContext != null) {
            // When called from requestCamera after the camera grant, this check lets an
            // already-held storage permission go straight to true without a second dialog.
            if (XXPermissions.isGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                onNext.accept(true)
            } else {
                DisplayUtil.showSimpleDialog(
                    mContext,
                    "是否允许青禾app使用手机存储权限",
                    "用于实现图片，音视频等内容的上传或下载，更新头像等",
                    "拒绝",
                    "同意",
                    null
                ) { view ->
                    XXPermissions.with(mContext)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (!allGranted) {
                                    ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                                    return
                                }
                                // This is the single success point for the camera-then-storage
                                // chain as well as for a direct storage request.
                                onNext.accept(true)
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                onNext.accept(false)
                                if (doNotAskAgain) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授手机存储权限")
                                    XXPermissions.startPermissionActivity(mContext, permissions)
                                } else {
                                    ToastUtils.showShort("获取手机存储权限权限失败")
                                }
                            }
                        })
                }
            }
        }
    }



    /**
     * 获取管理的应用的存储权限
     */

    private fun requestManagerStorage(mContext: Activity, onNext: Consumer<Boolean>) {
        // Unlike the two public requests, this asks for MANAGE_EXTERNAL_STORAGE directly, with no
        // explanatory dialog first, and it requires a non-null Activity.
        XXPermissions.with(mContext)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    onNext.accept(true)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    onNext.accept(false)
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    } else {
                        ToastUtils.showShort("部分权限获取失败")
                    }
                }
            })
    }
}
