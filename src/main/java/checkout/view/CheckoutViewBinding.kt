package checkout.view

/** The cashier dialogs' binding under the name the close dialog casts to; its container is the root layout. */
typealias CheckoutViewBinding = BaseDialogBinding

val BaseDialogBinding.container get() = rootView
