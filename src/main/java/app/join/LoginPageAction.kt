/*
 * Runs one of seven UI callbacks on JoinAccountFragment, where arg is an Int visibility for kind 0
 * and a Boolean for the rest. Kinds 3 to 6 keep two flags, isEmailMode and passwordOptional, and
 * each shows or hides passwordGoBtn only when the other flag allows it. The Boolean picks between
 * a PageTransition call on both the go and back buttons and a plain visibility change on the go
 * button alone.
 */
package app.join

import android.view.View
import app.ui5.PageTransition

// Button and password callbacks of the join pages; [kind] selects the callback.
class LoginPageAction(private val owner: JoinAccountFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // arg must be a View visibility Int such as View.VISIBLE; any other type fails the
                // cast with a ClassCastException.
                owner.emailGoBtn.visibility = arg as Int
            }
            1 -> {
                // true delegates to PageTransition with both codeGoBtn and codeBackBtn; false only
                // makes codeGoBtn visible and leaves codeBackBtn unchanged.
                if (arg as Boolean) {
                    PageTransition.showGoButton(owner.codeGoBtn, owner.codeBackBtn)
                } else {
                    owner.codeGoBtn.visibility = View.VISIBLE
                }
            }
            2 -> {
                if (arg as Boolean) {
                    PageTransition.hideGoButton(owner.codeGoBtn, owner.codeBackBtn)
                } else {
                    owner.codeGoBtn.visibility = View.GONE
                }
            }
            3 -> {
                val b = arg as Boolean
                // Kind 3 clears isEmailMode; the go button is shown only while passwordOptional is
                // false, and then checkPasswordMatch runs.
                owner.isEmailMode = false
                if (!owner.passwordOptional) {
                    if (b) {
                        PageTransition.showGoButton(owner.passwordGoBtn, owner.passwordBackBtn)
                    } else {
                        owner.passwordGoBtn.visibility = View.VISIBLE
                    }
                    owner.checkPasswordMatch()
                }
            }
            4 -> {
                val b = arg as Boolean
                // Kind 4 sets isEmailMode; with passwordOptional false it only rechecks the match,
                // otherwise it hides the go button.
                owner.isEmailMode = true
                if (!owner.passwordOptional) {
                    owner.checkPasswordMatch()
                } else if (b) {
                    PageTransition.hideGoButton(owner.passwordGoBtn, owner.passwordBackBtn)
                } else {
                    owner.passwordGoBtn.visibility = View.GONE
                }
            }
            5 -> {
                val b = arg as Boolean
                // Kind 5 clears passwordOptional and shows the go button only when isEmailMode is
                // false, without calling checkPasswordMatch.
                owner.passwordOptional = false
                if (!owner.isEmailMode) {
                    if (b) {
                        PageTransition.showGoButton(owner.passwordGoBtn, owner.passwordBackBtn)
                    } else {
                        owner.passwordGoBtn.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val b = arg as Boolean
                // Kind 6, and any unlisted kind, sets passwordOptional and hides the go button
                // only when isEmailMode is true; for example, with isEmailMode false it returns
                // right after setting the flag.
                owner.passwordOptional = true
                if (!owner.isEmailMode) {
                    return
                }
                if (b) {
                    PageTransition.hideGoButton(owner.passwordGoBtn, owner.passwordBackBtn)
                } else {
                    owner.passwordGoBtn.visibility = View.GONE
                }
            }
        }
    }
}
