package inject

/** What a compose screen host is handed by the page that opens it (ComposeScreenHost.dependency). */
interface ScreenDependency
