/*
 * Models a company member read from the server's JSON, with Gson filling the private fields by
 * their SerializedName keys. The getters turn raw values into richer types on read: the int role
 * into Role, the email frequency text into UpcomingJobEmails, the Integer invoice list permission
 * into InvoiceListPermission, and the created and updated strings into DateTime through
 * DateTimeHelper. The array getters hand back an empty array instead of null. The static helpers
 * read the signed-in user from PreferencesUtils and build name lists from a UserMap. For
 * Parcelable, the whole object is written and read as a single JSON string through GsonProvider's
 * Gson.
 */
package com.lanlavex.fieldpulse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlavex.fieldpulse.model.util.GsonProvider;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A company member as the server sends it. Dates are kept as the server's strings and parsed on
 * read; the role travels as its numeric value.
 */
public class User implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("avatar")
    private Avatar avatar;
    @SerializedName("company_id")
    private String company;
    @SerializedName("email")
    private String email;
    /**
     * Read by isActive(). Unlike the permission flags below, it has no true default, so a user
     * built without it is inactive.
     */
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("notes")
    private String notes;
    @SerializedName("phone")
    private String phone;
    /**
     * The numeric Role value, kept raw. 0 is the Java default when no role is sent and matches no
     * Role, so getRole gives null and isManager gives false.
     */
    @SerializedName("role")
    private int role;
    @SerializedName("username")
    private String username;
    /**
     * May be null or empty, in which case getFullName builds the name from firstName and lastName.
     */
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * Both team arrays stay null when absent, and their getters replace null with a new empty
     * array.
     */
    @SerializedName("member_of_teams")
    private String[] memberOfTeams;
    @SerializedName("manager_of_teams")
    private String[] managerOfTeams;
    @SerializedName("time_zone")
    private String timeZone;
    @SerializedName("notify_about_assigned_to_me")
    private boolean notifyAboutAssignedToMe;
    @SerializedName("notifications_enabled_by_default")
    private boolean notificationsEnabledByDefault;
    @SerializedName("notifications_alert_time")
    private int notificationsAlertTime;
    @SerializedName("primary_phone_number")
    private String primaryPhoneNumber;
    @SerializedName("supervised_phone_numbers")
    private String[] supervisedPhoneNumbers;
    @SerializedName("calls_forwarded")
    private boolean callsForwarded;
    @SerializedName("calls_forwarded_phone_number")
    private String callsForwardedPhoneNumber;
    @SerializedName("my_upcoming_job_emails")
    private String myUpcomingJobEmails;
    @SerializedName("manager_send_team_daily_email")
    private boolean managerSendTeamDailyEmail;
    @SerializedName("manager_send_team_weekly_email")
    private boolean managerSendTeamWeeklyEmail;
    @SerializedName("manager_send_job_confirmation_emails")
    private boolean managerSendJobConfirmationEmails;
    @SerializedName("member_send_team_daily_email")
    private boolean memberSendTeamDailyEmail;
    @SerializedName("member_send_team_weekly_email")
    private boolean memberSendTeamWeeklyEmail;
    @SerializedName("member_send_job_confirmation_emails")
    private boolean memberSendJobConfirmationEmails;
    // Permissions and features are granted unless the server says otherwise.
    @SerializedName("can_view_customer_list")
    private boolean canViewCustomerList = true;
    @SerializedName("can_view_invoices")
    private boolean canViewInvoices = true;
    @SerializedName("can_view_team_timesheets")
    private boolean canViewTeamTimesheets = true;
    @SerializedName("can_open_customer_profiles")
    private boolean canOpenCustomerProfiles = true;
    @SerializedName("timesheets_enabled")
    private boolean timesheetsEnabled = true;
    @SerializedName("invoicing_enabled")
    private boolean invoicingEnabled = true;
    /**
     * Boxed, unlike the other flags, so a missing value stays null rather than becoming false, and
     * the is-getters return it as it is.
     */
    @SerializedName("can_create_cardpointe_payment")
    private Boolean canCreateCardPointePayment;
    @SerializedName("can_refund_cardpointe_payment")
    private Boolean canRefundCardPointePayment;
    /**
     * Null when absent; getInvoiceListPermission passes it to InvoiceListPermission.fromValue
     * without a check.
     */
    @SerializedName("invoice_list_permission")
    private Integer invoiceListPermission;
    @SerializedName("last_known_location")
    private LastKnownLocation lastKnownLocation;
    /**
     * Kept as the server's text, and getCreatedAt and getUpdatedAt parse it again on every call.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Only whether it is null matters, because isDeleted is true for any non-null value.
     */
    @SerializedName("deleted_at")
    private String deletedAt;

    // Gson builds users through this constructor, which keeps the field defaults above.
    public User() {
    }

    /**
     * Assigns only the listed fields, and all others keep their declared values. The four view
     * permissions stay true, the CardPointe flags and the invoice permission stay null, and
     * deletedAt stays null, so the user is not deleted. fullName also stays null, so getFullName
     * falls back to first and last name. timesheetsEnabled and invoicingEnabled come from the
     * arguments instead of their true defaults.
     */
    public User(String id, Avatar avatar, String company, String email, boolean isActive, String notes,
                int notificationsAlertTime, boolean notificationsEnabledByDefault,
                boolean notifyAboutAssignedToMe, String phone, int role, String username,
                String[] memberOfTeams, String[] managerOfTeams, String firstName, String lastName,
                String createdAt, String updatedAt, boolean timesheetsEnabled, boolean invoicingEnabled) {
        this.id = id;
        this.avatar = avatar;
        this.company = company;
        this.email = email;
        this.isActive = isActive;
        this.notes = notes;
        this.notificationsAlertTime = notificationsAlertTime;
        this.notificationsEnabledByDefault = notificationsEnabledByDefault;
        this.notifyAboutAssignedToMe = notifyAboutAssignedToMe;
        this.phone = phone;
        this.role = role;
        this.username = username;
        this.memberOfTeams = memberOfTeams;
        this.managerOfTeams = managerOfTeams;
        this.firstName = firstName;
        this.lastName = lastName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.timesheetsEnabled = timesheetsEnabled;
        this.invoicingEnabled = invoicingEnabled;
    }

    /**
     * The signed-in user as stored at login, or null before any login.
     */
    public static User getAuthUser() {
        return PreferencesUtils.getInstance().restoreUser();
    }

    /**
     * Full names of the given user ids joined by ", ", in id order; ids missing from the map are
     * skipped, so no known user gives "".
     */
    public static String prettyCommaSeparatedList(List<String> ids, UserMap users) {
        List<String> names = new ArrayList<>();
        // Names follow the order of ids, not of the map, and a repeated id repeats its name.
        for (String id : ids) {
            User user = users.get(id);
            // getFullName never returns null, so only the emptiness check is needed, and skipping
            // nameless users keeps empty entries out from between the commas. For example, ids [a,
            // b, c], with b missing from the map and c's name empty, give only a's name with no
            // separator.
            if (user != null && !user.getFullName().isEmpty()) {
                names.add(user.getFullName());
            }
        }
        return String.join(", ", names);
    }

    private static String joinName(String firstName, String lastName) {
        // Each part is trimmed and the joined text is trimmed again, so a missing part leaves no
        // stray space: (" X ", null) gives "X", ("X", "Y ") gives "X Y", and (null, null) gives
        // "".
        String first = firstName == null ? "" : firstName.trim();
        String last = lastName == null ? "" : lastName.trim();
        return (first + " " + last).trim();
    }

    public String getId() {
        return id;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    /**
     * The id of the user's company.
     */
    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isDeleted() {
        return deletedAt != null;
    }

    public String getNotes() {
        return notes;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Null when the stored value matches no role.
     */
    public Role getRole() {
        return Role.fromValue(role);
    }

    /**
     * Admins and team managers; they see the teams they manage rather than the ones they are in.
     */
    public boolean isManager() {
        // Lower values rank higher, so with TEAM_MANAGER at 2, roles 1 and 2 pass and roles 3 to 6
        // fail. The role != 0 test is needed because an unset role of 0 would otherwise pass the
        // <= check.
        return role != 0 && role <= Role.TEAM_MANAGER.getValue();
    }

    public String getUsername() {
        return username;
    }

    /**
     * The server's full name, or first and last name joined when it sent none.
     */
    public String getFullName() {
        // An empty server full name falls back as well as a null one. The result is never null,
        // but it is "" when no name part is set.
        return fullName != null && !fullName.isEmpty() ? fullName : joinName(firstName, lastName);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String[] getMemberOfTeams() {
        // Returns the stored array itself, not a copy, so writing into it changes this user.
        return memberOfTeams != null ? memberOfTeams : new String[0];
    }

    public String[] getManagerOfTeams() {
        return managerOfTeams != null ? managerOfTeams : new String[0];
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isNotifyAboutAssignedToMe() {
        return notifyAboutAssignedToMe;
    }

    public void setNotifyAboutAssignedToMe(boolean notifyAboutAssignedToMe) {
        this.notifyAboutAssignedToMe = notifyAboutAssignedToMe;
    }

    public boolean isNotificationsEnabledByDefault() {
        return notificationsEnabledByDefault;
    }

    public void setNotificationsEnabledByDefault(boolean notificationsEnabledByDefault) {
        this.notificationsEnabledByDefault = notificationsEnabledByDefault;
    }

    public int getNotificationsAlertTime() {
        return notificationsAlertTime;
    }

    public String getPrimaryPhoneNumber() {
        return primaryPhoneNumber;
    }

    public void setPrimaryPhoneNumber(String primaryPhoneNumber) {
        this.primaryPhoneNumber = primaryPhoneNumber;
    }

    public String[] getSupervisedPhoneNumbers() {
        // Like the team arrays, this gives the stored array when present and a new empty one
        // otherwise.
        return supervisedPhoneNumbers != null ? supervisedPhoneNumbers : new String[0];
    }

    public void setSupervisedPhoneNumbers(String[] supervisedPhoneNumbers) {
        this.supervisedPhoneNumbers = supervisedPhoneNumbers;
    }

    public boolean isCallsForwarded() {
        return callsForwarded;
    }

    public String getCallsForwardedPhoneNumber() {
        return callsForwardedPhoneNumber;
    }

    public UpcomingJobEmails getMyUpcomingJobEmails() {
        // Parsed from the stored text on each call, so the setter takes the raw server value, such
        // as "weekly", and an unknown value reads back as NEVER.
        return UpcomingJobEmails.of(myUpcomingJobEmails);
    }

    public void setMyUpcomingJobEmails(String myUpcomingJobEmails) {
        this.myUpcomingJobEmails = myUpcomingJobEmails;
    }

    public boolean isManagerSendTeamDailyEmail() {
        return managerSendTeamDailyEmail;
    }

    public void setManagerSendTeamDailyEmail(boolean value) {
        managerSendTeamDailyEmail = value;
    }

    public boolean isManagerSendTeamWeeklyEmail() {
        return managerSendTeamWeeklyEmail;
    }

    public void setManagerSendTeamWeeklyEmail(boolean value) {
        managerSendTeamWeeklyEmail = value;
    }

    public boolean isManagerSendJobConfirmationEmails() {
        return managerSendJobConfirmationEmails;
    }

    public void setManagerSendJobConfirmationEmails(boolean value) {
        managerSendJobConfirmationEmails = value;
    }

    public boolean isMemberSendTeamDailyEmail() {
        return memberSendTeamDailyEmail;
    }

    public void setMemberSendTeamDailyEmail(boolean value) {
        memberSendTeamDailyEmail = value;
    }

    public boolean isMemberSendTeamWeeklyEmail() {
        return memberSendTeamWeeklyEmail;
    }

    public void setMemberSendTeamWeeklyEmail(boolean value) {
        memberSendTeamWeeklyEmail = value;
    }

    public boolean isMemberSendJobConfirmationEmails() {
        return memberSendJobConfirmationEmails;
    }

    public void setMemberSendJobConfirmationEmails(boolean value) {
        memberSendJobConfirmationEmails = value;
    }

    public boolean isCanViewCustomerList() {
        return canViewCustomerList;
    }

    public void setCanViewCustomerList(boolean value) {
        canViewCustomerList = value;
    }

    public boolean isCanViewInvoices() {
        return canViewInvoices;
    }

    public void setCanViewInvoices(boolean value) {
        canViewInvoices = value;
    }

    public boolean isCanViewTeamTimesheets() {
        return canViewTeamTimesheets;
    }

    public void setCanViewTeamTimesheets(boolean value) {
        canViewTeamTimesheets = value;
    }

    public boolean isCanOpenCustomerProfiles() {
        return canOpenCustomerProfiles;
    }

    public void setCanOpenCustomerProfiles(boolean value) {
        canOpenCustomerProfiles = value;
    }

    public boolean isTimesheetsEnabled() {
        return timesheetsEnabled;
    }

    public boolean getInvoicingEnabled() {
        return invoicingEnabled;
    }

    public void setInvoicingEnabled(boolean value) {
        invoicingEnabled = value;
    }

    /**
     * Returns the boxed value, which is null when the server sent none; unboxing that into a
     * boolean throws NullPointerException, so a caller must check for null first.
     */
    public Boolean isCanCreateCardPointePayment() {
        return canCreateCardPointePayment;
    }

    public void setCanCreateCardPointePayment(Boolean value) {
        canCreateCardPointePayment = value;
    }

    public Boolean isCanRefundCardPointePayment() {
        return canRefundCardPointePayment;
    }

    public void setCanRefundCardPointePayment(Boolean value) {
        canRefundCardPointePayment = value;
    }

    public InvoiceListPermission getInvoiceListPermission() {
        // The raw Integer, which may be null, goes to InvoiceListPermission.fromValue, which
        // decides what a null or unknown value gives.
        return InvoiceListPermission.fromValue(invoiceListPermission);
    }

    public void setInvoiceListPermission(Integer value) {
        invoiceListPermission = value;
    }

    public LastKnownLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void setLastKnownLocation(LastKnownLocation lastKnownLocation) {
        this.lastKnownLocation = lastKnownLocation;
    }

    public DateTime getCreatedAt() {
        // Parsed from the server string by DateTimeHelper.fromFormat each time, and the raw string
        // has no getter.
        return DateTimeHelper.fromFormat(createdAt);
    }

    public DateTime getUpdatedAt() {
        return DateTimeHelper.fromFormat(updatedAt);
    }

    /**
     * How often the user gets emails about their upcoming jobs; the value is what the server
     * sends.
     */
    public enum UpcomingJobEmails {
        NEVER("never"),
        DAILY("daily"),
        WEEKLY("weekly");

        private final String value;

        UpcomingJobEmails(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }

        /**
         * A missing or unknown value counts as NEVER.
         */
        static UpcomingJobEmails of(String value) {
            for (UpcomingJobEmails item : values()) {
                // equals is called on item.value, which is never null, so a null argument is
                // compared without throwing.
                if (item.value.equals(value)) {
                    return item;
                }
            }
            return NEVER;
        }
    }

    // Parcelled as its JSON, so every field survives the trip.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GsonProvider.gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // Only a string is written and no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            // Reads back the single JSON string that writeToParcel wrote. The parcel holds nothing
            // else, so the write and the read must each stay one string.
            return GsonProvider.gson().fromJson(source.readString(), User.class);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
