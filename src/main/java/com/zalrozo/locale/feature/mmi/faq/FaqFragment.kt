/*
 * Shows an FAQ screen from a fragment that draws with Compose. Dependencies are injected on
 * attach, then Content collects the view model's state and passes its question list into a
 * collapsible layout. That layout has a header image with a back chevron on top and a scrolling
 * list below it, holding a sticky gradient strip, an upper section, a card of questions and an
 * upload section. Which question is open is kept only in local remembered state, so at most one
 * answer shows at a time and the choice does not survive the composable leaving the composition.
 */
package com.zalrozo.locale.feature.mmi.faq

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.components.collapsableScreen.core.CoreCollapsable
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.mmi.core.R
import com.zalrozo.locale.feature.mmi.faq.components.FaqQuestionComponent
import com.zalrozo.locale.feature.mmi.faq.di.FaqComponent
import com.zalrozo.locale.feature.mmi.faq.models.FaqQuestions

class FaqFragment : ComposeFragment() {

    /**
     * The delegate is lazy, so viewModelFactory, which this class does not declare, is read only
     * on first access of viewModel; injection in onAttach has to happen before Content first runs.
     */
    private val viewModel: FaqViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before any composition touches viewModel, so the factory
        // is ready by then.
        with(FaqComponent) { inject() }
    }

    @Composable
    override fun Content() {
        // While the state still holds null, a default presentation is drawn in its place, so the
        // screen renders before any data arrives.
        val presentation = collectDataAsState(viewModel.state)
        FaqScreenContent(
            presentation = presentation.value ?: FaqViewModel.FaqPresentation(),
            onBackRequested = this::popBackStack,
            modifier = Modifier.fillMaxSize()
        )
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun FaqScreenContent(
        presentation: FaqViewModel.FaqPresentation,
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val collapsedProperties = CollapsedProperties.rememberCollapsedProperties(0.25f, 0.25f)
        // Holds the single open question; null means every question is collapsed, which is also
        // the starting state.
        var expandedFaqQuestion by remember { mutableStateOf<FaqQuestions?>(null) }
        CoreCollapsable(
            topContent = { TopContent(onBackRequested, Modifier) },
            content = {
                stickyHeader { BottomGradientTransition() }
                item { FaqUpperSection() }
                item {
                    FaqCard(
                        expandedFaqQuestion = expandedFaqQuestion,
                        onExpandRequested = { faqQuestion ->
                            // Tapping the open question collapses it, any other one becomes the open one
                            expandedFaqQuestion = expandedFaqQuestion.let {
                                // Worked example: with A open, tapping A sets null and closes it,
                                // while tapping B sets B, which closes A. The check uses ==, so
                                // two equal question values count as the same question.
                                if (it == faqQuestion) null
                                else faqQuestion
                            }
                        },
                        faqQuestions = presentation.questions,
                        modifier = Modifier
                    )
                }
                item { FaqUpload() }
            },
            modifier = modifier,
            contentModifier = Modifier.background(LocaleColor.FadedLightGray.color),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            collapsedProperties = collapsedProperties
        )
    }

    /**
     * Draws every question inside one white, shadowed, rounded card. A row is expanded only when
     * it equals expandedFaqQuestion, and taps are passed up instead of changing state here.
     */
    @Composable
    fun FaqCard(
        expandedFaqQuestion: FaqQuestions?,
        onExpandRequested: (FaqQuestions) -> Unit,
        faqQuestions: List<FaqQuestions>,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier
                .shadow(8.dp, RoundedCornerShape(8.dp))
                .background(LocaleColor.White.color, shape = RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            faqQuestions.forEach { faqQuestion ->
                FaqQuestionComponent(
                    question = faqQuestion,
                    isExpanded = faqQuestion == expandedFaqQuestion,
                    onExpandToggleRequested = remember(onExpandRequested, faqQuestion) { { onExpandRequested(faqQuestion) } },
                    modifier = Modifier
                )
            }
        }
    }

    @Composable
    private fun TopContent(onBackRequested: () -> Unit, modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = R.drawable.mmi_background_image),
                    contentScale = ContentScale.FillBounds
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Three evenly spaced stops: the top half stays transparent, then the lower half fades
            // into the list's gray background, so the image blends into the content.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                LocaleColor.Transparent.color,
                                LocaleColor.Transparent.color,
                                LocaleColor.FadedLightGray.color
                            )
                        )
                    )
            )
            val iconConfig = defaultIconConfig(ChevronLeft, LocaleColor.White)
            // Back chevron in the top-start corner; its padding sets it in from the edges, and the
            // remembered click lambda only changes when onBackRequested does.
            Icon(
                icon = ChevronLeft,
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 30.dp)
                    .clickableIcon(onClick = remember(onBackRequested) { { onBackRequested() } }),
                config = iconConfig
            )
            // Centered bag icon drawn at 100dp over the image and gradient.
            Icon(
                LocaleIcon.FromResources(R.drawable.ic_mmi_white_bag),
                Modifier.align(Alignment.Center),
                size = DpSize(100.dp)
            )
        }
    }
}
