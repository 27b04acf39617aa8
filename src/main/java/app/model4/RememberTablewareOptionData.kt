/*
 * Mutation response data holding the result of remembering a tableware option.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class RememberTablewareOptionData(
    val rememberTablewareOption: RememberTablewareOptionResult
) : Mutation.Data
