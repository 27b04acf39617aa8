package app.sectionui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.order3.CategoryComment
import app.state.invokeComposable
import app.sysadex.RatingScreenContent

/** An open rating section's content (kind 2; an animated-visibility lambda): the category's rating item. */
class SectionContentLambda(val section: CategoryComment, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer, changed as Int) { RatingScreenContent(section, 1).Content(Modifier) }
        return Unit
    }
}
