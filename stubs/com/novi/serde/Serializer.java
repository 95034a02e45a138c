// Stand-in for the serde runtime, written from this project's callers (see README).
package com.novi.serde;

/**
 * Unlike the serde runtime, this stub declares only bool and f32 writes.
 */
public interface Serializer {
    void increase_container_depth() throws SerializationError;

    void decrease_container_depth();

    void serialize_bool(Boolean value) throws SerializationError;

    void serialize_f32(Float value) throws SerializationError;

    byte[] get_bytes();
}
