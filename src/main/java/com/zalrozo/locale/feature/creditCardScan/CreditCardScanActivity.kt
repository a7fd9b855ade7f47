/*
 * Runs a credit card scan screen. It checks the camera permission, prepares the scan library with
 * the view model's API key, binds the camera adapter and starts the main scan flow on the camera
 * image stream. When the main loop reports its final result, the PAN is stored in latestPanFound
 * and a completion loop runs over the saved frames. The completion handler builds a ScanResult
 * from that PAN and returns it to the caller as a Serializable extra. A Compose overlay dims the
 * screen around a rounded cut-out and changes its border colour, status text and spinner with the
 * view model's state.
 */
package com.zalrozo.locale.feature.creditCardScan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.beldalio.cardscan.ui.CardScanFlow
import com.beldalio.cardscan.ui.CardScanSheet
import com.beldalio.cardscan.ui.result.MainLoopAggregator
import com.beldalio.scan.camera.getCameraAdapter
import com.beldalio.scan.ui.util.asRect
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.IconConfig
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleBrand
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.getAnimatedLoadingColor
import com.zalrozo.designSystem.core.theme.setThemedComposeViewContent
import com.zalrozo.locale.feature.creditCardScan.databinding.CardScanFragmentBinding
import com.zalrozo.locale.feature.creditCardScan.internal.CardScanCompletionLoopListener
import com.zalrozo.locale.feature.creditCardScan.internal.CardScanErrorListener
import com.zalrozo.locale.feature.creditCardScan.internal.CardScanResultListener
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.io.Serializable

class CreditCardScanActivity : FragmentActivity() {

    /**
     * Built with a plain constructor, so each Activity instance gets a fresh view model; the state
     * does not carry across recreation.
     */
    private val viewModel = CreditCardScanViewModel()

