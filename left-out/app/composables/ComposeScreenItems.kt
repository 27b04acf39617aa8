// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// app/composables/ComposeScreenItems.kt: kinds 6 and 7 are kotlinx.coroutines MutexImpl/SemaphoreImpl lambdas, kind 10
// navigation-runtime's route-pattern builder lambda; the constructor is MutexImpl's.

import elements.TextJoins
import navigation.CollectionNavType
import navigation.NavArgType
import routes.ParamKind
import routing.RouteBuilder
import serial.ValueSerializer
import sync.OwnedLock
import sync.OwnedLockWaiter
import sync.PermitPool

    constructor(lock: OwnedLock, waiter: OwnedLockWaiter) {
        // This constructor always selects kind 6, so invoking the instance clears the lock's owner
        // and then unlocks it.
        kind = 6
        target = lock
    }


            6 -> {
                val lock = target as OwnedLock
                // The owner is cleared through the updater before unlock runs, and unlock is then
                // called with a null owner.
                OwnedLock.ownerUpdater.set(lock, null)
                lock.unlock(null)
            }
            7 -> {
                val pool = target as PermitPool
                // Gives back to the pool. p0 to p2 are ignored.
                pool.release()
            }
            10 -> {
                val builder = target as RouteBuilder
                // index is the argument's element index in the serializer's descriptor, and
                // isElementOptional is checked with it. It must therefore follow the declaration
                // order of the serialized properties.
                val index = p0 as Int
                val argName = p1 as String
                val navType = p2 as NavArgType
                // Collection types and optional arguments go into the query, everything else into the path.
                val paramKind = if (navType !is CollectionNavType && !(builder.serializer as ValueSerializer).descriptor.isElementOptional(index)) ParamKind.PATH
                else ParamKind.QUERY
                when (paramKind) {
                    ParamKind.PATH -> {
                        val placeholder = TextJoins.joinWithSuffix('}', "{", argName)
                        // Each path argument adds a slash and its placeholder to the end of the
                        // current path. Path segments come out in the order this callback is
                        // invoked.
                        builder.path = (builder.path as String?) + "/" + placeholder
                    }
                    // For argName "id" this adds a query parameter named id whose value is the
                    // literal placeholder "{id}".
                    ParamKind.QUERY -> builder.appendQuery(argName, "{" + argName + "}")
                }
                return Unit
            }


// Not built: kind 16 of app.composables.ComposeScreenItems (a bill header cell through CellUtils.CellBlockContent,
// itself left out: left-out/app/ui5/CellUtils.kt); nothing in the app constructs kind 16. Moved verbatim with its imports.
import com.lorrara.checkout.android.balance.api.BillDetail
import app.ui5.CellUtils as BillHeaderView

            16 -> {
                val bill = target as BillDetail
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    BillHeaderView.CellBlockContent(bill.header, false, null, null, composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
