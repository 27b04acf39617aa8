package visibility

/** Compose's AnimatedVisibilityScope under the compiled-form screens' name. */
typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope
