/*
 * Publishes whether the device's active network is connected as a LiveData Boolean. It listens for
 * connectivity broadcasts only while at least one observer is active. onActive registers a fresh
 * receiver and onInactive unregisters it and drops the reference, so the two calls must stay
 * paired.
 */
package com.lanlavex.fieldpulse.engage.util.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData

class NetworkLiveData(private val context: Context) : LiveData<Boolean>() {

    private var broadcastReceiver: BroadcastReceiver? = null

    private fun prepareReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

                val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // A missing connectivity service or no active network yields false rather than
                // null, so observers see only true or false from this receiver.
                value = connectivityManager?.activeNetworkInfo?.isConnected == true
            }
        }
        context.registerReceiver(broadcastReceiver, filter)
    }

    override fun onActive() {
        super.onActive()
        prepareReceiver(context)
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(broadcastReceiver)
        broadcastReceiver = null
    }

}
