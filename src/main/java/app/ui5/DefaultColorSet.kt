package app.ui5

/**
 * Device checks the legacy code shares.
 */
object DefaultColorSet {

    /**
     * True on Huawei's HarmonyOS, whose BuildEx reports the OS brand "harmony"; false wherever
     * that class is missing.
     */
    @JvmStatic
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        false
    }
}
