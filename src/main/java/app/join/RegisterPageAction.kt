/*
 * Runs one of seven UI callbacks on JoinFragment, where arg is an Int visibility for kind 1 and a
 * Boolean otherwise. Kinds 2, 3, 4 and 6 keep two flags, isFirstAttempt and
 * confirmPasswordEnabled, and each shows or hides passwordGoBtn only when the other flag allows
 * it. Kinds 0 and 5 show and hide codeGoBtn.
 */
package app.join

import android.view.View
import app.ui5.PageTransition

// Button and password callbacks of the join pages; [kind] selects the callback.
class RegisterPageAction(private val owner: JoinFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // true uses PageTransition with both code buttons; false only makes codeGoBtn
                // visible.
                if (arg as Boolean) {
                    PageTransition.showGoButton(owner.codeGoBtn, owner.codeBackBtn)
                } else {
                    owner.codeGoBtn.visibility = View.VISIBLE
                }
            }
            1 -> {
                // arg must be an Int visibility value; any other type fails the cast.
                owner.emailGoBtn.visibility = arg as Int
            }
            2 -> {
                val b = arg as Boolean
                val f = owner
                // Kind 2 clears isFirstAttempt; while confirmPasswordEnabled is false it shows
                // passwordGoBtn and then runs syncConfirmPassword.
                f.isFirstAttempt = false
                if (!f.confirmPasswordEnabled) {
                    if (b) {
                        PageTransition.showGoButton(f.passwordGoBtn, f.passwordBackBtn)
                    } else {
                        f.passwordGoBtn.visibility = View.VISIBLE
                    }
                    f.syncConfirmPassword()
                }
            }
            3 -> {
                val b = arg as Boolean
                val f = owner
                // Kind 3 sets isFirstAttempt; with confirmPasswordEnabled false it only runs
                // syncConfirmPassword, otherwise it hides passwordGoBtn.
                f.isFirstAttempt = true
                if (!f.confirmPasswordEnabled) {
                    f.syncConfirmPassword()
                } else if (b) {
                    PageTransition.hideGoButton(f.passwordGoBtn, f.passwordBackBtn)
                } else {
                    f.passwordGoBtn.visibility = View.GONE
                }
            }
            4 -> {
                val b = arg as Boolean
                val f = owner
                // Kind 4 clears confirmPasswordEnabled and returns early while isFirstAttempt is
                // true, so passwordGoBtn is shown only when isFirstAttempt is false.
                f.confirmPasswordEnabled = false
                if (f.isFirstAttempt) {
                    return
                }
                if (b) {
                    PageTransition.showGoButton(f.passwordGoBtn, f.passwordBackBtn)
                } else {
                    f.passwordGoBtn.visibility = View.VISIBLE
                }
            }
            5 -> {
                val b = arg as Boolean
                val f = owner
                // Kind 5 hides codeGoBtn, and when arg is true both code buttons go through
                // PageTransition.
                if (b) {
                    PageTransition.hideGoButton(f.codeGoBtn, f.codeBackBtn)
                } else {
                    f.codeGoBtn.visibility = View.GONE
                }
            }
            else -> {
                val b = arg as Boolean
                val f = owner
                // Kind 6, and any unlisted kind, sets confirmPasswordEnabled; for example, with
                // isFirstAttempt false it returns at once and passwordGoBtn keeps its visibility.
                f.confirmPasswordEnabled = true
                if (!f.isFirstAttempt) {
                    return
                }
                if (b) {
                    PageTransition.hideGoButton(f.passwordGoBtn, f.passwordBackBtn)
                } else {
                    f.passwordGoBtn.visibility = View.GONE
                }
            }
        }
    }
}
