/*
 * Keeps the signed-in session and the app's UI settings under fixed keys in one private
 * SharedPreferences file, reached through a single shared instance. Every method reads or writes
 * the preferences field, which stays null until init, so a call made earlier fails with a
 * NullPointerException. Writes use apply, which updates the in-memory values at once and writes to
 * disk later, so a read that follows a save sees the new value. Each getter falls back to a
 * per-key default when nothing is stored. Saving offline mode also calls every subscribed
 * ConnectivityListener.
 */
package com.lanlavex.fieldpulse.model.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.SendEmailOption;
import com.lanlavex.fieldpulse.model.TokenizeAuthorizeData;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.network.ConnectivityListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTime;

/**
 * App-wide settings and the signed-in session, kept in one SharedPreferences file. Objects are
 * stored as JSON through GsonProvider. init must run before any other call.
 */
public class PreferencesUtils implements PreferenceStorage {

    /**
     * Renaming this file leaves values already stored under the old name unreadable, and every
     * getter then returns its default.
     */
    private static final String PREFERENCES_NAME = "fieldpulse_preferences";

    /**
     * Renaming a key has the same effect for that one value: its getter then returns the default.
     * clearUserData removes all of these keys at once.
     */
    private static final String KEY_USER = "user";
    private static final String KEY_COMPANY = "company";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_AUTHORIZE_DATA = "authorize_data";
    private static final String KEY_GOOGLE_API_TOKEN = "google_api_token";
    private static final String KEY_LAST_USED_DATE = "last_used_date";
    private static final String KEY_LAST_OFFLINE_SYNC = "last_offline_sync_timestamp";
    private static final String KEY_OFFLINE_MODE = "offline_mode";
    private static final String KEY_NIGHT_MODE = "night_mode";
    private static final String KEY_MAIN_RECORD_TYPE = "main_record_type";
    private static final String KEY_ESTIMATE_RECORD_NAME = "estimate_record_name";
    private static final String KEY_SEND_EMAIL_OPTION = "send_email_option";
    private static final String KEY_PATHSHARE_MESSAGE = "pathshare_message";
    private static final String KEY_ENGAGE_CALL = "engage_call";
    private static final String KEY_ENGAGE_AVAILABLE = "engage_available";
    private static final String KEY_SHOW_MANAGEMENT = "show_management";
    private static final String KEY_SHOW_SCHEDULE = "show_schedule";
    private static final String KEY_SHOW_SALE = "show_sale";
    private static final String KEY_SUB_TAB_INVOICE = "sub_tab_invoice";
    private static final String KEY_SUB_TAB_ESTIMATE = "sub_tab_estimate";
    private static final String KEY_TAB_CUSTOMER = "tab_customer";
    private static final String KEY_TAB_CUSTOMER_STATUS = "tab_customer_status";

    /**
     * These are returned by restoreMainRecordType and restoreEstimateRecordName when no name is
     * stored under their keys.
     */
    private static final String DEFAULT_MAIN_RECORD_TYPE = "Job";
    private static final String DEFAULT_ESTIMATE_RECORD_NAME = "Estimate";

    /**
     * Created when the class loads and, with the private constructor, the only instance; it still
     * cannot be used until init binds the preferences.
     */
    private static final PreferencesUtils INSTANCE = new PreferencesUtils();

    /**
     * Null until init, and shared by every getter and setter below.
     */
    private SharedPreferences preferences;
    /**
     * A copy-on-write list lets a listener subscribe or unsubscribe while saveOfflineMode is
     * looping, because the loop walks a snapshot. Adding the same listener twice makes it get two
     * calls per save.
     */
    private final List<ConnectivityListener> subscribers = new CopyOnWriteArrayList<>();

    private PreferencesUtils() {
    }

    public static PreferencesUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is used, so the instance does not keep an activity alive.
        // Calling init again binds to the same file.
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes everything stored, settings included, as on logout.
     */
    public void clearUserData() {
        // After this, every getter gives its default: a null user, company and token, a sync
        // timestamp of -1, offline mode false and sections shown. Subscribers stay registered and
        // are not called, even though offline mode reverts to false.
        preferences.edit().clear().apply();
    }

