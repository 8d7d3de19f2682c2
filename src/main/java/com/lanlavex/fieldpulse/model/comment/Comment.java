package com.lanlavex.fieldpulse.model.comment;

import com.lanlavex.fieldpulse.model.Customer;
import com.lanlavex.fieldpulse.model.DateTimeHelper;
import com.lanlavex.fieldpulse.model.Invoice;
import com.lanlavex.fieldpulse.model.Job;
import com.lanlavex.fieldpulse.model.Subtask;
import com.lanlavex.fieldpulse.model.User;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A comment on a job, project, subtask, invoice or customer. Read through CommentDeserializer,
 * which also attaches the author and the commented record; the plain fields are what a new
 * comment sends.
 */
public class Comment {

    @SerializedName("id")
    public String id;
    @SerializedName("text")
    public String text;
    @SerializedName("company_id")
    public String companyId;
    @SerializedName("author_id")
    public String authorId;
    /** The author's backend class, see AuthorType. */
    @SerializedName("author_type")
    public String authorType;
    /** The commented record's backend class, see CommentableType. */
    @SerializedName("commentable_type")
    public String commentableType;
    @SerializedName("commentable_id")
    public String commentableId;
    /** As the server writes it; getUpdatedAt() reads it. */
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("notify_managers")
    public Boolean notifyManagers;
    @SerializedName("notify_members")
    public Boolean notifyMembers;

    // The ids and records below are filled on this side, from the commentable and the author.
    public transient String customerId;
    public transient String jobId;
    public transient String invoiceId;
    public transient String subtaskId;
    public transient String projectId;
    public transient Customer customer;
    public transient Job job;
    public transient Invoice invoice;
    public transient Subtask subtask;
    public transient User user;

    public Comment() {
    }

    public Comment(String text, String companyId, AuthorInfo author, CommentableBundle commentable) {
        this.text = text;
        this.companyId = companyId;
        this.authorType = author.getType().getBackendAttribute();
        this.authorId = author.getId();
        this.commentableType = commentable.getCommentableType().getBackendAttribute();
        this.commentableId = commentable.getCommentableId();
    }

    public String getText() {
        return text;
    }

    public User getUser() {
        return user;
    }

    /**
     * Null while the comment has no server date.
     */
    public DateTime getUpdatedAt() {
        return DateTimeHelper.fromFormat(updatedAt);
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getJobId() {
        return jobId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getSubtaskId() {
        return subtaskId;
    }

    public void setNotifyManagers(Boolean notifyManagers) {
        this.notifyManagers = notifyManagers;
    }

    public void setNotifyMembers(Boolean notifyMembers) {
        this.notifyMembers = notifyMembers;
    }
}
