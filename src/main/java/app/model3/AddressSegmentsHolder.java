package app.model3;

import java.util.List;

/**
 * Raw List; Addressable.address() returns this holder.
 */
public interface AddressSegmentsHolder {
    List segments();
}
