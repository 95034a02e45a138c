// Stand-in for the serde runtime, written from this project's callers (see README).
package com.novi.serde;

/**
 * Unlike the serde runtime, this stub declares only bool and f32 reads.
 */
public interface Deserializer {
    void increase_container_depth() throws DeserializationError;

    void decrease_container_depth();

    Boolean deserialize_bool() throws DeserializationError;

    Float deserialize_f32() throws DeserializationError;

    int get_buffer_offset();
}
