/*
 * Routes a string to one presenter action fixed by index: 0 checks a permission and returns its
 * result, 1 requests card info for that number, and any other index requests the permission.
 */
package card.add

class SessionActionFunction(
  private val presenter: AddCardPresenter,
  private val index: Int
) : (String) -> Any {
  override fun invoke(value: String): Any {
    return when (index) {
      0 -> {
        presenter.session.hasPermission(value)
      }
      1 -> {
        presenter.sendEvent(SvgRequestEvent(value))
        Unit
      }
      else -> {
        presenter.session.requestPermission(value)
        Unit
      }
    }
  }
}
