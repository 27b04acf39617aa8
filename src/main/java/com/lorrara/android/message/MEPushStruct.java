/*
 * Holds the fields of one push protocol frame: pack, header, version, operation, sequenceId and a
 * body string, with a toString for logging.
 */
package com.lorrara.android.message;

import com.lorrara.android.common.beans.BaseBean;

public class MEPushStruct extends BaseBean {
    /**
     * These fields are package-private with no accessors, so only code in this package reads or
     * sets them.
     */
    int pack;
    short header;
    short version;
    int operation;
    int sequenceId;
    String body;

    @Override
    public String toString() {
        return "PushStruct{" +
                "pack=" + pack +
                ", header=" + header +
                ", version=" + version +
                ", operation=" + operation +
                ", sequenceId=" + sequenceId +
                ", body='" + body + '\'' +
                '}';
    }
}
