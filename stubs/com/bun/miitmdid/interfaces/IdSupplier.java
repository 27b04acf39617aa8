// Stand-in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid), which no registry here serves: the
// device's identifiers.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
