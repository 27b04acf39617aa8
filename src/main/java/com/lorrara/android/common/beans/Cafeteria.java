package com.lorrara.android.common.beans;

/**
 * A cafeteria of the user's recent list (MyCafeteria).
 */
public class Cafeteria extends BaseBean {
    private String id;

    public String getId() {
        return id;
    }
}
