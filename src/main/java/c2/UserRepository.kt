/*
 * Wraps the backend user calls and turns each Retrofit call into a Result through the result
 * extension. createUser reports a success whose userId is null or blank as an error carrying the
 * server's message. Token updates can be awaited through sendToken, or fired off on an IO scope
 * that lives as long as this singleton.
 */
package c2

import android.content.Context
import com.seldelix.appmodes.data.api.SeldelixApi
import com.seldelix.appmodes.data.api.result
import com.seldelix.appmodes.models.requests.CreateUserRQ
import com.seldelix.appmodes.models.requests.UpdateUserRQ
import com.seldelix.appmodes.models.responses.CreateUserRS
import com.seldelix.appmodes.models.responses.SeldelixBaseRS
import common.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/** The user on the backend: its creation, and its messaging token. */
@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: SeldelixApi,
) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope for later updates.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun createUser(request: CreateUserRQ): Result<CreateUserRS> =
        when (val result = api.createUser(request).result(context)) {
            is Result.Success -> if (result.data.userId.isNullOrBlank()) Result.Error(result.data.message) else result
            else -> result
        }

    /** Sent in the background; the token is kept in the preferences whatever the answer. */
    fun updateToken(request: UpdateUserRQ) {
        // The Result of sendToken is dropped here, so the caller gets no outcome.
        scope.launch { sendToken(request) }
    }

    suspend fun sendToken(request: UpdateUserRQ): Result<SeldelixBaseRS> = api.updateToken(request).result(context)
}
