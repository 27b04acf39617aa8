// Not built: a copy of Ktor's own client-plugin machinery (ClientPluginBuilder, HookHandler and the client hooks' install steps) that nothing in the app builds; the real Ktor carries it.
package app.http.plugin

/**
 * The handler type is unchecked here; PipelineHook.install casts it.
 */
public class HookEntry<T>(public val hook: PluginHook, public val handler: T)
