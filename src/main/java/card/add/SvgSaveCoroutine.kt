/*
 * Handles a successful artwork lookup by recording the layout and writing the decoded SVG to the
 * external cache. It then publishes the file path and opens the card-number page after a pause;
 * other events are ignored.
 */
package card.add

import android.content.Context
import android.util.Base64
import app.errors.Event
import app.navigation3.CardNumberPage
import app.request.CardLayout
import app.ui4.MessageState
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/**
 * 保存处理图像
 */
class SvgSaveCoroutine(
  private val scope: CoroutineScope,
  private val messageState: MessageState,
  private val context: Context,
  private val svgState: MutableState<CardLayout>,
  private val svgPath: MutableState<String>,
  private val navigator: NavHostController
) {
  suspend operator fun invoke(result: Event) {
    if (result is SvgInfoSuccess) {
      val svgInfo = result.svgInfo
      val cardNumber = result.cardNumber
      // Only an exact horizontal layout stays horizontal; every other value, null included,
      // becomes vertical.
      svgState.value =
        if (svgInfo.layout == CardLayout.CARD_INFO_LAYOUT_HORIZONTAL) CardLayout.CARD_INFO_LAYOUT_HORIZONTAL else CardLayout.CARD_INFO_LAYOUT_VERTICAL
      // A null svg decodes as an empty string, which leaves an empty card.svg.
      val content = String(
        Base64.decode(
          svgInfo.svg ?: "", Base64.DEFAULT
        ), Charsets.UTF_8
      )
      val cacheDir = context.externalCacheDir
      val path = cacheDir?.absolutePath + File.separator + "card.svg"
      // FileOutputStream truncates, so each success overwrites the same card.svg.
      val output = FileOutputStream(path)
      try {
        output.write(content.toByteArray(Charsets.UTF_8))
      } finally {
        output.close()
      }

      // The path is published only after the stream is closed, so readers see the whole file.
      svgPath.value = path
      // Navigation runs in its own coroutine, so invoke returns without waiting the 1.6 seconds.
      scope.launch {
        delay(1600)
        val routePath =
          CardNumberPage.route.build(
            mapOf(
              "check_or_input" to 1,
              "card_number" to cardNumber
            ),
            emptyList()
          )
        navigator.navigate(routePath)
      }
    }
  }
}
