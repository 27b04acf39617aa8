package app.request

import com.apollographql.apollo.api.Optional

/**
 * 创建账号数据
 */
data class CreateAccountData (
    val cafeteriaId: Optional<String?>
)
