/*
 * Shows one store's details on screen. onAttach injects the fields. onCreateView inflates the
 * binding, sets up the opening-hours and brand lists, asks for the map asynchronously and starts
 * observing view states. When the map is ready, its callback stores it in googleMap, styles it and
 * only then asks the view model to load the store. Each success state fills the texts, the click
 * targets and both lists, and places the pin through addAndMoveToStorePin, which needs googleMap
 * to be set.
 */
package com.zalrozo.locale.feature.stores.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.startGoogleMaps
import com.zalrozo.locale.core.ui.base.ext.startPhone
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.stores.details.databinding.StoreDetailsFragmentBinding
import com.zalrozo.locale.feature.stores.details.di.inject
import com.zalrozo.locale.feature.stores.details.viewmodel.StoreDetailsViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * Callers build instances through newInstance, so the store id is always present in the
 * arguments.
 */
class StoreDetailsFragment : BaseFragment() {

    companion object {
        /**
         * The id goes in under the key "store-id", and any code that reads it back must use
         * exactly that key.
         */
        fun newInstance(storeId: Int): StoreDetailsFragment {
            val bundle = Bundle()
            bundle.putInt("store-id", storeId)
            return StoreDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var itemRenderers: MutableMap<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads appViewModelFactory only on first access, in onCreateView, which runs
     * after onAttach has injected it.
     */
    private val viewModel: StoreDetailsViewModel by viewModels { appViewModelFactory }

    private lateinit var googleMap: GoogleMap

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the base
        // class or the view model delegate can use them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val storeDetailsFragmentBinding =
            StoreDetailsFragmentBinding.inflate(inflater, container, false)
        storeDetailsFragmentBinding.backTextView.setAsBackButton()

        // Show Loading
        showLoading()

        // The store load starts from the map-ready callback, so no store data is requested before
        // the map exists.
        initGoogleMap()

        storeDetailsFragmentBinding.openingHoursRecyclerView.apply {
            adapter = PowerAdapter(itemRenderers)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // With nested scrolling off, the list does not run its own nested scroll and moves
            // together with the screen's content.
            isNestedScrollingEnabled = false
        }

        storeDetailsFragmentBinding.brandsRecyclerView.apply {
            adapter = PowerAdapter(itemRenderers)

            val layoutManager = FlexboxLayoutManager(context).apply {
                // COLUMN stacks the brand items vertically, and FLEX_END pushes them to the end of
                // that axis.
                flexDirection = FlexDirection.COLUMN
                justifyContent = JustifyContent.FLEX_END
            }
            // The setter is called by name because the local val hides the layoutManager property
            // inside apply.
            setLayoutManager(layoutManager)

            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so the
        // binding captured here is never touched afterwards.
        viewModel.viewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                StoreDetailsStateLoading -> {
                    showLoading()
                }
                is StoreDetailsStateSuccess -> {
                    hideLoading()

                    storeDetailsFragmentBinding.storeNameTextView.text = state.storeName
                    storeDetailsFragmentBinding.storeStateTextView.text =
                        if (state.isOpen) "Currently Open" else "Currently Closed"
                    storeDetailsFragmentBinding.addressDetailsTextView.text = state.storeAddress

                    // This listener is replaced on every success state, so a tap opens the
                    // coordinates and name of the latest state.
                    storeDetailsFragmentBinding.navigationIconTextView.setOnSingleTimeClickListener {
                        startGoogleMaps(
                            requireActivity(),
                            state.latitude,
                            state.longitude,
                            state.storeName
                        )
                    }

                    storeDetailsFragmentBinding.phoneTextView.text = state.phone
                    storeDetailsFragmentBinding.phoneIconTextView.setOnSingleTimeClickListener {
                        startPhone(requireActivity(), state.phone)
                    }

                    (storeDetailsFragmentBinding.openingHoursRecyclerView.adapter as PowerAdapter).setData(
                        state.openingHoursItems
                    )
                    (storeDetailsFragmentBinding.brandsRecyclerView.adapter as PowerAdapter).setData(
                        state.storeBrandItems
                    )

                    // Each success state adds another marker; markers from earlier states are not
                    // removed. A recreated screen gets the kept state before its map is ready; the
                    // pin then comes with the reload that the ready map starts.
                    if (::googleMap.isInitialized) addAndMoveToStorePin(state.latitude, state.longitude)
                }
                is StoreDetailsStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(errorMessage = state.errorMessage)
                }
                is StoreDetailsStateUnknownError -> {
                    hideLoading()
                    // A null message is shown as an empty string.
                    showError(message = state.errorMessage ?: "")
                }
                StoreDetailsStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }

        return storeDetailsFragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so it takes effect again after returning from another screen.
        setStatusTextDark()
    }

    private fun initGoogleMap() {
        (childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map ->
            googleMap = map

            with(map) {
                // Enables every map gesture, including zoom, scroll, tilt and rotate.
                uiSettings.setAllGesturesEnabled(true)

                uiSettings.isCompassEnabled = true
                uiSettings.isMapToolbarEnabled = true

                uiSettings.isZoomControlsEnabled = true
                mapType = GoogleMap.MAP_TYPE_NORMAL

                // The style comes from a raw JSON resource in the core UI module, and it is read
                // with this fragment's context.
                setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        com.zalrozo.locale.core.ui.base.R.raw.locale_map_light
                    )
                )
            }

            // The callback fires again whenever the view and its map are recreated, so every
            // recreation reloads the store.
            viewModel.getStoreById()
        }
    }

    private fun addAndMoveToStorePin(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)

        // The !! throws if the pin drawable cannot be resolved.
        getMarkerIconFromDrawable(
            drawable =  ContextCompat.getDrawable(
                requireContext(),
                com.zalrozo.locale.core.ui.base.R.drawable.ic_locale_pin
            )!!
        ).run {
            googleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(this)
                    .anchor(0.5f, 1.0f)
            )
        }

        // Zoom 13 is applied through an animation, so the camera glides to the store rather than
        // jumping.
        googleMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latLng).zoom(13f).build()
            )
        )
    }

    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        // The bitmap matches the drawable's intrinsic size. The drawable must report a positive
        // width and height, because createBitmap rejects zero or negative sizes.
        val bitmap = Bitmap.createBitmap(
            /* width = */ drawable.intrinsicWidth,
            /* height = */ drawable.intrinsicHeight,
            /* config = */ Bitmap.Config.ARGB_8888
        )
        // The canvas draws straight into this bitmap, so the bitmap holds the drawn pixels
        // afterwards.
        canvas.setBitmap(bitmap)
        // A drawable paints only inside its bounds. Setting them to the full intrinsic size makes
        // it fill the whole bitmap instead of drawing into an empty area.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        // The descriptor wraps the rendered bitmap, which lets the drawable be used as the marker
        // icon.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
