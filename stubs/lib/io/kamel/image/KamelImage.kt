// Stands in for the Kamel image library (io.kamel.image: KamelImage, lazyPainterResource), which is not
// served here: a small replacement written from the app's callers, handing the loading on to Coil.
package io.kamel.image

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

/** An image to load (a URL, Uri, File or resource id, whatever Coil takes). */
class PainterResource internal constructor(internal val data: Any?)

/** Remembers the image at [data], to be shown by [KamelImage]. */
@Composable
fun lazyPainterResource(data: Any?): PainterResource = remember(data) { PainterResource(data) }

/**
 * Shows [resource] once Coil has loaded it, and [onLoading] (with the progress, 0 here) until then.
 * A non-null [animationSpec] fades the image in.
 */
@Composable
fun KamelImage(
    resource: PainterResource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    onLoading: (@Composable BoxScope.(Float) -> Unit)? = null,
    animationSpec: FiniteAnimationSpec<Float>? = null,
) {
    var state by remember(resource) { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    Box(modifier = modifier, contentAlignment = alignment) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(resource.data)
                .crossfade(animationSpec != null)
                .build(),
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            onState = { state = it },
        )
        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Empty) {
            onLoading?.invoke(this, 0f)
        }
    }
}
