package app.qrpayment

import app.errors.Event

/** What the QR payment screen is told: pay, or a toast. */
interface PaymentEffect : Event
