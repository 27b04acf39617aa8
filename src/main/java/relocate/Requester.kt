package relocate

/** Compose's BringIntoViewRequester under the compiled-form screens' name. */
typealias Requester = androidx.compose.foundation.relocation.BringIntoViewRequester
