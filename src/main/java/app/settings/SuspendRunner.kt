package app.settings

class SuspendRunner {
    companion object {
        private val dispatcher by SafeLazy { DispatcherProvider.instance }
    }

    suspend fun runAndReset() {
        // Only clears the in-progress flag; this body never suspends.
        AddressRemarkConfig.inProgress = false
    }
}
