package h4

/**
 * Marks what a [ShareApi] shares (a web page, an image).
 */
interface ShareData
