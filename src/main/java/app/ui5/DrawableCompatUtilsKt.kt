/*
 * Provides terms text with a tappable link, plus drawable loading with a fallback chain.
 * getDrawableSafely tries getThemedDrawable while the shared vectorDrawableEnabled flag is set.
 * After a NoClassDefFoundError it clears that flag for the whole process, so later calls skip
 * straight to ResourcesCompat. getThemedDrawable wraps the context in the given theme before
 * handing off to DrawableResolver.
 */
@file:JvmName("DrawableCompatUtilsKt")

package app.ui5

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.foundation.text.ClickableText
import app.ui4.paddingBottom
import app.ui4.paddingEnd

/**
 * Volatile so that a reset made on one thread is seen on all threads; the shown code only ever
 * sets it to false.
 */
@Volatile
@JvmField
var vectorDrawableEnabled = true

@Composable
fun ColumnScope.TermsText(modifier: Modifier = Modifier, onGo2Login: () -> Unit) {
    // The second string is the clickable part inside the first one
    val builder = AnnotatedString.Builder()
    val s = stringResource(2131951810)
    val s1 = stringResource(2131951993)
    // start and end bound the first occurrence of s1 in s; for s "Read the Terms" and s1 "Terms",
    // start is 9 and end is 14.
    val start = s.indexOf(s1)
    val end = s1.length + start
    builder.append(s)
    builder.addStyle(SpanStyle(color = LocalAppColors.current.textPrimary), 0, start)
    // The click handler looks up this tag at the tapped offset, so only taps inside start..end
    // call onGo2Login.
    builder.addStringAnnotation(tag = s1, annotation = s1, start = start, end = end)
    builder.addStyle(SpanStyle(color = LocalAppColors.current.accent), start, end)
    val text = builder.toAnnotatedString()
    ClickableText(
        text,
        paddingBottom(modifier.align(Alignment.CenterHorizontally).paddingEnd(), 24),
        LocalAppTypography.current.bodySmall,
    ) { offset ->
        if (text.getStringAnnotations(s1, offset, offset).isNotEmpty()) onGo2Login()
    }
}

fun getDrawableSafely(
    context: Context,
    targetContext: Context,
    id: Int,
    theme: Resources.Theme?,
): Drawable? {
    try {
        if (vectorDrawableEnabled) {
            return getThemedDrawable(targetContext, id, theme)
        }
    } catch (e: NoClassDefFoundError) {

        vectorDrawableEnabled = false
    } catch (illegalStateException: IllegalStateException) {
        // For the app's own package the error is rethrown; for another package it falls back to
        // ContextCompat without applying the theme.
        if (context.packageName == targetContext.packageName) {
            throw illegalStateException
        }
        return ContextCompat.getDrawable(targetContext, id)
    } catch (notFoundException: Resources.NotFoundException) {
    }

    // Reached when the flag is off, after NoClassDefFoundError, or after NotFoundException; a null
    // theme means the target context's own theme is used.
    val resolvedTheme = theme ?: targetContext.theme
    return ResourcesCompat.getDrawable(targetContext.resources, id, resolvedTheme)
}

fun getThemedDrawable(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
    val themedContext = theme?.let {
        val wrapper = androidx.appcompat.view.ContextThemeWrapper(context, it)

        // This must run before anything reads the wrapper's resources, so that the wrapper uses
        // the theme's configuration.
        wrapper.applyOverrideConfiguration(it.resources.configuration)

        wrapper
    } ?: context
    return DrawableResolver.getDrawable(themedContext, id)
}
