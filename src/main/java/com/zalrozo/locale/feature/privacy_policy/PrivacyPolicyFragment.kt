/*
 * Shows a fixed privacy policy page inside a WebView hosted by a fragment. Dependencies are
 * injected in onAttach before the base class attach runs, so the injected view model factory is
 * ready when the lazily created view model is first read. onCreateView inflates the view binding,
 * wires the back label and app bar through base extensions, configures the WebView settings, then
 * loads the HTML held by the content property directly as data rather than from a URL. All page
 * text lives in that one raw string, so changing the policy wording means editing this file.
 */
package com.zalrozo.locale.feature.privacy_policy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.feature.privacy_policy.databinding.PrivacyPolicyFragmentBinding
import com.zalrozo.locale.feature.privacy_policy.di.inject
import com.zalrozo.locale.feature.privacy_policy.viewmodel.PrivacyPolicyViewModel
import javax.inject.Inject

/**
 * Takes no constructor arguments and reads no arguments bundle, so an instance the system
 * recreates after process death renders exactly the same page as the original.
 */
class PrivacyPolicyFragment : BaseFragment() {

    companion object {
        /**
         * Returns a fresh fragment with no arguments set; nothing about the page depends on caller
         * input, so there is nothing to pass.
         */
        fun newInstance() = PrivacyPolicyFragment()
    }

    override fun onAttach(context: Context) {
        // inject() has to come before super.onAttach so both lateinit fields are assigned before
        // anything later in the attach chain or the lifecycle reads them; reading either one
        // earlier throws UninitializedPropertyAccessException.
        inject()
        super.onAttach(context)
    }

