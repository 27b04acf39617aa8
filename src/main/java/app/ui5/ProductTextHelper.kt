/*
 * Draws a full-width rounded card filled with the chosen colour's brush, with a title at the start
 * and a count at the end, both centred vertically. A second overload is not composable: it takes
 * the Composer and change flags directly and passes its other arguments on to the composable
 * through app.state.invokeComposable.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.checkout.ui2.ThemeColor2
import app.dimens.Dimens.BalanceCardMinHeight as CardMinHeight

object ProductTextHelper {

    @JvmStatic
    @Composable
    fun showCountTitle(
        count:String,
        date:String?,
        title:String,
        color:ThemeColor2 = ThemeColor2.BLUE,
    ){
        // Padding comes before background, so it works as an outer margin the fill does not cover.
        // defaultMinSize comes after, so the filled card is at least CardMinHeight tall.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .wrapContentHeight()
                .background(brush = color.brush, shape = RoundedCornerShape(12.dp))
                .defaultMinSize(minHeight = CardMinHeight)
        ) {
            // Each text is pinned only to the parent, one to the start and one to the end, and
            // both are centred vertically in the card.
            val (titleRef, countRef) = createRefs()
            Text(text = title, modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            })
            Text(text = count, modifier = Modifier.constrainAs(countRef) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            })
        }
    }

    /** [showCountTitle] in the compiled form its Java caller (app.checkout.ui2.ChipLambda) uses: every argument given. */
    @JvmStatic
    fun showCountTitle(count: String, date: String?, title: String, color: ThemeColor2, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) { showCountTitle(count, date, title, color) }
}
