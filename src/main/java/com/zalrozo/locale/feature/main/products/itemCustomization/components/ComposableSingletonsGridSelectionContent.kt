/*
 * Supplies the loading slot for an async image: while the load is in the Loading state, it draws a
 * local placeholder drawable over the full available space, scaled to fit without cropping.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.zalrozo.locale.core.ui.base.R

/**
 * The lambda lives in an object field, so it is built once and the same instance is shared by
 * every use.
 */
object ComposableSingletonsGridSelectionContent {
    // Placeholder shown while the product image is loading.
    internal val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { _: AsyncImagePainter.State.Loading ->
            Image(
                painter = painterResource(R.drawable.product_placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
}
