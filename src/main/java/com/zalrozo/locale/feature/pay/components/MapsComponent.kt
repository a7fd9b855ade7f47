/*
 * Renders the map preview for a payment confirmation: a fixed Google map centred on the
 * presentation's coordinates, or a placeholder image when they are null. Both branches draw the
 * same address bubble and magenta pin in the middle, so the pin marks the location only because
 * the camera is centred on the coordinate. The switch is keyed on whether coordinates exist, so it
 * animates only when they appear or disappear, not when they change.
 */
package com.zalrozo.locale.feature.pay.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleMapPin
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.pay.R
import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation
import com.zalrozo.locale.core.ui.base.R as BaseR

@Composable
fun MapsContent(
    presentation: PaymentConfirmationPresentation.MapPresentation,
    modifier: Modifier = Modifier,
) {
    // The target is a Boolean, so moving from one non-null coordinate to another does not animate;
    // the map recentres through the keyed camera state instead.
    AnimatedContent(
        targetState = presentation.coordinates != null,
        modifier = modifier,
        label = "map-content-animation",
    ) { hasCordinates ->
        val coordinates = presentation.coordinates
        // The local copy lets the compiler smart-cast it to LatLng. During a transition the
        // outgoing true branch can still be drawn after coordinates have become null, and then the
        // placeholder is shown instead.
        if (hasCordinates && coordinates != null) {
            StaticMapOnCoordinate(
                modifier = Modifier.fillMaxSize(),
                address = presentation.address,
                coordinates = coordinates,
            )
        } else {
            InvalidCoordinatesContent(
                modifier = Modifier.fillMaxSize(),
                address = presentation.address,
            )
        }
    }
}

@Composable
private fun InvalidCoordinatesContent(
    address: String,
    modifier: Modifier = Modifier,
) {
    // FillBounds stretches the placeholder to the box's exact size without keeping its aspect
    // ratio.
    Box(
        modifier = modifier.paint(
            painter = painterResource(R.drawable.map_placeholder),
            contentScale = ContentScale.FillBounds,
        ),
    ) {
        AddressMapPin(
            modifier = Modifier.align(Alignment.Center),
            address = address,
        )
    }
}

@Composable
private fun StaticMapOnCoordinate(
    address: String,
    coordinates: LatLng,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed on coordinates so a new location builds a fresh camera at zoom 15; without the key the
    // camera would stay on the first location.
    val cameraPositionState = remember(coordinates) {
        CameraPositionState(
            position = CameraPosition.fromLatLngZoom(coordinates, 15f),
        )
    }
    // Every gesture is off, so the map cannot drift away from the centred pin; only the map
    // toolbar stays enabled.
    val mapUiSettings = remember {
        MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = true,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false,
        )
    }
    // Not keyed, so the raw JSON style is read once, using the context from the first composition,
    // and the same properties are kept for later recompositions.
    val mapProperties = remember {
        MapProperties(
            mapType = MapType.NORMAL,
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                context,
                BaseR.raw.locale_map_light,
            ),
        )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Declared first in the Box, so it sits beneath the pin overlay.
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = mapUiSettings,
        )
        // Center alignment places the middle of the whole bubble-and-pin column at the map centre,
        // not the tip of the pin.
        AddressMapPin(
            modifier = Modifier.align(Alignment.Center),
            address = address,
        )
    }
}

@Composable
private fun AddressMapPin(
    address: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clip comes before background so the dark fill gets rounded corners, and the trailing
        // padding spaces the text inside that fill; long addresses are cut at two lines.
        Text(
            text = address,
            options = TextOptions(
                size = LocaleTextSize.XxSmall,
                weight = LocaleTextWeight.Semi,
                alignment = LocaleTextAlignment.Center,
            ),
            color = LocaleColor.White,
            maxLines = 2,
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(LocaleColor.DarkGray.color)
                .padding(12.dp),
        )

        // Drawn below the bubble, with the 12 dp gap from the column's spacing.
        Icon(
            icon = LocaleMapPin,
            size = DpSize(52.dp),
            config = defaultIconConfig(LocaleMapPin, LocaleColor.Magenta),
        )
    }
}
