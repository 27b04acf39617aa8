package app.auth3

/**
 * The sign-in pages' composition-local defaults (DefaultValueProvider 0 to 5): the navigation
 * arguments the pages were opened with (none by default) and their theme parts. No page reads
 * members of these; the pages draw with the app theme.
 */
data class AuthArgs(val arguments: Map<String, Any?>?)

object AuthColors

object AuthTypography

object AuthShapes

object AuthSpacing

object AuthIcons
