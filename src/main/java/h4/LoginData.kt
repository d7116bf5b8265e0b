package h4

/**
 * Marks what a [LoginApi] needs to start a sign-in.
 */
interface LoginData
