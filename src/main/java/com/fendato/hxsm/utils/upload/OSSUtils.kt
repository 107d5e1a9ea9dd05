/*
 * Uploads a local file to Alibaba Cloud OSS after first getting fresh credentials from the app's
 * own API. upload wraps the target in a TokenUploadCallback and hands it to fetchToken.
 * fetchToken, on an IO coroutine, requests the OSS config and the STS signature in parallel,
 * builds a new OSS client from them and stores it in the shared ossClient field before calling
 * onToken. onToken then sends the put request to the configured bucket, and each failure on the
 * way reaches the caller's OSSCompletedCallback.onFailure. Every upload repeats the whole token
 * fetch and replaces ossClient.
 */
package com.fendato.hxsm.utils.upload

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.entity.sleep.AliOssConfig
import com.fendato.hxsm.model.entity.sleep.AliOssStsSign
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object OSSUtils {

    /**
     * This is set only inside fetchToken and read by TokenUploadCallback.onToken, which runs right
     * after the assignment.
     */
    private var ossClient: OSS? = null

    @Deprecated("后期补充")
    open class UploadListener {
        open fun onSuccess(code: Int, path: String) {}
        open fun onError(code: Int, message: String?) {}
        open fun onProgress(progress: Float) {}
        open fun onBatchSuccess(paths: MutableList<String>) {}
    }

    interface TokenCallback {
        fun onToken(data: AliOssConfig)
        fun onFailure(code: Int, message: String?)
    }

    fun upload(
        objectKey: String,
        filePath: String,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    ) {
        val tokenCallback = TokenUploadCallback(objectKey, filePath, callback)
        fetchToken(tokenCallback)
    }

    private class TokenUploadCallback(
        private val objectKey: String,
        private val filePath: String,
        private val callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    ) : TokenCallback {

        override fun onToken(data: AliOssConfig) {
            // The bucket comes from the fetched config, and ossClient was assigned just before
            // this runs. The SDK then reports success or failure to callback directly.
            val putObjectRequest = PutObjectRequest(data.aliOssBucket, objectKey, filePath)
            ossClient?.asyncPutObject(putObjectRequest, callback)
        }

        override fun onFailure(code: Int, message: String?) {
            // Without a config there is no bucket, so this request with a null bucket only carries
            // the object key and file path back to the caller. The message is wrapped in a
            // ClientException, and the service exception is null.
            callback.onFailure(PutObjectRequest(null, objectKey, filePath), ClientException(message), null)
        }
    }

    /**
     * 并行获取 OSS 配置与 STS 签名，成功后创建 OSS 客户端
     */
    private fun fetchToken(callback: TokenCallback) {
        val tokenErrorHandler = TokenErrorHandler(callback)
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(tokenErrorHandler) {
            // Passing a fresh SupervisorJob makes each request a child of that job rather than of
            // the launch, so a failed request does not cancel the launch. Its exception surfaces
            // at await instead, where the try blocks below turn it into a specific onFailure. Both
            // requests start at once, so the wait lasts as long as the slower one.
            val tokenConfig = async(SupervisorJob()) { HttpMethods.getInstance().apiService.aliOssConfig().data() }
            val tokenSign = async(SupervisorJob()) { HttpMethods.getInstance().apiService.aliOssStsSign().data() }
            val config: AliOssConfig
            val token: AliOssStsSign
            try {
                config = tokenConfig.await()
            } catch (error: Exception) {
                // This failure callback runs on an IO dispatcher thread, not on the main thread.
                callback.onFailure(-1, "获取配置失败")
                return@launch
            }
            try {
                token = tokenSign.await()
            } catch (error: Exception) {
                callback.onFailure(-1, "获取签名失败")
                return@launch
            }

            val credentialProvider = OSSStsTokenCredentialProvider(
                token.accessKeyId,
                token.accessKeySecret,
                token.securityToken,
            )
            val ossConfig = ClientConfiguration()
            // Both timeouts are in milliseconds, so 15 * 1000 means 15 seconds.
            ossConfig.connectionTimeout = 15 * 1000
            ossConfig.socketTimeout = 15 * 1000
            ossConfig.maxConcurrentRequest = 5
            ossConfig.maxErrorRetry = 2

            ossClient = OSSClient(
                App.getInstance(),
                config.aliOssEndpoint,
                credentialProvider,
                ossConfig,
            )
            // This is called only after ossClient is set, because onToken reads it.
            callback.onToken(config)
        }
    }

    private class TokenErrorHandler(private val callback: TokenCallback) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Catches exceptions that escape the launch block outside the two await calls, such as one
         * thrown while building the client or inside onToken. It logs them and reports the generic
         * failure message.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.e("exceptionHandler:$exception")
            callback.onFailure(-1, "请求失败")
        }
    }
}
