package app.login4

/**
 * Effect that leaves the current screen (EffectDispatchJob pops the navigator).
 */
object IdleEffect : ActionListener
