/*
 * Renders a phone number field whose leading decoration is an Android View country-code picker,
 * followed by a thin divider and the editable text. Both the dialing code and the phone text are
 * hoisted, so the caller owns the values and must pass updated ones back. AndroidView hands the
 * picker instance into Compose state. A LaunchedEffect then pushes the caller's code into the
 * picker and installs a listener that reports the user's picks upward.
 */
package com.zalrozo.designSystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.hbb20.CountryCodePicker
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.input.defaultInputModifier
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.designSystem.components.R

@Composable
fun CountryCodePickPhoneInput(
    countryCode: Int,
    onCountryCodeChanged: (Int) -> Unit,
    phone: String,
    onPhoneChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    fillBackground: Boolean = false,
    labeled: Boolean = false,
    labelColor: LocaleColor = LocaleColor.White,
) {
    // Stays null until AndroidView's update block first runs, so on the first composition the
    // effect below does nothing.
    var picker by remember {
        mutableStateOf<CountryCodePicker?>(null)
    }

    // Keyed on both values, so this reruns once the picker exists and again whenever the caller
    // supplies a new code.
    LaunchedEffect(picker, countryCode) {
        picker?.let {
            // Comparing first skips a redundant set, e.g. when the user picked 44 and the caller
            // echoes 44 back.
            if (it.selectedCountryCodeAsInt != countryCode) {
                it.setCountryForPhoneCode(countryCode)
            }
            // Reinstalled on every rerun, replacing the previous listener; it reads the picker's
            // current code as an Int and hands it to the caller.
            it.setOnCountryChangeListener {
                onCountryCodeChanged(it.selectedCountryCodeAsInt)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label appears only when requested.
        if (labeled) {
            Text(
                text = stringResource(id = R.string.design_system_components_phone_number_label),
                color = labelColor,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi,
                ),
            )
        }

        // The phone keyboard is requested, and the decoration lambda wraps the inner text field in
        // a row with the picker.
        TextInput(
            text = phone,
            onValueChange = onPhoneChanged,
            modifier = Modifier.fillMaxWidth(),
            options = InputOptions(
                textColor = LocaleColor.DarkGray,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
            ),
        ) { innerTextField ->
            Row(
                modifier = Modifier.defaultInputModifier(fillBackground),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The factory runs once, so later code changes reach the view only through the
                // effect above; update stores the instance in state, which only changes when the
                // instance differs.
                AndroidView(
                    factory = { context ->
                        CountryCodePicker(context).apply {
                            // Seeds the view with the code passed at creation time.
                            setCountryForPhoneCode(countryCode)
                            showNameCode(false)
                        }
                    },
                    update = {
                        picker = it
                    },
                )

                // Vertical divider, 1 by 20 dp, separating the picker from the text.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(20.dp)
                        .background(LocaleColor.Border.color),
                )

                // The editable text is drawn after the divider, inside the decorated row.
                innerTextField()
            }
        }
    }
}
