/*
 * Chooses between two no-argument Kotlin functions using a condition fixed at construction.
 * Invoking it runs whenTrue when the condition holds and whenFalse otherwise, then returns Unit.
 * The mode only changes how the false side is reached. Only mode 2 tolerates a null whenFalse;
 * every other mode calls it directly, so a null there throws NullPointerException.
 */
package app.callbacks2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {

    public final Function0 whenTrue;
    public final Function0 whenFalse;
    public final boolean condition;
    public final int mode;

	public ConditionalCallback(final boolean condition, final Function0 whenTrue, final Function0 whenFalse, final int mode) {
		this.mode = mode;
		this.condition = condition;
		this.whenTrue = whenTrue;
		this.whenFalse = whenFalse;
	}

    @Override
    public final Object invoke() {
		final int mode = this.mode;
		switch (mode) {
			case 1:
				if (this.condition) {
					this.whenTrue.invoke();
				} else {
					this.whenFalse.invoke();
				}
				return Unit.INSTANCE;
			case 2:
				// The false branch is optional in this mode.
				if (this.condition) {
					this.whenTrue.invoke();
				} else {
					final Function0 whenFalse = this.whenFalse;
					if (whenFalse != null) {
						whenFalse.invoke();
					}
				}
				return Unit.INSTANCE;
			case 3:
				if (this.condition) {
					this.whenTrue.invoke();
				} else {
					this.whenFalse.invoke();
				}
				return Unit.INSTANCE;
			default:
				if (this.condition) {
					this.whenTrue.invoke();
				} else {
					this.whenFalse.invoke();
				}
				return Unit.INSTANCE;
			// Case order does not matter in a Java switch. Mode 0 behaves like modes 1, 3 and the
			// default, picking the function with a conditional expression.
			case 0:
				(this.condition ? this.whenTrue : this.whenFalse).invoke();
				return Unit.INSTANCE;
		}
    }
}
