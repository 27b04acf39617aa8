/*
 * Event carrying a card number and a ValueCallback that receives a BindCard.
 */
package app.cardinput

import app.errors.EventListener
import android.webkit.ValueCallback
import app.model4.BindCard
data class ConfirmAddCardEvent(val cardOutsideNo: String, val onFailure: ValueCallback<BindCard>) : EventListener
