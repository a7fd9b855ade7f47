/*
 * Binds the lunch club connect screen: once the view model reports an affiliate, it shows the
 * brand, fills two read-only fields from a corporate email spinner and an office location spinner,
 * and sends an affiliate request when the user taps the send button. Both view models' LiveData
 * streams drive the screen's loading and error states; the success of the create request hides the
 * email inputs and moves on to verification. The chosen office location is kept in
 * selectedAddressId, shared between the location spinner's listener and the send button's
 * validation. Injection in onAttach must finish before onCreateView reads preferencesHelper or the
 * viewModel.
 */
package com.zalrozo.locale.feature.lunch_club.connect

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.remote.api.models.Affiliate
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.CustomAlertDialogs
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.ext.hideKeyboard
import com.zalrozo.locale.core.ui.base.ext.makeLinks
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.lunch_club.connect.databinding.LunchClubConnectFragmentBinding
import com.zalrozo.locale.feature.lunch_club.connect.di.inject
import com.zalrozo.locale.feature.lunch_club.connect.viewmodel.LunchClubConnectViewModel
import javax.inject.Inject

/**
 * The constructor is public so the framework can recreate the fragment; callers should use
 * newInstance, which always sets the affiliate id argument.
 */
class LunchClubConnectFragment : BaseFragment() {

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Lazy delegate, so appViewModelFactory is only read on first access in onCreateView, after
     * inject() has filled it.
     */
    private val viewModel: LunchClubConnectViewModel by viewModels { appViewModelFactory }

    /**
     * Null until a location is chosen, or preselected when there is exactly one; send is blocked
     * while it is null.
     */
    private var selectedAddressId: Int? = null

    override fun onAttach(context: Context) {
        // Runs before anything touches the injected fields, which are lateinit and would throw if
        // read unset.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is a local captured by every listener and observer below rather than stored
        // in a field.
        val binding = LunchClubConnectFragmentBinding.inflate(inflater, container, false)

        if (!preferencesHelper.isLoggedInUser()) {
            wait { viewModel.startLunchClubAuthScreen() }
        }

        binding.backTextView.setOnSingleTimeClickListener {
            popBackStack()
        }

        binding.sendEmailButton.root.setOnSingleTimeClickListener {
            // Compares the typed email's ending with the selected domain, e.g. "user@dom" against
            // domain "dom" checks for "@dom" and matches.
            val isSameEmailDomains =
                binding.corporateEmailEditText.text
                    .toString()
                    .endsWith("@${binding.domainEditText.text}")

            // Checks run in order and only the first failure is shown: login first, then empty
            // domain, then domain mismatch, then missing office location; only when all pass is
            // the request created, with the part before the last "@" sent as the local name, e.g.
            // "user" from "user@dom".
            when {
                !preferencesHelper.isLoggedInUser() -> viewModel.startAuthScreen()
                binding.domainEditText.text.isNullOrEmpty() -> showError("This email address cannot be empty.")
                !isSameEmailDomains -> showError("This email address doesn't match the selected company domain.")
                selectedAddressId == null -> showError("Office Location must be selected.")
                else -> viewModel.createAffiliateRequest(
                    "${binding.domainEditText.text}",
                    "${binding.corporateEmailEditText.text}".substringBeforeLast("@"),
                    selectedAddressId!!
                )
            }
        }

        // Observed with viewLifecycleOwner so the observer stops with this view and does not touch
        // a destroyed binding.
        viewModel.affiliateViewStateUpdates.observe(viewLifecycleOwner) {
            when {
                it == AffiliateStateLoading -> showLoading()
                it is AffiliateStateSuccess -> {
                    hideLoading()
                    val logoImageView = binding.brandLogoImageView
                    Coil.imageLoader(logoImageView.context).enqueue(
                        ImageRequest.Builder(logoImageView.context)
                            .data(it.logoImageUrl)
                            .target(logoImageView)
                            .build()
                    )
                    binding.brandNameTextView.text = it.name
                    // Both spinners are rebuilt on each success state, replacing any earlier
                    // adapter and listener.
                    setCorporateEmailSpinners(binding, it.emails)
                    setOfficeLocationsSpinners(binding, it.officeLocations)
                    hideKeyboard()
                    // The "Terms & Conditions" link and a tap anywhere on the text both open the
                    // same dialog with the affiliate's terms.
                    binding.termsTextView.apply {
                        makeLinks(
                            "Terms & Conditions" to View.OnClickListener { _ ->
                                showTermsAndConditionsAlert(it.termsAndConditions)
                            }
                        )
                        setOnSingleTimeClickListener { _ ->
                            showTermsAndConditionsAlert(it.termsAndConditions)
                        }
                    }
                }
                it is AffiliateStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(it.errorMessage)
                }
                it == AffiliateStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
                it is AffiliateStateUnknownError -> {
                    hideLoading()
                    // A null message falls back to an empty string so showError always gets a
                    // non-null value.
                    showError(it.errorMessage ?: "")
                }
                else -> {}
            }
        }

