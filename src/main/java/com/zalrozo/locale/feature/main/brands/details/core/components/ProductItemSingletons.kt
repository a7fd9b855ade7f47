/*
 * Supplies a shared composable for the loading slot of a Coil SubcomposeAsyncImage, which draws
 * the product placeholder drawable while the real image loads. It is held in an object, so one
 * lambda instance is reused rather than re-created.
 */
package com.zalrozo.locale.feature.main.brands.details.core.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.zalrozo.locale.core.ui.base.R

internal object ProductItemSingletons {

  /**
   * The Loading state is ignored, so every loading phase shows the same placeholder. It fills the
   * slot with Fit scaling, and its null content description keeps accessibility services from
   * announcing it.
   */
  val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    _ ->
    Image(
      painter = painterResource(id = R.drawable.product_placeholder),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Fit
    )
  }
}
