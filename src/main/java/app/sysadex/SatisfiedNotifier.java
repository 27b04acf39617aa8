/*
 * Sets a CommentLevel to Satisfied for kind 0 or to Dissatisfied for any other kind, calling
 * onChange only when the captured state differs from that target.
 */
package app.sysadex;

import api.input.CommentLevel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SatisfiedNotifier implements Function0 {

    /**
     * Fixed when the object is built and never updated after onChange fires. Starting from
     * Dissatisfied with kind 0, every invoke calls onChange with Satisfied again.
     */
    public final CommentLevel state;
    public final Function1 onChange;
    public final int kind;

    public SatisfiedNotifier(CommentLevel state, Function1 onChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CommentLevel satisfied = CommentLevel.Satisfied;
                // Identity comparison is exact for enum constants, and a null state also counts as
                // different, so onChange still fires.
                if (this.state != satisfied) {
                    this.onChange.invoke(satisfied);
                }
                return Unit.INSTANCE;
            default:
                CommentLevel dissatisfied = CommentLevel.Dissatisfied;
                if (this.state != dissatisfied) {
                    this.onChange.invoke(dissatisfied);
                }
                return Unit.INSTANCE;
        }
    }
}
