// Not built: kotlin-reflect's package visibility (its Visibility base under obfuscated names) copied under an app name; nothing in the app uses it; see README "Left out".
package app.visibility

import app.visibilities.PrivateVisibility
import app.visibilities.ProtectedVisibility
import app.visibilities.PublicVisibility
import com.amap.api.col._3sl.Z4_2

/**
 * package 级可见性
 */
class PackageVisibility(name: String, isVisible: Boolean) : Z4_2(name, isVisible) {
    /**
     * 比较可见性
     * @return 0=相同, 1=对方为 PrivateVisibility 或 ProtectedVisibility, 其他为 -1
     */
    override fun b(visibility: Z4_2): Int? {
        // Instances are compared by identity; 0 means the same instance, and any visibility other
        // than private or protected, including public, gives -1.
        return when {
            this === visibility -> 0
            visibility !== PrivateVisibility &&
                visibility !== ProtectedVisibility -> -1
            else -> 1
        }
    }

    /** 输出标签 */
    override fun e(): String = "public/*package*/"

    /** 规范化: 返回 public 可见性 */
    override fun m(): Z4_2 = PublicVisibility

    companion object {
        /** package 级实例 */
        @JvmField
        val PACKAGE = PackageVisibility("package", false)
    }
}
