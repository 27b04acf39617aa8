package app.qrpayment

import app.errors.EventListener

/** What the QR payment screen sends its QrPaymentViewModel. */
sealed interface QrPaymentEvent : EventListener

/** Query the scanned cafeteria or restaurant again (the favourite toggle's refresh). */
object FavouriteFragment : QrPaymentEvent

/** A scanned QR code's domain code, kept for the payment. */
class ItemsSummaryItemAdapter(val code: String?) : QrPaymentEvent

/** A payment's result came back: the pay button stops loading. */
object CalendarEvent : QrPaymentEvent
