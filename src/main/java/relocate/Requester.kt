package relocate

/** Compose's BringIntoViewRequester under the compiled-form screens' name. */
typealias Requester = androidx.compose.foundation.relocation.BringIntoViewRequester

/** A new requester (BringIntoViewRequester()), under the compiled-form screens' name. */
fun Requester(): Requester = androidx.compose.foundation.relocation.BringIntoViewRequester()
