/*
 * One step in a bill's progress list: a process text, a long time and a uuid.
 */
package com.lorrara.android.common.beans;

import com.google.gson.annotations.SerializedName;

public class BillProgress extends BaseBean {
    /**
     * Gson writes this field as "process" and, when reading, accepts either "process" or
     * "progress".
     */
    @SerializedName(alternate = "progress", value = "process")
    private String process;
    private long time;
    private String uuid;

    public String getProcess() {
        return this.process;
    }

    public long getTime() {
        return this.time;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
