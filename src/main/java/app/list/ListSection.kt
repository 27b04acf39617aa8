package app.list

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** A section of a list page: what it draws, handed the navigator its rows open pages with. */
typealias ListSection = @Composable (NavHostController) -> Unit

/** Draws [section] with [navigator]. */
@Composable
fun ListSectionContent(section: ListSection, navigator: NavHostController) = section(navigator)
