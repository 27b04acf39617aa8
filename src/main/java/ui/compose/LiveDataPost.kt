package ui.compose

import androidx.lifecycle.MutableLiveData

/** Hands a pay action to the cashier's observers (from any thread). */
fun MutableLiveData<Any?>.post(action: Any?) = postValue(action)
