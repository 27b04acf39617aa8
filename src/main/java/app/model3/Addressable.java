package app.model3;

import api.input.StorageModel;
import api.input.StorageType;

/**
 * Identifiable extends this without adding members.
 */
public interface Addressable {
    AddressSegmentsHolder address();

    StorageModel storage();

    String getId();

    String getName();

    StorageType getType();
}
