package com.seldelix.appmodes.data.api

import android.content.Context
import common.Result
import niamoro.makups.R
import retrofit2.Call
import java.io.IOException

/**
 * Runs a backend call on the caller's thread: the body, or an error with the connectivity message
 * (no answer) or the technical one (a bad answer).
 */
fun <T> Call<T>.result(context: Context): Result<T> = try {
    val response = execute()
    val body = response.body()
    if (response.isSuccessful && body != null) Result.Success(body)
    else Result.Error(context.getString(R.string.technical_error))
} catch (e: IOException) {
    Result.Error(context.getString(R.string.message_connectivity))
} catch (e: RuntimeException) {
    Result.Error(context.getString(R.string.technical_error))
}
