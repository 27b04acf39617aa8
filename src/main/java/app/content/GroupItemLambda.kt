/*
 * Draws one lazy-list item from an untyped target: invoke hands the compiled composer and changed
 * flags to invokeComposable, which runs Resources on the target cast to a GroupResourceWrapper.
 */
package app.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme
import com.lorrara.android.data.model.GroupResourceWrapper

/** One resource section of a group (SwitchLambda 15, kind 11): the names of its resources, each over its second name. */
class GroupItemLambda(private val target: Any?, @Suppress("unused") private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The item scope is unused, and the target must be a GroupResourceWrapper or the cast throws.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Resources(target as GroupResourceWrapper) }

    @Composable
    private fun Resources(section: GroupResourceWrapper) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            section.list.forEach { resource ->
                Text(resource.name, color = AppTheme.colors.textPrimary)
                // An empty subName draws no second line, so that resource shows only its name.
                if (resource.subName.isNotEmpty()) Text(resource.subName, color = AppTheme.colors.textSecondary)
            }
        }
    }
}
