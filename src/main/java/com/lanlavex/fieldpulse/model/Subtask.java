package com.lanlavex.fieldpulse.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A subtask of a job or project. The fields are public, named as the server names them.
 */
public class Subtask {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("status")
    public Status status = Status.NEW;
    @SerializedName("due_date")
    public DateTime dueDate;
    /** Null unless set, so an update that does not set it is sent without it. */
    @SerializedName("assignments")
    public AssignmentList assignments;
    /** The id of the job it belongs to. */
    @SerializedName("job_id")
    public String service;
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("job")
    public Job job;
    @SerializedName("project")
    public Project project;
    /** The assigned users, matched from the assignments. */
    public transient List<User> users = new ArrayList<>();

    public Subtask() {
    }

    public List<User> getAssignedUsers() {
        return users;
    }
}
