/*
 * Extensions over account data; a null AccountInfo makes both checks return false.
 */
package app.cart.detail

import app.order.model.AccountInfo
import app.order.model.ClientMemberAccount
import app.order.model.LogType

/**
 * Null only when email, number and phone are all null.
 */
fun ClientMemberAccount.displayName(): String? = memberEmail ?: memberNumber ?: bindUserPhone

fun AccountInfo?.shouldLogClient(): Boolean = this?.loginScene == LogType.LOG_IN || this?.loginScene == LogType.LOG_ONLY_CLIENT

fun AccountInfo?.isUserOnlyLogging(): Boolean = this?.loginScene == LogType.LOG_ONLY_USER
