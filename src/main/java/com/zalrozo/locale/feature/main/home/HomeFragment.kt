/*
 * Runs the app's home screen: a three-column brand grid, a pager of active order trackers with dot
 * indicators, and a tappable order-location selector that sends the user to address, map or store
 * screens. onCreateView builds the views, registers the location-permission launcher and starts
 * periodic location updates; each fix is stored in mLastLocation and can trigger getBrands, which
 * collects a view-model flow and fills the grid and the selector. Event-bus subscriptions held
 * between onStart and onStop react to address choices, logout and nearby-address requests. Flags
 * shared across these paths, chiefly isAddressSelectedFromOrderAddress and
 * isOutOfDeliveryAreaDialogShown, decide whether a new fix may reload brands.
 */
package com.zalrozo.locale.feature.main.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.facebook.CallbackManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.zalrozo.core.ui.composeIntegration.OrderLocationSelector
import com.zalrozo.core.ui.composeIntegration.fragment.showBottomSheet
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.repository.NearbyAddressesEvent
import com.zalrozo.locale.core.repository.SaveDeliverHereAddressEvent
import com.zalrozo.locale.core.repository.SetOnlyNearbyAddressEvent
import com.zalrozo.locale.core.repository.UpdateUserSelectedAddressEvent
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.CustomAlertDialogs
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.R as BaseR
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.eventBus.UserLogoutEvent
import com.zalrozo.locale.core.ui.base.eventBus.UserSelectedLocationOnLogoutStateAddressEvent
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.state.collectData
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.home.databinding.HomeFragmentBinding
import com.zalrozo.locale.feature.main.home.di.inject
import com.zalrozo.locale.feature.main.home.list.BrandItem
import com.zalrozo.locale.feature.main.home.list.CircleItem
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel
import com.zalrozo.locale.feature.main.home.viewpager.OrderTrackersViewPagerAdapter
import com.zalrozo.locale.features.auth.login.outsourcing.LoginSelectionBottomSheet
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.Duration.Companion.minutes
import me.kosert.flowbus.EventsReceiver
import timber.log.Timber

class HomeFragment : BaseFragment() {

    /**
     * Fine and coarse location are requested in one launch, and hasPermissions needs both granted,
     * so granting only coarse access still counts as missing.
     */
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Created on first use; it is subscribed in onStart and unsubscribed in onStop, so bus events
     * are handled only while the fragment is started.
     */
    private val receiver by lazy {
        EventsReceiver()
    }

    private val facebookCallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    /**
     * Read by the viewModels delegate below, so it must be injected before viewModel is first
     * touched; onAttach guarantees this.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private lateinit var binding: HomeFragmentBinding
    /**
     * Written only by getDeliveryAreas on a signed-in success, together with currentStoreId.
     */
    private var currentAreaId: Int? = null
    private var currentStoreId: Int? = null
    /**
     * Set true by both address-selection events and not set back to false in this class, so after
     * a manual choice, location fixes no longer reload brands.
     */
    private var isAddressSelectedFromOrderAddress: Boolean = false // to stop get brands if addresses selected from order address
    /**
     * Cleared again in the dialog's onDismissed, so the dialog can reappear after the user closes
     * it; while true, location fixes also skip getBrands.
     */
    private var isOutOfDeliveryAreaDialogShown: Boolean = false // to ensure that out of zones dialog shown only one time

    private val viewModel: HomeViewModel by viewModels { appViewModelFactory }

