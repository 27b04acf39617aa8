// Not built: two branches of app.login3.LoginEventHandler.invokeSuspend for login events that exist nowhere in this version (app.login3.AddressRemarkConfig, app.login3.RefreshEvent with its items) and that nothing sends; the handler's other branches are built in place.
            } else if (loginEvent instanceof AddressRemarkConfig) {
                // nothing to do for this event
            } else {
                // A LoginEvent that matches none of the types above throws
                // NoWhenBranchMatchedException, so every new event type needs its own branch here.
                if (!(loginEvent instanceof RefreshEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                // navigator.g() runs before reportPasswordState. Keep this order when editing the
                // branch.
                navigator.g();
                ComposeScreens.reportPasswordState(navigator, true, false, ((RefreshEvent) loginEvent).items, null);
            }
