package com.evvivo.wcbjdcoupon

import android.net.Uri
import android.os.Looper
import com.evvivo.wcbjdcoupon.http.NetworkUtils
import com.lannetia.quwa.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubserver.ApiServer

/**
 * The stand-in API server at the address of the app's server_url setting. Robolectric loads test
 * classes once per sandbox, so a server that another sandbox started is closed first.
 */
object StandIn {
    val server: ApiServer by lazy {
        (System.getProperties()["standin.server"] as AutoCloseable?)?.close()
        val url = RuntimeEnvironment.getApplication().getString(R.string.server_url)
        ApiServer().start(Uri.parse(url).port).also { System.getProperties()["standin.server"] = it }
    }

    /** Agrees a key with the server, as the launcher does before the main screen. */
    fun keyed() {
        server
        NetworkUtils.getServerPublicKey(RuntimeEnvironment.getApplication(), null)
        waitFor { WcbApplication.getInstance().aesKey }
    }

    /**
     * Runs the main looper, moving its clock on, until [value] gives non-null (answers arrive from
     * the server's thread; timed UI such as the splash ad needs the clock).
     */
    fun <T> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
