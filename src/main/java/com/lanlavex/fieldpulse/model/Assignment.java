package com.lanlavex.fieldpulse.model;

import com.google.gson.annotations.SerializedName;

/**
 * A team, or one user within a team, assigned to a job, project or subtask. The server may embed
 * the assigned user and team; the app fills them in from its own lists otherwise.
 */
public class Assignment {

    @SerializedName("company_id")
    private String company;
    @SerializedName("subtask_id")
    private String subtask;
    @SerializedName("team_id")
    private String teamId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user")
    private User user;
    @SerializedName("team")
    private NetworkTeam team;

    public Assignment() {
    }

    public Assignment(String teamId, String userId) {
        this.teamId = teamId;
        this.userId = userId;
    }

    public String getCompany() {
        return company;
    }

    public String getSubtask() {
        return subtask;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public NetworkTeam getTeam() {
        return team;
    }

    public void setTeam(NetworkTeam team) {
        this.team = team;
    }
}
