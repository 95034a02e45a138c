// Stand-in for the serde runtime, written from this project's callers (see README).
package com.novi.serde;

public final class SerializationError extends Exception {
    public SerializationError(String message) {
        super(message);
    }
}
