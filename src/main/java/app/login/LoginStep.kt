/*
 * Runs the view model's login sequence as a suspending extension step.
 */
package app.login

suspend fun LoginViewModel2.LoginStep() {
    login()
}
