package account

import app.account2.AccountEvent
import app.errors.EventListener

/** The account sheet's close: the view model hides the sheet. */
object CloseAccountSheet : EventListener, AccountEvent