    public void addSubscriber(ConnectivityListener listener) {
        subscribers.add(listener);
    }

    public void unsubscribe(ConnectivityListener listener) {
        subscribers.remove(listener);
    }

    // Session

    @Override
    public User getUser() {
        // Reads the same key as restoreUser, so the interface getter and the older name always
        // agree.
        return restoreUser();
    }

    public User restoreUser() {
        return restoreObject(KEY_USER, User.class);
    }

    @Override
    public void saveUser(User user) {
        // Saving null removes the key, so getUser then returns null.
        saveObject(KEY_USER, user);
    }

    @Override
    public Company getCompany() {
        return restoreCompany();
    }

    public Company restoreCompany() {
        return restoreObject(KEY_COMPANY, Company.class);
    }

    @Override
    public void saveCompany(Company company) {
        saveObject(KEY_COMPANY, company);
    }

    @Override
    public String getPassword() {
        // Null when no password has been saved, or after clearUserData.
        return preferences.getString(KEY_PASSWORD, null);
    }

    @Override
    public void savePassword(String password) {
        // The string is stored as given, and a null removes the key.
        preferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    @Override
    public TokenizeAuthorizeData getAuthorizeData() {
        return restoreAuthorizeData();
    }

    public TokenizeAuthorizeData restoreAuthorizeData() {
        return restoreObject(KEY_AUTHORIZE_DATA, TokenizeAuthorizeData.class);
    }

    @Override
    public void saveAuthorizeData(TokenizeAuthorizeData authorizeData) {
        saveObject(KEY_AUTHORIZE_DATA, authorizeData);
    }

    @Override
    public String getGoogleApiToken() {
        return restoreGoogleApiToken();
    }

    public String restoreGoogleApiToken() {
        return preferences.getString(KEY_GOOGLE_API_TOKEN, null);
    }

    public void saveGoogleApiToken(String token) {
        preferences.edit().putString(KEY_GOOGLE_API_TOKEN, token).apply();
    }

    /**
     * Null until a screen has been paused once.
     */
    public DateTime getLastUsedDate() {
        // The contains check is needed because getLong cannot return null. Without it an unset
        // value would read as 0, a DateTime at the epoch.
        return preferences.contains(KEY_LAST_USED_DATE) ? new DateTime(preferences.getLong(KEY_LAST_USED_DATE, 0L)) : null;
    }

    public void saveLastUsedDateTime(DateTime dateTime) {
        // Only epoch milliseconds are kept and not the zone, so getLastUsedDate rebuilds the
        // DateTime in the default time zone.
        preferences.edit().putLong(KEY_LAST_USED_DATE, dateTime.getMillis()).apply();
    }

    /**
     * -1 until a data sync has completed once.
     */
    public long restoreLastOfflineSyncTimestamp() {
        return preferences.getLong(KEY_LAST_OFFLINE_SYNC, -1L);
    }

    public void saveLastOfflineSyncTimestamp(long timestamp) {
        preferences.edit().putLong(KEY_LAST_OFFLINE_SYNC, timestamp).apply();
    }

    // Modes

    public boolean restoreOfflineMode() {
        return preferences.getBoolean(KEY_OFFLINE_MODE, false);
    }

    /**
     * Subscribed screens are told after the value is stored.
     */
    public void saveOfflineMode(boolean offline) {
        // The value is stored before any listener runs, so a listener that calls
        // restoreOfflineMode sees the new value.
        preferences.edit().putBoolean(KEY_OFFLINE_MODE, offline).apply();
        // Listeners are called in turn on the calling thread, even when the value is unchanged. An
        // exception from one listener stops the loop, and the listeners after it are not called.
        for (ConnectivityListener subscriber : subscribers) {
            subscriber.onConnectivityModeChanged();
        }
    }

    public boolean restoreNightMode() {
        return preferences.getBoolean(KEY_NIGHT_MODE, false);
    }

    public void saveNightMode(boolean nightMode) {
        preferences.edit().putBoolean(KEY_NIGHT_MODE, nightMode).apply();
    }

    // Names the company uses for its records

    public String restoreMainRecordType() {
        // Falls back to "Job" when the company's name for its main record has not been stored.
        return preferences.getString(KEY_MAIN_RECORD_TYPE, DEFAULT_MAIN_RECORD_TYPE);
    }

    public String restoreEstimateRecordName() {
        return preferences.getString(KEY_ESTIMATE_RECORD_NAME, DEFAULT_ESTIMATE_RECORD_NAME);
    }

    // Email and messages

    /**
     * UNKNOWN while the user has not chosen.
     */
    public SendEmailOption restoreSendEmailOption() {
        return SendEmailOption.of(preferences.getString(KEY_SEND_EMAIL_OPTION, null));
    }

    public void saveSendEmailOption(SendEmailOption option) {
        // The option is kept as its getMethod string and parsed back by SendEmailOption.of, so a
        // round trip depends on of recognising that string.
        preferences.edit().putString(KEY_SEND_EMAIL_OPTION, option.getMethod()).apply();
    }

    public String restorePathshareMessage() {
        return preferences.getString(KEY_PATHSHARE_MESSAGE, null);
    }

    public void saveTemplatePathshareMessage(String message) {
        preferences.edit().putString(KEY_PATHSHARE_MESSAGE, message).apply();
    }

    // Engage: null while never set

    public Boolean restoreEngageCall() {
        // Because contains is checked first, the fallback true is never used: a stored value is
        // read as stored, and an unset one gives null.
        return preferences.contains(KEY_ENGAGE_CALL) ? preferences.getBoolean(KEY_ENGAGE_CALL, true) : null;
    }

    public void saveEngageCall(boolean engageCall) {
        preferences.edit().putBoolean(KEY_ENGAGE_CALL, engageCall).apply();
    }

    public Boolean restoreIsAvailableEngage() {
        // Likewise, the fallback false is never used, and an unset value gives null.
        return preferences.contains(KEY_ENGAGE_AVAILABLE) ? preferences.getBoolean(KEY_ENGAGE_AVAILABLE, false) : null;
    }

    public void saveEngageIsAvailable(boolean available) {
        preferences.edit().putBoolean(KEY_ENGAGE_AVAILABLE, available).apply();
    }

    // Navigation sections, expanded unless collapsed before

    public boolean restoreShowManagement() {
        // A missing value means shown, so a section only hides after false has been saved for it.
        return preferences.getBoolean(KEY_SHOW_MANAGEMENT, true);
    }

    public void saveShowManagement(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_MANAGEMENT, show).apply();
    }