        // Second stream, for the create request triggered by the send button; it follows the same
        // loading and error pattern as the affiliate stream.
        viewModel.createAffiliateRequestViewStateViewState
            .observe(viewLifecycleOwner) {
                when {
                    it == CreateAffiliateRequestLoading -> showLoading()
                    it == CreateAffiliateRequestSuccess -> {
                        hideLoading()
                        // On success the email inputs are hidden before moving to verification.
                        binding.corporateEmailDescriptionTextView.visibility = View.GONE
                        binding.emailInputFields.visibility = View.GONE
                        viewModel.startLunchClubVerificationScreen()
                    }
                    it is CreateAffiliateRequestServerError -> {
                        hideLoading()
                        showServerErrorMessage(it.errorMessage)
                    }
                    it == CreateAffiliateRequestNetworkError -> {
                        hideLoading()
                        showNetworkErrorMessage()
                    }
                    it is CreateAffiliateRequestUnknownError -> {
                        hideLoading()
                        showError(it.errorMessage ?: "")
                    }
                    else -> {}
                }
            }

        return binding.root
    }

    private fun setCorporateEmailSpinners(
        binding: LunchClubConnectFragmentBinding,
        emails: List<String>
    ) {
        val editText = binding.domainEditText
        // The field only displays the spinner's choice; typing is disabled and taps are routed to
        // the spinner below.
        editText.disableEditText()
        // With no emails the field keeps whatever text it had, and the empty-domain check at send
        // time catches a blank one.
        if (emails.isNotEmpty()) {
            binding.domainEditText.setText(emails.first())
        }
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            emails
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter.setNotifyOnChange(true)
            binding.corporateEmailsSpinner.adapter = adapter
        }
        binding.corporateEmailsSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The adapter was built over this same list, so position indexes it directly.
                    binding.domainEditText.setText(emails[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    return // no-op
                }
            }
        // Tapping the surrounding layout or the field opens the hidden spinner's dropdown.
        binding.domainsLayout.setOnSingleTimeClickListener {
            binding.corporateEmailsSpinner.performClick()
        }
        editText.setOnSingleTimeClickListener {
            binding.corporateEmailsSpinner.performClick()
        }
    }

    private fun setOfficeLocationsSpinners(
        binding: LunchClubConnectFragmentBinding,
        officeLocations: List<Affiliate.Address>
    ) {
        val editText = binding.officeLocationEditText
        editText.disableEditText()

        // A single office location is preselected
        if (officeLocations.isNotEmpty() && officeLocations.size == 1) {
            // With several locations nothing is preselected, so the user must pick one before
            // sending.
            selectedAddressId = officeLocations.first().id
            binding.officeLocationEditText.setText(officeLocations.first().name)
        }

        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            officeLocations.map {
                it.name
            }
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter.setNotifyOnChange(true)
            binding.officeLocationsSpinner.adapter = adapter
        }
        binding.officeLocationsSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Text and id are updated together so the shown name always matches the id
                    // that will be sent.
                    binding.officeLocationEditText.setText(officeLocations[position].name)
                    selectedAddressId = officeLocations[position].id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    return // no-op
                }
            }
        binding.officeLocationsLayout.setOnSingleTimeClickListener {
            binding.officeLocationsSpinner.performClick()
        }
        editText.setOnSingleTimeClickListener {
            binding.officeLocationsSpinner.performClick()
        }
    }

    /**
     * Makes the EditText read-only but still clickable: no focus, no cursor, no key input, and no
     * underline background.
     */
    private fun EditText.disableEditText() {
        isFocusable = false
        isCursorVisible = false
        keyListener = null
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun showTermsAndConditionsAlert(htmlText: String) {
        // The terms text is shown as HTML, and an empty confirm label leaves only the Close
        // button.
        CustomAlertDialogs.showAlertDialog(
            context = requireContext(),
            titleText = "TERMS & CONDITIONS",
            descriptionText = htmlText,
            isHTML = true,
            confirmButtonText = "",
            cancelButtonText = "Close"
        )
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the status bar style is reapplied when returning to this
        // screen.
        setStatusTextDark()
    }

    companion object {
        fun newInstance(affiliateId: Int): LunchClubConnectFragment {
            val bundle = Bundle()
            // The key is a plain string, so anything reading this argument must use the exact same
            // spelling.
            bundle.putInt("AFFILIATE-id", affiliateId)
            return LunchClubConnectFragment().apply {
                arguments = bundle
            }
        }
    }
}
