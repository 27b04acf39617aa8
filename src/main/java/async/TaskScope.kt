package async

/** kotlinx.coroutines' CoroutineScope under the compiled-form screens' name. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
