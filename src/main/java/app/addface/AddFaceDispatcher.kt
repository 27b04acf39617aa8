package app.addface

/**
 * Routes a string argument to the view model: mode 0 submits it as a Base64 image,
 * mode 1 queries the session for a permission, any other mode requests the permission.
 */
class AddFaceDispatcher(val viewModel: AddFaceViewModel, val mode: Int) : Function1<String, Any?> {
    /**
     * Only mode 1 returns the session's answer; mode 0 and every other mode return Unit.
     */
    override fun invoke(value: String): Any? = when (mode) {
        0 -> { viewModel.sendEvent(AddEvent(imageInBase64 = value)); Unit }
        1 -> viewModel.session.hasPermission(value)
        else -> { viewModel.session.requestPermission(value); Unit }
    }
}
