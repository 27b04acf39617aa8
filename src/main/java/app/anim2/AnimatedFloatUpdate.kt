package app.anim2

import d0.AnimationScope
import d0.LoginType
import kotlin.jvm.internal.Ref

suspend fun AnimationScope.animatedFloatUpdate(
    animator: LoginType,
    target: Ref.FloatRef
) {
    // Writes the result back into the shared ref for the caller.
    target.element = animator.animate(this, target.element)
}
