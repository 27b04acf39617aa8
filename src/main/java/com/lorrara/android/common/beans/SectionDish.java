/*
 * A named section with a long id that holds its dishes as a list of Long ids rather than dish
 * objects, as plain fields with getters and setters.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class SectionDish extends ApiBean {

    private static final long serialVersionUID = 7818593613469619595L;
    private List<Long> dishIdList;
    private long id;
    private String name;

    public List<Long> getDishIdList() {
        return this.dishIdList;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setDishIdList(List<Long> dishIdList) {
        this.dishIdList = dishIdList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
