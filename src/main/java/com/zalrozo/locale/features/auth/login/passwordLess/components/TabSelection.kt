package com.zalrozo.locale.features.auth.login.passwordLess.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

import com.zalrozo.locale.feature.auth.loginV2.passwordLess.R

/**
 * Typed as a LazyItemScope extension so it can be passed straight to a lazy list's item slot. The
 * text fills the width so centered alignment centers it across the row. The paddings add up to
 * 24dp on each side and 16dp above.
 */
internal val tabSelectionHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.password_less_tab_title_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp),
        textOptions = TextOptions(
            textSize = LocaleTextSize.Small,
            textWeight = LocaleTextWeight.Regular,
            textAlignment = LocaleTextAlignment.Center
        ),
        color = LocaleColor.DarkGray
    )
}
