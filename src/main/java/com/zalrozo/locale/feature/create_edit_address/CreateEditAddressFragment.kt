/*
 * Runs an address screen around a Google map whose centre, midLatLng, is the point being
 * described. Each time the camera settles on a new centre, InitialMapLoadAction runs for it, and
 * delivery-area results set the store and area ids and decide which of four panels shows. Search
 * text asks the view model for predictions, and three-word input fetches suggestions after a 500
 * ms pause. The save, select and pickup buttons call the view model, and setObservers reacts to
 * each of its state streams. On success, results reach other screens through GlobalBus events and
 * the fragment pops itself. inject in onAttach must come before any view model or view work.
 */
package com.zalrozo.locale.feature.create_edit_address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.what3words.javawrapper.response.Suggestion
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.repository.UpdateUserSelectedAddressEvent
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.eventBus.UserSelectedLocationOnLogoutStateAddressEvent
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.state.collectData
import com.zalrozo.locale.core.ui.base.validation.rules.NotEmptyAddressNameRule
import com.zalrozo.locale.core.ui.base.validation.rules.NotEmptyApartmentNumberRule
import com.zalrozo.locale.core.ui.base.validation.rules.NotEmptyStreetRule
import com.zalrozo.locale.core.ui.base.validation.rules.Rule
import com.zalrozo.locale.core.ui.base.validation.validators.Validator
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.create_edit_address.databinding.CreateEditAddressFragmentBinding
import com.zalrozo.locale.feature.create_edit_address.databinding.ItemSuggestionBinding
import com.zalrozo.locale.feature.create_edit_address.di.EDIT_ADDRESS_ID_KEY
import com.zalrozo.locale.feature.create_edit_address.di.IS_LAUNCHED_TO_SAVE_DELIVER_HERE_ADDRESS_KEY
import com.zalrozo.locale.feature.create_edit_address.di.IS_LAUNCHED_TO_SELECT_ADDRESS_ID_KEY
import com.zalrozo.locale.feature.create_edit_address.di.inject
import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModel
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateEmptySuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.NearestStoreStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UserLocationDetailsStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.W3wSuggestionsStateSuccess
import me.kosert.flowbus.GlobalBus
import java.util.Timer
import javax.inject.Inject
import javax.inject.Provider

/**
 * The address editor on a map, in four modes chosen by its arguments: a new address, an existing one
 * (edit), a location picked on the map (select) and the logged-out location saved after log-in
 * (save-deliver-here). The map centre is the address; delivery areas decide whether it is served.
 */
class CreateEditAddressFragment : BaseFragment() {

    /**
     * Supplies the stored user coordinates as strings and the logged-in check that splits the
     * select and store flows. The delivery-address success path writes midLatLng back into it.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Renderer providers keyed by item class, handed to the PowerAdapter of the search predictions
     * list.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy, so it reads appViewModelFactory only on first access. That
     * first access happens in onCreateView, after inject in onAttach has set the factory.
     */
    val viewModel: CreateEditAddressViewModel by viewModels(FragmentOwnerProvider(this)) { appViewModelFactory }

    /** The point the address stands for: the map centre, moved by the map, a search result or an edited address. */
    var midLatLng: LatLng = DUBAI

    /** Off while a chosen prediction's name is written into the search field, so that text starts no search. */
    var isSearchEnabled = true

    /** Set by the delivery area of midLatLng; both null where no area serves it. */
    var currentStoreId: Int? = null
    /**
     * A null area id makes the select button ask for delivery areas again instead of going on to
     * save.
     */
    var currentAreaId: Int? = null

    /**
     * Each validator holds a single not-empty rule, and its success flag starts as false.
     */
    val addressNameValidator = notEmptyValidator(NotEmptyAddressNameRule())
    val apartmentNumberValidator = notEmptyValidator(NotEmptyApartmentNumberRule())
    val streetValidator = notEmptyValidator(NotEmptyStreetRule())

    /**
     * Null until getMapAsync delivers the map. Callers use a safe call, so a map-type or location
     * tap before then does nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set from place details. moveToSelectedLocation does nothing while it is null.
     */
    private var selectedPlaceLatLng: LatLng? = null
    /**
     * Both names stay empty until a delivery-area or nearest-store result fills them. The
     * logged-out cart call and the pickup event read them.
     */
    private var currentAreaName = ""
    private var nearestStoreName = ""
    /**
     * The last suggestions received. A field that already holds one of them skips a new request,
     * and saving checks the field against this list.
     */
    private var w3wSuggestions: List<Suggestion> = emptyList()
    /**
     * The pending delayed request. It is cancelled on every edit and when the view is destroyed,
     * so only the latest text is sent.
     */
    private var w3wTimer: Timer? = null

