package app.model4

import app.request.AppConstraintReason

/**
 * versionView is nullable regardless of the shouldUpgrade value.
 */
data class AppConstraint(
    // 当前限制原因
    val reason: AppConstraintReason,
    // 需要升级
    val shouldUpgrade: Boolean,
    val versionView: VersionView?,
)
