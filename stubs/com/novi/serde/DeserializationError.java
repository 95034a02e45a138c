// Stand-in for the serde runtime, written from this project's callers (see README).
package com.novi.serde;

public final class DeserializationError extends Exception {
    public DeserializationError(String message) {
        super(message);
    }
}
