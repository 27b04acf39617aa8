package app.mealplan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.model.UINotice

/** One notice of the notice pager (app.compose2.PagerItemContent): [app.ui6.NoticeSection], a link tap going to [onPageChanged]. */
@Composable
fun NoticeSection(state: UINotice, onPageChanged: (Any?) -> Unit, modifier: Modifier) =
    app.ui6.NoticeSection(state, onPageChanged, modifier)
