// Not built: the abstract members of app.ui6.TrackingScreen (an error tracker's comparator callbacks merged into the class); nothing implements or calls them, and ErrorComparator, ErrorGroup, ErrorPair exist nowhere.
package app.ui6

import app.error.ErrorComparator
import app.error.ErrorGroup
import app.error.ErrorPair

abstract class TrackingScreen {
    abstract fun equalsByPair(comparator: ErrorComparator, first: ErrorPair, second: ErrorPair): Boolean
    abstract fun equalsByObject(comparator: ErrorComparator, first: Any?, second: Any?): Boolean
    abstract fun equalsByGroup(comparator: ErrorComparator, first: ErrorGroup, second: ErrorGroup): Boolean
    abstract fun onChanged(first: ErrorGroup, second: ErrorGroup)
    abstract fun onThread(group: ErrorGroup, thread: Thread)
}
