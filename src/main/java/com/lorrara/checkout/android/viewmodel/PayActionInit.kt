/*
 * Stateless single pay action object; as a data object it prints its plain name.
 */
package com.lorrara.checkout.android.viewmodel

import kotlinx.parcelize.Parcelize

@Parcelize
data object PayActionInit : PayAction()
