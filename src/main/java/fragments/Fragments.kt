package fragments

/*
 * GraphQL fragments of the account and meal plan operations, as the interfaces that their data
 * classes in app.model4 implement.
 */

interface DomainFields {
    val domain: String
    val enabled: Boolean
}
