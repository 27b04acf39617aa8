package databinding

/** The cashier dialog's views: the Compose dialogs' one binding (checkout.view.BaseDialogBinding). */
typealias CashierDialogBinding = checkout.view.BaseDialogBinding
