package app.request

import app.ui5.CellBlockItems

/**
 * 创建账号数据
 */
data class CreateAccountData (
    val cafeteriaId: CellBlockItems
)
