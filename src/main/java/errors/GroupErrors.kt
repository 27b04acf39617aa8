package errors

import androidx.compose.runtime.Composer
import app.state.noWhenBranchMatched

/** A compiled-form `when` that met no branch (app.state.noWhenBranchMatched under the screens' name). */
object GroupErrors {
    @JvmStatic fun invalidBranch(composer: Composer, key: Int, isNode: Boolean): Throwable = noWhenBranchMatched(composer, key, isNode)
}