    private val brandsAdapter by lazy {
        PowerAdapter(itemRenderers)
    }

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * A state value of 1 counts as online; a null event or any other value does nothing. On
     * reconnect only the loads that have not yet succeeded are retried, and the tracker only for a
     * logged-in user.
     */
    override fun onConnectionChange(event: ConnectivityEvent?) {
        val isOnline = event?.state?.value == 1
        if (isOnline) {
            if (!viewModel.isOrderTrackerLoadedSuccessfully && preferencesHelper.isLoggedInUser())
                viewModel.getOrderTracker()
            if (!viewModel.isBrandsLoadedSuccessfully())
                getBrands()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field, including the view-model
        // factory, is set before any superclass code or restored state could read it.
        inject()
        super.onAttach(context)
    }

    /**
     * Reloads on every resume, so returning from an address, store or login screen refreshes
     * brands and, for a logged-in user, the order tracker.
     */
    override fun onResume() {
        super.onResume()
        if (preferencesHelper.isLoggedInUser())
            viewModel.getOrderTracker()
        getBrands()
    }

    private fun getBrands() {
        // Passes the last known fix; before the first location result both coordinates are null.
        // The result carries both the brands and the order type and location name for the
        // selector.
        collectData(viewModel.getBrands(mLastLocation?.latitude, mLastLocation?.longitude)) {
            setBrands(it.brands)
            setOrderLocation(it.orderType, it.orderLocation)
        }
    }

    private fun setBrands(brandItems: List<BrandItem>) {
        hideLoading()
        brandsAdapter.setData(brandItems)
        // The catering tile is hidden in onCreateView and shown only once the first brand list
        // arrives.
        binding.cateringItem.root.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Marking the address as chosen stops later location fixes from overriding it; the stored
        // order type is then copied into the view model before brands are reloaded.
        receiver.subscribeTo(UpdateUserSelectedAddressEvent::class.java, false) { event ->
            isAddressSelectedFromOrderAddress = true
            collectData(viewModel.getSelectedOrderLocation()) {
                setOrderLocation(it.orderType, it.addressName)
                if (it.orderType == OrderType.Delivery) {
                    viewModel.setOrderTypeDelivery()
                } else {
                    viewModel.setOrderTypePickUp()
                }
                this.getBrands()
            }
        }

        // On a logged-out user's choice the event itself carries the order type and name, so no
        // lookup is needed before updating the selector and reloading.
        receiver.subscribeTo(UserSelectedLocationOnLogoutStateAddressEvent::class.java, false) { event ->
            isAddressSelectedFromOrderAddress = true
            setOrderLocation(event.orderType, event.locationName)
            this.getBrands()
        }

        receiver.subscribeTo(UserLogoutEvent::class.java, false) {
            // With the defaults this shows the delivery label and, because the name is empty, the
            // choose_your_locale text.
            this.setOrderLocation()
        }

        receiver.subscribeTo(NearbyAddressesEvent::class.java, true) {
            // Only latitude is null-checked; longitude is forced with !!, so both must be stored
            // together.
            if (preferencesHelper.userLatitude != null) {
                viewModel.startSelectAddressNearByScreen(
                    preferencesHelper.userLatitude!!.toDouble(),
                    preferencesHelper.userLongitude!!.toDouble()
                )
            }
        }

        receiver.subscribeTo(SaveDeliverHereAddressEvent::class.java, true) {
            viewModel.startSaveDeliverHereAddressScreen()
        }

        // Unlike the handler above there is no null check here; both stored coordinates must exist
        // when this event arrives, since !! throws on null.
        receiver.subscribeTo(SetOnlyNearbyAddressEvent::class.java, true) {
            viewModel.getNearestAddress(
                preferencesHelper.userLatitude!!.toDouble(),
                preferencesHelper.userLongitude!!.toDouble()
            )
        }

    }

    override fun onStop() {
        super.onStop()
        // Unsubscribing here pairs with the subscriptions in onStart, so bus callbacks never run
        // while the fragment is stopped.
        receiver.unsubscribe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)

        binding.appbar.fadeInViewOnScrollUp(binding.logo)
        binding.appbar.fadeInViewOnScrollUp(binding.nameMenuTextView)
        binding.appbar.fadeInViewOnScrollUp(binding.menuTextView)

        binding.menuTextView.setOnSingleTimeClickListener {
            viewModel.startMenuMainScreen()
        }

        // A logged-in user goes straight to the menu; anyone else gets a bottom sheet offering
        // email, Google or Facebook login.
        binding.nameMenuTextView.setOnSingleTimeClickListener {
            if (preferencesHelper.isLoggedInUser()) {
                viewModel.startMenuMainScreen()
            } else {
                showBottomSheet { _ ->
                    LoginSelectionBottomSheet(
                        onLoginViaEmail = { viewModel.startLoginInputScreen() },
                        onLoginViaGoogle = {
                            viewModel.startSocialMediaSignIn(SocialMediaLoginScreen.NavMethod.Google)
                        },
                        onLoginViaFacebook = {
                            viewModel.startSocialMediaSignIn(SocialMediaLoginScreen.NavMethod.Facebook)
                        })

                }
            }
        }

        // Set once per view creation, so it reflects the login state at the time the view was
        // built.
        binding.nameMenuTextView.text =
            if (preferencesHelper.isLoggedInUser()) preferencesHelper.firstName else "LOGIN / SIGNUP"

        with(binding.indicatorsRecyclerView) {
            adapter = indicatorRecyclerViewAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            itemAnimator = DisableRecyclerViewAnimator()
        }
        setupBrandsRecyclerView()

        // Hidden until setBrands runs, then shown alongside the brands.
        binding.cateringItem.root.visibility = View.GONE
        binding.cateringItem.root.setOnSingleTimeClickListener {
            viewModel.startCateringScreen()
        }

        multiplePermissionsContract = ActivityResultContracts.RequestMultiplePermissions()
        // The result map holds one granted flag per permission. First denial: ask once more and
        // set permissionDenied. Second denial: show the settings dialog if still missing. Example:
        // {fine=false, coarse=true} on the first round relaunches; the same result on the next
        // round opens the dialog; {true, true} starts location updates.
        multiplePermissionLauncher = registerForActivityResult(multiplePermissionsContract) {
            Timber.d("PERMISSIONS: Launcher result: $it")
            if (it.containsValue(false) && !permissionDenied) {
                Timber.d("PERMISSIONS: At least one of the permissions was not granted, launching again...")
                multiplePermissionLauncher.launch(PERMISSIONS)
                permissionDenied = true
            } else if (it.containsValue(false) && permissionDenied) {
                if (!hasPermissions(PERMISSIONS)) {
                    showPermissionNotGranted()
                }
                Timber.d("PERMISSIONS: At least one of the permissions was not granted, showing permission not granted dialog.")
            } else {
                setFusedLocationClient()
                Timber.d("PERMISSIONS: granted")
            }
        }
        // When permissions are already granted, askPermissions calls setFusedLocationClient before
        // initLocationRequest has built the request on a first run, and the null check there skips
        // the call; the second call below, made after the request exists, is the one that starts
        // updates.
        askPermissions(multiplePermissionLauncher)
        initLocationRequest()
        setFusedLocationClient()

        viewModel.orderTrackersViewStateUpdates.observe(viewLifecycleOwner
        ) { state ->
            when (state) {
                // No active orders: the pager and dots are hidden and the sub-toolbar text takes
                // their place.
                OrderTrackersStateEmptySuccess -> {
                    binding.orderTrackersViewPager.visibility = View.GONE
                    binding.indicatorsRecyclerView.visibility = View.GONE
                    binding.subToolbarTextView.visibility = View.VISIBLE
                }

                is OrderTrackersStateSuccess -> {
                    binding.orderTrackersViewPager.visibility = View.VISIBLE
                    binding.indicatorsRecyclerView.visibility = View.VISIBLE
                    binding.subToolbarTextView.visibility = View.GONE
                    // Keeping as many offscreen pages as there are orders keeps every tracker page
                    // alive rather than recreating them while swiping.
                    binding.orderTrackersViewPager.offscreenPageLimit = state.orders.size
                    binding.orderTrackersViewPager.adapter =
                        OrderTrackersViewPagerAdapter(state.orders, viewModel, this)
                    // A new adapter starts on page 0, so the highlighted-dot index is reset to
                    // match.
                    currentOrderTrackerCircleIndex = 0
                    val iRVAdapter = (binding.indicatorsRecyclerView.adapter as? PowerAdapter)
                    // Clearing first keeps repeated success states from stacking listeners that
                    // would each toggle the dots.
                    binding.orderTrackersViewPager.clearOnPageChangeListeners()
                    binding.orderTrackersViewPager.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        // Un-highlights the dot at the old index, highlights the one at the new
                        // page and notifies both rows. Example: moving from page 0 to 2 sets dot 0
                        // false, dot 2 true and stores 2.
                        override fun onPageSelected(position: Int) {
                            iRVAdapter?.let {
                                iRVAdapter.getItemByIndex(currentOrderTrackerCircleIndex).apply {
                                    this as CircleItem
                                    this.isCurrent = false
                                }
                                iRVAdapter.notifyItemChanged(currentOrderTrackerCircleIndex)
                                currentOrderTrackerCircleIndex = position
                                iRVAdapter.getItemByIndex(currentOrderTrackerCircleIndex).apply {
                                    this as CircleItem
                                    this.isCurrent = true
                                }
                                iRVAdapter.notifyItemChanged(currentOrderTrackerCircleIndex)
                            }
                        }

                    })
                    // Dots are built only for two or more orders; for three orders the list is
                    // [true, false, false], matching the reset index 0.
                    if (state.orders.size > 1) {
                        val list: ArrayList<RecyclerItem> = arrayListOf()
                        for (index in state.orders.indices) {
                            list.add(
                                CircleItem(index == 0)
                            )
                        }
                        iRVAdapter?.setData(list)
                    }
                }

                OrderTrackersStateNetworkError -> showNetworkErrorMessage()
                is OrderTrackersStateServerError -> {
                    Timber.e("TRACKING_!:${state.errorMessage}")
                    showServerErrorMessage(state.errorMessage)
                }

                is OrderTrackersStateUnknownError -> {
                    Timber.e("TRACKING_!:${state.errorMessage}")
                    // A null message is passed on as an empty string.
                    showError(state.errorMessage ?: "")
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rootView = view.rootView
        setAppBarHeight(rootView, 30f)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Updates are removed when the view is destroyed; onCreateView starts them again when the
        // view is rebuilt.
        if (mLocationCallback != null && mFusedLocationClient != null) {
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * Index of the indicator dot currently marked current; kept in step with the pager by
     * onPageSelected.
     */
    var currentOrderTrackerCircleIndex: Int = 0;

    /**
     * Lazily created the first time onCreateView reads it, after injection has filled
     * itemRenderers.
     */
    private val indicatorRecyclerViewAdapter by lazy {
        PowerAdapter(this.itemRenderers)
    }

    private val homeRecyclerViewAdapter by lazy {
        PowerAdapter(this.itemRenderers)
    }

    private fun setupBrandsRecyclerView() {
        // Brands are laid out three per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = brandsAdapter
    }

    var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Latest device fix, null until the first location result; read by getBrands, getDeliveryAreas
     * and the selector's click handler.
     */
    var mLastLocation: Location? = null
    private lateinit var multiplePermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var multiplePermissionsContract: ActivityResultContracts.RequestMultiplePermissions
    /**
     * True after the first denied round, so a second denial opens the settings dialog instead of
     * asking again; the dialog's confirm resets it.
     */
    private var permissionDenied: Boolean = false

    /**
     * Built once per fragment instance and kept across view recreation. Both intervals are 5
     * minutes, 300000 ms, so updates arrive no faster than that, at balanced power accuracy.
     */
    private fun initLocationRequest() {
        if (mLocationRequest == null) {
            mLocationRequest = LocationRequest()
            mLocationRequest!!.interval = 5.minutes.inWholeMilliseconds
            mLocationRequest!!.fastestInterval = 5.minutes.inWholeMilliseconds
            mLocationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
    }

    /**
     * Created once and reused, so removeLocationUpdates in onDestroyView removes the same callback
     * that was registered.
     */
    private fun initLocationCallback() {
        if (mLocationCallback == null) {
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    val locationList = locationResult.locations
                    if (locationList.isNotEmpty()) {
                        // A result may hold several fixes; the last one is kept as the most
                        // recent.
                        val location = locationList.last()
                        mLastLocation = location
                        // Brands follow the device location only until the user picks an address,
                        // and not while the out-of-zone dialog is up.
                        if (!isAddressSelectedFromOrderAddress && !isOutOfDeliveryAreaDialogShown) {
                            this@HomeFragment.getBrands()
                        }
                    }

                }
            }
        }
    }

    private fun initFusedLocationServices() {
        if (mFusedLocationClient == null) {
            // The client is bound to the hosting activity and created only once per fragment
            // instance.
            mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
        }
    }

    private fun setFusedLocationClient() {
        // Returning early without both permissions means no callback or client is created until
        // the launcher reports a grant.
        if (!hasPermissions(PERMISSIONS)) {
            return
        }
        initLocationCallback()
        initFusedLocationServices()
        if (mLocationRequest != null && mLocationCallback != null && mFusedLocationClient != null) {
            // Every caller here runs on the main thread, so Looper.myLooper() makes results arrive
            // there, where getBrands can touch the views.
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest!!,
                mLocationCallback!!,
                Looper.myLooper()
            )
        }
    }

    /**
     * Maps the nearest-address result to UI: signed-in success stores area and store ids and
     * updates the selector, guest success always shows delivery, an empty result may warn a guest,
     * and multiple nearby addresses open the chooser at the last fix.
     */
    private fun getDeliveryAreas(location: Location) {
        collectData(viewModel.getNearestAddress(location.latitude, location.longitude)) {
            when (it) {
                is DeliveryAreaSignedInStateSuccess -> {
                    currentAreaId = it.areaId
                    currentStoreId = it.storeId
                    setOrderLocation(it.orderType, it.addressName)
                }

                is DeliveryAreaGuestStateSuccess -> {
                    setOrderLocation(OrderType.Delivery, it.addressName)
                }

                DeliveryAreaStateEmptySuccess -> {
                    // The warning is for guests only, skipped once an address was picked, and
                    // shown at most once until the dialog is dismissed.
                    if (preferencesHelper.isGuestUser() && !isAddressSelectedFromOrderAddress && !isOutOfDeliveryAreaDialogShown) {
                        showOutOfDeliveryZonesDialog()
                        isOutOfDeliveryAreaDialogShown = true
                    }
                }

                DeliveryAreaMultiAddressesNearbySuccess -> {
                    // Nothing opens if no fix has been received yet.
                    mLastLocation?.let {
                        viewModel.startSelectAddressNearByScreen(it.latitude, it.longitude)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Confirm opens the map picker, cancel opens store selection for pickup, and dismissal clears
     * the flag so the dialog may appear again.
     */
    private fun showOutOfDeliveryZonesDialog() {
        CustomAlertDialogs.showAlertDialog(
            context = requireContext(),
            titleText = getString(R.string.out_of_delivery_zone_title),
            descriptionText = getString(R.string.out_of_delivery_zone_description),
            isHTML = false,
            confirmButtonText = getString(R.string.out_of_delivery_zone_confirm_button),
            cancelButtonText = getString(R.string.out_of_delivery_zone_cancel_button),
            onConfirmButtonClick = {
                viewModel.startSelectAddressOnMapScreen()
            },
            onCancelButtonClick = {
                viewModel.startOrderStoreScreen()
            },
            onDismissed = {
                isOutOfDeliveryAreaDialogShown = false
            },
            alertImageText = resources.getString(BaseR.string.font_awesome_map_marker_exclamation)
        )

    }

    /**
     * Single-button dialog whose confirm opens the order address screen.
     */
    private fun showMultiAddressInSameLocation() {
        CustomAlertDialogs.showAlertDialog(
            context = requireContext(),
            titleText = getString(R.string.show_multi_Address_in_same_location_),
            descriptionText = getString(R.string.show_multi_Address_in_same_location_description),
            isHTML = false,
            confirmButtonText = getString(R.string.show_multi_Address_in_same_location_confirm_button),
            onConfirmButtonClick = {
                viewModel.startOrderAddressScreen()
            },
            alertImageText = resources.getString(BaseR.string.font_awesome_map_marker_question)
        )
    }

    /**
     * The description is HTML so the settings path can be shown in bold and in the app's accent
     * colour.
     */
    private fun showPermissionNotGranted() {
        CustomAlertDialogs.showAlertDialog(
            context = requireContext(),
            titleText = getString(R.string.permission_not_granted_title),
            descriptionText = "Your Privacy Settings are preventing the retrieval of your current location.\nTo give access go to:<br><br><font color='${
                resources.getColor(
                    BaseR.color.localeMagenta
                )
            }'><b>Settings - Location - Always</b></font>",
            isHTML = true,
            confirmButtonText = getString(R.string.permission_not_granted_confirm_button),
            onConfirmButtonClick = {
                permissionDenied = false
                if (!hasPermissions(PERMISSIONS)) {
                    // Opens this app's own details page in system settings, found through a
                    // package URI built from the activity's package name.
                    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(
                        Uri.fromParts(
                            "package",
                            requireActivity().packageName, null
                        )
                    )
                    startActivity(intent)
                } else {
                    // Permissions are granted by this point, so relaunching returns an all-granted
                    // result and starts location updates through the launcher callback.
                    multiplePermissionLauncher.launch(PERMISSIONS)
                }
            },
            alertImageText = resources.getString(BaseR.string.font_awesome_location)
        )
    }


    /**
     * Asks only for what is missing; if everything is already granted it goes straight to starting
     * updates.
     */
    private fun askPermissions(multiplePermissionLauncher: ActivityResultLauncher<Array<String>>) {
        if (!hasPermissions(PERMISSIONS)) {
            Timber.d("PERMISSIONS: Launching multiple contract permission launcher for ALL required permissions")
            multiplePermissionLauncher.launch(PERMISSIONS)
        } else {
            Timber.d("PERMISSIONS: All permissions are already granted")
            setFusedLocationClient()
        }
    }

    /**
     * A null array counts as not granted, an empty one as granted, and one missing permission
     * makes the whole check false.
     */
    private fun hasPermissions(permissions: Array<String>?): Boolean {
        if (permissions != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * With no arguments the selector shows the delivery label and the placeholder name. Any order
     * type other than Delivery shows the pickup label.
     */
    fun setOrderLocation(
        orderType: OrderType = OrderType.Delivery,
        orderLocation: String = "",
    ) {
        val deliverToString = when (orderType) {
            OrderType.Delivery -> BaseR.string.delivery_to
            else -> BaseR.string.pickup_at
        }.let {
            getString(it)
        }
        // Each call replaces the compose content, so the latest type and name always win.
        binding.chooseYourLocaleLayout.setContent {
            OrderLocationSelector(
                orderType = deliverToString,
                orderLocation = orderLocation.ifEmpty { getString(BaseR.string.choose_your_locale) }) {
                // Guests go to the map picker; logged-in delivery users go to locate-me when a fix
                // exists, otherwise to the saved-address list; logged-in pickup users go to store
                // selection. A user who is neither guest nor logged in gets no action.
                if (preferencesHelper.isGuestUser()) {
                    viewModel.startSelectAddressOnMapScreen()
                } else if (preferencesHelper.isLoggedInUser() && viewModel.isDelivery()) {
                    mLastLocation?.let {
                        viewModel.startOrderAddressFromLocateMeScreen(it.latitude, it.longitude)
                    } ?: run {
                        viewModel.startOrderAddressScreen()
                    }
                } else if (preferencesHelper.isLoggedInUser() && !viewModel.isDelivery()) {
                    viewModel.startOrderStoreScreen()
                }
            }
        }
    }

}
