package text

import java.io.EOFException

import okio.Buffer

/**
 * Samples at most the first 64 bytes and 16 code points. Any control character other than
 * whitespace marks the content as not text.
 */
fun Buffer.isText(): Boolean {
    return try {
        val countMax = 16

        val buffer = Buffer()
        // Copy into a separate buffer so reading here leaves the receiver's bytes and position
        // untouched.
        this.copyTo(buffer, 0, Math.min(64, size))

        var count = 0
        while (count < countMax && !buffer.exhausted()) {
            val next = buffer.readUtf8CodePoint()
            if (Character.isISOControl(next) && !Character.isWhitespace(next)) {

                // if ISOControl and NOT, white space
                // (Line feed, vertical tab, form feed, carriage return and separators)
                return false
            }
            count++
        }
        true
    } catch (e: EOFException) {
        // erroneous end of file
        false
    }
}
