package com.lorrara.android.common.beans;

import java.util.List;

/**
 * A client of the user's card with the corps it serves; active tells whether the card pays for
 * this client.
 */
public class Client extends BaseBean {
    private String id;
    private String name;
    private boolean active;
    private List<CorpForCard> corpList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public List<CorpForCard> getCorpList() {
        return corpList;
    }
}
