package app.fallback

/**
 * The order mappers' value for a missing field, by kind: 13 (a flag) gives false, the others an
 * empty text.
 */
class FallbackLambda<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = (if (kind == 13) false else "") as T
}
