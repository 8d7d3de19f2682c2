/*
 * Gson fills the private fields from the server's company JSON by their SerializedName keys, and
 * the getters hand them out. Setters exist only for the title, country, tax rate, due days and the
 * two default messages. A few getters convert raw values into app types instead of returning the
 * field: getCurrency matches the currency code against Currency, getRolesCanEditTimesheets maps
 * role values onto Role, and emailPrefs substitutes an empty map for null. getCurrentCompany goes
 * through PreferencesUtils for the stored copy, and MethodValue interprets the method entries kept
 * in emailPrefs.
 */
package com.lanlavex.fieldpulse.model;

import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's company with its settings and enabled features, as the server sends it.
 */
public class Company {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("country")
    private String country;
    /**
     * Only its code is read, by getCurrency.
     */
    @SerializedName("default_currency")
    private DefaultCurrencyObject defaultCurrency;
    @SerializedName("default_tax_rate")
    private Double defaultTaxRate;
    /**
     * Primitive, so a response without this key leaves 0 days.
     */
    @SerializedName("default_due_date")
    private int defaultDueDate;
    @SerializedName("default_invoice_message")
    private String defaultInvoiceMessage;
    @SerializedName("default_estimate_message")
    private String defaultEstimateMessage;
    @SerializedName("invoice_default_settings")
    private AdvancedInvoiceSettings invoiceDefaultSettings;
    @SerializedName("email_prefs")
    private Map<String, String> emailPrefs;
    @SerializedName("header_color")
    private String headerColor;
    @SerializedName("header_text_color")
    private String headerTextColor;
    /**
     * Boxed, so it stays null rather than 0 when the key is missing.
     */
    @SerializedName("custom_fields_count")
    private Integer customFieldsCount;
    // Role values allowed to edit timesheets besides admins and advanced agents.
    @SerializedName("roles_can_edit_timesheets")
    private List<Integer> rolesCanEditTimesheets;
    @SerializedName("reece")
    private CompanyReeceObject reeceObject;
    /**
     * Primitive feature flags like this one read false when the server omits their key.
     */
    @SerializedName("is_freemium")
    private boolean isFreemium;
    @SerializedName("can_start_trial")
    private boolean canStartTrial;
    /**
     * Boxed, unlike most flags: a missing key leaves null, and isXeroEnabled returns that null, so
     * unboxing the result straight into a boolean can throw.
     */
    @SerializedName("xero_enabled")
    private Boolean isXeroEnabled;
    @SerializedName("reece_enabled")
    private boolean isReeceEnabled;
    @SerializedName("purchase_orders_enabled")
    private boolean isPurchaseOrderEnabled;
    @SerializedName("engage_enabled")
    private boolean isEngageEnabled;
    @SerializedName("custom_forms_enabled")
    private boolean isCustomFormsEnabled;
    @SerializedName("customer_templates_enabled")
    private boolean isCustomerTemplatesEnabled;
    /**
     * Also boxed and possibly null, and getHazardEnabled returns it as is.
     */
    @SerializedName("hazard_enabled")
    private Boolean hazardEnabled;
    @SerializedName("cardpointe_enabled")
    private boolean cardPointeEnabled;

