package com.lanlavex.fieldpulse.model;

/**
 * User roles; a lower value ranks higher. The values are the ones the server sends.
 */
public enum Role {
    ADMIN("Admin", 1),
    TEAM_MANAGER("Manager", 2),
    ADVANCED_SERVICE_AGENT("Advanced Service Agent", 3),
    SERVICE_AGENT("Service Agent", 4),
    SUBCONTRACTOR("Limited Agent/Subcontractor", 5),
    ASSIGNMENT("Assignment", 6);

    private final String name;
    private final int value;

    Role(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Whether this role ranks above the other one, or equal to it when inclusive.
     */
    public boolean isMoreThan(Role role, boolean inclusive) {
        return inclusive ? value <= role.value : value < role.value;
    }

    /**
     * Returns null for a value no role has.
     */
    public static Role fromValue(int value) {
        for (Role role : values()) {
            if (role.value == value) {
                return role;
            }
        }
        return null;
    }
}
