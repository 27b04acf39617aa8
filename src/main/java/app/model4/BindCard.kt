/*
 * Holds the result code of a card binding and the description text for that code.
 */
package app.model4

import app.request.BindResultCode

data class BindCard(
    val resultCode: BindResultCode,
    val resultDescription: String
)
