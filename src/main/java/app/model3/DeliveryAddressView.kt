package app.model3

/**
 * Raw List of addresses; elements come back as Object and need casts.
 */
interface DeliveryAddressView
