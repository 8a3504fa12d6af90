/*
 * Uploads one local file as a multipart form POST to the given URL. The form also carries a key,
 * an access key id, a policy and a signature, which the caller must already hold. The request runs
 * asynchronously, and its success or failure reaches only the supplied callback.
 */
package com.evvivo.wcbjdcoupon.common.alioss

import java.io.File
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class AliOssManager{
    fun uploadOssDirect(
        action: String,
        ossKey: String,
        accessKeyId: String,
        policy: String,
        signature: String,
        localFile: File,
        callback: Callback) {
        val client = OkHttpClient()
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("key", ossKey)
            .addFormDataPart("OSSAccessKeyId", accessKeyId)
            .addFormDataPart("policy", policy)
            .addFormDataPart("signature", signature)
            .addFormDataPart(
                "file", localFile.getName(),
                localFile.asRequestBody(
                    "application/octet-stream".toMediaTypeOrNull()
                )
            )
            .build()

        val request: Request = Request.Builder().url(action).post(requestBody).build()
        val call: Call = client.newCall(request)
        call.enqueue(callback)
    }
}
