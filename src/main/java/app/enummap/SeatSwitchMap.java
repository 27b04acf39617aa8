/*
 * Builds two ordinal-to-case tables at class load. One covers StorageModel closets (ClosetEV36 1,
 * ClosetW1 2, ClosetW2E 3) and the other StorageType points (Closet 1 through UNKNOWN__ 4), for
 * switches over those enums.
 */
package app.enummap;

import api.input.StorageModel;
import app.request.StorageType;

// Ordinal lookup tables for switches over closet models and pickup point types
public abstract class SeatSwitchMap {
    public static final int[] $SwitchMap$app$graphql$ClosetModel;
    public static final int[] $SwitchMap$app$graphql$PickupPointType;

    static {
        int[] closetModels = new int[StorageModel.values().length];
        try {
            // A NoSuchFieldError from a constant absent at run time is swallowed and leaves that
            // slot at 0, a number no case uses.
            closetModels[StorageModel.ClosetEV36.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            closetModels[StorageModel.ClosetW1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            closetModels[StorageModel.ClosetW2E.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$graphql$ClosetModel = closetModels;
        // The pickup point table is keyed by StorageType ordinals, separately from the
        // StorageModel table above.
        int[] pointTypes = new int[StorageType.values().length];
        try {
            pointTypes[StorageType.Closet.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pointTypes[StorageType.MealArea.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pointTypes[StorageType.Rack.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pointTypes[StorageType.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$graphql$PickupPointType = pointTypes;
    }
}
