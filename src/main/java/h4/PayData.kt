package h4

/**
 * Marks what a [PayApi] needs to start a payment (the order the server signed).
 */
interface PayData
