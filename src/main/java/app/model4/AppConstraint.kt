/*
 * Holds the app constraint result: the limit reason, the upgrade flag and optional version
 * details.
 */
package app.model4

import app.request.UpgradeReason

data class AppConstraint(
    // 当前限制原因
    val reason: UpgradeReason,
    // 需要升级
    val shouldUpgrade: Boolean,
    val versionView: VersionView?,
)
