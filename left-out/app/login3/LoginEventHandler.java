// Not built: the branch of app.login3.LoginEventHandler.invokeSuspend for a login event that exists nowhere in this version and that nothing sends (app.login3.AddressRemarkConfig); the handler's other branches are built in place (RefreshEvent is UpdatePasswordEffect).
            } else if (loginEvent instanceof AddressRemarkConfig) {
                // nothing to do for this event
