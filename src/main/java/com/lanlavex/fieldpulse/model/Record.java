package com.lanlavex.fieldpulse.model;

/**
 * Something stored on the server that files and updates can belong to.
 */
public interface Record {
    String getId();

    boolean isDeleted();
}
