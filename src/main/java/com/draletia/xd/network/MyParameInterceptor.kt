package com.draletia.xd.network

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 【接口通用参数拦截器】
 */
class MyParameInterceptor : Interceptor {
    // 请求参数
    private val FROM_AGREEID: String = "agreeId"
    private val FROM_DEVICEID: String = "deviceId"
    private val FROM_COUNTRYCODE: String = "countryCode"
    private val FROM_CURRENCYCODE: String = "currencyCode"
    private val FROM_TOKEN: String = "token"
    private val FROM_USERID: String = "userId"
    private val FROM_TIMESTAMP: String = "timestamp"
    private val FORM_SIGNATURE: String = "signature"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 1，获取到原有的request
        val request = chain.request()
        //2，获取到body的内容
        val body = request.body
        //3,设置新的类型，后面会用到
        val mediaType = "application/json".toMediaType()
        //4,设置String的字符编码
        val charset = Charset.forName("UTF-8")
        //5,创建一个缓冲区buffer,将body数据写入buffer内部
        val buffer = Buffer()

        //6,将body中的内容填充到buffer中。
        body?.writeTo(buffer)

        //7,b读取buffer中的字符串
        val originRequestBody: String = buffer.readString(charset)
        // The body is parsed as JSON as read, so '+' and percent characters inside a
        // JSON value are kept. An absent body gives an empty string.
        val json = originRequestBody
        //8,解析原始的body中的参数
        val hashMap = HashMap<String,Any?>()
        // If parsing yields null, the map stays empty and only the common fields below are sent.
        JSON.parseObject(json,HashMap::class.java)?.let {
            try{
                @Suppress("UNCHECKED_CAST")
                hashMap.putAll(it as Map<String, Any?>)
            }catch (e :Exception){

            }
        }

        //加参数
        //【加入公共参数】
        val requestTime: Long = System.currentTimeMillis()
        // The common fields are written after the caller's fields, so a caller value under any of
        // these keys is overwritten, except the token and user id, which keep the caller's value.
        hashMap[FROM_AGREEID] = 1
        hashMap[FROM_DEVICEID] = DeviceUtils.getUniqueDeviceId() //设备id
        hashMap.getOrPut(FROM_TOKEN) { "" }
        hashMap.getOrPut(FROM_USERID) { "0" }
        // Milliseconds since the epoch, read once per request.
        hashMap[FROM_TIMESTAMP] = requestTime

        hashMap[FORM_SIGNATURE] = "requestData加密"

        //9，创建body.重写后的body
        val newBody = JSON.toJSONString(hashMap).toRequestBody(mediaType)
        //10,根据新的body，创建新的请求
        val newRequest: Request = request.newBuilder().post(newBody).build()
        //11,在返回
        return chain.proceed(newRequest)
    }
}
