// Stand-in for Xiaomi's push command result (com.xiaomi.mipush.sdk), which no registry here serves:
// a command's result code (0 is success) and its arguments.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private long resultCode;
    private final List<String> commandArguments = new ArrayList<>();

    public long getResultCode() {
        return resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}
