// Not built: kind 16 of app.navigation3.ScreenContentLambda (ScreenScaffold): no code builds this kind (the login
// graph, LoginNavGraph, builds 0 to 13; ui.compose.SwitchLambda 14 and 15). Moved verbatim from that file; see
// README "Left out".
            16 -> {
                ScreenScaffold(appContainer, null, p3 as Composer, 0, 2)
            }
