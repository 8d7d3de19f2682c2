/*
 * Holds one invoice or estimate in the shape Gson maps: status and estimate status are stored as
 * ints and handed out as enums, and each date getter parses the stored text with
 * DateTimeHelper.fromFormat. Lines are stored as response objects that getLineItems and
 * setLineItems convert to and from InvoiceLineItem. No total is stored; getTotal asks a calculator
 * built for the company. As a Parcelable it carries its whole Gson JSON as one string.
 */
package com.lanlavex.fieldpulse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlavex.fieldpulse.model.util.GsonProvider;
import com.lanlavex.fieldpulse.model.util.InvoiceCalculatorFactory;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * An invoice or an estimate (status ESTIMATE). Dates are kept as the text the server sent, or Unix
 * time once toInvoiceRequestBody has prepared the invoice for sending. It travels in Intents as
 * its JSON.
 */
public class Invoice implements Parcelable {
    private String id;
    /**
     * The cuid number, an int kept apart from the string id; 0 when the JSON lacks it.
     */
    @SerializedName("cuid")
    private int invoiceId;
    /**
     * Held as the raw int from the JSON and defaulting to DRAFT's 0; setStatus and getStatus
     * convert through the enum.
     */
    private int status = InvoiceStatus.DRAFT.val();
    /**
     * Defaults to ESTIMATE's value and is read back through EstimateStatus.toStatus.
     */
    @SerializedName("estimate_status")
    private int estimateStatus = EstimateStatus.ESTIMATE.getValue();

    /**
     * Only the id; a nested customer object, when the JSON carries one, lands in relatedCustomer,
     * and the two are not kept in step here.
     */
    @SerializedName("customer_id")
    private String customer;
    @SerializedName("customer")
    private Customer relatedCustomer;
    /**
     * Same split for the job: the id here, the nested job object in relatedJob.
     */
    @SerializedName("job_id")
    private String service;
    @SerializedName("job")
    private Job relatedJob;
    @SerializedName("project_id")
    private String projectId;
    private Project project;

    private String notes;
    @SerializedName("tax_rate")
    private double taxRate;
    /**
     * The subtotal, tax and paid and unpaid amounts come from the JSON and have only getters;
     * getTotal works out its own figure instead of reading these.
     */
    private double subtotal;
    private double tax;
    @SerializedName("amount_paid")
    private double amountPaid;
    @SerializedName("amount_unpaid")
    private double amountUnpaid;

    /**
     * All three dates stay as text and are parsed on each get, so text that fromFormat cannot read
     * makes the getter return null while the raw value is kept.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("invoiced_date")
    private String invoicedDate;
    @SerializedName("due_date")
    private String dueDate;

    /**
     * Stored in the response shape Gson maps; callers work with InvoiceLineItem objects through
     * getLineItems and setLineItems.
     */
    @SerializedName("line_items")
    private List<InvoiceLineItemResponse> lineItems = new ArrayList<>();
    @SerializedName("line_discount")
    private AdditionalInvoiceProperty.Discount lineDiscount;
    @SerializedName("line_surcharge")
    private AdditionalInvoiceProperty.Surcharge lineSurcharge;
    @SerializedName("invoice_settings")
    private AdvancedInvoiceSettings invoiceSettings;

    @SerializedName("xero_id")
    private String xeroId;
    @SerializedName("xero_invoice_number")
    private String xeroInvoiceNumber;
    @SerializedName("estimate_xero_id")
    private String estimateXeroId;
    @SerializedName("estimate_xero_number")
    private String estimateXeroNumber;

    private List<File> files = new ArrayList<>();
    @SerializedName("trigger_data")
    private List<CommunicationTriggerData> triggers = new ArrayList<>();

    /**
     * A new invoice starts as a draft with estimate status ESTIMATE and empty line, file and
     * trigger lists; the other fields stay null or 0.
     */
    public Invoice() {
    }

