package com.evvivo.wcbjdcoupon

import android.net.Uri
import android.os.Looper
import com.lannetia.quwa.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

/** The stand-in API server, started once per JVM at the address of the app's server_url setting. */
object StandIn {
    val server: ApiServer by lazy {
        val url = RuntimeEnvironment.getApplication().getString(R.string.server_url)
        ApiServer().start(Uri.parse(url).port)
    }

    /** Runs the main looper until [value] gives non-null (answers arrive from the server's thread). */
    fun <T> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
