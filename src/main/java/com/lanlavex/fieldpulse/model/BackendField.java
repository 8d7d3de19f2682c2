package com.lanlavex.fieldpulse.model;

/**
 * A value as the backend sends it, wrapped so the raw form can differ from what the app reads.
 */
public interface BackendField<T> {
    T getValue();
}
