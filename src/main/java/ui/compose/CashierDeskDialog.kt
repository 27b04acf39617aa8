package ui.compose

import androidx.lifecycle.MutableLiveData

/** The click handlers' name for the cashier dialog. */
typealias CashierDeskDialog = CashierDialogFragment

/** Hands a pay action to the cashier's observers (from any thread). */
fun MutableLiveData<Any?>.post(action: Any?) = postValue(action)