    public boolean restoreShowSchedule() {
        return preferences.getBoolean(KEY_SHOW_SCHEDULE, true);
    }

    public void saveShowSchedule(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_SCHEDULE, show).apply();
    }

    public boolean restoreShowSale() {
        return preferences.getBoolean(KEY_SHOW_SALE, true);
    }

    public void saveShowSale(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_SALE, show).apply();
    }

    // Last selected tabs

    public int restoreSubTabInvoice() {
        // Tab positions default to 0, the first tab.
        return preferences.getInt(KEY_SUB_TAB_INVOICE, 0);
    }

    public void saveSubTabInvoce(int position) {
        preferences.edit().putInt(KEY_SUB_TAB_INVOICE, position).apply();
    }

    public int restoreSubTabEstimate() {
        return preferences.getInt(KEY_SUB_TAB_ESTIMATE, 0);
    }

    public void saveSubTabEstimate(int position) {
        preferences.edit().putInt(KEY_SUB_TAB_ESTIMATE, position).apply();
    }

    public int restoreTabCustomer() {
        return preferences.getInt(KEY_TAB_CUSTOMER, 0);
    }

    public int restoreTabCustomerStatus() {
        // Unlike the other tab positions, this one defaults to position 2.
        return preferences.getInt(KEY_TAB_CUSTOMER_STATUS, 2);
    }

    /**
     * Returns null when the key is absent. Otherwise the JSON is parsed as the given type, and
     * Gson throws if the stored text is not valid JSON.
     */
    private <T> T restoreObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : GsonProvider.gson().fromJson(json, type);
    }

    private void saveObject(String key, Object value) {
        // A null value removes the key, so restoreObject then returns null instead of parsing
        // anything.
        preferences.edit().putString(key, value == null ? null : GsonProvider.gson().toJson(value)).apply();
    }
}