    public String getId() {
        return id;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public InvoiceStatus getStatus() {
        // An int outside the enum's values, such as 9, reads as DRAFT.
        return InvoiceStatus.get(status);
    }

    public void setStatus(InvoiceStatus status) {
        this.status = status.val();
    }

    public EstimateStatus getEstimateStatus() {
        return EstimateStatus.toStatus(estimateStatus);
    }

    public void setEstimateStatus(EstimateStatus estimateStatus) {
        this.estimateStatus = estimateStatus.getValue();
    }

    /**
     * The customer's id.
     */
    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Customer getRelatedCustomer() {
        return relatedCustomer;
    }

    /**
     * The job's id.
     */
    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public Job getRelatedJob() {
        return relatedJob;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Project getProject() {
        return project;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getTax() {
        return tax;
    }

    public double getAmountPaid() {
        return amountPaid;
    }

    public double getAmountUnpaid() {
        return amountUnpaid;
    }

    public DateTime getCreatedAt() {
        // Accepts the server format, Unix seconds or ISO 8601 text; null or empty text gives null.
        return DateTimeHelper.fromFormat(createdAt);
    }

    public DateTime getInvoicedDate() {
        return DateTimeHelper.fromFormat(invoicedDate);
    }

    public void setInvoicedDate(String invoicedDate) {
        this.invoicedDate = invoicedDate;
    }

    public DateTime getDueDate() {
        return DateTimeHelper.fromFormat(dueDate);
    }

    /**
     * The due date as sent; an empty text means the due date was cleared.
     */
    public String getStringDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * A new list each call; setLineItems stores changes.
     */
    public InvoiceLineItemList getLineItems() {
        InvoiceLineItemList items = new InvoiceLineItemList();
        for (InvoiceLineItemResponse line : lineItems) {
            // Each stored response is converted in turn, so the list keeps the stored line order.
            items.add(InvoiceLineItemResponse.toLineItem(line));
        }
        return items;
    }

    public void setLineItems(List<InvoiceLineItem> items) {
        // Replaces all stored lines instead of merging, so any line left out of items is dropped.
        lineItems = new ArrayList<>();
        for (InvoiceLineItem item : items) {
            InvoiceLineItemResponse line = new InvoiceLineItemResponse();
            line.setLineNumber(item.getLineNumber());
            line.setLineTitle(item.getLineTitle());
            line.setDescription(item.getDescription());
            line.setLineType(item.getLineType().getType());
            line.setLineComponents(item.getLineComponents());
            line.setLinePriceVisibility(item.getLinePriceVisibility().getVisibility());
            line.setLineVisibility(item.getLineVisibility().getVisibility());
            lineItems.add(line);
        }
    }

    public AdditionalInvoiceProperty.Discount getLineDiscount() {
        return lineDiscount;
    }

    public void setLineDiscount(AdditionalInvoiceProperty.Discount lineDiscount) {
        this.lineDiscount = lineDiscount;
    }

    public AdditionalInvoiceProperty.Surcharge getLineSurcharge() {
        return lineSurcharge;
    }

    public void setLineSurcharge(AdditionalInvoiceProperty.Surcharge lineSurcharge) {
        this.lineSurcharge = lineSurcharge;
    }

    public AdvancedInvoiceSettings getInvoiceSettings() {
        return invoiceSettings;
    }

    public void setInvoiceSettings(AdvancedInvoiceSettings invoiceSettings) {
        this.invoiceSettings = invoiceSettings;
    }

    public String getXeroId() {
        return xeroId;
    }

    public String getXeroInvoiceNumber() {
        return xeroInvoiceNumber;
    }

    public String getEstimateXeroId() {
        return estimateXeroId;
    }

    public String getEstimateXeroNumber() {
        return estimateXeroNumber;
    }

    public List<File> getFiles() {
        return files;
    }

    /**
     * The communication triggers the last save set off.
     */
    public List<CommunicationTriggerData> getTriggers() {
        return triggers;
    }

    /**
     * The total after surcharge, discount and tax, priced the way the company prices.
     */
    public double getTotal(Company company) {
        // Nothing is cached on the invoice, so each call prices the current lines, discount and
        // surcharge afresh.
        return InvoiceCalculatorFactory.createCalculator(this, company).calculateTotal();
    }

    /**
     * Marks the invoice invoiced today, due defaultDueDate days from today.
     */
    public void turnInvoiced(int defaultDueDate) {
        // One now feeds both dates, so the due date falls defaultDueDate calendar days after the
        // invoiced moment; e.g. 14 puts it two weeks later, 0 makes the two equal.
        DateTime now = DateTime.now();
        status = InvoiceStatus.INVOICED.val();
        // Stored as Unix seconds text, which fromFormat reads back through its number fallback.
        invoicedDate = String.valueOf(DateTimeHelper.toUnixTime(now));
        dueDate = String.valueOf(DateTimeHelper.toUnixTime(now.plusDays(defaultDueDate)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole invoice goes as one JSON string, so there is no field order to keep in step
        // with CREATOR.
        dest.writeString(GsonProvider.gson().toJson(this));
    }

    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel source) {
            return GsonProvider.gson().fromJson(source.readString(), Invoice.class);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };
}
