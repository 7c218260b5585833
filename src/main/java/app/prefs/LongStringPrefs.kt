/*
 * Stores strings in SecurePreferences split into parts of at most 240 characters, plus a count
 * entry, and joins the parts back together on read.
 */
package app.prefs

import android.content.Context
import f.a.a.a.SecurePreferences

private const val chunkSizeLimit = 240

fun Context.putLongString(key: String, value: String) {
    // Example: a 500-character value becomes parts of 240, 240 and 20 characters, stored under
    // key0, key1 and key2, with a count of 3.
    val valueParts = value.chunked(chunkSizeLimit)

    SecurePreferences.setValue(this, chunkCountKey(key), valueParts.size)
    valueParts.forEachIndexed { index, part ->
        SecurePreferences.setValue(this, "$key$index", part)
    }
}

fun Context.getLongString(key: String): String? {
    val count = SecurePreferences.getValue(this, chunkCountKey(key), 0)

    return when (count) {
        // A count of zero reads as null, whether nothing was stored or an empty string was
        // written, since chunking an empty string yields no parts.
        0 -> null

        else -> (0 until count).map {
            // This return leaves getLongString itself, so one missing part makes the whole read
            // null instead of returning a partial string.
            SecurePreferences.getValue(this, "$key$it", null) ?: return null
        }.reduce { acc, s -> acc + s }
    }
}

private fun chunkCountKey(key: String) = "${key}_numberOfChunks"
