/*
 * Describes a call through lists of numbers, calls and history, plus country, number source,
 * message, logo and CallStatus.
 */
package app.model3;

import api.input.CallStatus;

import java.util.List;

public interface CallDetails {
    List numbers();

    String country();

    List calls();

    CallNumberSource number();

    String message();

    LogoWithImages logo();

    List history();

    CallStatus status();
}
