/*
 * Shows a fixed terms-of-use page on a fragment screen, with the whole HTML document held as a
 * string inside the class and rendered by a WebView. Work happens in lifecycle order: onAttach
 * fills the lateinit @Inject fields first, then onCreateView inflates the binding, wires the back
 * label and the app-bar fade, configures the WebView and loads the string. The view model is
 * declared as a lazy delegate over the injected factory, so it cannot be created before onAttach
 * has run. No state passes between calls beyond those injected fields, and each view creation
 * builds, configures and loads everything anew. The page pulls in no external files such as images
 * or stylesheets, so it renders without network access. Other classes obtain the screen from
 * newInstance in the companion object.
 */
package com.zalrozo.locale.feature.main.menu.terms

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
import com.zalrozo.locale.feature.main.menu.terms.databinding.TermsFragmentBinding
import com.zalrozo.locale.feature.main.menu.terms.di.inject
import com.zalrozo.locale.feature.main.menu.terms.viewmodel.TermsViewModel
import javax.inject.Inject

/**
 * The constructor is public so the fragment manager can recreate the fragment; other code
 * obtains instances through newInstance in the companion object.
 */
class TermsFragment : BaseFragment() {
    /**
     * Factory handed to the viewModels delegate below. Being lateinit, it has no value until
     * injection runs, and a read before then throws UninitializedPropertyAccessException rather
     * than yielding null. onAttach performs the injection ahead of super.onAttach, so every
     * callback from that point on sees it set. When the fragment manager recreates the fragment,
     * the new instance starts with the field unset again and is refilled through the same onAttach
     * path, so nothing may read it from a constructor or an initializer.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Filled by the same injection step as the factory and bound by the same rule: reading it
     * before onAttach has called inject() throws UninitializedPropertyAccessException. This
     * fragment neither creates nor releases the instance, so its lifetime and any sharing with
     * other screens are set by whatever supplies it, not here.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * The viewModels delegate is lazy: neither the lambda nor the factory is touched until the
     * property is first read, so that first read must come after onAttach has injected
     * appViewModelFactory. The view model is kept in this fragment's own ViewModelStore, so it
     * survives recreation of the fragment across configuration changes and is cleared only when
     * the fragment is finished for good. Every read after the first returns the same instance.
     */
    private val viewModel: TermsViewModel by viewModels { appViewModelFactory }

