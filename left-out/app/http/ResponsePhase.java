// Not built: Ktor client's response internals (saved response, response pipeline phases, charset decoding) under app names; nothing in the app uses them; see README "Left out".
package app.http;

import app.phase.ChainPhase;

import app.pipeline.PhasedPipeline;

/**
 * Pipeline whose phase list depends on the constructor argument. 1 gives the five phases receive,
 * parse, transform, stateLate and afterLate, in that order; any other value, such as 0, gives
 * before, state and after.
 */
public final class ResponsePhase extends PhasedPipeline {
    public static final ChainPhase before;
    public static final ChainPhase state;
    public static final ChainPhase after;
    public static final ChainPhase receive;
    public static final ChainPhase parse;
    public static final ChainPhase transform;
    public static final ChainPhase stateLate;
    public static final ChainPhase afterLate;

    public final boolean isMain;

    public final int phase;

    static {
        before = new ChainPhase("Before", 3);
        state = new ChainPhase("State", 3);
        after = new ChainPhase("After", 3);
        receive = new ChainPhase("Receive", 3);
        parse = new ChainPhase("Parse", 3);
        transform = new ChainPhase("Transform", 3);
        // stateLate and afterLate reuse the names "State" and "After", but they are separate
        // objects from state and after.
        stateLate = new ChainPhase("State", 3);
        afterLate = new ChainPhase("After", 3);
    }

    public ResponsePhase(int i) {
        super(i == 1 ? new ChainPhase[] { receive, parse, transform, stateLate, afterLate }  : new ChainPhase[] { before, state, after });
        this.phase = i;
        // isMain is set to true for every phase value, so isDevelopmentMode returns true on both
        // branches.
        this.isMain = true;
    }

    @Override
    public final boolean isDevelopmentMode() {
        switch(this.phase) {
            case 0:
                return this.isMain;
            default:
                return this.isMain;
        }
    }
}
