// Stand-in for the Pathshare SDK (location sharing).
package ch.freshbits.pathshare.sdk.model;

public enum UserType {
    TECHNICIAN,
    CLIENT
}
