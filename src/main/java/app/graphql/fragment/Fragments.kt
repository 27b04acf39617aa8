package app.graphql.fragment

/*
 * GraphQL fragments of the account and meal plan operations, as the interfaces that their data
 * classes in app.model4 implement.
 */

interface DomainLoginInfo {
    val domain: String
    val enabled: Boolean
}

interface PicturesInfo {
    val home: String?
}

interface TimeInfo {
    val seconds: String
}
