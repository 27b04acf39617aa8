/*
 * Holds two unrelated helpers. One looks up a package's version and turns any failure into an
 * empty string. The other is a Compose click modifier that keeps its interaction source and click
 * wrapper in remembered slots across recompositions.
 */
package app.ui5

import android.content.pm.PackageManager
import app.callbacks.DelegatingAction
import app.interaction.InteractionSourceFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * 获取指定包名的版本号，无上下文或出错时返回空字符串
 */
fun getAppVersionName(packageName: String): String? {
    val context = AppContextHolder.context ?: return ""
    return try {
        val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.message
        ""
    } catch (e: Exception) {
        e.message
        ""
    } catch (th: Throwable) {
        ""
    }
}

/**
 * 可点击修饰：记住交互源与点击回调后交给 androidx.compose.foundation.a_2.e
 */
fun Modifier.clickable(onClick: () -> Unit, composer: Composer): Modifier {
    val empty = Composer.Empty
    // The two rememberedValue reads take consecutive slots, first the interaction source and then
    // the click wrapper, so their order must not change between compositions.
    val remembered = composer.rememberedValue()
    val interactionSource = (if (remembered === empty) InteractionSourceFactory.create(composer) else remembered) as MutableInteractionSource
    val onClickChanged = composer.changed(onClick)
    var clickAction = composer.rememberedValue()
    // The wrapper is rebuilt only on first use or when onClick differs from the last composition.
    // Otherwise recomposition keeps the same object.
    if (onClickChanged || clickAction === empty) {
        clickAction = DelegatingAction(22, onClick)
        composer.updateRememberedValue(clickAction)
    }
    @Suppress("UNCHECKED_CAST")
    return androidx.compose.foundation.a_2.e(
        this,
        interactionSource,
        null,
        false,
        null,
        clickAction as () -> Unit,
        28
    )
}
