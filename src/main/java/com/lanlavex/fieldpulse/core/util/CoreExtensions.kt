/*
 * Builds display names for files and customers, parses JSON with Gson using a reified type, and
 * picks between an online and an offline Rx Single. The customer label prefers the stored
 * searchable string and falls back to the company name or fullName.
 */
package com.lanlavex.fieldpulse.core.util

import android.text.TextUtils
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.GenericFile
import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import timber.log.Timber

inline fun GenericFile.fullName(): String {
    val filename = StringBuilder()

    filename.append(this.title)
    if (!this.fileExtension.isNullOrEmpty()) {
        // The dot is added only with a non-empty extension: title report with extension pdf gives
        // report.pdf, and with no extension gives report.
        filename.append("." + this.fileExtension)
    }

    return filename.toString()
}


// Uses the member searchable when present, otherwise the company or person name
inline val NetworkCustomer.searchable: String
    get() = with(searchable) {
        if (this != null) {
            // Trailing empty parts are dropped. So a:b:c keeps its last two parts as b: c, while
            // a: yields one part and is returned unchanged.
            val searchableArray = split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (searchableArray.size > 1) {
                String.format(
                    "%s: %s",
                    searchableArray[searchableArray.size - 2],
                    searchableArray[searchableArray.size - 1]
                )
            } else {
                this
            }

        } else {
            if (Customer.AccountType.COMPANY.value == accountType) {
                companyName ?: ""
            } else {
                fullName()
            }
        }
    }

inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson<T>(json, object : TypeToken<T>() {}.type)


fun NetworkCustomer.fullName(): String {
    val name = java.lang.StringBuilder()

    if (!TextUtils.isEmpty(firstName)) {
        name.append(firstName)
    }

    // A space follows only a present first name: Ann and Lee give Ann Lee, and a last name alone
    // gives Lee.
    if (name.isNotEmpty()) {
        name.append(" ")
    }

    if (!TextUtils.isEmpty(lastName)) {
        name.append(lastName)
    }

    return name.toString()
}

inline fun <T> runRequest(
    connectivityManager: ConnectivityManager,
    onlineAction: Single<T>,
    offlineAction: Single<T>
): Single<T> {
    // Both Singles are passed in already built; connectivity at call time decides which one is
    // returned.
    return if (connectivityManager.isNetworkEnabled()) {
        Timber.d("Online action called")
        onlineAction
    } else {
        Timber.d("Offline action called")
        offlineAction
    }
}
