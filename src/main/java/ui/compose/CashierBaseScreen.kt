package ui.compose

/** The cashier screens' base under the name the recharge and close screens extend. */
typealias CashierBaseScreen = BaseBindingDialog
