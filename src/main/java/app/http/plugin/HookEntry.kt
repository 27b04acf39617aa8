package app.http.plugin

/**
 * The handler type is unchecked here; PipelineHook.install casts it.
 */
public class HookEntry<T>(public val hook: PluginHook, public val handler: T)
