// Not built: the other kind of app/face/ui/CheckedChangeListener.kt, Material Chip's own checked-change step (its internal
// listener and checkable group under obfuscated names), library code merged by R8 into the app's listener; nothing in the app
// builds that kind. Verbatim:
import checkable.CheckedTracker
import com.google.android.material.chip.Chip

            else -> {
                val target = target as Chip
                val internalListener = target.j
                if (internalListener != null) {
                    val tracker = (internalListener as TaggedDelegate).target as CheckedTracker
                    // Commits only when the tracker allows this check or uncheck.
                    if (if (isChecked) tracker.canCheck(target)
                        else tracker.canUncheck(target, tracker.required)
                    ) {
                        tracker.commit()
                    }
                }
                // Forwarded whether or not the tracker committed.
                target.i?.onCheckedChanged(button, isChecked)
            }
