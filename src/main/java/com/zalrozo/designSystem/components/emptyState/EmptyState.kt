package com.zalrozo.designSystem.components.emptyState

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * A composable that decides whether to show an empty state or content based on a boolean flag.
 *
 * This component wraps [EmptyState] inside a [AnimatedContent], allowing for smooth transitions
 * between empty and non-empty states.
 *
 * - If [isEmpty] is `true`, it displays the [EmptyState] with the provided [icon], [title], and optional [subtitle].
 * - If [isEmpty] is `false`, it renders the given [content] composable instead.
 *
 * @param isEmpty A flag indicating whether the content is empty.
 * @param icon The icon to display when empty.
 * @param title The title text displayed when empty.
 * @param modifier Optional [Modifier] for layout customization.
 * @param subtitle Optional subtitle text displayed under the title when empty.
 * @param content The composable content to display when [isEmpty] is `false`.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedEmptyContent(
    isEmpty: Boolean,
    icon: LocaleIcon,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: @Composable () -> Unit,
) {
    // Only a flip of isEmpty animates here; changes inside content do not.
    AnimatedContent(
        targetState = isEmpty,
        modifier = modifier,
        transitionSpec = { fadeIn() with fadeOut() },
    ) { isEmpty ->
        if (isEmpty) {
            EmptyState(
                icon = icon,
                title = title,
                subtitle = subtitle,
            )
        } else {
            content()
        }
    }
}

/**
 * Adds a full-size item that fades in an [EmptyState] (framed by [emptyTopContent] and
 * [emptyBottomContent]) while [isEmpty] is `true`; otherwise the items from [content] are added.
 */
fun LazyListScope.animateEmptyContentItems(
    isEmpty: Boolean,
    icon: LocaleIcon,
    title: String,
    subtitle: String? = null,
    emptyTopContent: @Composable () -> Unit = {},
    emptyBottomContent: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    // This item is added even when the list has content, so the fade-out can still play when items
    // arrive. Once it has faded out, it takes no space.
    item {
        // The item fills the list's viewport rather than using fillMaxSize, which would have no
        // height bound inside a vertically scrolling list.
        AnimatedVisibility(
            modifier = Modifier.fillParentMaxSize(),
            visible = isEmpty,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                emptyTopContent()
                // The weight lets the empty state take whatever height the top and bottom content
                // leave, which keeps the bottom content at the bottom.
                EmptyState(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    icon = icon,
                    title = title,
                    subtitle = subtitle,
                )
                emptyBottomContent()
            }
        }
    }
    // Content items are added without animation while the empty item fades out.
    if (!isEmpty) {
        content()
    }
}

/**
 * Displays an empty state UI with an icon, title, and optional subtitle.
 *
 * This composable is used to visually communicate that there is no content available.
 *
 * The icon, title, and subtitle all animate when their values change.
 *
 * @param icon The icon to display at the top of the empty state.
 * @param title The primary message describing the empty state.
 * @param subtitle An optional secondary message providing more context.
 * @param modifier Optional [Modifier] for additional layout customization.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun EmptyState(
    icon: LocaleIcon,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // The 80dp side padding narrows where the text wraps, and the box centres the column within
    // whatever size the caller gives.
    Box(
        modifier = modifier.padding(horizontal = 80.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 40dp icon with 48dp padding on each side gives a 136dp circle. Clip comes before
            // background so the fill is round, and padding comes after it so the space sits inside
            // the circle.
            AnimatedContent(
                targetState = icon,
                content = { animatedIcon ->
                    Icon(
                        icon = animatedIcon,
                        config = animatedIcon.defaultIconConfig(color = LocaleColor.Magenta),
                        size = DpSize(40.dp),
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(LocaleColor.LightBackground.color)
                            .padding(48.dp),
                    )
                },
            )
            AnimatedContent(
                targetState = title,
                content = { Text(text = it, textAlign = TextAlign.Center) },
            )
            // A subtitle that changes between null and a value appears or disappears without
            // fading; only text changes fade.
            subtitle?.let {
                AnimatedContent(
                    targetState = it,
                    content = { Text(it, textAlign = TextAlign.Center) },
                )
            }
        }
    }
}
