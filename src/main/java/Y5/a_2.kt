package Y5

import androidx.compose.foundation.layout.ColumnScope
import app.state.composableAs
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * The material navigation's sheet destination (accompanist's NavGraphBuilder.bottomSheet) under
 * the name the login graph calls it in compiled form: bit 2 of [mask] leaves the arguments at
 * their default (none).
 */
object a_2 {
    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) =
        builder.bottomSheet(
            route,
            if (mask and 2 != 0 || arguments == null) emptyList() else arguments,
            content = content.composableAs<@Composable ColumnScope.(NavBackStackEntry) -> Unit>(),
        )
}
