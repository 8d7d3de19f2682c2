/*
 * Holds the records that come with a record in a server response, as a base that concrete response
 * types extend with their own fields. Gson fills each private field from the JSON key named in its
 * SerializedName. The getters and setters pass the references through without checks or copies.
 */
package com.lanlavex.fieldpulse.model;

import com.lanlavex.fieldpulse.model.comment.CommentList;
import com.google.gson.annotations.SerializedName;

/**
 * A record as the server returns it whole: besides its own fields, the records related to it.
 * Each related list is null when the response did not include it.
 */
public abstract class ResponseBundle {

    @SerializedName("customer")
    private Customer customer;

    /**
     * The JSON key is "jobs", while the field and its accessors call these services.
     */
    @SerializedName("jobs")
    private JobList services;

    @SerializedName("invoices")
    private InvoiceList invoices;

    @SerializedName("subtasks")
    private TaskList subtasks;

    @SerializedName("comments")
    private CommentList comments;

    @SerializedName("files")
    private FileList files;

    /**
     * Unlike the other related lists, this one starts as an empty list, so getCustomFields on a
     * new instance returns a non-null list until a null is set or read into it.
     */
    @SerializedName("customfields")
    private CustomFieldList customFields = new CustomFieldList();

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public JobList getServices() {
        return services;
    }

    public void setServices(JobList services) {
        this.services = services;
    }

    public InvoiceList getInvoices() {
        return invoices;
    }

    public void setInvoices(InvoiceList invoices) {
        this.invoices = invoices;
    }

    public TaskList getSubtasks() {
        return subtasks;
    }

    public void setSubtasks(TaskList subtasks) {
        this.subtasks = subtasks;
    }

    public CommentList getComments() {
        return comments;
    }

    public void setComments(CommentList comments) {
        this.comments = comments;
    }

    public FileList getFiles() {
        return files;
    }

    public void setFiles(FileList files) {
        this.files = files;
    }

    public CustomFieldList getCustomFields() {
        return customFields;
    }

    public void setCustomFields(CustomFieldList customFields) {
        this.customFields = customFields;
    }
}
