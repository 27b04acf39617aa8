/*
 * Holds a list of MapBean entries and an active flag, stored independently of whether the list is
 * null or empty.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class MapWrapper extends BaseBean {
    private boolean active;
    private List<MapBean> maps;

    public List<MapBean> getMaps() {
        return this.maps;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMaps(List<MapBean> list) {
        this.maps = list;
    }
}
