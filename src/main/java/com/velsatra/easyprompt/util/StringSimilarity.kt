/*
 * Scores how alike two strings are as one minus their edit distance divided by the longer length.
 * Equal strings give 1, and strings that need as many edits as the longer length, such as "abc"
 * and "xyz", give 0.
 */
package com.velsatra.easyprompt.util

object StringSimilarity {
    private fun editDistance(s: String, t: String): Int {
        val n = s.length
        val m = t.length
        if (n == 0) return m
        if (m == 0) return n
        // dp[i][j] holds the distance between the first i characters of s and the first j of t,
        // using (n+1)·(m+1) ints; for "ab" against "ac", dp[2][2] ends at 1.
        val dp = Array(n + 1) { IntArray(m + 1) }
        for (i in 0..n) {
            for (j in 0..m) {
                if (i == 0) {
                    dp[i][j] = j // 插入操作
                } else if (j == 0) {
                    dp[i][j] = i // 删除操作
                } else if (s[i - 1] == t[j - 1]) {
                    // Matching characters cost nothing, so the diagonal value carries over
                    // unchanged.
                    dp[i][j] = dp[i - 1][j - 1]
                } else {
                    dp[i][j] = Math.min(
                        dp[i - 1][j - 1], // 替换操作
                        Math.min(
                            dp[i][j - 1], // 插入操作
                            dp[i - 1][j] // 删除操作
                        )
                    ) + 1
                }
            }
        }
        return dp[n][m]
    }

    fun similarity(str: String, target: String): Float {
        val maxLength = Math.max(str.length, target.length)
        // For example, "kitten" against "sitting" gives distance 3 over length 7, so about 0.571.
        // Two empty strings are identical, so 1.0.
        if (maxLength == 0) return 1f
        return 1 - editDistance(str, target).toFloat() / maxLength
    }
}
