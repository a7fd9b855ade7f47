/*
 * Holds a composable lambda that, inside an animated-visibility scope, shows the search title
 * built from the brand name and draws nothing while that name is blank.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * The AnimatedVisibilityScope receiver is supplied by the animated content that runs this lambda,
 * and the String argument is the brand name.
 */
internal val lambda1: @Composable AnimatedVisibilityScope.(String) -> Unit = { brandName: String ->

        if (brandName.isNotBlank()) {
            // The brand name fills the title resource's format argument, so a name of " " shows no
            // title rather than an empty header.
            Text(
                text = stringResource(R.string.brand_details_search_title, brandName),
                color = LocaleColor.DarkGray,
                options = TextOptions(size = LocaleTextSize.Regular, weight = LocaleTextWeight.Semi)
            )
        }

    }
