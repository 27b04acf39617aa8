package app.model3

/**
 * recordId() and getId() are separate accessors; nothing here ties them.
 */
interface RecordSource {
    val id: String
    val restaurantName: String
    val statusText: String
}
