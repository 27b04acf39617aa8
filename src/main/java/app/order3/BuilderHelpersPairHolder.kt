package app.order3

/**
 * primary.c(header) runs before construction; primary is not kept in the returned callback.
 */
fun BuilderHelpers.newPairHolder(primary: ApiHolder, header: HeadersBuilder, secondary: ApiHolder, request: ApiCallbackType): DialogCallback {
    primary.c(header)
    return DialogCallback(secondary, request)
}
