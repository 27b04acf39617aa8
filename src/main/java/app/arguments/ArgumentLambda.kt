package app.arguments

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Argument types of the login graph's root pages; kind 8 is the map picker's index (an Int). */
class ArgumentLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as NavArgumentBuilder).type = NavType.IntType
        return Unit
    }
}
