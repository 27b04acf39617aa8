// Not built: LoginEventHandler's branch for an event it names AddressRemarkConfig, a login event that exists nowhere and
// that nothing sends (every login event of app.login3 has its own branch). Moved verbatim from
// app/login3/LoginEventHandler.java (between the LoginThreeSuccessEffect and ForgetPasswordThreeSuccessEffect branches);
// see README "Left out".
            } else if (loginEvent instanceof AddressRemarkConfig) {
                // nothing to do for this event
