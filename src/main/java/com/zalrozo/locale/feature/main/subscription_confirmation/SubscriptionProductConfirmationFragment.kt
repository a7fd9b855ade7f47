/*
 * Shows a confirmation screen for a subscription product: a list of weekly meals, two expandable
 * information panels and a confirm button that adds the product to the cart. onAttach injects the
 * view-model factory and item renderers. onCreateView then wires the buttons and the Compose
 * panels, gives the list a PowerAdapter built from those renderers, and feeds it the view model's
 * weekly-meal data. A confirmed add-to-cart shows a message, logs an analytics event from the view
 * model's menuItemApiRequest and opens the cart screen, in that order.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.zalrozo.designSystem.components.accordion.Accordion
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.base.state.collectData
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.subscription_confirmation.databinding.FragmentSubscriptionProductConfirmationBinding
import com.zalrozo.locale.feature.main.subscription_confirmation.di.inject
import com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel.SubscriptionProductConfirmationViewModel
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONObject

/**
 * Callers build this fragment through newInstance, so its arguments bundle is always set; the
 * framework re-creates it through the no-arg constructor and restores the saved arguments.
 */
class SubscriptionProductConfirmationFragment : BaseFragment() {

    @Inject lateinit var appViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    /**
     * Created lazily on first access, and the factory is read at that point, so injection must
     * have run before anything touches viewModel.
     */
    private val viewModel: SubscriptionProductConfirmationViewModel by viewModels {
        appViewModelFactory
    }

    companion object {
        fun newInstance(
            cartProductId: Int,
            menuItemApiRequest: MenuItemApiRequest
        ): SubscriptionProductConfirmationFragment = SubscriptionProductConfirmationFragment().apply {
            // Whatever reads these arguments must use the same literal keys: the cart product id
            // goes under "menu-item-id" and the request under "MENU_ITEM_API_REQUEST_KEY".
            arguments = Bundle().apply {
                putInt("menu-item-id", cartProductId)
                putParcelable("MENU_ITEM_API_REQUEST_KEY", menuItemApiRequest)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the lateinit fields are set before any later lifecycle
        // step can reach viewModel.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSubscriptionProductConfirmationBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Only the top padding is set, to the window top inset; left, right and bottom are
            // zero.
            toolbarLinearLayout.setPadding(0, getWindowTopInset(), 0, 0)
            confirmButton.setOnSingleTimeClickListener {
                // The qualified this is needed because inside apply the receiver is the binding,
                // not the fragment.
                this@SubscriptionProductConfirmationFragment.collectData(viewModel.addToCart()) { onAddToCartSuccess() }
            }
            backButton.setOnSingleTimeClickListener { popBackStack() }
            informationViews.setContent {
                MealPlanInformationFields(
                    modifier = Modifier.padding(24.dp)
                )
            }
        }

        with(binding) {
            recyclerView.adapter = PowerAdapter(itemRenderers)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Tells the RecyclerView that content changes never resize it, which lets it skip some
            // layout passes.
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator = DisableRecyclerViewAnimator()
        }

        // The cast holds only because the adapter was set to a PowerAdapter just above; new data
        // replaces the list through setData.
        collectData(viewModel.getWeeklyMealForConfirmation()) { data ->
            (binding.recyclerView.adapter as PowerAdapter).setData(data)
        }

        return binding.root
    }

    @Composable
    private fun MealPlanInformationFields(modifier: Modifier = Modifier) {
        // Both panels stack vertically, 12dp apart, each filling the width with a label and a body
        // string.
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Accordion(stringResource(id = R.string.meal_plan_information_label), stringResource(id = R.string.meal_plan_information), Modifier.fillMaxWidth())
            Accordion(stringResource(id = R.string.meal_plan_delivery_information_label), stringResource(id = R.string.meal_plan_delivery_information), Modifier.fillMaxWidth())
        }
    }

    private fun onAddToCartSuccess() {
        showSuccess("Successfully added to Cart.")

        // The product fields come from the view model's menuItemApiRequest; the customized and
        // create-own flags are always sent as false.
        Braze.getInstance(requireContext()).logCustomEvent(
            "add_to_cart", BrazeProperties(
                JSONObject().put("product_id", viewModel.menuItemApiRequest.id)
                    .put("product_name", viewModel.menuItemApiRequest.name)
                    .put("quantity", viewModel.menuItemApiRequest.quantity)
                    .put("customized_product", false)
                    .put("create_own_product", false)
            )
        )
        // Navigation happens only after the message and the analytics event.
        viewModel.startCartScreen()
    }
}
