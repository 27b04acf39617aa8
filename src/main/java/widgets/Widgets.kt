package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.invokeComposable
import com.lorrara.android.common.MyApplication
import material.TextComposable

/** String resources read outside a composition (through the application context). */
object ResourceStrings {
    @JvmStatic
    fun text(resId: Int): String = MyApplication.appContext!!.getString(resId)

    /** The string in compiled form (stringResource, read in the composition the caller hands on). */
    @JvmStatic
    fun text(composer: Composer, resId: Int): String = app.state.composableValue(composer) { androidx.compose.ui.res.stringResource(resId) }
}

/** The centred hint an empty page shows. */
object EmptyHint {
    @JvmStatic
    fun show(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer, changed) {
        Text(text, modifier ?: Modifier, color = MaterialTheme.colorScheme.outline, textAlign = TextAlign.Center)
    }
}

/** A notice: its title over the styled body. */
object NoticeBanner {
    @JvmStatic
    fun show(title: String, body: AnnotatedString, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(body, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** An article body (bits of defaults keep the text style's own size, colour and line height, the last given in sp); a tap goes to onClick. */
object RichTextView {
    @JvmStatic
    fun render(
        text: String, selectable: Boolean, color: Long, fontSize: Long, lineHeight: Float, maxLines: Int,
        modifier: Modifier?, onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        Text(
            text, (modifier ?: Modifier).then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
            color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else TextComposable.textUnit(fontSize),
            lineHeight = if (defaults and 16 != 0) TextUnit.Unspecified else lineHeight.sp,
            style = MaterialTheme.typography.bodyMedium, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }
}

/** An order's stage header (title, status label, details). */
object StageHeaderView {
    @JvmStatic
    fun render(title: String, label: String, details: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                Text(label, style = MaterialTheme.typography.labelMedium)
                if (!details.isNullOrBlank()) Text(details, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
}

/** The same stage as a slim banner. */
object StageBannerView {
    @JvmStatic
    fun render(title: String, label: String, details: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text("$title · $label", style = MaterialTheme.typography.titleSmall)
                if (!details.isNullOrBlank()) Text(details, style = MaterialTheme.typography.bodySmall)
            }
        }
}

/** The verification code field: each change is handed to onInput. */
object CodeInput {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun field(modifier: Modifier?, length: Int, onInput: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            var code by remember { mutableStateOf("") }
            BasicTextField(code, {
                code = it
                (onInput as (Any?) -> Unit)(it)
            }, modifier ?: Modifier, singleLine = true)
        }
}
