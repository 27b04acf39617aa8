/*
 * Callback chosen by kind: 0 sends CommonResponse, 1 nulls the auth manager's user, timestamp and
 * refresh key, and higher kinds return a new effect; kinds above 2 throw if phone is null.
 */
package app.auth3

class ViewModelAction(private val viewModel: HomeViewModel, private val kind: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		return when(kind){
			0 -> {
				viewModel.apply {
					sendEvent(CommonResponse)
				}
				Unit
			}
			1 -> {
				viewModel.apply {
					authManager.apply {
						currentUser = null
						timestamp = null
						refreshKey = null
					}
				}
				Unit
			}
			2 -> viewModel.run {ToastEffect(message)};3 -> viewModel.run {ChangePhoneSuccessEffect(phone!!); }; else -> viewModel.run {ChangeUserSuccessEffect(phone!!)}
		}
	}
}
