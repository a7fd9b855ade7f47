/*
 * Shows two brand-detail dialogs as full-screen overlays. Each one draws a backdrop in the given
 * colour that fills the Box and centres a white rounded card over it. The disclaimer card shows
 * the logo on its brand colour above the terms, and its callbacks reach only that content's
 * buttons. The second dialog also lets a tap on the backdrop cancel.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.features.brands.details.components.DisclaimerDialogContent

/**
 * The brand's disclaimer over a coloured backdrop: the brand logo above the terms, with agree and
 * cancel actions.
 */
@Composable
internal fun DisclaimerDialog(
    backgroundColor: Color,
    termsPolicy: String,
    logo: String,
    color: Color,
    onAgree: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The backdrop comes first so the card, declared after it, draws on top; its clickable is
        // disabled, so a tap on it triggers nothing here.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .clickable(enabled = false, onClick = {}),
        )
        // padding comes before clip and background, so the 20dp gap stays outside the rounded
        // white card.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(LocaleColor.White.color),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // background is set before padding and height, so the colour also fills the 12dp ring:
            // the strip is 48 + 2 × 12 = 72dp tall.
            AsyncImage(
                model = logo,
                contentDescription = null,
                modifier = Modifier
                    .background(color)
                    .padding(12.dp)
                    .height(48.dp),
            )
            DisclaimerDialogContent(
                message = termsPolicy,
                onAccepted = onAgree,
                onCancel = onCancel,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp),
            )
        }
    }
}

/**
 * The "not available in your locale" notice over a coloured backdrop; a tap on the backdrop
 * cancels.
 */
@Composable
internal fun NotAvailableInYourLocaleDialog(
    backgroundColor: Color,
    onOk: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Unlike the disclaimer's backdrop, this one calls onCancel on tap.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .clickable(onClick = onCancel),
        )
        // Fully qualified because the unqualified name resolves to this file's own function of the
        // same name.
        com.zalrozo.locale.features.brands.details.components.NotAvailableInYourLocaleDialog(
            onAccepted = onOk,
            modifier = Modifier
                .padding(20.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(LocaleColor.White.color)
                .padding(horizontal = 12.dp, vertical = 24.dp),
        )
    }
}
