// Not built: createPlugin, Ktor's client plugin factory (its PluginBuilder/ClientPluginImpl under app names), merged by R8 into app/ui5/InfoLayouts.kt; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui5

import plugin.PluginBuilder
import plugin.PluginImpl

/**
 * Lets callers pass the builder block as a trailing lambda; createConfiguration is handed over as
 * a factory and not called here.
 */
fun createPlugin(
    name: String,
    createConfiguration: () -> Any,
    body: PluginBuilder.() -> Unit
): PluginImpl {
    return PluginImpl(name, createConfiguration, body)
}
