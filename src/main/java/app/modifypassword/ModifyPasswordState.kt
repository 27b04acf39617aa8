/*
 * Holds the latest UiState of the password request as a BaseBean.
 */
package app.modifypassword

import app.auth4.UiState
import app.errors.MapStateSource as BaseBean

data class ModifyPasswordState(
    val uiState: UiState
) : BaseBean
