/*
 * Displays one address with a marker on a map and, in choose mode, lets the user pick another by
 * tapping. A lookup starts in onCreate, by coordinates or by address text. The presenter answers
 * through onLocationFound or onAddressFoundByQuery, and both end in show, which stores the pair
 * and draws it. The map arrives asynchronously, so results can come before or after onMapReady;
 * the stored address and coordinates bridge that gap until the chooser button hands the last shown
 * address back.
 */
package com.lanlavex.fieldpulse.core.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.di.component.DaggerLocationComponent
import com.lanlavex.fieldpulse.core.di.component.DaggerMapScreenComponent
import com.lanlavex.fieldpulse.core.mvp.contract.LocationContract
import com.lanlavex.fieldpulse.model.Address
import com.lanlavex.fieldpulse.model.LocationCoordinates
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Shows an address or a point on a map. To choose, the user taps the map and confirms; the chosen
 * address goes back as a sticky [Address] event with RESULT_OK.
 */
class MapActivity : BaseServiceActivity(), LocationContract.MapView, OnMapReadyCallback {

    companion object {
        const val REQUEST_CODE = 4235
        private const val EXTRA_ADDRESS = "MapActivity_ADDRESS"
        private const val EXTRA_COORDINATES = "MapActivity_COORDINATES"
        private const val EXTRA_CHOOSE = "MapActivity_CHOOSE"

        @JvmStatic
        fun launch(context: Context, address: String?, choose: Boolean) =
            start(context, Intent(context, MapActivity::class.java).putExtra(EXTRA_ADDRESS, address), choose)

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, coordinates: LocationCoordinates?, choose: Boolean = false) =
            start(context, Intent(context, MapActivity::class.java).putExtra(EXTRA_COORDINATES, coordinates), choose)

        /**
         * Only a chooser started from an Activity context runs for a result with REQUEST_CODE. Any
         * other context starts a plain screen, so no result code comes back, though the sticky
         * event is still posted.
         */
        private fun start(context: Context, intent: Intent, choose: Boolean) {
            intent.putExtra(EXTRA_CHOOSE, choose)
            if (choose && context is Activity) context.startActivityForResult(intent, REQUEST_CODE)
            else context.startActivity(intent)
        }

        /** The address on one line, e.g. "1 Main St, Springfield, IL 62701, US". */
        @JvmStatic
        fun composeAddressToString(address: Address): String =
            listOf(address.address, address.city, listOfNotNull(address.state, address.zipCode).joinToString(" "), address.country)
                .filter { !it.isNullOrBlank() }
                .joinToString(", ")
    }

    @Inject
    lateinit var mapPresenter: LocationContract.MapPresenter

    private var map: GoogleMap? = null
    private var address: Address? = null
    private var coordinates: LocationCoordinates? = null
    /**
     * Read from the launching intent on first use; a missing extra means view-only mode.
     */
    private val choose by lazy { intent.getBooleanExtra(EXTRA_CHOOSE, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        // Injection has to come before attach below, since the lateinit presenter throws if it is
        // read while unset.
        DaggerMapScreenComponent.builder()
            .locationDependenciesProvider(DaggerLocationComponent.create())
            .build()
            .inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<View>(R.id.btnChoose).apply {
            visibility = if (choose) View.VISIBLE else View.GONE
            setOnClickListener { chooseAddress() }
        }
        mapPresenter.attach(this)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        val coordinates = intent.getSerializableExtra(EXTRA_COORDINATES) as? LocationCoordinates
        val query = intent.getStringExtra(EXTRA_ADDRESS)
        // Coordinates win when both extras are present. With neither, or with a blank address, no
        // lookup starts and the map stays empty until a tap in choose mode.
        when {
            coordinates != null -> mapPresenter.findLocationByCoordinates(coordinates)
            !query.isNullOrBlank() -> mapPresenter.findAddressByQuery(query)
        }
    }

    override fun onDestroy() {
        mapPresenter.detach()
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // A lookup that finished before the map was ready could only store its result, so that
        // result is drawn now.
        address?.let { shown -> coordinates?.let { show(shown, it) } }
        if (choose) {
            // Each tap starts a reverse lookup; its answer arrives in onLocationFound and replaces
            // the shown address.
            googleMap.setOnMapClickListener {
                mapPresenter.findLocationByCoordinates(LocationCoordinates(it.latitude, it.longitude))
            }
        }
    }

    override fun onLocationFound(address: Address, coordinates: LocationCoordinates) = show(address, coordinates)

    override fun onAddressFoundByQuery(address: Address, coordinates: LocationCoordinates) = show(address, coordinates)

    private fun show(address: Address, coordinates: LocationCoordinates) {
        // Stored before drawing so that onMapReady can redraw it and chooseAddress can return it,
        // even while map is still null.
        this.address = address
        this.coordinates = coordinates
        val text = composeAddressToString(address)
        findViewById<TextView>(R.id.txtAddress).text = text
        val point = LatLng(coordinates.latitude, coordinates.longitude)
        map?.apply {
            // Clearing first keeps at most one marker on the map, the latest result.
            clear()
            addMarker(MarkerOptions().position(point).title(text))
            moveCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM))
        }
    }

    private fun chooseAddress() {
        // Without a found address the button does nothing and the screen stays open.
        val chosen = address ?: return
        // Posted sticky so that a subscriber registering after this screen finishes still receives
        // the address; the result itself carries no data.
        EventBus.getDefault().postSticky(chosen)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        // A null message falls back to the generic not-found text.
        Toast.makeText(this, message ?: getString(R.string.address_not_found), Toast.LENGTH_SHORT).show()
    }
}

private const val ZOOM = 15f
