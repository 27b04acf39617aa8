package webview

/** The web page's failure callback ([kind] 4, the pickup page): the page stays as it is, as the bridge's "preparedFailed" does. */
class WebViewErrorLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
