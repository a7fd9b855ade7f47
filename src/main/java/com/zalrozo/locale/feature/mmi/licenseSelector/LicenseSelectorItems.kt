/*
 * Two fixed text blocks for the license selection list, each reading its text from a string
 * resource. Both are LazyItemScope extensions, so they can only be called inside a lazy list item
 * block.
 */
package com.zalrozo.locale.feature.mmi.licenseSelector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
internal fun LazyItemScope.LicenseSelectionTitle() {
    Text(
        text = stringResource(R.string.mmi_license_selection_title),
        modifier = Modifier.padding(horizontal = 20.dp),
        color = LocaleColor.DarkGray,
        options = TextOptions(
            size = LocaleTextSize.Regular,
            weight = LocaleTextWeight.Bold,
            alignment = LocaleTextAlignment.Center
        )
    )
}

@Composable
internal fun LazyItemScope.LicenseSelectionNotes() {
    // Using remember keeps one shape instance across recompositions, and the border and background
    // both use that same instance.
    val shape = remember { RoundedCornerShape(8.dp) }
    Text(
        text = stringResource(R.string.mmi_license_selection_notes),
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .border(1.dp, LocaleColor.Border.color, shape)
            .background(LocaleColor.ActionIconBgr.color, shape)
            .padding(12.dp),
        color = LocaleColor.DarkGray,
        options = TextOptions(
            size = LocaleTextSize.Small,
            alignment = LocaleTextAlignment.Center
        )
    )
}
