package io.nekohasekai.sfa.utils

import io.nekohasekai.sfa.BuildConfig
import java.io.Closeable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Fetches text over HTTPS with the app's user agent; close() drops the last connection. */
class HTTPClient : Closeable {

    private var connection: HttpURLConnection? = null

    /** Returns the body of a GET to [url]; an error status throws an IOException naming it. */
    fun getString(url: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        connection = conn
        conn.connectTimeout = 15000
        conn.readTimeout = 15000
        conn.setRequestProperty("User-Agent", userAgent)
        val code = conn.responseCode
        if (code !in 200..299) {
            throw IOException("HTTP $code from $url")
        }
        return conn.inputStream.bufferedReader().use { it.readText() }
    }

    override fun close() {
        connection?.disconnect()
        connection = null
    }

    companion object {
        val userAgent: String = "NGVPN/${BuildConfig.VERSION_NAME}"
    }
}
