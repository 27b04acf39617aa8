package lang

/** kotlin.Unit as the compiled-form lambdas return it (Unit.INSTANCE). */
object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