    /**
     * A missing flag counts as false, so without arguments neither select nor save-deliver-here
     * mode applies.
     */
    private val isSelectMode get() = viewModel.isLaunchedToSelectAddress == true
    private val isSaveDeliverHereMode get() = viewModel.isLaunchedToSaveDeliverHereAddress == true

    override fun onAttach(context: Context) {
        // inject runs before anything else, so every @Inject field is set before a later lifecycle
        // step reads it.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = CreateEditAddressFragmentBinding.inflate(inflater, container, false)
        val lat = preferencesHelper.userLatitude?.toDoubleOrNull()
        val lng = preferencesHelper.userLongitude?.toDoubleOrNull()
        // Stored coordinates replace DUBAI only when both parse and neither is 0.0, so 0.0 counts
        // as unset. For example, "25.1" with "abc" keeps the default.
        if (lat != null && lng != null && lat != 0.0 && lng != 0.0) midLatLng = LatLng(lat, lng)

        // Views and observers are wired before the first load, so its results already have
        // listeners.
        setUpViews(binding)
        setObservers(binding)

        // Edit mode loads the saved address, and its observer then moves the map and checks the
        // area. Every other mode runs the load for the current midLatLng at once.
        if (viewModel.isEditingAddress) viewModel.getAddressForEdit() else InitialMapLoadAction(this)()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map goes into R.id.framelayout inside this view, so it is set up only once the view
        // exists.
        setUpMap()
    }

    override fun onDestroyView() {
        // Cancels a pending three-word request so it cannot run against a destroyed view.
        w3wTimer?.cancel()
        super.onDestroyView()
    }

    private fun setUpViews(binding: CreateEditAddressFragmentBinding) = with(binding) {
        backTextView.setAsBackButton()
        // Select mode opens on the confirm panel, and every other mode opens on the address form.
        showPanel(this, if (isSelectMode) selectLocationLayout.root else addressInputFieldsLayout.root)

        searchPredictionsRecyclerView.adapter = PowerAdapter(itemRenderers)
        searchPredictionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The collapsed search view expands, then clears and focuses the field.
        collapsedSearchView.setOnSingleTimeClickListener {
            CollapseSearchViewAction(this)()
            ClearSearchAndFocusAction(this, this@CreateEditAddressFragment)()
        }
        clearSearchTextView.setOnSingleTimeClickListener { ClearSearchAndFocusAction(this, this@CreateEditAddressFragment)() }
        // Blank text, and any text written while isSearchEnabled is false, starts no search.
        searchAddressEditText.doAfterTextChanged { text ->
            if (isSearchEnabled && !text.isNullOrBlank()) viewModel.getSearchPredictions(requireContext(), text.toString())
        }

        mapOrSatCardView.setOnSingleTimeClickListener {
            // Toggles between satellite and normal. Any map type other than satellite becomes
            // satellite.
            googleMap?.let { it.mapType = if (it.mapType == GoogleMap.MAP_TYPE_SATELLITE) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE }
        }
        // Animates back to midLatLng, the current address point, without changing the point
        // itself.
        locationCardView.setOnSingleTimeClickListener { moveMapTo(midLatLng) }

        addressInputFieldsLayout.saveButton.setOnSingleTimeClickListener { SaveAddressAction(this, this@CreateEditAddressFragment)() }
        addressInputFieldsLayout.w3wSuggestionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        addressInputFieldsLayout.w3wEditText.doAfterTextChanged { text ->
            // The suggestions are asked for half a second after the last change.
            w3wTimer?.cancel()
            // No request is made when the text is blank or already equals a suggestion's words, as
            // after a tap on a suggestion. In that case the list is hidden. Otherwise a request is
            // scheduled 500 ms later on a new Timer.
            if (!text.isNullOrBlank() && w3wSuggestions.none { it.words == text.toString().trim() }) {
                w3wTimer = Timer().apply { schedule(CreateEditAddressWaitHalfSecondTask(W3wSuggestionsRequest(this@CreateEditAddressFragment, text.toString())), 500L) }
            } else {
                addressInputFieldsLayout.w3wSuggestionsRecyclerView.visibility = View.GONE
            }
        }

        selectLocationLayout.selectAddressButton.setOnSingleTimeClickListener {
            // With no area known yet, the areas are looked up again, and the user taps once more
            // after the result arrives.
            if (currentAreaId == null) {
                viewModel.getDeliveryAreas(midLatLng)
            } else if (preferencesHelper.isLoggedInUser()) {
                // A signed-in user saves the chosen point as an address, which then goes to the cart.
                showPanel(this, addressInputFieldsLayout.root)
            } else {
                // A logged-out user skips the form. The area name goes to the cart, and the
                // cart-address handler then stores midLatLng and leaves.
                viewModel.setCartDeliveryAddressLogoutState(currentAreaName)
            }
        }
    }

