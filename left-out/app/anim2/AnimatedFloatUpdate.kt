// Not built: Compose foundation's fling step (a FlingBehavior's performFling in its ScrollScope, the remaining velocity written back) under obfuscated names; nothing in the app calls it; see README "Left out".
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
