package fragments

/*
 * GraphQL fragments of the account and meal plan operations, as the interfaces that their data
 * classes in app.model4 implement.
 */

interface DomainFields {
    val domain: String
    val enabled: Boolean
}

/** One ordered item's rating as the rating page reads it: its label ratings, note, photos and anonymity. */
data class ItemComment(
    val id: String,
    val comment: String?,
    val labelComments: List<app.order3.LabelComment>,
    val photos: List<String>,
    val isAnonymous: Boolean,
)
