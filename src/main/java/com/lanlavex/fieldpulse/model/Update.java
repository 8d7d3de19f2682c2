package com.lanlavex.fieldpulse.model;

import com.lanlavex.fieldpulse.model.comment.Comment;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * One entry of an activity feed: what happened (type) to which record (objectClass and its id),
 * the changed fields as old/new pairs, and the record itself when the server embeds it.
 */
public class Update {

    @SerializedName("id")
    public String id;
    /** The record's class in lower case, e.g. "job", "subtask", "file". */
    @SerializedName("class")
    public String objectClass;
    @SerializedName("type")
    public Type type;
    /** For each changed field, {"old": ..., "new": ...}. */
    @SerializedName("fields")
    public JsonElement fields;
    @SerializedName("created_at")
    public DateTime createdAt;
    @SerializedName("author_id")
    public String authorId;
    @SerializedName("author")
    public User author;

    @SerializedName("job_id")
    public String jobId;
    @SerializedName("job")
    public Job job;
    @SerializedName("subtask_id")
    public String subtaskId;
    @SerializedName("subtask")
    public Subtask subtask;
    @SerializedName("invoice_id")
    public String invoiceId;
    @SerializedName("invoice")
    public Invoice invoice;
    @SerializedName("customer_id")
    public String customerId;
    @SerializedName("customer")
    public Customer customer;
    @SerializedName("file_id")
    public String fileId;
    @SerializedName("file")
    public File file;
    @SerializedName("form_id")
    public String formId;
    @SerializedName("comment")
    public Comment comment;
    @SerializedName("assignments")
    public AssignmentList assignments;

    /**
     * False when the server left out the record this update is about, e.g. a job update without
     * its job.
     */
    public boolean isRelatedObjectExists() {
        if (objectClass == null) {
            return false;
        }
        switch (objectClass.toLowerCase()) {
            case "job":
                return job != null;
            case "subtask":
                return subtask != null;
            case "invoice":
                return invoice != null;
            case "customer":
                return customer != null;
            case "file":
                return file != null;
            case "comment":
                return comment != null;
            default:
                return true;
        }
    }

    /**
     * True for an update about a file or customer that has since been deleted.
     */
    public boolean isObjectDeleted() {
        return (file != null && file.isDeleted()) || (customer != null && customer.isDeleted());
    }

    /**
     * An image is ATTACHED_IMAGE, any other file ATTACHED_FILE; no file gives null.
     */
    public Action fetchActionFromFile(File file) {
        if (file == null) {
            return null;
        }
        return file.getMimeType() != null && file.getMimeType().startsWith("image/")
                ? Action.ATTACHED_IMAGE : Action.ATTACHED_FILE;
    }

    public enum Type {
        @SerializedName("create") CREATE,
        @SerializedName("update") UPDATE,
        @SerializedName("assignment") ASSIGNMENT
    }

    public enum Action {
        CREATED_CUSTOMER,
        CREATED_SERVICE,
        CREATED_FORM,
        CREATED_TASK,
        CREATED_INVOICE,
        CREATED_COMMENT,
        ATTACHED_FILE,
        ATTACHED_IMAGE,
        CHANGED_INVOICE_STATUS,
        CHANGED_FORM_STATUS,
        CHANGED_FORM_INFORMATION,
        CHANGED_TASK_STATUS,
        CHANGED_SERVICE_ASSIGNMENT,
        CHANGED_SERVICE_STATUS,
        CHANGED_SERVICE_INFORMATION
    }
}
