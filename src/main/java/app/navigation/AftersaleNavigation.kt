package app.navigation

import androidx.navigation.NavController
import aftersale.navigateToAftersaleDetail

/** Opens the after-sales record [aftersaleId] (afterSales/recordDetail). */
fun NavController.navigateToAftersaleRecord(aftersaleId: String) = navigateToAftersaleDetail(this, aftersaleId)
