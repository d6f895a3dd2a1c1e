package com.seldelix.appmodes.data.api

import android.content.Context
import common.Result
import niamoro.makups.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.io.IOException

/**
 * Runs a backend call on the IO dispatcher: the body, or an error with the connectivity message
 * (no answer) or the technical one (a bad answer).
 */
suspend fun <T> Call<T>.result(context: Context): Result<T> = withContext(Dispatchers.IO) { call(this@result, context) }

private fun <T> call(call: Call<T>, context: Context): Result<T> = try {
    val response = call.execute()
    val body = response.body()
    if (response.isSuccessful && body != null) Result.Success(body)
    else Result.Error(context.getString(R.string.technical_error))
} catch (e: IOException) {
    Result.Error(context.getString(R.string.message_connectivity))
} catch (e: RuntimeException) {
    Result.Error(context.getString(R.string.technical_error))
}
