/*
 * Renders a bottom-sheet frame: a white handle bar above a white panel whose content is the
 * Voyager navigator's current screen, so it must be composed inside a Navigator.
 */
package com.zalrozo.designSystem.core.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.CurrentScreen

private val bottomSheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

@Composable
public fun DefaultBottomSheet(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping to CircleShape gives the 3 dp bar rounded ends, and fillMaxWidth(0.2f) makes it
        // a fifth of the parent's width.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color = LocaleColor.White.color)
                .fillMaxWidth(0.2f)
                .height(3.dp)
        )
        // Clip comes before background so the white fill follows the rounded top corners.
        Column(
            modifier = Modifier
                .clip(bottomSheetShape)
                .background(color = LocaleColor.White.color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CurrentScreen()
        }
    }
}
