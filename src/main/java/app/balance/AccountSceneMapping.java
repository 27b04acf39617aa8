/*
 * Holds a table that turns an AccountScene into a small case number for switch statements.
 */
package app.balance;

// Maps AccountScene ordinals to the case indices used by switch statements
public abstract class AccountSceneMapping {
    /**
     * Indexed by ordinal: USER reads 1, SUBSIDY 2, MEAL_POINT 3, and any other scene keeps Java's
     * default of 0.
     */
    public static final int[] SCENE_SWITCH_MAP = new int[AccountScene.values().length];

    static {
        // Each entry has its own try block, so a missing constant only leaves its slot at 0 and
        // the other entries still get filled.
        try {
            SCENE_SWITCH_MAP[AccountScene.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SCENE_SWITCH_MAP[AccountScene.SUBSIDY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SCENE_SWITCH_MAP[AccountScene.MEAL_POINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
