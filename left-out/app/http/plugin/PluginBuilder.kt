// Not built: a copy of Ktor's own client-plugin machinery (ClientPluginBuilder, HookHandler and the client hooks' install steps) that nothing in the app builds; the real Ktor carries it.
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
