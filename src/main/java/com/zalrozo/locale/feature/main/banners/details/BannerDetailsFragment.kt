/*
 * Shows one banner's details by observing the view model's state stream and rendering each state.
 * A success state fills the toolbar image, title and call-to-action button. It also loads the
 * banner body into a WebView after wrapping it with stylesheet text read from the app assets.
 * Error states hide the loading indicator and show a message. The view model is created lazily
 * through an injected factory, so injection in onAttach must come before onCreateView first reads
 * it.
 */
package com.zalrozo.locale.feature.main.banners.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.load
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.main.banners.details.databinding.BannerDetailsFragmentBinding
import com.zalrozo.locale.feature.main.banners.details.di.inject
import com.zalrozo.locale.feature.main.banners.details.viewmodel.BannerDetailsViewModel
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber

public class BannerDetailsFragment : BaseFragment() {
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<BannerDetailsViewModel> { appViewModelFactory }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the lateinit factory is set before the lazy view model is
        // first read; reading it unset would throw UninitializedPropertyAccessException.
        inject()

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the container adds it.
        val viewBinding = BannerDetailsFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        // The back text view and the system back action both pop the back stack.
        viewBinding.backTextView.setAsBackButton()
            .also { setOnBackPressed { popBackStack() } }

        viewBinding.bannerDetailsWebView.isVerticalScrollBarEnabled = false
        viewBinding.bannerDetailsWebView.isHorizontalScrollBarEnabled = false

        @Suppress("DEPRECATION")
        viewBinding.bannerDetailsWebView.settings.javaScriptEnabled = true

        // Wide viewport with overview mode lays the page out to the screen width; pinch zoom stays
        // on while the on-screen zoom buttons are hidden.
        viewBinding.bannerDetailsWebView.apply {
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
            }

            webChromeClient = object : WebChromeClient() {}
        }

        // Bound to the view lifecycle so the captured binding is not updated after the view is
        // destroyed; every state except loading hides the loading indicator.
        viewModel.bannerViewStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                BannerStateLoading -> showLoading()
                is BannerStateSuccess -> {
                    viewBinding.toolbarImageView.load(
                        state.imageUrl
                    )

                    viewBinding.bannerTitleTextView.text = state.title
                    viewBinding.ctaButton.labelTextView.text = state.ctaLabel
                    // An empty label hides the button entirely.
                    viewBinding.ctaButton.root.isVisible = state.ctaLabel.isNotEmpty()
                    // The listener uses the staticLink of the state it was set from.
                    viewBinding.ctaButton.root.setOnSingleTimeClickListener {
                        Timber.e(state.staticLink)
                        viewModel.startStaticLinkScreen(state.staticLink)
                    }

                    val bodyHeader = state.body.changedHeaderHtml

                    Timber.e(bodyHeader)

                    // No base URL or history URL is given; the wrapped HTML is passed as a string
                    // declared UTF-8.
                    viewBinding.bannerDetailsWebView.loadDataWithBaseURL(
                        null,
                        bodyHeader,
                        "text/html",
                        "UTF-8",
                        null
                    )

                    hideLoading()
                }
                is BannerStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(state.errorMessage)
                }
                BannerStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                is BannerStateUnknownError -> {
                    hideLoading()
                    // A null message is shown as an empty string.
                    showError(state.errorMessage ?: "")
                }
            }
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAppBarHeight(view.rootView, 45.0f)
    }

    /**
     * Reads banner.css from the assets on every access and decodes it with the platform default
     * charset; an IOException is rethrown unchecked.
     */
    private val css: String
        get() {
            try {
                val inputStream: InputStream = requireActivity().assets.open("banner.css")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()

                return String(buffer, Charset.defaultCharset())
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

    /**
     * The style block comes first and the body goes inside a span; bodies mentioning "youtube"
     * also get a viewport head and closing tags. For "<p>Hi</p>" the result is
     * "<style>…css…</style><span class="modalWindow.body"><p>Hi</p></span>".
     */
    private val String.changedHeaderHtml: String
        get() {
            val bodyHeader = StringBuilder()
            bodyHeader.append("<style>$css</style>")

            // The check is case-sensitive, so a body containing only "YouTube" gets no viewport
            // tag.
            if (contains("youtube")) {
                bodyHeader.append("""<head><meta name="viewport" content="width=device-width, user-scalable=yes" /></head>""")
            }
            bodyHeader.append("""<span class="modalWindow.body">$this</span>""")
            if (contains("youtube")) {
                bodyHeader.append("</body></html>")
            }

            return bodyHeader.toString()
        }

    companion object {
        /**
         * Intended way to build the fragment with its arguments; the id goes under the
         * "banner-id" argument key.
         */
        fun newInstance(
            bannerId: Int
        ): BannerDetailsFragment {
            val arguments = Bundle()
            arguments.putInt("banner-id", bannerId)

            return BannerDetailsFragment().also { fragment ->
                fragment.arguments = arguments
            }
        }
    }
}
