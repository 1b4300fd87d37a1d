package com.lorvalor.shopstore.http

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHandler
import com.lorvalor.shopstore.R
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns an EasyHttp response into the listener's type with Gson; every failure becomes an
 * Exception whose message is one of the http_* strings, ready to show.
 */
class RequestHandler(private val application: Application) : IRequestHandler {

    override fun requestSuccess(api: IRequestApi, response: Response, type: Type): Any {
        when {
            // 401 is tested before the generic failure check, so an expired token gets its own
            // message.
            response.code == 401 -> throw error(R.string.http_token_error)
            response.code >= 500 -> throw error(R.string.http_server_error)
            !response.isSuccessful -> throw error(R.string.http_response_error)
        }
        // string() consumes the body, so it can be read only once.
        val text = response.body?.string() ?: throw error(R.string.http_response_null_body)
        // String listeners get the raw text without going through Gson.
        if (type == String::class.java) return text
        val result: Any? = try {
            Gson().fromJson<Any>(text, type)
        } catch (e: JsonParseException) {
            throw error(R.string.http_data_explain_error)
        }
        // Gson returns null for blank text, which is treated like a missing body.
        return result ?: throw error(R.string.http_response_null_body)
    }

    /**
     * Exceptions thrown by requestSuccess already carry their message and pass through; transport
     * failures are named here.
     */
    override fun requestFail(api: IRequestApi, e: Exception): Exception = when (e) {
        is SocketTimeoutException -> error(R.string.http_server_out_time)
        is UnknownHostException -> error(R.string.http_network_error)
        is ConnectException -> error(R.string.http_server_error)
        is IOException -> error(if (e.message == "Canceled") R.string.http_request_cancel else R.string.http_unknown_error)
        else -> e
    }

    private fun error(id: Int) = Exception(application.getString(id))
}