    /**
     * The company stored at login, or null before any login.
     */
    public static Company getCurrentCompany() {
        // Each call goes through PreferencesUtils again; nothing is cached in this class.
        return PreferencesUtils.getInstance().restoreCompany();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The currency matching the company's default currency code, or null when it has none or the
     * code is unknown.
     */
    public Currency getCurrency() {
        // Nothing can be matched without both the currency object and its code.
        if (defaultCurrency == null || defaultCurrency.getCode() == null) {
            return null;
        }
        // The first constant whose code equals the stored one, ignoring case, wins, so "usd" gives
        // DOLLAR. An empty stored code matches NONE, whose code is empty too.
        for (Currency currency : Currency.values()) {
            if (currency.getCode().equalsIgnoreCase(defaultCurrency.getCode())) {
                return currency;
            }
        }
        return null;
    }

    public Double getDefaultTaxRate() {
        return defaultTaxRate;
    }

    public void setDefaultTaxRate(Double defaultTaxRate) {
        this.defaultTaxRate = defaultTaxRate;
    }

    /**
     * Days from invoicing until an invoice is due.
     */
    public int getDefaultDueDate() {
        return defaultDueDate;
    }

    public void setDefaultDueDate(int defaultDueDate) {
        this.defaultDueDate = defaultDueDate;
    }

    public String getDefaultInvoiceMessage() {
        return defaultInvoiceMessage;
    }

    public void setDefaultInvoiceMessage(String defaultInvoiceMessage) {
        this.defaultInvoiceMessage = defaultInvoiceMessage;
    }

    public String getDefaultEstimateMessage() {
        return defaultEstimateMessage;
    }

    public void setDefaultEstimateMessage(String defaultEstimateMessage) {
        this.defaultEstimateMessage = defaultEstimateMessage;
    }

    public AdvancedInvoiceSettings getInvoiceDefaultSettings() {
        return invoiceDefaultSettings;
    }

    /**
     * Email defaults keyed by setting name, such as default_from_name_method; empty when none
     * were sent.
     */
    public Map<String, String> emailPrefs() {
        // Returns the field itself, not a copy, when present. The substitute is Java's shared
        // immutable empty map, so callers can't add to it.
        return emailPrefs != null ? emailPrefs : Collections.emptyMap();
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public Integer getCustomFieldsCount() {
        return customFieldsCount;
    }

    /**
     * Builds a fresh, never-null list on each call. Null entries are skipped before Role.fromValue
     * is called, and values it returns null for are dropped, so a raw list of three values with
     * one null yields at most two roles.
     */
    public List<Role> getRolesCanEditTimesheets() {
        List<Role> roles = new ArrayList<>();
        if (rolesCanEditTimesheets != null) {
            for (Integer value : rolesCanEditTimesheets) {
                Role role = value != null ? Role.fromValue(value) : null;
                if (role != null) {
                    roles.add(role);
                }
            }
        }
        return roles;
    }

    public CompanyReeceObject getReeceObject() {
        return reeceObject;
    }

    public boolean isFreemium() {
        return isFreemium;
    }

    public boolean canStartTrial() {
        return canStartTrial;
    }

    public Boolean isXeroEnabled() {
        return isXeroEnabled;
    }

    public boolean isReeceEnabled() {
        return isReeceEnabled;
    }

    public boolean isPurchaseOrderEnabled() {
        return isPurchaseOrderEnabled;
    }

    public boolean isEngageEnabled() {
        return isEngageEnabled;
    }

    public boolean isCustomFormsEnabled() {
        return isCustomFormsEnabled;
    }

    public boolean isCustomerTemplatesEnabled() {
        return isCustomerTemplatesEnabled;
    }

    public Boolean getHazardEnabled() {
        return hazardEnabled;
    }

    /**
     * Card payments need the company's CardPointe integration.
     */
    public boolean ableToMakeCardPointePayment() {
        return cardPointeEnabled;
    }

    /**
     * How an email default is chosen: DEFAULT takes the signed-in user's own value, CUSTOM the
     * value stored next to the method in emailPrefs.
     */
    public enum MethodValue {
        DEFAULT("default"),
        CUSTOM("custom");

        private final String value;

        MethodValue(String value) {
            this.value = value;
        }

        /**
         * A missing or unknown method counts as DEFAULT.
         */
        public static MethodValue of(String value) {
            // Compares ignoring case, so "Custom" gives CUSTOM. equalsIgnoreCase is false for a
            // null argument, which is how null reaches the DEFAULT fallback.
            for (MethodValue method : values()) {
                if (method.value.equalsIgnoreCase(value)) {
                    return method;
                }
            }
            return DEFAULT;
        }
    }
}
