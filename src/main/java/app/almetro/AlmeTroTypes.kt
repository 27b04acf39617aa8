package app.almetro

/**
 * True only for SendStatus.Sent; every other status counts as not sent.
 */
val SendStatus.isSent: Boolean
    get() = this == SendStatus.Sent

/** SendStatus's companion (it holds nothing of its own). */
class AlmeTroTypes
