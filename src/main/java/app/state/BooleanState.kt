package app.state

/**
 * A switch that a running loop reads before each turn (collectPolling polls while [active]); the
 * owner clears it to stop the loop.
 */
class BooleanState(@Volatile @JvmField var active: Boolean = true)
