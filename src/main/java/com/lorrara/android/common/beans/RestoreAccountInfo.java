/*
 * Holds two time strings, deleteTime and markTime, and a flag isMarkedReadyToWipeOut; the times
 * are kept unparsed and the flag defaults to false.
 */
package com.lorrara.android.common.beans;

public class RestoreAccountInfo extends BaseBean {
    private String deleteTime;
    private String markTime;
    private boolean isMarkedReadyToWipeOut;

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getMarkTime() {
        return markTime;
    }

    /**
     * The getter is named isIsMarkedReadyToWipeOut and the setter setIsMarkedReadyToWipeOut, both
     * keeping the field's is prefix.
     */
    public boolean isIsMarkedReadyToWipeOut() {
        return isMarkedReadyToWipeOut;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setIsMarkedReadyToWipeOut(boolean markedReadyToWipeOut) {
        this.isMarkedReadyToWipeOut = markedReadyToWipeOut;
    }

    public void setMarkTime(String markTime) {
        this.markTime = markTime;
    }
}
