/*
 * Provides two shared ConstraintLayout blocks chosen by kind: kind 0 adds no constraints, and any
 * other kind links the bottom to the parent's bottom and centres horizontally.
 */
package app.auth.session

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(val kind: Int) : Function1<ConstrainScope, Unit>{
	companion object {
		@JvmField
		val STRETCH_TO_PARENT = ConstraintBlock(0)
		@JvmField
		val BOTTOM_TO_TOP = ConstraintBlock(1)
	}

	override fun invoke(scope: ConstrainScope) {
		when (kind) {
			0 -> {
			}
			else -> {
				val parent = scope.parent
				scope.bottom.linkTo(parent.bottom)
				scope.centerHorizontallyTo(parent)
			}
		}
	}
}
