/*
 * Text-change callback that writes one field of EmailViewModel, chosen by mode, and keeps email in
 * step. Mode 0 sets the whole email, mode 1 sets the prefix, and any other mode sets the suffix.
 */
package app.auth7

class FieldUpdater(
    private val viewModel: EmailViewModel,
    private val mode: Int,
): (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                viewModel.email.value = value
            }
            1 -> {
                viewModel.emailPrefix.value = value
                viewModel.email.value = viewModel.emailPrefix.value + viewModel.emailSuffix.value
            }
            else -> {
                viewModel.emailSuffix.value = value
                viewModel.email.value = viewModel.emailPrefix.value + value
            }
        }
    }
}