    private fun setUpMap() {
        // Reuses a map fragment already in the container, for example after the view is recreated,
        // and otherwise adds a new one. commitNow makes it present before getMapAsync is called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.framelayout) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.framelayout, it).commitNow()
            }
        mapFragment.getMapAsync { map ->
            googleMap = map
            // The first camera move is instant and sets the MAP_ZOOM that every later move also
            // uses.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(midLatLng, MAP_ZOOM))
            map.setOnCameraIdleListener {
                // Only a settled camera on a different point changes midLatLng and reloads, so an
                // idle event at the same target does nothing.
                if (map.cameraPosition.target != midLatLng) {
                    midLatLng = map.cameraPosition.target
                    InitialMapLoadAction(this)()
                }
            }
        }
    }

    /** Moves the map and the address to the place chosen from the search predictions. */
    fun moveToSelectedLocation() {
        selectedPlaceLatLng?.let {
            // midLatLng is set first and the load runs directly, rather than waiting for the
            // camera to settle.
            midLatLng = it
            moveMapTo(it)
            InitialMapLoadAction(this)()
        }
    }

    private fun moveMapTo(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM))
    }

    /** An empty three-word field passes; a filled one must be one of the suggested addresses. */
    fun canSaveAfterValidatingW3w(binding: CreateEditAddressFragmentBinding): Boolean {
        // After trimming, leading slashes are stripped, so "///a.b.c" compares as "a.b.c".
        val words = binding.addressInputFieldsLayout.w3wEditText.text.toString().trim().trimStart('/')
        return words.isEmpty() || w3wSuggestions.any { it.words == words }
    }

    private fun showPanel(binding: CreateEditAddressFragmentBinding, panel: View) = with(binding) {
        // Afterwards exactly one of the four panels is visible when it is passed in. Any other
        // view hides all four.
        listOf(addressInputFieldsLayout.root, selectLocationLayout.root, locationNotSupportedLayout.root, locationPermissionNotGrantedLayout.root)
            .forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
    }

    private fun fillFields(binding: CreateEditAddressFragmentBinding, address: AddressApiResponse) = with(binding.addressInputFieldsLayout) {
        // Null fields become empty text, so no stale input stays in the form. elneVia fills the
        // three-word field.
        addressNameEditText.setText(address.name.orEmpty())
        streetEditText.setText(address.route.orEmpty())
        houseNumberEditText.setText(address.streetNumber.orEmpty())
        additionalNotesEditText.setText(address.instructions.orEmpty())
        w3wEditText.setText(address.elneVia.orEmpty())
    }

    private fun setObservers(binding: CreateEditAddressFragmentBinding) {
        // Prediction results are handled by SearchPredictionsObserver, which is given the binding
        // and this fragment.
        viewModel.searchPredictionsViewStateUpdates.observe(viewLifecycleOwner, SearchPredictionsObserver(binding, this))

        viewModel.editSelectedAddressViewState.observe(viewLifecycleOwner) { address ->
            fillFields(binding, address)
            // Stored coordinates replace midLatLng only when the address has a location. The
            // address's ids are kept until the area lookup answers.
            if (address.hasLocation()) midLatLng = LatLng(address.latitude!!, address.longitude!!)
            currentStoreId = address.storeId
            currentAreaId = address.areaId
            moveMapTo(midLatLng)
            // The area lookup re-checks the loaded point and may replace the ids that were just
            // set.
            viewModel.getDeliveryAreas(midLatLng)
        }

        viewModel.placeDetailsViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                PlaceDetailsStateLoading -> showLoading()
                is PlaceDetailsStateSuccess -> {
                    hideLoading()
                    // The place sets the street and house number, the map moves there, and search
                    // is turned back on only after a wait. This keeps the prediction text written
                    // into the field in the meantime from starting a search.
                    selectedPlaceLatLng = LatLng(state.lat, state.lng)
                    binding.addressInputFieldsLayout.streetEditText.setText(state.route)
                    binding.addressInputFieldsLayout.houseNumberEditText.setText(state.streetNumber)
                    MoveToSelectedLocationAction(this)()
                    wait(onWait = EnableSearchAction(this))
                }
                PlaceDetailsStateNetworkError -> { hideLoading(); showNetworkErrorMessage() }
                is PlaceDetailsStateServerError -> { hideLoading(); showServerErrorMessage(state.errorMessage) }
                is PlaceDetailsStateUnknownError -> { hideLoading(); showError(state.errorMessage.orEmpty()) }
            }
        }

        viewModel.userLocationDetailsViewStateUpdates.observe(viewLifecycleOwner) { state ->
            if (state is UserLocationDetailsStateSuccess && binding.addressInputFieldsLayout.streetEditText.text.isNullOrEmpty()) {
                binding.addressInputFieldsLayout.streetEditText.setText(state.route)
                binding.addressInputFieldsLayout.houseNumberEditText.setText(state.streetNumber)
            }
        }

        viewModel.deliveryAreaViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DeliveryAreaStateSuccess -> {
                    currentStoreId = state.storeId
                    currentAreaId = state.areaId
                    currentAreaName = state.areaName
                    // An empty address name falls back to the area name.
                    binding.selectLocationLayout.addressNameTextView.text = state.addressName.ifEmpty { state.areaName }
                    // Only the not-supported panel is swapped back. A served point leaves any
                    // other visible panel as it is.
                    if (binding.locationNotSupportedLayout.root.visibility == View.VISIBLE) {
                        showPanel(binding, if (isSelectMode) binding.selectLocationLayout.root else binding.addressInputFieldsLayout.root)
                    }
                }
                DeliveryAreaStateEmptySuccess -> {
                    // The ids are cleared, so the select button looks up areas again. The store
                    // name is blanked until the nearest-store result arrives.
                    currentStoreId = null
                    currentAreaId = null
                    binding.locationNotSupportedLayout.nearestStoreNameTextView.text = ""
                    showPanel(binding, binding.locationNotSupportedLayout.root)
                }
                DeliveryAreaStateNetworkError -> showNetworkErrorMessage()
                is DeliveryAreaStateServerError -> showServerErrorMessage(state.errorMessage)
                is DeliveryAreaStateUnknownError -> showError(state.errorMessage.orEmpty())
                else -> {}
            }
        }

        viewModel.nearestStoreViewStateUpdates.observe(viewLifecycleOwner) { state ->
            if (state is NearestStoreStateSuccess) {
                nearestStoreName = state.storeName
                binding.locationNotSupportedLayout.nearestStoreNameTextView.text = state.storeName
                // The pickup button is rebound on each result, so it always uses the latest store
                // id.
                binding.locationNotSupportedLayout.pickUpOrderButton.setOnSingleTimeClickListener {
                    viewModel.setCartPickupStore(state.storeId)
                }
            }
        }

        viewModel.cartStoreViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                CartStoreStateLoading -> showLoading()
                CartStoreStateSuccess -> {
                    hideLoading()
                    // A logged-in user's selected address is refreshed. A logged-out user gets a
                    // pickup event carrying 0.0 coordinates and the nearest store's name.
                    if (preferencesHelper.isLoggedInUser()) GlobalBus.post(UpdateUserSelectedAddressEvent())
                    else GlobalBus.post(UserSelectedLocationOnLogoutStateAddressEvent(0.0, 0.0, OrderType.Pickup, nearestStoreName))
                    popBackStack()
                }
                CartStoreStateNetworkError -> { hideLoading(); showNetworkErrorMessage() }
                is CartStoreStateServerError -> { hideLoading(); showServerErrorMessage(state.errorMessage) }
                is CartStoreStateUnknownError -> { hideLoading(); showError(state.errorMessage.orEmpty()) }
            }
        }

        viewModel.cartAddressViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                CartAddressStateLoading -> showLoading()
                is CartAddressStateSuccess -> {
                    hideLoading()
                    // The delivery point is stored as strings, the same form that onCreateView
                    // reads back.
                    preferencesHelper.userLatitude = midLatLng.latitude.toString()
                    preferencesHelper.userLongitude = midLatLng.longitude.toString()
                    GlobalBus.post(
                        UserSelectedLocationOnLogoutStateAddressEvent(midLatLng.latitude, midLatLng.longitude, OrderType.Delivery, state.areaName)
                    )
                    popBackStack()
                }
                CartAddressStateNetworkError -> { hideLoading(); showNetworkErrorMessage() }
                is CartAddressStateServerError -> { hideLoading(); showServerErrorMessage(state.errorMessage) }
                is CartAddressStateUnknownError -> { hideLoading(); showError(state.errorMessage.orEmpty()) }
            }
        }

        viewModel.createAddressViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                CreateAddressStateLoading -> showLoading()
                is CreateAddressStateSuccess -> {
                    hideLoading()
                    // An address saved for a chosen location also becomes the cart's delivery address.
                    if (isSelectMode || isSaveDeliverHereMode) {
                        // collectData runs setCartDeliveryAddresses with the new address id and
                        // hands its results to CreateAddressResultObserver, so the next step
                        // happens there instead of popping here.
                        collectData(viewModel.setCartDeliveryAddresses(state.addressId), CreateAddressResultObserver(this))
                    } else {
                        popBackStack()
                    }
                }
                CreateAddressStateNetworkError -> { hideLoading(); showNetworkErrorMessage() }
                is CreateAddressStateServerError -> { hideLoading(); showServerErrorMessage(state.errorMessage) }
                is CreateAddressStateUnknownError -> { hideLoading(); showError(state.errorMessage.orEmpty()) }
            }
        }

        viewModel.updateAddressViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                UpdateAddressStateLoading -> showLoading()
                UpdateAddressStateSuccess -> { hideLoading(); popBackStack() }
                UpdateAddressStateNetworkError -> { hideLoading(); showNetworkErrorMessage() }
                is UpdateAddressStateServerError -> { hideLoading(); showServerErrorMessage(state.errorMessage) }
                is UpdateAddressStateUnknownError -> { hideLoading(); showError(state.errorMessage.orEmpty()) }
            }
            // An error before the address has loaded is the load's: nothing to edit, and a save would send the
            // default flag as false, so the screen closes.
            if (viewModel.selectedAddress == null && state !is UpdateAddressStateLoading && state !is UpdateAddressStateSuccess) popBackStack()
        }

        viewModel.w3wSuggestionsViewState.observe(viewLifecycleOwner) { state ->
            if (state is W3wSuggestionsStateSuccess) {
                w3wSuggestions = state.suggestions
                // The adapter is replaced on each result. A picked suggestion's words go into the
                // field, and since they then match a suggestion, no new request is scheduled.
                binding.addressInputFieldsLayout.w3wSuggestionsRecyclerView.adapter = W3wSuggestionsAdapter(state.suggestions) {
                    binding.addressInputFieldsLayout.w3wEditText.setText(it.words)
                    binding.addressInputFieldsLayout.w3wSuggestionsRecyclerView.visibility = View.GONE
                }
                binding.addressInputFieldsLayout.w3wSuggestionsRecyclerView.visibility =
                    if (state.suggestions.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /** The suggested three-word addresses; a tap takes one into the field. */
    private class W3wSuggestionsAdapter(
        private val suggestions: List<Suggestion>,
        private val onPicked: (Suggestion) -> Unit,
    ) : RecyclerView.Adapter<W3wSuggestionsAdapter.Holder>() {
        class Holder(val binding: ItemSuggestionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = suggestions.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.w3wAddressLabel.text = suggestions[position].words
            // The click reads the suggestion at the bound position. The list is fixed for each
            // adapter, so that index stays inside it.
            holder.binding.root.setOnSingleTimeClickListener { onPicked(suggestions[position]) }
        }
    }

    companion object {
        private val DUBAI = LatLng(25.2048, 55.2708)
        private const val MAP_ZOOM = 17f

        /**
         * Each call builds a new validator with one rule and success set to false.
         */
        private fun notEmptyValidator(rule: Rule<String>) = object : Validator<String> {
            override var success = false
            override val listOfRules = listOf(rule)
        }

        fun newInstance() = CreateEditAddressFragment()

        /**
         * Each factory sets exactly one argument key, so the modes never combine. newInstance sets
         * no key.
         */
        fun newInstanceToEdit(addressId: Int) = CreateEditAddressFragment().apply {
            arguments = Bundle().apply { putInt(EDIT_ADDRESS_ID_KEY, addressId) }
        }

        fun newInstanceToSelectAddress() = CreateEditAddressFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_LAUNCHED_TO_SELECT_ADDRESS_ID_KEY, true) }
        }

        fun newInstanceToSaveDeliverHereAddress() = CreateEditAddressFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_LAUNCHED_TO_SAVE_DELIVER_HERE_ADDRESS_KEY, true) }
        }
    }
}
