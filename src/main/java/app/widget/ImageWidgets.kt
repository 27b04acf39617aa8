package app.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.theme.AppTheme
import coil.request.ImageRequest

/** A card's title text inside [padding], in [color] (the theme's text colour when null). */
@Composable
fun TitleText(text: String, padding: PaddingValues, color: Color?) {
    Text(text, Modifier.padding(padding), color = color ?: AppTheme.colors.textPrimary, style = AppTheme.typography.title)
}

/** The image request for [url], kept while the URL stays the same. */
@Composable
fun rememberImageModel(url: String?): ImageRequest {
    val context = LocalContext.current
    return remember(context, url) { ImageRequest.Builder(context).data(url).crossfade(true).build() }
}
