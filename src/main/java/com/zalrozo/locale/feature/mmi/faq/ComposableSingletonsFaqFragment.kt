/*
 * Holds three fixed composable bodies that run with a LazyItemScope receiver, for use as items of
 * a lazy list. The first draws a 20 dp strip that fades out, the second a full-width bold centered
 * label, and the third a 100 dp blank gap. Each is a val on a singleton object, so it is built
 * once and every read returns the same lambda instance. The colours, text styles and the Text
 * composable come from the app's design system rather than plain Compose defaults.
 */
package com.zalrozo.locale.feature.mmi.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

object ComposableSingletonsFaqFragment {
    /**
     * The vertical gradient goes from FadedLightGray at the top to Transparent at the bottom, so
     * the strip fades out over its 20 dp height.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            LocaleColor.FadedLightGray.color,
                            LocaleColor.Transparent.color
                        )
                    )
                )
        )
    }
    /**
     * stringResource looks up the label during composition, so the text follows the current
     * locale.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.mmi_faq_more_info_label),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Bold,
                alignment = LocaleTextAlignment.Center,
            )
        )
    }
    /**
     * Draws nothing and only reserves 100 dp of vertical space.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }
}
