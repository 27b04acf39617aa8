package elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import coil.compose.AsyncImage
import menu.DishDetail
import screens.SummaryData

/** The URL to show out of an image map (size key to URL): the first one that isn't blank. */
object ImageUrls {
    @JvmStatic
    fun select(images: Map<String, Any?>, composer: Composer, changed: Int): String =
        images.values.firstOrNull { it is String && it.isNotBlank() } as String? ?: ""
}

object TextJoins {
    /** prefix + value + suffix, such as "{id}". */
    @JvmStatic
    fun joinWithSuffix(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}

/** A dish's picture, name and description. */
object DishDetailView {
    @JvmStatic
    fun render(detail: DishDetail, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer, changed) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            if (detail.imageUrl.isNotBlank()) AsyncImage(detail.imageUrl, null, Modifier.fillMaxWidth())
            Text(detail.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            Text(detail.description, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** An order's remark line. */
object RemarkView {
    @JvmStatic
    fun render(changed: Int, composer: Composer, remark: String) = invokeComposable(composer, changed) {
        Text(remark, Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** An order summary: title and value lines. */
object SummaryView {
    @JvmStatic
    fun render(summary: SummaryData, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(summary.title, style = MaterialTheme.typography.titleMedium)
            summary.lines.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
