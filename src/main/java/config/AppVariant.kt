package config

/** Which variant of the app runs; variant 2 is the hospital one, which pages get themed for. */
object AppVariant {
    @JvmField
    var variant = 0
}
