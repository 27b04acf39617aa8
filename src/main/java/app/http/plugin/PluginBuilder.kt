package app.http.plugin

import io.ktor.client.HttpClient
import app.http.util.PluginKey
import java.util.ArrayList

public class PluginBuilder(
    key: PluginKey,
    public val client: HttpClient,
    public val pluginConfig: Any,
) {
    /**
     * Kept in call order; the same hook may be added more than once.
     */
    public val hooks: ArrayList<HookEntry<*>> = arrayListOf()

    public val pending: () -> Unit = {}

    public fun <T> addHook(hook: PluginHook, handler: T) {
        hooks.add(HookEntry(hook, handler))
    }
}
