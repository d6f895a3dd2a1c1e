package common

/**
 * Outcome of a repository call: loading, a value, or an error with the message shown to the user.
 */
sealed class Result<out T> {
    object Loading : Result<Nothing>()

    class Success<out T>(val data: T) : Result<T>()

    class Error(val message: String? = null, val exception: Any? = message) : Result<Nothing>()
}
