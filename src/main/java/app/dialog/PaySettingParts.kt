/*
 * Draws a page's top bar: the title in the theme's title style and primary text colour, and a
 * navigation icon button that pops the top entry off the navigator's back stack to close the page.
 */
package app.dialog

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.theme.LocalColors
import app.theme.LocalTypography

/** A page's top bar: its [title], and the [iconRes] button that closes the page. */
@Composable
fun commonPageTopBar(navigator: NavHostController, title: String, iconRes: Int) {
    // The bar uses the theme's background colour and zero elevation.
    TopAppBar(
        title = { Text(title, style = LocalTypography.current.title, color = LocalColors.current.primaryText) },
        navigationIcon = {
            IconButton(onClick = { navigator.popBackStack() }) {
                // Screen readers announce this fixed description whichever drawable iconRes names.
                Icon(painterResource(iconRes), contentDescription = "close")
            }
        },
        backgroundColor = LocalColors.current.background,
        elevation = 0.dp,
    )
}
