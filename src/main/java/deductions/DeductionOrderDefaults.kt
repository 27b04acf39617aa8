package deductions

/** The deduction order list before its answer arrives: no rows. */
object DeductionOrderDefaults {
    @JvmField val items: List<Any?> = emptyList()
}
