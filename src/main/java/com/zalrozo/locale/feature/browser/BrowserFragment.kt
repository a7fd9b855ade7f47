package com.zalrozo.locale.feature.browser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.feature.browser.databinding.BrowserFragmentBinding
import com.zalrozo.locale.feature.browser.di.TITLE_KEY
import com.zalrozo.locale.feature.browser.di.URL_KEY
import com.zalrozo.locale.feature.browser.di.inject
import com.zalrozo.locale.feature.browser.viewmdodel.BrowserViewModel
import javax.inject.Inject

/**
 * Shows the url of BrowserScreen in a WebView under a toolbar with its title; links open inside it.
 */
class BrowserFragment : BaseFragment() {

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    private val viewModel: BrowserViewModel by viewModels { appViewModelFactory }

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BrowserFragmentBinding.inflate(inflater, container, false)
        binding.backTextView.setAsBackButton().also { setOnBackPressed { popBackStack() } }
        binding.backTextView2.setAsBackButton()
        binding.titleTextView.text = viewModel.title.orEmpty()
        binding.webView.apply {
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(viewModel.url)
        }
        return binding.root
    }

    companion object {
        fun newInstance(url: String, title: String?) = BrowserFragment().apply {
            arguments = Bundle().apply {
                putString(URL_KEY, url)
                putString(TITLE_KEY, title)
            }
        }
    }
}
