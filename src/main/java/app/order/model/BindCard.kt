/*
 * Pairs a BindResultCode with a description string for one bind outcome.
 */
package app.order.model

import app.request.BindResultCode

data class BindCard(val resultCode: BindResultCode, val resultDescription: String)
