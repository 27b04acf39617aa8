// Not built: kinds 4, 5 and 16 of this R8-merged lambda are library internals (kotlin.jvm.internal.TypeReference's type-projection text, coil DiskLruCache's journal-error flag, ktor HttpClient's plugin install); no app code builds them (see README "Left out").
import coil.disk.DiskLruCache
import edit.AttributesProvider
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.Attributes
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
// class BillDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
            // Kind 4 renders a type projection as source-like text, such as "out kotlin.String",
            // or "*" for a star projection.
            4 -> {
                target as TypeReference
                (p1 as KTypeProjection).let { projection ->
                    val variance = projection.variance
                    val type = projection.type
                    // A null variance marks the star projection, so the type is not read in that
                    // case.
                    if (variance == null) "*" else {
                        ((type as? TypeReference)?.asString(true) ?: type.toString())
                            .let {
                                // The when covers every KVariance value, so it needs no else
                                // branch.
                                when (variance) {
                                    KVariance.INVARIANT -> it
                                    KVariance.IN -> "in $it"
                                    KVariance.OUT -> "out $it"
                                }
                            }
                    }
                }
            }
            // Kind 5 only sets the journal error flag and returns Unit.
            5 -> (target as DiskLruCache).let {
                it.hasJournalErrors = true
                Unit
            }
            // Kind 16 creates the installed-plugin attributes on first use. A configuration must
            // exist for plugin.key, or !! throws.
            16 -> (target as HttpClientPlugin<Any, Any>).let { plugin ->
                (p1 as HttpClient).let { variables ->
                    val allRules = variables.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST, AttributesProvider(23) as () -> Attributes)
                    val codeResult = variables.config.pluginConfigurations[plugin.key]!!
                    val codeVar = plugin.prepare(codeResult)
                    plugin.install(codeVar, variables)
                    // The prepared instance is recorded only after install returns.
                    allRules.put(plugin.key, codeVar)
                    Unit
                }
            }
