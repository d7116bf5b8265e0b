package i4

/**
 * The outcome of a sign-in: [onSuccess] gets the partner's authorization code, which the server
 * exchanges for a session; [onError] gets the error code (1000 app not installed) and message.
 */
interface LoginCallback {
    fun onSuccess(code: String?)

    fun onCancel()

    fun onError(code: Int, message: String?)
}
