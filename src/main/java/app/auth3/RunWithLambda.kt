package app.auth3

internal suspend fun PhoneLoginViewModel.runWith(actionText: String, inner: suspend (String?) -> Unit) {
    // actionText is sent as the access token; inner receives each emitted value.
    apolloClient.queryWithAccessToken(actionText).collect { inner(it) }
}