    /**
     * Inflated lazily; the first access is setContentView in onCreate, so every later binding read
     * uses this same inflated hierarchy.
     */
    private val binding by lazy {
        CardScanFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Holds the PAN from the main loop. It stays null until handleFinalResult runs, and while it
     * is null handleCompletionLoopContent does nothing.
     */
    private val latestPanFound by lazy { MutableStateFlow<String?>(null) }

    private val completionLoopListener by lazy {
        CardScanCompletionLoopListener(onContentFound = ::handleCompletionLoopContent)
    }

    /**
     * The same listener instance goes to both the camera adapter and the scan flow, so errors from
     * either source are handled in one place.
     */
    private val errorListener: CardScanErrorListener by lazy { CardScanErrorListener(host = this) }

    private val successListener by lazy {
        CardScanResultListener(viewModel, onFinalResultEmitted = ::handleFinalResult)
    }

    /**
     * Created on first access, which is setupCameraAdapter once scanning starts, or onDestroy if
     * scanning never started.
     */
    private val cameraAdapter by lazy {
        getCameraAdapter(
            this,
            binding.cardScanContainer,
            MinimumResolution,
            errorListener
        )
    }

    private val cardScanFlow: CardScanFlow by lazy {
        CardScanFlow(
            true,
            true,
            successListener,
            errorListener
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root
        )

        // If access is already granted, scanning starts immediately; otherwise
        // onRequestPermissionsResult starts it after the system dialog answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initializeScan()
        } else {
            requestCameraPermission()
        }
        // The overlay is set up whatever the permission outcome, so the manual input option stays
        // reachable.
        binding.composeBottomContainer.setThemedComposeViewContent {
            ScanBottomBar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with bindToLifecycle in setupCameraAdapter.
        cameraAdapter.unbindFromLifecycle(this)
    }


    @Composable
    private fun ScanBottomBar() {
        // Collecting the view model's state makes the border colour, status text and spinner below
        // recompose whenever the scan state changes.
        val state by viewModel.state.collectAsState()
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Dark grey at 80% alpha. It is remembered so one colour instance serves both the
            // overlay canvas and the Analysed backdrop.
            val dimColor = remember {
                LocaleColor.DarkGray.color.copy(alpha = 0.8f)
            }

            // Starts at Size.Zero, so the cut-out has no area until the centred Box below reports
            // its size.
            val squareSize = remember {
                mutableStateOf(androidx.compose.ui.geometry.Size.Zero)
            }

            // The canvas fills the screen with the dim colour, then punches a hole with
            // BlendMode.Clear at squareSize, centred on the canvas. For example, with a 1080×2000
            // canvas and a 1000×700 square, the top-left corner is (540−500, 1000−350) = (40,
            // 650).
            Canvas(
                modifier = Modifier
                    .fillMaxSize(),
                onDraw = {
                    // Рисуем затемнённый фон
                    drawRect(color = dimColor)

                    drawRoundRect(
                        color = LocaleColor.Transparent.color,
                        topLeft = Offset(
                            x = center.x - squareSize.value.width / 2,
                            y = center.y - squareSize.value.height / 2
                        ),
                        size = squareSize.value,
                        cornerRadius = CornerRadius(60f, 60f),
                        blendMode = BlendMode.Clear
                    )
                }
            )

            Text(
                text = stringResource(R.string.credit_card_scan_manual_input_label).uppercase(),
                modifier = Modifier
                    .padding(10.dp)
                    .clickableIcon {
                        // Tapping the label ends the Activity immediately with the manual input
                        // result, bypassing any scan in progress.
                        finishWithResult(ScanResult.ManuallyInputIntent)
                    }
                    .align(Alignment.TopEnd),
                color = LocaleColor.White,
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Semi,
                )
            )
            // Animates between the colour for each state. While Analysing, the target is read from
            // getAnimatedLoadingColor, so the border follows that loading colour.
            val cornerBrush by animateColorAsState(
                when (state.state) {
                    CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Searching -> LocaleColor.LightGray.color
                    CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysing -> getAnimatedLoadingColor().value
                    CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysed -> LocaleColor.Success.color
                }
            )
            // onGloballyPositioned comes after padding, so the reported size is the inner
            // 220dp-high area that the border draws around, not including the 30dp margin. That
            // keeps the canvas cut-out aligned with the border.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(30.dp)
                    .onGloballyPositioned { squareSize.value = it.size.toSize() }
                    .border(6.dp, cornerBrush, RoundedCornerShape(20.dp))
                    .height(220.dp)
                    .fillMaxWidth()
            )

