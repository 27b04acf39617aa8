/*
 * Maps a stored integer locale mode to a language code and to a Locale for the app's resources: 0
 * follows the device's first system locale, 1 selects Chinese, 2 selects English, and any other
 * value falls back to Chinese. getLocaleMode is the one source of that mode, and every other
 * method except createSubstitutor calls it, so each call blocks on the fetch.
 */
package app.ui6

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import android.webkit.WebView
import app.settings.LocaleFetcher
import app.settings.LocaleLanguageWriter
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassSymbol
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as ParameterSubstitution
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt as DefaultTypes
import com.lorrara.android.common.utils.LogUtils
import kotlinx.coroutines.runBlocking
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

object LocaleUtils {

    /**
     * Pairs each type parameter of from with the default type of the same-position parameter of
     * to. zip stops at the shorter list, so extra parameters on either side stay unmapped.
     */
    fun createSubstitutor(
        from: ClassSymbol,
        to: ClassSymbol
    ): ParameterSubstitution {
        from.declaredTypeParameters.size
        to.declaredTypeParameters.size
        return ParameterSubstitution.createByConstructorsMap(
            from.declaredTypeParameters.map { it.typeConstructor }
                .zip(to.declaredTypeParameters.map { DefaultTypes.asTypeProjection(it.defaultType) })
                .toMap())
    }

    // Reads the stored locale mode synchronously
    @JvmStatic
    fun getLocaleMode(context: Context):Int{ 
        // runBlocking holds the calling thread until LocaleFetcher finishes. A result that is not
        // a Number throws ClassCastException.
        return (runBlocking(EmptyCoroutineContext, LocaleFetcher(context, null)) as Number).toInt()
    }

    /**
     * Stores [mode] as the locale mode and recreates the activity of [context] so that it shows in
     * the new language; false, with nothing done, when [mode] is the stored one already.
     */
    @JvmStatic
    fun setLocaleModeWithRecreate(context: Context, mode: Int): Boolean {
        if (getLocaleMode(context) == mode) return false
        // The write happens before recreate so that the recreated activity reads the new mode. A
        // non-Activity context still gets the write and still returns true.
        LocaleLanguageWriter(context, mode).writeBlocking()
        (context as? Activity)?.recreate()
        return true
    }

    /** The name PaymentHelper gives getLanguageCode. */
    fun getLanguage(context: Context): String = getLanguageCode(context)

    @JvmStatic
    fun getLanguageCode(context: Context):String{ 
        var language="en"
        // Every branch overwrites the "en" default. In mode 0 only the language part is compared,
        // so system zh-TW gives "zh" and fr-FR gives "en".
        when(getLocaleMode(context)){
            0->{
                language = if(Resources.getSystem().configuration.locales.get(0).language==Locale.CHINESE.language) "zh" else "en"
            }
            1->{
                language = "zh"
            }
            2->{
                language = "en"
            }
            else->{
                language = "zh"
            }
        }
        // This is a side effect of every call, including reads through getLanguage.
        LanguageStore.language = language
        return language
    }

    fun applyLocale(context:Context){
            // The WebView is built and destroyed before res.updateConfiguration runs, so the
            // locale written below is the last configuration change.
            if(context is Activity){
                val dummy = WebView(context)
                dummy.destroy()
            }
            val res:Resources = context.resources
            val newConfig = res.configuration
            val fontScale: Float = newConfig.fontScale 
            // Scales below 1 are raised, for example 0.85 becomes 1.0, while 1.3 stays 1.3.
            newConfig.fontScale = if(fontScale<1f) 1f else fontScale
            var newLocaleList: LocaleList
            val newLocale: Locale
            when(getLocaleMode(context)){
                0->{
                    newLocale = if(Resources.getSystem().configuration.locales.get(0).language==Locale.CHINESE.language) Locale.CHINA else Locale.US
                }
                1->{
                    newLocale = Locale.CHINA 
                }
                2->{
                    newLocale = Locale.US
                }
                else->{
                    newLocale = Locale.CHINA 
                }
            }
            newLocaleList = LocaleList(newLocale)
            // This replaces the process-wide default locale list as well as the resources' own
            // configuration.
            LocaleList.setDefault(newLocaleList)
            newConfig.setLocales(newLocaleList)
            res.updateConfiguration(newConfig, null)
            val sb = StringBuilder().apply {
            this.append("newConfig fontScale=")
            this.append(newConfig.fontScale)
            this.append(" locales=")
            this.append(newConfig.locales)
            }.toString()
            LogUtils.logString(sb)
    }
}
