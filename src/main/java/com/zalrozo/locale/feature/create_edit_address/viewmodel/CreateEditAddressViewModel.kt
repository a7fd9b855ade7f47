/*
 * Backs a screen that creates or edits a delivery address: it resolves map coordinates and place
 * searches into address parts, checks delivery coverage, and saves the address or sets cart pickup
 * and delivery choices through AppRepository. Each public method starts its own coroutine in
 * viewModelScope or a Play Services task, and publishes its outcome as loading, success or error
 * objects on a dedicated LiveData stream for the UI to observe. Saving goes through two steps: a
 * reverse geocode of the coordinates fills any blank fields, then a second coroutine sends the
 * create or update request. On success it posts an app-wide event on GlobalBus. When editing,
 * getAddressForEdit must run before a save, because it loads the stored default flag that the save
 * sends back.
 */
package com.zalrozo.locale.feature.create_edit_address.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.remote.api.models.AddressApiRequest
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.googleMap.models.AddressComponent
import com.zalrozo.locale.core.repository.AddressAddedOrModifiedEvent
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.eventBus.UserSelectedLocationOnLogoutStateAddressEvent
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState
import com.zalrozo.locale.feature.create_edit_address.di.EditAddressIdQualifier
import com.zalrozo.locale.feature.create_edit_address.di.IsLaunchedToSaveDeliverHereAddressQualifier
import com.zalrozo.locale.feature.create_edit_address.di.IsLaunchedToSelectAddressQualifier
import com.zalrozo.locale.feature.create_edit_address.list.SearchPredicationItem
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartAddressViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CartStoreViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.CreateAddressViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateEmptySuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.DeliveryAreaViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.NearestStoreStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.NearestStoreStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.NearestStoreStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.NearestStoreStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.NearestStoreViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.PlaceDetailsViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.SearchPredictionsStateError
import com.zalrozo.locale.feature.create_edit_address.viewstates.SearchPredictionsStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.SearchPredictionsViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateLoading
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UpdateAddressViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.UserLocationDetailsStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UserLocationDetailsStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UserLocationDetailsStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.UserLocationDetailsStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.UserLocationDetailsViewState
import com.zalrozo.locale.feature.create_edit_address.viewstates.W3wSuggestionsStateNetworkError
import com.zalrozo.locale.feature.create_edit_address.viewstates.W3wSuggestionsStateServerError
import com.zalrozo.locale.feature.create_edit_address.viewstates.W3wSuggestionsStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.W3wSuggestionsStateUnknownError
import com.zalrozo.locale.feature.create_edit_address.viewstates.W3wSuggestionsViewState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import me.kosert.flowbus.GlobalBus
import timber.log.Timber
import javax.inject.Inject

/**
 * Screen-scoped view model whose constructor values come from qualified bindings. editAddressId
 * chooses edit or create mode through isEditingAddress. The two Boolean launch flags are nullable,
 * default to false, and are only exposed for callers to read. Every repository failure is mapped
 * to the matching server, network or unknown error state rather than thrown to the caller.
 */
