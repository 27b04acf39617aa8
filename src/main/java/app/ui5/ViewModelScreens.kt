/*
 * Shows a detail screen: the view model's subtitle in a scrolling column, a back button, and an
 * action text pinned to the bottom. DetailScreen reads the view model and builds the callbacks.
 * DetailContent holds no state and only calls its callbacks. Tapping the action sends the title to
 * the remembered field state's setText, and showStateMessage shows the result over the content.
 * The file also has a helper that checks an array's first elements for null.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import app.cart.detail.ClientProvider
import app.detail.DetailViewModel
import androidx.navigation.NavHostController as Navigator
import app.navigation.navigateBack
import app.scroll.ScrollModifiers
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.ComposeComponents
import app.sessionui.ComposeViewHelper

object ViewModelScreens {
    @Composable
    fun DetailScreen(
        navigator: Navigator,
        viewModel: DetailViewModel = hiltViewModel(),
    ) {
        // Kept across recompositions. The action writes to it, and showStateMessage is called
        // after the content so its message is drawn on top.
        val state = ComposeViewHelper.rememberFieldState()
        // The title goes in as text, which is never shown and is only passed back through onValue.
        // The subtitle goes in as label and is the only value shown.
        DetailContent(
            text = viewModel.title,
            label = viewModel.subtitle,
            onValue = state::setText,
            onBack = navigator::navigateBack,
        )
        ComposeViewHelper.showStateMessage(state)
    }

    @Composable
    fun DetailContent(
        text: String,
        label: String,
        onValue: (String) -> Unit,
        onBack: () -> Unit,
    ) {
        // The children that follow are stacked in this Box. Later children are drawn over earlier
        // ones, so the back button and action bar sit above the scrolling column.
        Box(modifier = ComposeViewHelper.screenModifier(Modifier).fillMaxSize()) {
            Column(
                modifier = ScrollModifiers.scroll(Modifier, ScrollModifiers.rememberState(), true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ConstraintLayout(modifier = ComposeViewHelper.insetModifier(Modifier, 48)) {
                    Text(text = label)
                }
            }

            // Has no alignment of its own, so it takes the Box's default top-start position, over
            // the start of the column.
            ComposeComponents.IconButton(
                iconRes = app.theme.R.drawable.ic_back_24,
                modifier = ComposeViewHelper.topPadding(Modifier, 6),
                onClick = onBack,
            )

            // Action bar pinned to the bottom of the screen
            Box(
                modifier = Modifier
                    .background(LocalAppColors.current.background, RectangleShape)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center,
            ) {
                val context = LocalContext.current
                // The shown string comes from a resource id, not from text or label. The click
                // sends text, which is the title, to onValue.
                Text(
                    text = ClientProvider.getString(2131952774),
                    modifier = ComposeViewHelper.clickableModifier(Modifier.padding(12.dp), true) {
                        onValue(text)
                    }.padding(12.dp),
                    color = LocalAppColors.current.text,
                    style = LocalAppTypography.current.bodyMedium
                )
            }
        }
    }

    /**
     * Checks only indices 0 until count. It throws NullPointerException naming the first null
     * index, so for [a, null, null] with count 3 the message is "at index 1". A count of 0 or less
     * checks nothing. A count larger than the array throws the array's own index exception.
     */
    fun checkElementsNotNull(count: Int, array: Array<Any?>) {
        for (index in 0 until count) {
            if (array[index] == null) {
                throw NullPointerException("at index $index")
            }
        }
    }
}
