/*
 * Describes a closet by code, numeric id, version string and an int type. Factories stamp the
 * type, and a static lookup maps a version string to a web type string. Identity rests on closetId
 * alone: equals and hashCode both read only that field, so closets act as set members or map keys
 * by id. A new Closet has type 0 until one of the TYPE values is set.
 */
package com.lorrara.android.common.beans;

public class Closet extends BaseBean {
    public static final int TYPE_INBOX = 1;
    public static final int TYPE_ON_THE_WAY = 3;
    public static final int TYPE_OVERFLOW = 2;
    public static final String VERSION_LITE = "ONE_LITE";
    public static final String VERSION_STANDARD = "ONE_STANDARD";
    public static final String VERSION_W2E = "W2E";
    public static final String WEB_TYPE_EV36 = "ev36";
    public static final String WEB_TYPE_UNSUPPORTED = "unsupported";
    public static final String WEB_TYPE_W1 = "w1";
    public static final String WEB_TYPE_W2E = "w2e";
    private String closetCode;
    private int closetId;
    private String closetVersion;
    private int type;

    /**
     * Mutates and returns the same instance rather than a copy, setting type to TYPE_INBOX (1).
     */
    public static Closet buildForInbox(Closet closet) {
        closet.setType(1);
        return closet;
    }

    public static Closet buildForOverflow(String closetCode2) {
        Closet closet = new Closet();
        closet.setType(2);
        closet.setClosetCode(closetCode2);
        // Integer.MAX_VALUE is the id of every closet built here, so any two overflow closets from
        // this factory are equal and hash alike whatever their codes.
        closet.setClosetId(Integer.MAX_VALUE);
        return closet;
    }

    /**
     * Null-safe because each comparison calls equals on the constant: ONE_STANDARD gives w1,
     * ONE_LITE gives ev36, W2E gives w2e, and null or any other value gives unsupported.
     */
    public static String getTypeByVersion(String closetVersion2) {
        if (VERSION_STANDARD.equals(closetVersion2)) {
            return "w1";
        }
        if (VERSION_LITE.equals(closetVersion2)) {
            return "ev36";
        }
        return VERSION_W2E.equals(closetVersion2) ? WEB_TYPE_W2E : WEB_TYPE_UNSUPPORTED;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Closet)) {
            return false;
        }
        return this.closetId == ((Closet) o).closetId;
    }

    public String getClosetCode() {
        return this.closetCode;
    }

    public int getClosetId() {
        return this.closetId;
    }

    public String getClosetVersion() {
        return this.closetVersion;
    }

    public int getType() {
        return this.type;
    }

    public int hashCode() {
        return this.closetId;
    }

    public void setClosetCode(String closetCode2) {
        this.closetCode = closetCode2;
    }

    public void setClosetId(int closetId2) {
        this.closetId = closetId2;
    }

    public void setClosetVersion(String closetVersion2) {
        this.closetVersion = closetVersion2;
    }

    public void setType(int type2) {
        this.type = type2;
    }
}
