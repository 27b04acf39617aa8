/*
 * Declares no members, so implementing it only adds the type.
 */
package app.model3

interface PriceAlternativesProvider