@ScreenScope
class CreateEditAddressViewModel @Inject constructor(
    @EditAddressIdQualifier val editAddressId: Int? = null,
    @IsLaunchedToSelectAddressQualifier val isLaunchedToSelectAddress: Boolean? = false,
    @IsLaunchedToSaveDeliverHereAddressQualifier val isLaunchedToSaveDeliverHereAddress: Boolean? = false,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
) : BaseViewModel() {

    /**
     * Default flag sent with every create or update request. It is false unless getAddressForEdit
     * has loaded an existing address, so editing keeps the address's current default status
     * instead of clearing it.
     */
    private var isDefaultAddress = false
    /**
     * Address loaded by getAddressForEdit, left null in create mode or when no stored address
     * matches editAddressId.
     */
    var selectedAddress: AddressApiResponse? = null

    /**
     * Each stream below pairs a private MutableLiveData, written only by this class, with a
     * read-only LiveData getter for the UI to observe.
     */
    private val _w3wSuggestionsViewState: MutableLiveData<W3wSuggestionsViewState> = MutableLiveData()
    val w3wSuggestionsViewState: LiveData<W3wSuggestionsViewState>
        get() = _w3wSuggestionsViewState

    private val _cartStoreViewState: MutableLiveData<CartStoreViewState> = MutableLiveData()
    val cartStoreViewStateUpdates: LiveData<CartStoreViewState>
        get() = _cartStoreViewState

    private val _userLocationDetailsViewState: MutableLiveData<UserLocationDetailsViewState> = MutableLiveData()
    val userLocationDetailsViewStateUpdates: LiveData<UserLocationDetailsViewState>
        get() = _userLocationDetailsViewState

    private val _nearestStoreViewState: MutableLiveData<NearestStoreViewState> = MutableLiveData()
    val nearestStoreViewStateUpdates: LiveData<NearestStoreViewState>
        get() = _nearestStoreViewState

    private val _placeDetailsViewState: MutableLiveData<PlaceDetailsViewState> = MutableLiveData()
    val placeDetailsViewStateUpdates: LiveData<PlaceDetailsViewState>
        get() = _placeDetailsViewState

    private val _cartAddressViewState: MutableLiveData<CartAddressViewState> = MutableLiveData()
    val cartAddressViewStateUpdates: LiveData<CartAddressViewState>
        get() = _cartAddressViewState

    private val _createAddressViewState: MutableLiveData<CreateAddressViewState> = MutableLiveData()
    val createAddressViewStateUpdates: LiveData<CreateAddressViewState>
        get() = _createAddressViewState

    /**
     * Used for update results and also for load errors in getAddressForEdit, so both reach
     * observers of updateAddressViewStateUpdates.
     */
    private val _editAddressViewState: MutableLiveData<UpdateAddressViewState> = MutableLiveData()
    val updateAddressViewStateUpdates: LiveData<UpdateAddressViewState>
        get() = _editAddressViewState

    private val _deliveryAreaViewState: MutableLiveData<DeliveryAreaViewState> = MutableLiveData()
    val deliveryAreaViewStateUpdates: LiveData<DeliveryAreaViewState>
        get() = _deliveryAreaViewState

    private val _searchPredictionsViewState: MutableLiveData<SearchPredictionsViewState> = MutableLiveData()
    val searchPredictionsViewStateUpdates: LiveData<SearchPredictionsViewState>
        get() = _searchPredictionsViewState

    /**
     * Carries the loaded address itself rather than a state wrapper; it is emitted only on a
     * successful load.
     */
    private val _editSelectedAddressViewState: MutableLiveData<AddressApiResponse> = MutableLiveData()
    val editSelectedAddressViewState: LiveData<AddressApiResponse>
        get() = _editSelectedAddressViewState

    // An id of 0 is treated the same as no id: a new address is being created.
    val isEditingAddress: Boolean = (
            editAddressId != null &&
                    !(
                            (
                                    editAddressId == null
                                            ) ||
                                    (
                                            (
                                                    editAddressId.toInt()
                                                            ) ==
                                                    0
                                            )
                            )
            )

    /**
     * Does nothing in create mode. Otherwise it fetches the full address list and picks the entry
     * whose id equals editAddressId. If none matches, the non-null assertion throws, the final
     * generic catch only logs, and no state is emitted. On success it records the default flag
     * before emitting, so a save started after this observer fires sends the stored value.
     */
    fun getAddressForEdit() {
        if (isEditingAddress) {
            // viewModelScope dispatches on the main thread, which is what allows the synchronous
            // setValue calls inside these coroutines.
            viewModelScope.launch {
                try {
                    val addressResponse = appRepository.getAddresses()
                    val filteredAddress = addressResponse.find { it.id == editAddressId }
                    selectedAddress = filteredAddress!!
                    isDefaultAddress = selectedAddress?.default ?: false
                    _editSelectedAddressViewState.setValue(selectedAddress)
                } catch (exception: ApiServerException) {
                    _editAddressViewState.setValue(UpdateAddressStateServerError(exception.message.toString()))
                } catch (exception: NetworkException) {
                    _editAddressViewState.setValue(UpdateAddressStateNetworkError)
                } catch (exception: UnknownException) {
                    _editAddressViewState.setValue(UpdateAddressStateUnknownError(exception.message.toString()))
                } catch (e: Exception) {
                    Timber.e("Null Address Id")
                }
            }
        }
    }

    /**
     * Emits no loading state. Only success and the three mapped error types reach observers.
     */
    fun getW3wSuggestions(input: String) {
        viewModelScope.launch {
            try {
                val response = appRepository.getW3wInputSuggestions(input = input)
                _w3wSuggestionsViewState.setValue(W3wSuggestionsStateSuccess(response.suggestions))
            } catch (exception: ApiServerException) {
                _w3wSuggestionsViewState.setValue(W3wSuggestionsStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _w3wSuggestionsViewState.setValue(W3wSuggestionsStateNetworkError)
            } catch (exception: UnknownException) {
                _w3wSuggestionsViewState.setValue(W3wSuggestionsStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * Loading is set synchronously before the coroutine starts, so observers see it straight away,
     * even if the request fails at once.
     */
    fun setCartPickupStore(storeId: Int) {
        _cartStoreViewState.setValue(CartStoreStateLoading)
        viewModelScope.launch {
            try {
                appRepository.updateCartPickupStore(storeId = storeId)
                _cartStoreViewState.setValue(CartStoreStateSuccess)
            } catch (exception: ApiServerException) {
                _cartStoreViewState.setValue(CartStoreStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _cartStoreViewState.setValue(CartStoreStateNetworkError)
            } catch (exception: UnknownException) {
                _cartStoreViewState.setValue(CartStoreStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * Builds a display name from geocoder address components. For each of five component types, in
     * a fixed order, it takes the first component whose types list contains that tag, then joins
     * the long names with commas. For example, a point of interest "City Mall", a route "Main
     * Street" and a neighborhood "Old Town" give "City Mall, Main Street, Old Town", whatever
     * order the input lists them in. An empty list gives an empty string. A component tagged with
     * two of the five types appears twice, because no duplicates are removed.
     */
    fun buildStreetName(addressComponents: List<AddressComponent>): String {
        val poi = addressComponents.find { it.types.contains("point_of_interest") }
        val streetNumber = addressComponents.find { it.types.contains("street_number") }
        val route = addressComponents.find { it.types.contains("route") }
        val premise = addressComponents.find { it.types.contains("premise") }
        val neighborhood = addressComponents.find { it.types.contains("neighborhood") }

        return listOfNotNull(poi, streetNumber, route, premise, neighborhood)
            .joinToString(", ") { it.long_name }
    }

    /**
     * Checks whether the coordinates fall inside a delivery area. Only the first area returned is
     * used, both for its store and area ids and for its name. The readable name comes from the
     * first reverse geocoding result. The geocode call is made only when at least one area exists.
     */
    fun getDeliveryAreas(latLng: LatLng) {
        viewModelScope.launch {
            try {
                val deliveryAreasResponse =
                    appRepository.getDeliveryAreas(lng = latLng.longitude, lat = latLng.latitude)
                if (deliveryAreasResponse.isNotEmpty()) {
                    val addressDetailsResponse = appRepository.getAddressDetailsFromLatLng(
                        latLng = "${latLng.latitude},${latLng.longitude}",
                    )
                    // Geocoding uses "latitude,longitude" order, while getDeliveryAreas takes
                    // longitude and latitude as separate named arguments.
                    val addressName = buildStreetName(addressDetailsResponse.results.first().address_components)
                    _deliveryAreaViewState.setValue(
                        DeliveryAreaStateSuccess(
                            storeId = deliveryAreasResponse.first().store.id,
                            areaId = deliveryAreasResponse.first().area.id,
                            addressName = addressName,
                            areaName = deliveryAreasResponse.first().area.name,
                        )
                    )
                } else {
                    // Outside every delivery area: fall back to the nearest store.
                    _deliveryAreaViewState.setValue(DeliveryAreaStateEmptySuccess)
                    // getNearestStore starts its own coroutine, so the empty state above is
                    // published before any nearest-store result arrives.
                    getNearestStore(latLng)
                }
            } catch (exception: ApiServerException) {
                _deliveryAreaViewState.setValue(DeliveryAreaStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _deliveryAreaViewState.setValue(DeliveryAreaStateNetworkError)
            } catch (exception: UnknownException) {
                _deliveryAreaViewState.setValue(DeliveryAreaStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * areaName is not sent to the repository; it is only passed through into the success state so
     * the UI can show the chosen area.
     */
    fun setCartDeliveryAddressLogoutState(areaName: String) {
        _cartAddressViewState.setValue(CartAddressStateLoading)
        viewModelScope.launch {
            try {
                appRepository.updateCartDeliveryAddressLogoutState()
                _cartAddressViewState.setValue(CartAddressStateSuccess(areaName = areaName))
            } catch (exception: ApiServerException) {
                _cartAddressViewState.setValue(CartAddressStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _cartAddressViewState.setValue(CartAddressStateNetworkError)
            } catch (exception: UnknownException) {
                _cartAddressViewState.setValue(CartAddressStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * Public entry for saving a new address. It forwards to the shared geocoding step with the
     * create flag set and no address id. The saved default flag comes from the view model's state,
     * not from a parameter.
     */
    fun createAddress(
        latLng: LatLng,
        addressName: String,
        route: String,
        streetNumber: String,
        instructions: String,
        storeId: Int,
        areaId: Int,
        elneVia: String? = null
    ) {
        getAddressDetailsFromLatLng(
            latLng = latLng,
            addressName = addressName,
            route = route,
            streetNumber = streetNumber,
            instructions = instructions,
            storeId = storeId,
            areaId = areaId,
            isDefaultAddress = isDefaultAddress,
            isCreateNewAddress = true,
            addressId = null,
            elneVia = elneVia
        )
    }

    /**
     * Public entry for saving changes to an existing address. addressId is non-null here, which is
     * what lets the shared step assert it on the update path.
     */
    fun updateAddress(
        latLng: LatLng,
        addressName: String,
        route: String,
        streetNumber: String,
        instructions: String,
        storeId: Int,
        areaId: Int,
        addressId: Int,
        elneVia: String? = null
    ) {
        getAddressDetailsFromLatLng(
            latLng = latLng,
            addressName = addressName,
            route = route,
            streetNumber = streetNumber,
            instructions = instructions,
            storeId = storeId,
            areaId = areaId,
            isDefaultAddress = isDefaultAddress,
            isCreateNewAddress = false,
            addressId = addressId,
            elneVia = elneVia
        )
    }

    /**
     * First stage of a save. It reverse geocodes the coordinates, builds the request and hands it
     * to the private create or update method. Errors in this stage go to the create or update
     * stream according to isCreateNewAddress. No loading state is set here, so observers see
     * Loading only once geocoding has succeeded and the second stage starts.
     */
    private fun getAddressDetailsFromLatLng(
        latLng: LatLng,
        addressName: String,
        route: String,
        streetNumber: String,
        instructions: String,
        storeId: Int,
        areaId: Int,
        isDefaultAddress: Boolean,
        isCreateNewAddress: Boolean,
        addressId: Int?,
        elneVia: String? = null
    ) {
        viewModelScope.launch {
            try {
                val addressResponse = appRepository.getAddressDetailsFromLatLng(
                    latLng = "${latLng.latitude},${latLng.longitude}",
                )
                // The user's route and street number win when non-empty; a blank one falls back to
                // the geocoded value. For example, streetNumber "" with geocoded "14" sends "14",
                // while "7" stays "7". Locality, administrative areas, country, postal code and
                // formatted address always come from the geocoder, using its first result.
                val addressPatch = AddressApiRequest(
                    name = addressName,
                    instructions = instructions,
                    isDefault = isDefaultAddress,
                    storeId = storeId,
                    areaId = areaId,
                    streetNumber = streetNumber.ifEmpty { addressResponse.streetNumber },
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                    route = route.ifEmpty { addressResponse.route },
                    locality = addressResponse.locality,
                    administrativeAreaLevel1 = addressResponse.administrativeAreaLevel1,
                    administrativeAreaLevel2 = addressResponse.administrativeAreaLevel2,
                    country = addressResponse.country,
                    postalCode = addressResponse.postalCode,
                    formattedAddress = addressResponse.results[0].formatted_address,
                    mapsUrl = null,
                    elneVia = elneVia ?: ""
                )
                // The private create and update methods launch their own coroutines and catch
                // their own errors, so failures in the save request never reach the catch blocks
                // below.
                if (isCreateNewAddress) createAddress(addressPatch) else updateAddress(
                    addressId!!,
                    addressPatch
                )
            } catch (exception: ApiServerException) {
                if (isCreateNewAddress)
                    _createAddressViewState.setValue(CreateAddressStateServerError(exception.message.toString()))
                else
                    _editAddressViewState.setValue(UpdateAddressStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                if (isCreateNewAddress)
                    _createAddressViewState.setValue(CreateAddressStateNetworkError)
                else
                    _editAddressViewState.setValue(UpdateAddressStateNetworkError)
            } catch (exception: UnknownException) {
                if (isCreateNewAddress)
                    _createAddressViewState.setValue(CreateAddressStateUnknownError(exception.message.toString()))
                else
                    _editAddressViewState.setValue(UpdateAddressStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * Second stage of a create. It posts AddressAddedOrModifiedEvent before emitting success, so
     * GlobalBus subscribers are told about the new address before the screen reacts. The success
     * state carries the server-assigned id.
     */
    private fun createAddress(addressApiRequest: AddressApiRequest) {
        _createAddressViewState.setValue(CreateAddressStateLoading)
        viewModelScope.launch {
            try {
                val apiResponse = appRepository.createAddress(addressApiRequest)
                GlobalBus.post(AddressAddedOrModifiedEvent())
                _createAddressViewState.setValue(CreateAddressStateSuccess(addressId = apiResponse.id!!))
            } catch (exception: ApiServerException) {
                _createAddressViewState.setValue(CreateAddressStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _createAddressViewState.setValue(CreateAddressStateNetworkError)
            } catch (exception: UnknownException) {
                _createAddressViewState.setValue(CreateAddressStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * Second stage of an update. It mirrors the create path but emits a success state with no data
     * after posting the same GlobalBus event.
     */
    private fun updateAddress(addressId: Int, addressApiRequest: AddressApiRequest) {
        _editAddressViewState.setValue(UpdateAddressStateLoading)
        viewModelScope.launch {
            try {
                appRepository.updateAddress(addressId, addressApiRequest)
                GlobalBus.post(AddressAddedOrModifiedEvent())
                _editAddressViewState.setValue(UpdateAddressStateSuccess)
            } catch (exception: ApiServerException) {
                _editAddressViewState.setValue(UpdateAddressStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _editAddressViewState.setValue(UpdateAddressStateNetworkError)
            } catch (exception: UnknownException) {
                _editAddressViewState.setValue(UpdateAddressStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * Returns a Flow wrapped by actionState. The block first sets the cart's delivery address,
     * then reloads all addresses to find the chosen one's coordinates and name. If the id is
     * missing from that list, no location event is posted, but the cart response is still
     * returned. Missing coordinates are sent as 0.0 and a missing name as an empty string.
     */
    fun setCartDeliveryAddresses(addressId: Int): Flow<ActionState<CartAndWalletApiResponse>> {
        return actionState {
            val response = appRepository.updateCartDeliveryAddress(addressId = addressId)
            val selectedAddress = appRepository.getAddresses().find { it.id == addressId }
            if (selectedAddress != null) {
                GlobalBus.post(
                    UserSelectedLocationOnLogoutStateAddressEvent(
                        lat = selectedAddress.latitude ?: 0.0,
                        lng = selectedAddress.longitude ?: 0.0,
                        orderType = OrderType.Delivery,
                        locationName = selectedAddress.name ?: ""
                    )
                )
            }
            return@actionState response
        }
    }

    /**
     * Places may be initialized only once per process, so the isInitialized guard lets every
     * search call this safely in sequence.
     */
    private fun setupPlaces(context: Context) {
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY")
        }
    }

    /**
     * Each call creates a new autocomplete session token and a new Places client, so no session is
     * shared between queries. Predictions are limited to the single country code passed to
     * setCountries. The Task listeners run on the main thread, which allows setValue. A failure
     * without a message is reported as an empty string.
     */
    fun getSearchPredictions(context: Context, query: String) {
        setupPlaces(context)
        val token = AutocompleteSessionToken.newInstance()
        val placesClient = Places.createClient(context)
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(query)
            .setCountries("AE")
            .build()

        placesClient
            ?.findAutocompletePredictions(request)
            ?.addOnSuccessListener { response ->
                _searchPredictionsViewState.setValue(
                    SearchPredictionsStateSuccess(
                        response.autocompletePredictions.map {
                            // The label joins primary and secondary text with a comma. Passing
                            // null as the style span returns plain, unstyled text.
                            SearchPredicationItem(
                                placeId = it.placeId,
                                placeName = "${it.getPrimaryText(null)}, ${it.getSecondaryText(null)}"
                            )
                        }
                    )
                )
            }
            ?.addOnFailureListener { exception ->
                _searchPredictionsViewState.setValue(SearchPredictionsStateError(exception.message ?: ""))
            }
    }

    /**
     * Resolves a place id chosen from the predictions list into route, street number and
     * coordinates. The coordinates are taken from the first geometry result of the repository
     * response.
     */
    fun getPlaceDetailsById(placeId: String) {
        _placeDetailsViewState.setValue(PlaceDetailsStateLoading)
        viewModelScope.launch {
            try {
                val response = appRepository.getAddressDetailsByPlaceId(placeId = placeId)
                _placeDetailsViewState.setValue(
                    PlaceDetailsStateSuccess(
                        route = response.route,
                        streetNumber = response.streetNumber,
                        lat = response.results[0].geometry.location.lat,
                        lng = response.results[0].geometry.location.lng,
                    )
                )
            } catch (exception: ApiServerException) {
                _placeDetailsViewState.setValue(PlaceDetailsStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _placeDetailsViewState.setValue(PlaceDetailsStateNetworkError)
            } catch (exception: UnknownException) {
                _placeDetailsViewState.setValue(PlaceDetailsStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * Publishes the first store returned, with its id and name. An empty store list emits nothing
     * at all, so observers keep whatever state they last received.
     */
    fun getNearestStore(latLng: LatLng) {
        viewModelScope.launch {
            try {
                val storesOnLatLngResponse =
                    appRepository.getStoresNearestToMe(lng = latLng.longitude, lat = latLng.latitude)
                if (storesOnLatLngResponse.isNotEmpty()) {
                    _nearestStoreViewState.setValue(
                        NearestStoreStateSuccess(
                            storeId = storesOnLatLngResponse.first().id,
                            storeName = storesOnLatLngResponse.first().name!!
                        )
                    )
                }
            } catch (exception: ApiServerException) {
                _nearestStoreViewState.setValue(NearestStoreStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _nearestStoreViewState.setValue(NearestStoreStateNetworkError)
            } catch (exception: UnknownException) {
                _nearestStoreViewState.setValue(NearestStoreStateUnknownError(exception.message.toString()))
            }
        }
    }

    /**
     * Reverse geocodes the coordinates into route, street number and combined road name for
     * prefilling the form. It emits no loading state first.
     */
    fun getUserLocationDetails(latLng: LatLng) {
        viewModelScope.launch {
            try {
                val addressDetailsResponse = appRepository.getAddressDetailsFromLatLng(
                    latLng = "${latLng.latitude},${latLng.longitude}",
                )
                _userLocationDetailsViewState.setValue(
                    UserLocationDetailsStateSuccess(
                        route = addressDetailsResponse.route,
                        streetNumber = addressDetailsResponse.streetNumber,
                        roadName = addressDetailsResponse.routeAndStreet,
                    )
                )
            } catch (exception: ApiServerException) {
                _userLocationDetailsViewState.setValue(UserLocationDetailsStateServerError(exception.message.toString()))
            } catch (exception: NetworkException) {
                _userLocationDetailsViewState.setValue(UserLocationDetailsStateNetworkError)
            } catch (exception: UnknownException) {
                _userLocationDetailsViewState.setValue(
                    UserLocationDetailsStateUnknownError(
                        exception.message.toString()
                    )
                )
            }
        }
    }
}
