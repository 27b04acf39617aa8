package app.request

import app.ui5.CellBlockItems

/**
 * clientId and userId are required, and the other four fields may be null.
 */
data class ChooseAccountLoginInput(val clientId: CellBlockItems, val clientMemberId: CellBlockItems?, val signature: CellBlockItems?, val snowflakeId: CellBlockItems?, val ticket: String?, val userId: CellBlockItems)
