/*
 * Mutation response data holding the result of unbinding a card.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class UnbindCardData(
    val unbindCard: UnbindCardResult
) : Mutation.Data
