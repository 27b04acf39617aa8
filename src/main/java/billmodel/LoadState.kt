package billmodel

/** Where a bill list stands before its first answer (BaseBillViewModel.bills starts at INITIAL). */
enum class LoadState {
    INITIAL,
}
