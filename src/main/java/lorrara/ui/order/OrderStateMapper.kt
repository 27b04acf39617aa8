package lorrara.ui.order

/** Slide offsets of the page transitions. Kind 12: the full width, so the page enters from (or leaves to) the right edge. */
class OrderStateMapper(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = fullWidth
}
