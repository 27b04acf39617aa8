package app.compose

import androidx.compose.runtime.Composer
import app.res.StringResources

/**
 * A `when` branch of code in compiled form that reads one string: the branch's replace group
 * (key [key]) around stringResource([id]). [composer] and [stringComposer] are the same composer;
 * [changed] is the branch's unused changed flag.
 */
fun groupString(composer: Composer, key: Int, id: Int, stringComposer: Composer, changed: Boolean): String {
    composer.startReplaceGroup(key)
    val text = StringResources.get(stringComposer, id)
    composer.endReplaceGroup()
    return text
}

/** The `else` of an exhaustive `when` in compiled form: closes its empty group and gives the error to throw. */
fun groupMissingBranch(composer: Composer, key: Int, changed: Boolean): Throwable {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}
