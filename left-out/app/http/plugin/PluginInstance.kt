// Not built: Ktor client's plugin instance under an app name; nothing in the app uses it; see README "Left out".
package app.http.plugin

import app.http.util.PluginKey
import java.io.Closeable

public class PluginInstance(
    public val key: PluginKey,
    public val config: Any,
    public val installer: ((Any?) -> Unit)?,
) : Closeable {
    public var onClose: () -> Unit = {}

    /**
     * Does nothing until onClose is reassigned.
     */
    override fun close() {
        onClose()
    }
}