    /**
     * Injection sits in onAttach, the first lifecycle callback a fragment receives, because every
     * later step, from the base classes' attach work to onCreateView, may read the lateinit
     * fields.
     */
    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the fields are already set while the base classes do their
        // attach work; with the two lines swapped there would be a window in which any read made
        // during that work hits an uninitialized lateinit field and throws.
        inject()
        // The super call cannot be dropped: Fragment checks that a subclass calls through in
        // onAttach and throws SuperNotCalledException if it does not.
        super.onAttach(context)
    }

    /**
     * Builds a fresh view hierarchy on each call. The binding stays a local, so no reference to it
     * or to its WebView outlives the return; every time the fragment's view is recreated, for
     * instance on coming back from the back stack, the settings are applied anew and the page is
     * parsed and rendered again from the string. savedInstanceState is not read, so nothing from
     * an earlier view carries over into the new one. The steps run in a fixed order: inflate, wire
     * the header views, configure the WebView, load the page, then return the root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager inserts the returned root into
        // container itself; container is passed only so the root's layout params resolve against
        // it. Attaching here as well would make that later insert fail, since a view that already
        // has a parent cannot be added to another.
        val binding = TermsFragmentBinding.inflate(inflater, container, false)
        // setAsBackButton resolves without an import, so it is declared in this package or
        // reachable through BaseFragment; what the label does when tapped is defined there.
        // Calling it before the view is returned puts that behavior in place from the first frame.
        binding.backTextView.setAsBackButton()
        // The app bar and subToolbarTextView come from the same inflation, so the fade helper
        // links two views of this one hierarchy; a new link is made each time onCreateView runs,
        // matching the fresh views.
        binding.appbar.fadeInViewOnScrollUp(binding.subToolbarTextView)
        // JavaScript is off on a new WebView by default; this turns it on for this instance only,
        // and because the settings object belongs to the view, each view from a later onCreateView
        // needs it set again.
        binding.webView.settings.javaScriptEnabled = true

        // A shorter alias for binding.webView; both names refer to the same view object, so
        // settings made through either apply to the one WebView that loads the page.
        val webView = binding.webView

        // WebView pins minimumFontSize to the range 1 to 72, and its default is 8. At 96 px per
        // inch, the body text's 8pt is about 10.7 CSS px (8 × 96 / 72) and the 10pt headings are
        // about 13.3 px. Both are raised to 20, so they render at the same size, and headings
        // stand apart only through bold, upper case and letter spacing. The 7pt &nbsp; runs that
        // pad the list labels grow too, while margins and indents set in inches stay fixed, so
        // labels can crowd the text that follows them.
        webView.settings.minimumFontSize = 20
        // Every option in this run is set before loadDataWithBaseURL below, so the first layout of
        // the page already uses them. The raised 20 px text still fits inside the fixed heading
        // line heights: 21.75pt is 29 px at 96 px per inch, and the single heading set at 9pt has
        // an 18pt line height, 24 px, while its own 9pt text, 12 px, is raised to 20 px like the
        // rest.
        webView.settings.javaScriptEnabled = true
        // Overview mode makes the WebView zoom the page out so that it fits the screen by width
        // when it first loads, instead of opening at full scale and leaving part of the page off
        // to the side.
        webView.settings.loadWithOverviewMode = true
        // With built-in zoom off, neither pinch gestures nor the platform zoom controls are
        // offered, so the reader cannot enlarge text past what minimumFontSize already gives;
        // legibility on small screens rests on the value of 20 set above.
        webView.settings.builtInZoomControls = false
        // Turning zoom support off stops the page from changing scale through gestures or
        // controls, so it stays at the scale chosen when it loaded.
        webView.settings.setSupportZoom(false)
        // displayZoomControls governs only the on-screen buttons that accompany built-in zoom;
        // with built-in zoom off they are not shown in any case, and this setting keeps them
        // hidden as well if built-in zoom is turned back on with pinch left available.
        webView.settings.displayZoomControls = false
        // A null base URL makes the document's origin about:blank, so relative URLs would not
        // resolve; the page has only inline styles and one absolute mailto link, so nothing in it
        // depends on a base. Unlike loadData, this call accepts the markup without
        // percent-encoding, which matters because the body's vlink value contains a '#'. The UTF-8
        // argument matches the meta charset at the top of the string, and the null history URL
        // leaves about:blank in the back list. This method installs no WebViewClient, so tapping
        // the mailto link follows the WebView's default handling.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        // Returning the root hands the hierarchy to the fragment manager, which attaches it and
        // later exposes it as the fragment's view; the WebView inside is created and released
        // together with this root.
        return binding.root
    }

    private val content: String
        get() = "<html>\n" +
                "\n" +
                "<head>\n" +
                "<meta http-equiv=Content-Type content=\"text/html; charset=utf-8\">\n" +
                "<meta name=Generator content=\"Microsoft Word 15 (filtered)\">\n" +
                "<style>\n" +
                "<!--\n" +
                " /* Font Definitions */\n" +
                " @font-face\n" +
                "\t{font-family:\"Cambria Math\";\n" +
                "\tpanose-1:2 4 5 3 5 4 6 3 2 4;}\n" +
                "@font-face\n" +
                "\t{font-family:DengXian;\n" +
                "\tpanose-1:2 1 6 0 3 1 1 1 1 1;}\n" +
                "@font-face\n" +
                "\t{font-family:\"\\@DengXian\";\n" +
                "\tpanose-1:2 1 6 0 3 1 1 1 1 1;}\n" +
                " /* Style Definitions */\n" +
                " p.MsoNormal, li.MsoNormal, div.MsoNormal\n" +
                "\t{margin:0in;\n" +
                "\tfont-size:12.0pt;\n" +
                "\tfont-family:DengXian;}\n" +
                ".MsoChpDefault\n" +
                "\t{font-size:10.0pt;\n" +
                "\tfont-family:DengXian;}\n" +
                "@page WordSection1\n" +
                "\t{size:8.5in 11.0in;\n" +
                "\tmargin:1.0in 1.0in 1.0in 1.0in;}\n" +
                "div.WordSection1\n" +
                "\t{page:WordSection1;}\n" +
                " /* List Definitions */\n" +
                " ol\n" +
                "\t{margin-bottom:0in;}\n" +
                "ul\n" +
                "\t{margin-bottom:0in;}\n" +
                "-->\n" +
                "</style>\n" +
                "\n" +
                "</head>\n" +
                "\n" +
                "<body lang=EN-US link=blue vlink=\"#954F72\" style='word-wrap:break-word'>\n" +
                "\n" +
                "<div class=WordSection1>\n" +
                "\n" +
                "<p class=MsoNormal style='background:white'><span lang=ZH-CN style='font-size:\n" +
                "8.0pt;font-family:\"Arial\",sans-serif;color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>INTRODUCTION</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>Welcome to www.</span><span style='font-size:8.0pt;font-family:\n" +
                "\"Arial\",sans-serif;color:black'>sample-dining</span><span lang=ZH-CN style='font-size:\n" +
                "8.0pt;font-family:\"Arial\",sans-serif;color:black'>.example. This website is owned\n" +
                "and operated by Sample Dining Company, UAE. By visiting our website and\n" +
                "accessing the information, resources, services, products, and tools we provide,\n" +
                "you understand and agree to accept and adhere to the following terms and\n" +
                "conditions as stated in this policy (hereafter referred to as 'User\n" +
                "Agreement').&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>This agreement is in effect as of March 01, 2020.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>We reserve the right to change this User Agreement from time to\n" +
                "time without notice. You acknowledge and agree that it is your responsibility\n" +
                "to review this User Agreement periodically to familiarize yourself with any\n" +
                "modifications. Your continued use of this site after such modifications will\n" +
                "constitute acknowledgment and agreement of the modified terms and\n" +
                "conditions.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>RESPONSIBLE USE AND CONDUCT&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>By visiting our website and accessing the information, resources,\n" +
                "services, products, and tools we provide for you, either directly or indirectly\n" +
                "(hereafter referred to as 'Resources'), you agree to use these Resources only\n" +
                "for the purposes intended as permitted by (a) the terms of this User Agreement,\n" +
                "and (b) applicable laws, regulations and generally accepted online practices or\n" +
                "guidelines.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>WHEREIN, YOU UNDERSTAND THAT:&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>a.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>In\n" +
                "order to access our Resources, you may be required to provide certain\n" +
                "information about yourself (such as identification, contact details, etc.) as\n" +
                "part of the registration process, or as part of your ability to use the\n" +
                "Resources. You agree that any information you provide will always be accurate,\n" +
                "correct, and up to date.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>b.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>You\n" +
                "are responsible for maintaining the confidentiality of any login information\n" +
                "associated with any account you use to access our Resources. Accordingly, you\n" +
                "are responsible for all activities that occur under your account/s.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>c.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>Accessing\n" +
                "(or attempting to access) any of our Resources by any means other than through\n" +
                "the means we provide, is strictly prohibited. You specifically agree not to\n" +
                "access (or attempt to access) any of our Resources through any automated,\n" +
                "unethical or unconventional means.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>d.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>Engaging\n" +
                "in any activity that disrupts or interferes with our Resources, including the\n" +
                "servers and/or networks to which our Resources are located or connected, is\n" +
                "strictly prohibited.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>e.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>Attempting\n" +
                "to copy, duplicate, reproduce, sell, trade, or resell our Resources is strictly\n" +
                "prohibited.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>f.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>You\n" +
                "are solely responsible any consequences, losses, or damages that we may\n" +
                "directly or indirectly incur or suffer due to any unauthorized activities\n" +
                "conducted by you, as explained above, and may incur criminal or civil\n" +
                "liability.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>g.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>We\n" +
                "may provide various open communication tools on our website, such as blog\n" +
                "comments, blog posts, public chat, forums, message boards, newsgroups, product\n" +
                "ratings and reviews, various social media services, etc. You understand that\n" +
                "generally we do not pre-screen or monitor the content posted by users of these\n" +
                "various communication tools, which means that if you choose to use these tools\n" +
                "to submit any type of content to our website, then it is your personal\n" +
                "responsibility to use these tools in a responsible and ethical manner. By\n" +
                "posting information or otherwise using any open communication tools as\n" +
                "mentioned, you agree that you will not upload, post, share, or otherwise\n" +
                "distribute any content that:&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:1.0in;text-indent:-1.0in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span>i.<span style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>Is illegal, threatening, defamatory, abusive, harassing,\n" +
                "degrading, intimidating, fraudulent, deceptive, invasive, racist, or contains\n" +
                "any type of suggestive, inappropriate, or explicit language;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:1.0in;text-indent:-1.0in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span>ii.<span style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>Infringes on any trademark, patent, trade secret, copyright, or\n" +
                "other proprietary right of any party;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:1.0in;text-indent:-1.0in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span>iii.<span style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>Contains any type of unauthorized or unsolicited advertising;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:1.0in;text-indent:-1.0in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span>iv.<span style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>Impersonates any person or entity, including any www.</span><span\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>sample-dining</span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>.example\n" +
                "employees or representatives.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in'><span lang=ZH-CN style='font-size:\n" +
                "8.0pt;font-family:\"Arial\",sans-serif;color:black'>We have the right at our sole\n" +
                "discretion to remove any content that, we feel in our judgment does not comply\n" +
                "with this User Agreement, along with any content that we feel is otherwise\n" +
                "offensive, harmful, objectionable, inaccurate, or violates any 3rd party\n" +
                "copyrights or trademarks. We are not responsible for any delay or failure in\n" +
                "removing such content. If you post content that we choose to remove, you hereby\n" +
                "consent to such removal, and consent to waive any claim against us.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>h.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>We\n" +
                "do not assume any liability for any content posted by you or any other 3rd party\n" +
                "users of our website. However, any content posted by you using any open\n" +
                "communication tools on our website, provided that it doesn't violate or\n" +
                "infringe on any 3rd party copyrights or trademarks, becomes the property of\n" +
                "www.</span><span style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>sample-dining</span><span lang=ZH-CN style='font-size:8.0pt;font-family:\n" +
                "\"Arial\",sans-serif;color:black'>.example, and as such, gives us a perpetual,\n" +
                "irrevocable, worldwide, royalty-free, exclusive license to reproduce, modify,\n" +
                "adapt, translate, publish, publicly display and/or distribute as we see fit.\n" +
                "This only refers and applies to content posted via open communication tools as described,\n" +
                "and does not refer to information that is provided as part of the registration\n" +
                "process, necessary in order to use our Resources.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.25in'><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>i.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </span></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>You\n" +
                "agree to indemnify and hold harmless www.</span><span style='font-size:8.0pt;\n" +
                "font-family:\"Arial\",sans-serif;color:black'>sample-dining</span><span lang=ZH-CN\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>.example and its\n" +
                "parent company and affiliates, and their directors, officers, managers,\n" +
                "employees, donors, agents, and licensors, from and against all losses,\n" +
                "expenses, damages and costs, including reasonable attorneys' fees, resulting\n" +
                "from any violation of this User Agreement or the failure to fulfill any\n" +
                "obligations relating to your account incurred by you or any other person using\n" +
                "your account. We reserve the right to take over the exclusive defense of any\n" +
                "claim for which we are entitled to indemnification under this User Agreement.\n" +
                "In such event, you shall provide us with such cooperation as is reasonably\n" +
                "requested by us.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>LIMITATION OF WARRANTIES&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>By using our website, you understand and agree that all Resources\n" +
                "we provide are &quot;as is&quot; and &quot;as available&quot;. This means that\n" +
                "we do not represent or warrant to you that:&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.5in'><span lang=ZH-CN\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </span>i.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>the use of our Resources will meet your needs or requirements.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.5in'><span lang=ZH-CN\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </span>ii.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>the use of our Resources will be uninterrupted, timely, secure or\n" +
                "free from errors.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.5in'><span lang=ZH-CN\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp; </span>iii.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>the information obtained by using our Resources will be accurate\n" +
                "or reliable, and</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.5in'><span lang=ZH-CN\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp; </span>iv.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>any defects in the operation or functionality of any Resources we\n" +
                "provide will be repaired or corrected.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:18.0pt'><b><span lang=ZH-CN\n" +
                "style='font-size:9.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>FURTHERMORE, YOU UNDERSTAND AND AGREE\n" +
                "THAT:&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:18.0pt'><b><span lang=ZH-CN\n" +
                "style='font-size:9.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.5in'><span lang=ZH-CN\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </span>i.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>any content downloaded or otherwise obtained through the use of\n" +
                "our Resources is done at your own discretion and risk, and that you are solely\n" +
                "responsible for any damage to your computer or other devices for any loss of\n" +
                "data that may result from the download of such content.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='margin-left:.5in;text-indent:-.5in'><span lang=ZH-CN\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'><span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </span>ii.<span\n" +
                "style='font:7.0pt \"Times New Roman\"'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n" +
                "</span></span><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>no information or advice, whether expressed, implied, oral or\n" +
                "written, obtained by you from www.</span><span style='font-size:8.0pt;\n" +
                "font-family:\"Arial\",sans-serif;color:black'>sample-dining</span><span lang=ZH-CN\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>.example or through\n" +
                "any Resources we provide shall create any warranty, guarantee, or conditions of\n" +
                "any kind, except for those expressly outlined in this User Agreement.</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>LIMITATION OF LIABILITY&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>In conjunction with the Limitation of Warranties as explained\n" +
                "above, you expressly understand and agree that any claim against us shall be\n" +
                "limited to the amount you paid, if any, for use of products and/or services. </span><span\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>w</span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>ww.</span><span\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>sample-dining</span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>.example\n" +
                "will not be liable for any direct, indirect, incidental, consequential or\n" +
                "exemplary loss or damages which may be incurred by you as a result of using our\n" +
                "Resources, or as a result of any changes, data loss or corruption,\n" +
                "cancellation, loss of access, or downtime to the full extent that applicable\n" +
                "limitation of liability laws apply.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>COPYRIGHTS/TRADEMARKS&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>All content and materials available on www.</span><span\n" +
                "style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>sample-dining</span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>.example,\n" +
                "including but not limited to text, graphics, website name, code, images and\n" +
                "logos are the intellectual property of Sample Dining Company, and are protected by applicable\n" +
                "copyright and trademark law. Any inappropriate use, including but not limited\n" +
                "to the reproduction, distribution, display or transmission of any content on\n" +
                "this site is strictly prohibited, unless specifically authorized by Sample Dining Company.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>TERMINATION OF USE&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>You agree that we may, at our sole discretion, suspend or\n" +
                "terminate your access to all or part of our website and Resources with or\n" +
                "without notice and for any reason, including, without limitation, breach of\n" +
                "this User Agreement. Any suspected illegal, fraudulent or abusive activity may\n" +
                "be grounds for terminating your relationship and may be referred to appropriate\n" +
                "law enforcement authorities. Upon suspension or termination, your right to use\n" +
                "the Resources we provide will immediately cease, and we reserve the right to\n" +
                "remove or delete any information that you may have on file with us, including\n" +
                "any account or login information.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>GOVERNING LAW&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>This website is controlled by Sample Dining Company, UAE.\n" +
                "It can be accessed by most countries around the world. By accessing our\n" +
                "website, you agree that the statutes and laws of our state, without regard to\n" +
                "the conflict of laws and the United Nations Convention on the International\n" +
                "Sales of Goods, will apply to all matters relating to the use of this website\n" +
                "and the purchase of any products or services through this site.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>Furthermore, any action to enforce this User Agreement shall be\n" +
                "brought in the federal or state courts UAE You hereby agree to personal\n" +
                "jurisdiction by such courts, and waive any jurisdictional, venue, or\n" +
                "inconvenient forum objections to such courts.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>GUARANTEE&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>UNLESS OTHERWISE EXPRESSED, Sample Dining Company EXPRESSLY DISCLAIMS ALL\n" +
                "WARRANTIES AND CONDITIONS OF ANY KIND, WHETHER EXPRESS OR IMPLIED, INCLUDING,\n" +
                "BUT NOT LIMITED TO THE IMPLIED WARRANTIES AND CONDITIONS OF MERCHANTABILITY,\n" +
                "FITNESS FOR A PARTICULAR PURPOSE AND NON-INFRINGEMENT.&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>CONTACT INFORMATION&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='line-height:21.75pt'><b><span lang=ZH-CN\n" +
                "style='font-size:10.0pt;font-family:\"Arial\",sans-serif;color:black;text-transform:\n" +
                "uppercase;letter-spacing:2.25pt'>&nbsp;</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>If you have any questions or comments about these our Terms of\n" +
                "Service as outlined above, you can contact us at:&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt'><a\n" +
                "href=\"mailto:feedback@sample-dining.example\"><span style='font-family:\"Arial\",sans-serif'>feedback@sample-dining.example</span></a></span><span\n" +
                "lang=ZH-CN style='font-size:8.0pt;font-family:\"Arial\",sans-serif;color:black'>&nbsp;<br>\n" +
                "PO Box 123</span><span style='font-size:8.0pt;font-family:\"Arial\",sans-serif;\n" +
                "color:black'>456</span><span lang=ZH-CN style='font-size:8.0pt;font-family:\n" +
                "\"Arial\",sans-serif;color:black'>&nbsp;<br>\n" +
                "Dubai, UAE</span></p>\n" +
                "\n" +
                "<p class=MsoNormal><span lang=ZH-CN style='font-size:8.0pt'>&nbsp;</span></p>\n" +
                "\n" +
                "</div>\n" +
                "\n" +
                "</body>\n" +
                "\n" +
                "</html>\n"

    /**
     * Holds the factory function so callers reach it as TermsFragment.newInstance() without first
     * having an instance.
     */
    companion object {
        /**
         * This is the construction path intended for other classes. It sets no arguments bundle,
         * because the screen takes no input and the terms text is built in.
         */
        fun newInstance(): TermsFragment {
            // Builds a fresh fragment on each call with no arguments bundle, so the instance the
            // fragment manager rebuilds through the public constructor after process death matches
            // one made here; two calls give two independent screens, each with its own WebView and
            // view model.
            return TermsFragment()
        }
    }
}
