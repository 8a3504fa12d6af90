/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes it back, using the alphabet
 * in base64Chars and the reverse lookup in charToIndex. Both directions work in blocks: three
 * bytes become four characters, and four characters become up to three bytes.
 */
package com.evvivo.wcbjdcoupon.utils

import kotlin.jvm.JvmStatic

class Base64Utils {
    companion object {

        private val base64Chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

        @JvmStatic
        fun encode(input: ByteArray): String {
            // 将二进制数据转为 Base64 编码
            val output = StringBuilder()
            var i = 0
            // Each pass splits three bytes, 24 bits, into four 6-bit indices; missing bytes count
            // as zero and their characters become '='. For example, 0x4D 0x61 gives "TWE=".
            while (i < input.size) {
                val b1 = input[i].toInt() and 0xFF
                val b2 = if (i + 1 < input.size) input[i + 1].toInt() and 0xFF else 0
                val b3 = if (i + 2 < input.size) input[i + 2].toInt() and 0xFF else 0

                output.append(base64Chars[b1 shr 2])
                output.append(base64Chars[((b1 and 0x03) shl 4) or (b2 shr 4)])
                output.append(if (i + 1 < input.size) base64Chars[((b2 and 0x0F) shl 2) or (b3 shr 6)] else '=')
                output.append(if (i + 2 < input.size) base64Chars[b3 and 0x3F] else '=')

                i += 3
            }
            return output.toString()
        }

        @JvmStatic
        fun decode(input: String): ByteArray {
            // 将 Base64 编码的字符串转回二进制数据
            val cleanedInput = input.filterNot { it == '=' }
            val output = ArrayList<Byte>()

            var i = 0
            while (i < cleanedInput.length) {
                val c1 = charToIndex(cleanedInput[i])
                val c2 = charToIndex(cleanedInput[i + 1])
                val c3 = if (i + 2 < cleanedInput.length) charToIndex(cleanedInput[i + 2]) else 0
                val c4 = if (i + 3 < cleanedInput.length) charToIndex(cleanedInput[i + 3]) else 0

                // The first byte is c1's six bits plus c2's top two; later bytes are added only
                // when their characters exist, so "TWE" yields two bytes.
                output.add(((c1 shl 2) or (c2 shr 4)).toByte())
                if (i + 2 < cleanedInput.length && cleanedInput[i + 2] != '=') {
                    output.add(((c2 shl 4) or (c3 shr 2)).toByte())
                }
                if (i + 3 < cleanedInput.length && cleanedInput[i + 3] != '=') {
                    output.add(((c3 shl 6) or c4).toByte())
                }

                i += 4
            }

            return output.toByteArray()
        }

        private fun charToIndex(c: Char): Int {
            // Characters outside the alphabet, such as whitespace, map to 0 rather than failing.
            return when (c) {
                in 'A'..'Z' -> c - 'A'
                in 'a'..'z' -> c - 'a' + 26
                in '0'..'9' -> c - '0' + 52
                '+' -> 62
                '/' -> 63
                else -> 0
            }
        }
    }
}
