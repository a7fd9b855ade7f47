/*
 * Shows caller-supplied composable content as a Voyager Screen laid out like a bottom sheet: a
 * short white handle bar centered above a rounded white panel that holds the content. The
 * constructor modifier styles only the outer column, while the handle and panel build their own
 * modifiers.
 */
package com.zalrozo.designSystem.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen

import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Data-class equality compares the content lambda by reference, so two sheets are equal only when
 * they share the same lambda instance.
 */
data class LocaleBottomSheet(
    val sheetContent: @Composable() (ColumnScope.() -> Unit),
    val modifier: Modifier = Modifier
) : Screen {

    @Composable
    override fun Content() {
        // The 6dp top padding comes before the clip, so the gap stays outside the pill-shaped
        // handle.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Handle bar above the sheet content
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally)
                    .height(4.dp)
                    .fillMaxWidth(0.5f)
                    .background(LocaleColor.White.color)) {
            }
            // Clipping before background makes the white fill follow the 12dp corners.
            Column(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocaleColor.White.color),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The content runs inside this ColumnScope, so it can use align and weight.
                sheetContent()
            }
        }
    }
}
