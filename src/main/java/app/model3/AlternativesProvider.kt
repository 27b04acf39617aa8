package app.model3

/**
 * Raw List; elements come back as Object and need casts.
 */
interface AlternativesProvider
