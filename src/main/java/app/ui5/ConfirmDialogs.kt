/*
 * Builds a full-width confirm panel and a lenient %s string formatter. The panel stacks a centred
 * title, a ProgressIndicator, a 56dp GiftHeaderSection row that holds the OK label and calls
 * onSure, a second ProgressIndicator, and an ActionButton that calls onBack. The five-parameter
 * showConfirmDialog passes a Composer and changed flags through invokeComposable to the composable
 * version. formatTemplate turns each argument into a string, fills placeholders in order and lists
 * any leftover arguments in brackets.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui4.ProgressIndicator
import app.ui4.ActionButton
import app.ui4.GiftHeaderSection
import app.ui4.withSpacing
import androidx.compose.ui.draw.clip
import java.util.logging.Level
import java.util.logging.Logger
import androidx.compose.runtime.Composer
import app.state.invokeComposable

/**
 * The JVM name keeps this composable apart from the five-parameter showConfirmDialog overload at
 * the end of the file, which takes a Composer and changed flags.
 */
@JvmName("showConfirmDialogComposable")
@Composable
fun showConfirmDialog(active: Boolean, onBack: () -> Unit, onSure: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(2131952439),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodyMedium,
        )
        ProgressIndicator(modifier = Modifier.padding(start = 32.dp, top = 20.dp, end = 32.dp))
        // active reaches only the label's colour; onSure is handed to the row whatever active is.
        GiftHeaderSection(
            Modifier.fillMaxWidth().height(56.dp),
            AppTheme.colors.background,
            onClick = onSure,
        ) {
            SureButtonContent(active)
        }
        ProgressIndicator(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 8.dp))
        // Padding comes before width and height, so the 52dp height is measured inside the 16dp
        // padding, and the clip shape follows that inner area.
        ActionButton(
            2131951909,
            Modifier.withSpacing(12.dp).padding(16.dp).fillMaxWidth().height(52.dp).clip(
                AppTheme.shapes.buttonShape,
            ),
            containerColor = AppTheme.colors.buttonBackground,
            contentColor = AppTheme.colors.primary,
            onClick = onBack,
        )
    }
}


fun formatTemplate(template: String, vararg args: Any?): String {
    // The caller's array is overwritten with the string forms of its elements.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var templateStart = 0
    // Capacity allows 16 characters per argument on top of the template length; the builder grows
    // if that is not enough.
    val builder = StringBuilder(template.length + args.size * 0x10)
    var builderStart = 0
    for (i in values.indices) {
        val arg = values[i]
        // Null becomes the text null; a toString that throws an Exception is logged and replaced
        // by a marker built from the class name and identity hash, so formatting goes on with the
        // other arguments.
        val value = if (!(arg == null)) {
            try {
                arg.toString()
            } catch (e: Exception) {
                val invoke = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $invoke",
                    e
                )
                "<$invoke threw ${e::class.java.name}>"
            }
        } else {
            "null"
        }
        values[i] = value
    }
    // templateStart counts the arguments already used and builderStart is the template index just
    // past the last %s; the loop stops when the arguments run out or no %s remains, so extra %s
    // stay literal, e.g. ("%s%s", "x") gives x%s.
    while (templateStart < values.size) {
        val placeholderStart = template.indexOf("%s", builderStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, builderStart, placeholderStart)
        builder.append(values[templateStart])
        templateStart++
        builderStart = placeholderStart + 2
    }
    builder.append(template, builderStart, template.length)
    // Leftover arguments are appended as a bracketed list: ("a%sb", 1, 2) fills 1, finds no second
    // %s, appends b, then [2], giving a1b [2].
    if (templateStart < values.size) {
        builder.append(" [")
        builder.append(values[templateStart])
        for (k in templateStart + 1 until values.size) {
            builder.append(", ")
            builder.append(values[k])
        }
        builder.append(']')
    }
    return builder.toString()
}

/** The confirm row's label, in the primary colour while [active], greyed out otherwise. */
@Composable
fun SureButtonContent(active: Boolean) {
    Text(
        text = stringResource(android.R.string.ok),
        color = if (active) AppTheme.colors.primary else AppTheme.colors.textDisabled,
        style = AppTheme.typography.bodyMedium,
    )
}

/** [showConfirmDialog] for compiled-form callers. */
fun showConfirmDialog(active: Boolean, onBack: () -> Unit, onSure: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { showConfirmDialog(active, onBack, onSure) }
