package com.evvivo.wcbjdcoupon

import com.evvivo.wcbjdcoupon.http.rxretrofit.MyGsonConverterFactory
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.HttpResult
import com.evvivo.wcbjdcoupon.http.rxretrofit.RetrofitHelper.HttpResultFuct
import com.evvivo.wcbjdcoupon.http.rxretrofit.RxApiException
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubserver.ApiServer
import java.io.IOException
import java.lang.reflect.Type

/** The envelope rules MyGsonConverterFactory applies to every answer, and HttpResultFuct's unwrap. */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {
    private val key = ByteArray(32) { it.toByte() }
    private val server = ApiServer()
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()

    @Before
    fun agreeKey() {
        WcbApplication.getInstance().aesKey = key
    }

    private fun <T> read(json: String, type: Type): HttpResult<T> {
        @Suppress("UNCHECKED_CAST")
        val converter = MyGsonConverterFactory.create()
            .responseBodyConverter(type, arrayOf(), retrofit) as retrofit2.Converter<okhttp3.ResponseBody, HttpResult<T>>
        return converter.convert(json.toResponseBody("application/json".toMediaType()))!!
    }

    private val listType = object : TypeToken<HttpResult<List<String>>>() {}.type
    private val stringType = object : TypeToken<HttpResult<String>>() {}.type
    private val mapType = object : TypeToken<HttpResult<Map<String, String>>>() {}.type

    @Test
    fun encryptedDataIsDecrypted() {
        val data = server.encrypt(key, """["a","b"]""")
        val result = read<List<String>>("""{"code":1,"message":"ok","data":"$data"}""", listType)
        assertEquals(listOf("a", "b"), result.data)
        val wrapped = server.encrypt(key, """(["a (b)"])""")
        assertEquals(listOf("a (b)"), read<List<String>>("""{"code":1,"message":"ok","data":"$wrapped"}""", listType).data)
    }

    @Test
    fun absentDataIsFilledByType() {
        assertEquals("", read<String>("""{"code":1,"message":"ok"}""", stringType).data)
        assertTrue(read<List<String>>("""{"code":1,"message":"ok"}""", listType).data.isEmpty())
        assertTrue(read<Map<String, String>>("""{"code":1,"message":"ok"}""", mapType).data.isEmpty())
    }

    @Test
    fun nullTextBecomesNull() {
        val result = read<Map<String, String>>("""{"code":1,"message":"null","data":{"name":"null"}}""", mapType)
        assertNull(result.message)
        assertNull(result.data["name"])
    }

    @Test
    fun dataUnderAnotherKeyFailsTheAnswer() {
        val data = server.encrypt(ByteArray(32) { 7 }, """"x"""")
        assertThrows(IOException::class.java) {
            read<String>("""{"code":1,"message":"ok","data":"$data"}""", stringType)
        }
    }

    @Test
    fun nonSuccessCodeBecomesRxApiException() {
        val answer = read<Map<String, String>>("""{"code":20002,"message":"expired","data":{}}""", mapType)
        val e = assertThrows(RxApiException::class.java) { HttpResultFuct<Map<String, String>>().apply(answer) }
        assertEquals(20002, e.requestCode)
        assertEquals("expired", e.message)
    }
}
