package app.lorrara.model

/**
 * Title, content and url that every share item variant must provide.
 */
interface ShareItem {
    val content: String
    val title: String
    val url: String
}
