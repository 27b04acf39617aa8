package host

/** What hosts a balance screen (ScreenLambda cases 3-5 hand it on; the plain pages read nothing of it). */
class ScreenHost
