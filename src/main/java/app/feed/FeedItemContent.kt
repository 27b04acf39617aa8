/*
 * Lays out one feed item inside a ConstraintLayout: a notice section is pinned so its bottom meets
 * the top of a column. The column holds a thin divider, then either a dots indicator or a
 * clickable detail line. Before layout it writes the visible-items state, records helpersHashCode
 * and calls reset(). After its children are composed it compares helpersHashCode again, so
 * `mapped` is scheduled only when that value moved during this composition.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.home.HomeViewModel
import app.order.model.OperationDayAdapter
import app.settings.withState
import app.theme.LocalThemeColors
import app.ui4.DetailLine
import app.ui6.NoticeComposables
import app.ui7.DotsIndicator
import app.ui7.SizeClass

@Composable
fun ConstraintLayoutScope.FeedItemContent(
    visibleItems:MutableState<Unit>,
    mapped:()->Unit,
    collectedImportance:HomeViewModel,
    partyName:OperationDayAdapter,
    feedAction:(Any) -> Unit,
    arrowForward:Boolean,
    onClick:()->Unit,
){
    visibleItems.value=Unit
    // Captured before reset() so that the check at the end sees any change made in between,
    // including one made by reset() itself.
    val currentList=helpersHashCode
    reset()
    // `first` is the column and `second` is the notice section, which is linked above the column.
    val (first, second)=createRefs()
    NoticeComposables.NoticeSection(
        partyName=partyName,
        onAction = feedAction,
        modifier = Modifier
            .constrainAs(second, remember<ConstrainScope.() -> Unit>(first) { { bottom.linkTo(first.top) } })
            .padding(horizontal = 16.dp)
            .withState(collectedImportance, true)
    )
    Column(
        modifier = Modifier
            .constrainAs(first, remember { ItemLayoutLambdas.CONSTRAIN_AS })
            .background(LocalThemeColors.current.background)
            .padding(bottom = 48.dp)
    ) {
        Spacer(
            Modifier.fillMaxWidth().height(32.dp).drawBehind(remember { ItemLayoutLambdas.DRAW_BEHIND })
        )
        // Both branches get the same centered 160×52 dp slot, so switching arrowForward does not
        // shift the layout.
        val buttonModifier=Modifier.align(Alignment.CenterHorizontally).size(160.dp, 52.dp)
        // When true, an indicator without dots takes the button's place; otherwise a tappable line
        // wired to onClick is shown.
        if(arrowForward){
            DotsIndicator.drawDotsDefault(
                modifier=buttonModifier,
                showDots=false,
                color=0,
                sizeClass=SizeClass.Middle
            )
        }else{
            DetailLine(
                2131952398, // string resource
                buttonModifier,
                LocalThemeColors.current.buttonText,
                backgroundColor=LocalThemeColors.current.buttonBackground,
                onClick=onClick
            )
        }
    }
    // helpers changed during this composition
    if(helpersHashCode!=currentList){
        // SideEffect defers `mapped` until the composition is applied, rather than running it
        // while composing.
        SideEffect(mapped)
    }
}
