// Not built: Coil's data mappers (byte array, file and resource URIs) merged under an app name; nothing in the app uses it; see README "Left out".
package app.uri

import android.content.res.Resources
import android.net.Uri
import ei.r_2
import qh.n_2
import t3.m_2
import y3.g_2
import java.io.File
import java.nio.ByteBuffer

/**
 * kind selects the mapping. data must have the type that branch casts to, or map throws
 * ClassCastException. Any kind other than 0 to 4 parses data as a String.
 */
class UriMapper(val kind: Int) {
    fun map(data: Any, options: m_2): Any? {
        when (kind) {
            // ByteBuffer.wrap shares the array without copying it, so later writes to the array
            // show through the buffer.
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val scheme = (data as Uri).scheme
                if (g_2.d(data)) {
                    return null
                }
                var outputPath = scheme
                // Only URIs with no scheme or the file scheme go further; any other scheme returns
                // null.
                if (outputPath == null || outputPath.equals("file")) {
                    outputPath = data.path
                    if (n_2.V(outputPath ?: "", '/')
                        && Hf.r_2.G(data.pathSegments) != null
                    ) {
                        // A URI without a scheme becomes a File of its whole string, so
                        // "/sdcard/a.png" gives File("/sdcard/a.png"), while a file URI uses its
                        // decoded path.
                        return if (data.scheme != "file") {
                            File(data.toString())
                        } else {
                            val filePath = data.path
                            if (filePath != null) {
                                File(filePath)
                            } else {
                                return null
                            }
                        }
                    }
                    return null
                }
                return null
            }

            2 -> return (data as r_2).i
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.a
                return if (try {
                        context.resources.getResourceEntryName(resId)
                    } catch (exception: Resources.NotFoundException) {
                        null
                    } != null) {
                    Uri.parse(
                        android.content.ContentResolver.SCHEME_ANDROID_RESOURCE +
                            "://" +
                            context.packageName +
                            "/" +
                            resId
                    )
                } else {
                    null
                }
            }

            4 -> {
                val uri = data as Uri
                if (uri.scheme == android.content.ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    val host = uri.authority
                    if (host != null && !n_2.H(host)) {
                        val segments = uri.pathSegments
                        if (segments.size == 2) {
                            val authority = uri.authority ?: ""
                            // segments are type and name
                            val resourceId = options.a.packageManager
                                .getResourcesForApplication(authority)
                                .getIdentifier(segments[1], segments[0], authority)
                            // getIdentifier returns 0 for an unknown type or name. That case
                            // throws instead of returning null, unlike the other mismatches.
                            if (resourceId != 0) {
                                return Uri.parse(
                                    android.content.ContentResolver.SCHEME_ANDROID_RESOURCE +
                                        "://" +
                                        authority +
                                        "/" +
                                        resourceId
                                )
                            }
                            throw IllegalStateException(
                                ("Invalid android.resource URI: " + uri).toString()
                            )
                        }
                        return null
                    }
                    return null
                }
                return null
            }

            else -> return Uri.parse(data as String?)
        }
    }
}
