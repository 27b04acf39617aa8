/*
 * Builds three lookup tables from enum ordinals to case numbers starting at 1. The first covers
 * OrderStatus (arrived, partial arrived, partial received, new), the second StorageModel closet
 * models, and the third StorageType location kinds. Each table is sized from its enum's values(),
 * so every ordinal is a valid index, and constants not listed keep the default 0.
 */
package app.calendar;

import api.input.StorageModel;
import api.input.StorageType;

import app.request.OrderStatus;

public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$status$OrderStatus;
    public static final int[] $SwitchMap$locations$ClosetModel;
    public static final int[] $SwitchMap$locations$LocationType;

    static {
        int[] statusMap = new int[OrderStatus.values().length];
        // Each assignment sits in its own try block. If a constant is missing from the enum at run
        // time, the NoSuchFieldError affects only that entry and the rest of the table is still
        // filled.
        try {
            statusMap[OrderStatus.StatusArrived.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrderStatus.StatusPartialArrived.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrderStatus.StatusPartialReceived.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[OrderStatus.StatusNew.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$OrderStatus = statusMap;
        int[] closetMap = new int[StorageModel.values().length];
        try {
            closetMap[StorageModel.ClosetEV36.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            closetMap[StorageModel.ClosetW1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            closetMap[StorageModel.ClosetW2E.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$locations$ClosetModel = closetMap;
        int[] locationMap = new int[StorageType.values().length];
        try {
            locationMap[StorageType.Closet.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[StorageType.MealArea.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            locationMap[StorageType.Rack.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$locations$LocationType = locationMap;
    }
}
