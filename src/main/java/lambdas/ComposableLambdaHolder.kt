package lambdas

/** A composable lambda kept by compiled-form content. */
typealias ComposableLambdaHolder = androidx.compose.runtime.internal.ComposableLambda
