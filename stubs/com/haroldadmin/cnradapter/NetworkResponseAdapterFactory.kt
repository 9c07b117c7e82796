/*
 * Stand-in for NetworkResponseAdapter's CallAdapter.Factory (com.haroldadmin:cnradapter 5.x), which
 * no registry serves. It lets a Retrofit service method (suspend or not) return
 * NetworkResponse<S, E>: a 2xx response becomes Success, another status ServerError with the error
 * body converted to E, an IOException NetworkError, anything else UnknownError.
 */
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, getParameterUpperBound(1, responseType), annotations)
        return Adapter(successType, errorConverter)
    }

    private class Adapter(
        private val successType: Type,
        private val errorConverter: Converter<ResponseBody, Any>,
    ) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
        override fun responseType(): Type = successType
        override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
    }

    private class NetworkResponseCall(
        private val delegate: Call<Any>,
        private val errorConverter: Converter<ResponseBody, Any>,
    ) : Call<NetworkResponse<Any, Any>> {
        override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(toError(t)))
                }
            })
        }

        override fun execute(): Response<NetworkResponse<Any, Any>> = Response.success(
            try {
                toNetworkResponse(delegate.execute())
            } catch (t: Throwable) {
                toError(t)
            },
        )

        private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
            if (response.isSuccessful) {
                val body = response.body() ?: Unit
                return NetworkResponse.Success(body, response)
            }
            val errorBody = try {
                response.errorBody()?.takeIf { it.contentLength() != 0L }?.let { errorConverter.convert(it) }
            } catch (e: Exception) {
                return NetworkResponse.UnknownError(e, response)
            }
            return NetworkResponse.ServerError(errorBody, response)
        }

        private fun toError(t: Throwable): NetworkResponse<Any, Any> =
            if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t, null)

        override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), errorConverter)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
