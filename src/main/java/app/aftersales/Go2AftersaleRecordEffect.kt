/*
 * An effect carrying the id of an after-sale record for the screen to open.
 */
package app.aftersales

data class Go2AftersaleRecordEffect(
	val aftersaleId: String,
) : CashierBaseScreen
