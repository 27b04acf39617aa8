package app.almetro

/**
 * True only for SendStatus.Sent; every other status counts as not sent.
 */
val SendStatus.isSent: Boolean
    get() = this == SendStatus.Sent