    /**
     * Assigned by inject() during onAttach; being lateinit, any access before that point fails
     * rather than returning null.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Read by the viewModel delegate's factoryProducer lambda at the moment the view model is
     * first built, so it must already be injected by then, which the order in onAttach guarantees.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy and scoped to this fragment: the instance is created on
     * first access, kept across configuration changes, and the factory lambda runs only when no
     * stored instance exists yet.
     */
    private val viewModel by viewModels<PrivacyPolicyViewModel>(
        factoryProducer = { appViewModelFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; attaching it here as well would put the same view into the hierarchy twice.
        val binding = PrivacyPolicyFragmentBinding.inflate(inflater, container, false)

        // Both calls only need views from the freshly inflated binding, so they run before any
        // WebView setup; the second links the app bar to subToolbarTextView through the
        // fadeInViewOnScrollUp extension.
        binding.backTextView.setAsBackButton()
        binding.appbar.fadeInViewOnScrollUp(binding.subToolbarTextView)

        binding.webView.settings.javaScriptEnabled = true
        // All settings are applied before loadDataWithBaseURL is called, so the very first render
        // of the page already uses them rather than being redrawn afterwards.
        binding.webView.apply {
            settings.apply {
                // WebView pins this value to the range 1 to 72; with 20, any text the page styles
                // at a smaller size is still drawn at 20, which also keeps the page readable once
                // zoom is switched off below.
                minimumFontSize = 20
                javaScriptEnabled = true
                loadWithOverviewMode = true
                builtInZoomControls = false
                // Zoom is disabled on three fronts, with no pinch or double-tap zoom support, no
                // built-in zoom handling and no on-screen zoom buttons, so the page always stays
                // at its laid-out scale and the larger minimum font size carries readability.
                setSupportZoom(false)
                displayZoomControls = false
            }
        }
        // With a null base URL, relative links and resources in the markup have nothing to resolve
        // against, so only the absolute URLs written in content can load. The MIME type and
        // encoding arguments make WebView parse the string as UTF-8 HTML, which matters for the
        // curly quotes and non-breaking spaces in the text.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        // Only the root view is returned; the binding stays a local variable and is never stored
        // on the fragment, so nothing here needs clearing in onDestroyView.
        return binding.root
    }

    /**
     * A getter returning a raw triple-quoted string, so quotes and backslashes in the markup need
     * no escaping, but a dollar sign followed by a name or a brace would be read as a Kotlin
     * template. Nothing is interpolated, so every access yields identical text; the surrounding
     * style classes and the linked stylesheet only affect how the WebView draws it.
     */
    private val content: String
        get() = """<html>
<link rel="stylesheet" as="style" href="https://pro.fontawesome.com/releases/v5.12.0/css/all.css" onload="this.rel='stylesheet'" integrity="sha384-ekOryaXPbeCpWQNxMwSWVvQ0+1VrStoPJq54shlYhR8HzQgig1v5fas6YgOqLoKz" crossorigin="anonymous">

   <body>
      <div class="text-base leading-6 secure-shopping">
         <p> At Bazaarly, we take our commitment to site security very seriously. It is not only a commitment to the welfare of our company, but more importantly a commitment to ensuring that our customers identity, sensitive information and privacy are always protected. <b>We will never sell your information.</b></p>
         <p>We proactively monitor, test and retest our system hardware and software configurations to optimize stability and eliminate vulnerabilities to external intrusion.</p>
         <p>bazaarly security measures include, but are not limited to:</p>
         <ul>
            <li>Port scanning</li>
            <li>SSL certificates</li>
            <li>24/7 hardware and software monitoring</li>
            <li>A fully staffed and secure network operations center</li>
            <li>Enterprise wide virus protection</li>
            <li>Data encryption</li>
         </ul>
         <h2 class="font-semibold uppercase mt-4 mb-4 f-h2"><span class="" style="border-top: 0px; border-left: 0px; border-right: 0px;"> INFORMATION THAT WE COLLECT FFROM YOU </span></h2>
         <div> When you visit the Website or make a Bazaarly.example order through the Website, you may be asked to provide information about yourself, including your name, contact details and payment information such as credit or debit card information. We may also collect information about your usage of the Website and information about you from the messages you post to the Website and the e-mails or letters you send to us. <br><br> By accessing Bazaarly.example information and/or services using mobile digital routes such as (but not limited to) mobile, tablet or other devices/technology including mobile applications, you should expect that Bazaarly’s's data collection and usage as set out in this privacy policy will apply in that context too. We may collect technical information from your mobile device or your use of our services through a mobile device, for example, location data and certain characteristics of, and performance data about your device, carrier/operating system including device and connection type, IP address, mobile payment methods, interaction with other retail technology such as use of NFC Tags, QR Codes or use of mobile vouchers. <br><br> Unless you have elected to remain anonymous through your device and/or platform settings, this information may be collected and used by us automatically if you use the service through your mobile device(s) via any Bazaarly mobile application, through your mobile's browser or otherwise. </div>
         <h2 class="font-semibold uppercase mt-4 mb-4 f-h2"><span class="" style="border-top: 0px; border-left: 0px; border-right: 0px;"> USE OF PERSONAL DATA </span></h2>
         <div> We may use Personal Data collected in the manners described above to: </div>
         <p>
         <ul>
            <li>Provide, maintain, and improve our Services</li>
            <li>Perform internal administration and operations, including to conduct data analysis, testing, and research; to monitor and analyze usage and activity trends; and to troubleshoot software bugs and operational problems </li>
            <li>Send or facilitate communications (i) between End Users and delivery drivers, such as estimated times of arrival (ETAs), or (ii) at your direction, between you and a contact of yours in connection with your use of certain features, such as referrals or invites </li>
            <li>Send you communications to you, including administrative or Service-related messages, receipts and other communications we think will be of interest to you, including information about existing and/or new products, services, promotions, news, and events of Bazaarly and other companies, where permissible and according to Applicable Laws </li>
            <li>Process contest, sweepstake, or other promotion entries and fulfill any related awards </li>
            <li>Prevent, detect, and combat fraud or unsafe activities, including by using device, location, profile, usage, and other data </li>
            <li>Personalize and improve the Services, including to provide or recommend features, content, social connections, referrals, and advertisements </li>
            <li>To ask you about your experience using our Services. </li>
         </ul>
         </p>
         <h2 class="font-semibold uppercase mt-4 mb-4 f-h2"><span class="" style="border-top: 0px; border-left: 0px; border-right: 0px;"> ACCOUNT DELETION </span></h2>
         <div> To delete your account, sign in to your Bazaarly account, click <i class="fas fa-bars"></i>, access the <span class="link underline cursor-pointer"><b>Profile</b></span> tab then “Delete Your Account”. </div>
         <br>
         <div> You may also delete your account at any time by <span class="link underline cursor-pointer"><b>contacting us</b></span>. Our team will delete your account permanently and update you through email.</div>
         <h2 class="font-semibold uppercase mt-4 mb-4 f-h2"><span class="" style="border-top: 0px; border-left: 0px; border-right: 0px;"> USE CREDIT CARDS WITH CONFIDENCE </span></h2>
         <p> You can use your credit card at our website with confidence. We have partnered with&nbsp; <a target="_blank" href="https://www.checkout.com/" class="link text-black underline">Checkout.com</a> to offer safe and secure credit card transactions for our customers. </p>
         <p> The <a target="_blank" href="https://www.checkout.com/" class="link text-black underline">Checkout.com</a> Gateway manages the complex routing of sensitive customer information through the credit card processing networks. Your stored credit cards are stored directly with <a target="_blank" href="https://www.checkout.com/" class="link text-black underline">Checkout.com</a><b> bazaarly never sees, nor stores your credit card information. </b><a target="_blank" href="https://www.checkout.com" class="link text-black underline">Checkout.com</a> provides Bazaarly with a token id (not your credit card information) as a reference number to initiate subsequent card-on-file transactions. </p>
         <p> Checkout Ltd is&nbsp;licensed&nbsp;by the UK Financial Conduct Authority as an authorised payment institution under number 584615, as per listed on the&nbsp; <a target="_blank" href="https://register.fca.org.uk/ShPo_FirmDetailsPage?id=001b000000NMZ5YAAX" class="link text-black underline">FCA Register.</a><a target="_blank" href="https://www.checkout.com/" class="link text-black underline">Checkout.com</a> adheres to strict industry standards for payment processing, including: </p>
         <ul>
            <li>256-bit Secure Sockets Layer (SSL) technology for secure Internet Protocol (IP) transactions.</li>
            <li>Industry leading encryption hardware and software methods and security protocols to protect customer information.</li>
            <li>Compliance with the Payment Card Industry (PCI) Data Security Standard, Level 1 Service Provider.</li>
         </ul>
         <p><b> Please click here for </b><a target="_blank" href="https://www.checkout.com/" class="link text-black underline">Checkout.com</a> Certifications. </p>
         <h2 class="font-semibold uppercase mt-4 mb-4 f-h2"><span class="" style="border-top: 0px; border-left: 0px; border-right: 0px;">Refund</span></h2>
         <p> Refunds will be provided on a case by case basis on occasions where our service or product or both have fallen short of our operational standards. Refunds will be processed within seven working days of the refund request being accepted. </p>
         <h2 class="font-semibold uppercase mt-4 mb-4 f-h2"><span class="" style="border-top: 0px; border-left: 0px; border-right: 0px;"> Contacting Us </span></h2>
         <p>If there are any questions regarding this privacy policy you may contact us using the information below.</p>
         <p>www.bazaarly.example</p>
         <p>100, Example Tower&nbsp;</p>
         <p>Dubai, 000000&nbsp;UAE&nbsp;</p>
         <p><a href="mailto:feedback@bazaarly.example" class="link text-black underline">feedback@bazaarly.example</a></p>
         <p>Last Edited on 23-05-2023</p>
      </div>
</html>
</body>"""
}
