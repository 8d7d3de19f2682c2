/*
 * Holds a job as Gson maps it from the server's JSON, with public fields that callers read and
 * write directly and getters for some of them. The three transient fields are left out by Gson's
 * default handling of transient fields and are set by callers. For Parcelable, writeToParcel
 * writes a fixed subset of fields in a set order and the Parcel constructor reads them back in
 * that same order. Fields outside that subset, such as files, trigger data, project and the SWMS
 * id, come out of a parcel null, and the transient lists come out empty.
 */
package com.lanlavex.fieldpulse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlavex.fieldpulse.core.model.database.converter.AssignmentListConverter;
import com.lanlavex.fieldpulse.core.model.database.converter.CustomFieldListConverter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A job (a "service" in older names). The JSON names are the server's, as in NetworkJob. The
 * fields are public; getters exist where callers use them.
 */
public class Job implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("company_id")
    public String company;
    /** The customer's id; the customer itself is relatedCustomer. */
    @SerializedName("customer_id")
    public String customer;
    @SerializedName("customer")
    public Customer relatedCustomer;
    /**
     * invoiceDueDate, billing, invoiceStatus and invoiceTaxable are boxed, so a missing JSON key
     * leaves them null instead of 0 or false.
     */
    @SerializedName("invoiceDueDate")
    public Integer invoiceDueDate;
    @SerializedName("billing")
    public Integer billing;
    @SerializedName("invoice_status")
    public Integer invoiceStatus;
    @SerializedName("invoice_taxable")
    public Boolean invoiceTaxable;
    @SerializedName("location")
    public String location;
    @SerializedName("location_coords")
    public LocationCoordinates locationCoords;
    @SerializedName("notes")
    public String notes;
    /**
     * total_price is kept as the server's text, not parsed to a number.
     */
    @SerializedName("total_price")
    public String price;
    @SerializedName("job_type")
    public String jobType;
    @SerializedName("cuid")
    public Integer serviceNumber;
    @SerializedName("status")
    public Status status;
    /**
     * Start and end are kept as DateTime objects, unlike the text dates below; hasTime needs both.
     */
    @SerializedName("start_time")
    public DateTime startTime;
    @SerializedName("end_time")
    public DateTime endTime;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("due_date")
    public String dueDate;
    /**
     * Starts empty, but a JSON null can still replace it, so getAllTeamUsers and writeToParcel
     * both check for null.
     */
    @SerializedName("assignments")
    public AssignmentList assignments = new AssignmentList();
    /** Seconds spent in progress, as a decimal string. */
    @SerializedName("in_progress_status_log")
    public String inProgressStatusLog;
    @SerializedName("timesheetId")
    public String timesheetId;
    /** Tag ids. */
    @SerializedName("tags")
    public List<String> tags = new ArrayList<>();
    @SerializedName("has_available_forms")
    public Boolean hasAvailableForms;
    @SerializedName("customfields")
    public CustomFieldList customFields = new CustomFieldList();
    @SerializedName("project_id")
    public String projectId;
    @SerializedName("files")
    public List<File> files;
    @SerializedName("trigger_data")
    public List<CommunicationTriggerData> communicationTriggerData;
    @SerializedName("project")
    public Project project;
    /**
     * Only the id comes from the JSON; hazardcoSwms is transient and stays null until a caller
     * sets it.
     */
    @SerializedName("hazardco_swms_id")
    public Integer hazardSwmsId;
    public transient HazardCoSwms hazardcoSwms;
    /** The assigned users, filled from the assignments or the local users. */
    public transient List<User> users = new ArrayList<>();
    /** The tags themselves, for showing them. */
    public transient List<ServiceTag> fullTags = new ArrayList<>();

    /**
     * The lists of assignments, tags, custom fields, users and full tags start empty; every other
     * field starts null.
     */
    public Job() {
    }

    public String getId() {
        return id;
    }

    public String getCustomer() {
        return customer;
    }

    public String getJobType() {
        return jobType;
    }

    public String getLocation() {
        return location;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Returns the transient users list as set, not anything worked out from assignments.
     */
    public List<User> getAssignedUsers() {
        return users;
    }

    public void setAssignedUsers(List<User> users) {
        this.users = users;
    }

    public List<CommunicationTriggerData> getCommunicationTriggers() {
        return communicationTriggerData;
    }

    /**
     * The ids of the assigned members, each once, in assignment order.
     */
    public List<String> getAllTeamUsers() {
        List<String> ids = new ArrayList<>();
        // Null user ids and repeats are skipped; e.g. assignments for A, B, A and one without a
        // user give [A, B].
        if (assignments != null) {
            for (Assignment assignment : assignments) {
                if (assignment.getUserId() != null && !ids.contains(assignment.getUserId())) {
                    ids.add(assignment.getUserId());
                }
            }
        }
        return ids;
    }

    public boolean hasTime() {
        // A start without an end, or the reverse, counts as no time.
        return startTime != null && endTime != null;
    }

    public boolean hasAvailableForms() {
        // Null, as when the key was missing, counts as false.
        return Boolean.TRUE.equals(hasAvailableForms);
    }

    // The parcel carries what the local database keeps of a job (see DatabaseJobKt); assignments
    // and custom fields travel as JSON through the Room converters.

    protected Job(Parcel in) {
        // Every read must match a write in writeToParcel in order and kind; moving one on either
        // side shifts every later field.
        ClassLoader loader = Job.class.getClassLoader();
        id = in.readString();
        company = in.readString();
        customer = in.readString();
        relatedCustomer = in.readParcelable(Customer.class.getClassLoader());
        // readValue keeps nulls for the boxed fields, which readInt could not.
        invoiceDueDate = (Integer) in.readValue(loader);
        billing = (Integer) in.readValue(loader);
        invoiceStatus = (Integer) in.readValue(loader);
        invoiceTaxable = (Boolean) in.readValue(loader);
        location = in.readString();
        // LocationCoordinates, Status and both DateTimes travel by Java serialization.
        locationCoords = (LocationCoordinates) in.readSerializable();
        notes = in.readString();
        price = in.readString();
        jobType = in.readString();
        serviceNumber = (Integer) in.readValue(loader);
        status = (Status) in.readSerializable();
        startTime = (DateTime) in.readSerializable();
        endTime = (DateTime) in.readSerializable();
        createdAt = in.readString();
        updatedAt = in.readString();
        dueDate = in.readString();
        // Parses the string that fromAssignments wrote in writeToParcel, so both sides must use
        // the matching converter pair.
        assignments = new AssignmentListConverter().toAssignments(in.readString());
        inProgressStatusLog = in.readString();
        timesheetId = in.readString();
        // A null tags list is written as a null marker and comes back null, not empty.
        tags = in.createStringArrayList();
        hasAvailableForms = (Boolean) in.readValue(loader);
        customFields = new CustomFieldListConverter().toCustomFields(in.readString());
        projectId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(company);
        dest.writeString(customer);
        dest.writeParcelable(relatedCustomer, flags);
        dest.writeValue(invoiceDueDate);
        dest.writeValue(billing);
        dest.writeValue(invoiceStatus);
        dest.writeValue(invoiceTaxable);
        dest.writeString(location);
        dest.writeSerializable(locationCoords);
        dest.writeString(notes);
        dest.writeString(price);
        dest.writeString(jobType);
        dest.writeValue(serviceNumber);
        dest.writeSerializable(status);
        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(dueDate);
        // A null list is written as an empty one, so the converter is never handed null; the same
        // holds for custom fields below.
        dest.writeString(new AssignmentListConverter().fromAssignments(
                assignments != null ? assignments : new AssignmentList()));
        dest.writeString(inProgressStatusLog);
        dest.writeString(timesheetId);
        dest.writeStringList(tags);
        dest.writeValue(hasAvailableForms);
        dest.writeString(new CustomFieldListConverter().fromCustomFields(
                customFields != null ? customFields : new CustomFieldList()));
        // A new field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeString(projectId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Job> CREATOR = new Creator<Job>() {
        @Override
        public Job createFromParcel(Parcel in) {
            return new Job(in);
        }

        @Override
        public Job[] newArray(int size) {
            return new Job[size];
        }
    };

    /**
     * The server's "status_log". The app reads the in-progress time from in_progress_status_log
     * instead, so nothing of this object is kept.
     */
    public static class ServiceStatusLog {
    }
}
