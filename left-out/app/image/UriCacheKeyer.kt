// Not built: Coil's Uri keyer; the app uses the real Coil.
package app.image

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.request.RequestContextHolder

class UriCacheKeyer : CacheKeyer {

    override fun key(data: Any, context: RequestContextHolder): String {
        // Any data that is not a Uri throws ClassCastException here.
        val uri = data as Uri
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // android.resource keys also carry the night-mode bits of uiMode.
            val config = context.context.resources.configuration
            // uiMode 0x21 masked with 0x30 gives 32, so the key ends in "-32".
            return "$uri-${config.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        }
        return uri.toString()
    }
}
