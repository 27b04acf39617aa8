// Stand-in for the MSA OAID SDK's IIdentifierListener (com.bun.miitmdid), which no registry here serves:
// told the device's identifier supplier, or null where there is none.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
