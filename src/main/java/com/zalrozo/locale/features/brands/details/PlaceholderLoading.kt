/*
 * Renders a fixed placeholder drawable in place of a subcomposed async image while that image is
 * loading.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.zalrozo.locale.core.ui.base.R

@Composable
fun SubcomposeAsyncImageScope.PlaceholderLoading(
    state: AsyncImagePainter.State.Loading,
) {
    // Fit keeps the whole drawable visible at its aspect ratio; the null description keeps it out
    // of accessibility.
    Image(
        painter = painterResource(R.drawable.product_placeholder),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
    )
}
