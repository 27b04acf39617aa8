package app.aftersales

import app.errors.EventListener

/** Submits the after-sales request (the form's submit button; ValidityCheck kind 1 sends it). */
object CardController : EventListener

/** Runs the photo upload path again with no new files (the failed uploads are retried). */
object BillTipListener : EventListener
