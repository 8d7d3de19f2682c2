package com.lanlavex.fieldpulse.model;

import java.util.Objects;

/**
 * A team of the company: its members and managers are user ids. Two teams are equal when id,
 * title, description, members and managers match.
 */
public class Team {

    private final String id;
    private final String title;
    private final String description;
    private IdList members;
    private IdList managers;
    // Ids of the owning company and of the user who created the team.
    private String company;
    private String user;
    private boolean active = true;

    /**
     * Null member or manager lists become empty ones.
     */
    public Team(String id, String title, String description, IdList members, IdList managers) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.members = members != null ? members : new IdList();
        this.managers = managers != null ? managers : new IdList();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public IdList getMembers() {
        return members;
    }

    public void setMembers(IdList members) {
        this.members = members;
    }

    public IdList getManagers() {
        return managers;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Always false: deleted teams are dropped before they become domain teams.
     */
    public boolean isDeleted() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Team)) return false;
        Team team = (Team) o;
        return Objects.equals(id, team.id) && Objects.equals(title, team.title)
                && Objects.equals(description, team.description)
                && Objects.equals(members, team.members) && Objects.equals(managers, team.managers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, members, managers);
    }
}
