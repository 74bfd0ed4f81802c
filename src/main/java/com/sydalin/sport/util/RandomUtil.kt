/*
 * Builds random strings from 26 upper-case letters, 26 lower-case letters and 10 digits, using
 * SecureRandom.
 */
package com.sydalin.sport.util

import java.security.SecureRandom

object RandomUtil {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /**
     * A random string of n letters and digits.
     */
    fun getPassWordOne(n: Int): String {
        // A negative n makes this capacity throw NegativeArraySizeException; an n of 0 gives an
        // empty string.
        val sb = StringBuilder(n)
        repeat(n) {
            // nextInt(62) picks each of the 62 characters with equal chance.
            sb.append(CHARS[random.nextInt(CHARS.length)])
        }
        return sb.toString()
    }
}