            // Sits 100dp above the bottom edge and cross-fades its text whenever the state
            // changes.
            AnimatedContent(
                state.state,
                modifier = Modifier
                    .padding(bottom = 100.dp)
                    .align(Alignment.BottomCenter)
            ) { targetState ->
                val statusText = when (targetState) {
                    CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Searching -> stringResource(R.string.credit_card_scan_point_to_card_label)
                    CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysing -> stringResource(R.string.credit_card_number_scanned_complement_missing)
                    CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysed -> stringResource(R.string.credit_card_scanned)
                }
                Text(
                    text = statusText,
                    color = LocaleColor.White,
                    options = TextOptions(
                        size = LocaleTextSize.Regular,
                        weight = LocaleTextWeight.Semi,
                    ),
                )
            }
            // Covers the whole screen. Only the Analysed state fills it, dimming everything behind
            // a spinning brand icon while the result is finalised.
            AnimatedContent(
                targetState = state.state,
                modifier = Modifier
                    .fillMaxSize()
            ) { status ->
                if (status == CreditCardScanViewModel.CreditCardScanPresentation.CardScanState.Analysed) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(dimColor),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Turns a full 360 degrees every 2000 ms at constant speed and repeats
                        // without end.
                        val rotation by rememberInfiniteTransition().animateFloat(
                            initialValue = 0f,
                            targetValue = 360f,
                            animationSpec = infiniteRepeatable(
                                animation = tween(2000, easing = LinearEasing)
                            )
                        )

                        Icon(
                            icon = LocaleBrand,
                            modifier = Modifier
                                .graphicsLayer { rotationZ = rotation }
                                .align(Alignment.Center),
                            size = DpSize(80.dp),
                            config = IconConfig.DrawableConfig(colorFilter = ColorFilter.tint(LocaleColor.White.color))
                        )
                    }
                }
            }
        }
    }

    private fun requestCameraPermission() {
        // The request code 1200 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1200)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only answers to this Activity's own camera request lead to initializeScan.
        if (requestCode == 1200) {
            initializeScan()
        }
    }

    private fun initializeScan() {
        val apiKey = viewModel.apiKey
        // The trailing lambda runs once the library has prepared the scan with the API key.
        CardScanSheet.prepareScan(
            this,
            apiKey,
            true
        ) {
            binding.cardScanContainer.run {
                // Posting to the container defers camera binding and the target bounds read to the
                // view's message queue, outside the prepare callback.
                post {
                    setupCameraAdapter()
                    // The main loop reads the camera image stream, uses cardScanTarget's bounds as
                    // the scan region and runs in lifecycleScope.
                    cardScanFlow.startFlow(
                        this@CreditCardScanActivity,
                        cameraAdapter.imageStream,
                        binding.cardScanTarget.asRect(),
                        this@CreditCardScanActivity,
                        lifecycleScope
                    )
                }
            }
        }
    }

    private fun setupCameraAdapter() {
        // Ties the camera to this Activity's lifecycle; onDestroy releases it.
        cameraAdapter.bindToLifecycle(this)
    }


    private fun handleCompletionLoopContent(scannedCardContent: CardScanCompletionLoopListener.CardCompletionLoopContent) {
        // Content arriving before a PAN is stored is ignored.
        latestPanFound.value?.let { pan ->
            val result = when (scannedCardContent) {
                is CardScanCompletionLoopListener.CardCompletionLoopContent.ContentFound -> {
                    ScanResult.ScannedCard(
                        number = pan,
                        expiryMonth = scannedCardContent.expiryMonth,
                        expiryYear = scannedCardContent.expiryYear.takeLast(2),
                        name = scannedCardContent.name,
                    )
                }

                is CardScanCompletionLoopListener.CardCompletionLoopContent.NoneFound -> {
                    // When no expiry or name is found, the result still carries the PAN, with the
                    // other fields left at their defaults.
                    ScanResult.ScannedCard(number = pan,)
                }
            }
            finishWithResult(result)
        }
    }

    private fun handleFinalResult(result: MainLoopAggregator.FinalResult) {
        // After the primary loop is completed, finish off the completion loop to retrieve the expiration date.
        val frameBuffer = cardScanFlow.selectCompletionLoopFrames(
            result.averageFrameRate,
            result.savedFrames
        )
        // The PAN must be stored before the completion loop launches, because its handler reads
        // latestPanFound and drops content while it is null.
        latestPanFound.update { result.pan }
        // isDeviceFast is derived from the same main loop result and passed to the completion loop
        // as a flag.
        cardScanFlow.launchCompletionLoop(
            this,
            completionLoopListener,
            frameBuffer,
            viewModel.isDeviceFast(result),
            lifecycleScope
        )
    }

    private fun finishWithResult(scanResult: ScanResult) {
        // The cast throws ClassCastException at runtime if the ScanResult subtype is not
        // Serializable. Callers read the result with ScanResultKey.
        setResult(RESULT_OK, Intent().apply { putExtra(ScanResultKey, scanResult as Serializable) })
        finish()
    }

    companion object {
        /**
         * The Intent extra name under which the caller finds the ScanResult.
         */
        const val ScanResultKey = "credit-card-scan-result"
        /**
         * The minimum camera resolution, 1280×720, requested from the camera adapter.
         */
        private val MinimumResolution = Size(1280, 720)
    }

}
