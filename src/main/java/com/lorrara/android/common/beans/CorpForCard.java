package com.lorrara.android.common.beans;

/**
 * A row of the card settings list: a corp (type 0), or the user's own card when user is set.
 * active tells whether the card pays there.
 */
public class CorpForCard extends BaseBean {
    private String id;
    private String name;
    private String namespace;
    private int type;
    private boolean active;
    private boolean user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }
}
