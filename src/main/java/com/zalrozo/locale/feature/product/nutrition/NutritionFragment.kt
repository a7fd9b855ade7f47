/*
 * Shows a product's nutrition screen by observing the view model's state and rendering a loading
 * indicator, an error, or the product image, name, a horizontal strip of choice groups and a
 * vertical table of nutrition rows. Tapping a choice group moves the selection flag between
 * ChoiceItems and passes that group's size list to setNutritionData. setNutritionData fills the
 * size label and the table; when the group has several sizes, a tap on the size layout calls
 * setSizesSpinner, which refills the shared spinner and opens it. Injection runs in onAttach,
 * before the view model is first used in onCreateView.
 */
package com.zalrozo.locale.feature.product.nutrition

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.product.nutrition.databinding.NutritionFragmentBinding
import com.zalrozo.locale.feature.product.nutrition.di.inject
import com.zalrozo.locale.feature.product.nutrition.list.ChoiceItem
import com.zalrozo.locale.feature.product.nutrition.list.NutritionSizeRowsItem
import com.zalrozo.locale.feature.product.nutrition.viewmodel.NutritionViewModel
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Instances should come from newInstance, which attaches the arguments
 * Bundle.
 */
class NutritionFragment : BaseFragment() {
    /**
     * The same renderer map is handed to both PowerAdapters, so each adapter can draw any
     * RecyclerItem class that has a provider in it.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read on first access in onCreateView, after inject() in onAttach has
     * set it.
     */
    private val viewModel by viewModels<NutritionViewModel> { appViewModelFactory }
    private lateinit var sizeSpinnerAdapter: ArrayAdapter<String>
    /**
     * Position in the choices strip of the item now flagged selected; 0 matches the ChoiceItem
     * built with index == 0 as selected.
     */
    private var currentSelectedCategoryIndex = 0

    override fun onAttach(context: Context) {
        // Called before super.onAttach so the injected fields are set before any later lifecycle
        // step reads them.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setOnBackPressed {
            popBackStack()
        }
        val binding = NutritionFragmentBinding.inflate(inflater, container, false).apply {
            backTextView.setAsBackButton()
            choicesRecyclerView.apply {
                adapter = PowerAdapter(itemRenderers)
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                itemAnimator = DisableRecyclerViewAnimator()
            }
            nutritionRecyclerView.apply {
                adapter = PowerAdapter(itemRenderers)
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                itemAnimator = DisableRecyclerViewAnimator()
            }
            // Starts empty and is filled only by setSizesSpinner; notify-on-change makes clear and
            // addAll refresh the spinner as well.
            sizeSpinnerAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                mutableListOf<String>()
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                setNotifyOnChange(true)
            }
            spinner.adapter = sizeSpinnerAdapter
        }

        // Tied to viewLifecycleOwner, so the observer stops with this view and the binding
        // captured below always belongs to the current view.
        viewModel.nutritionStateUpdates.observe(viewLifecycleOwner) { state ->
            when (state) {
                NutritionStateLoading -> showLoading()
                NutritionStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }

                is NutritionStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(state.errorMessage)
                }

                is NutritionStateUnknownError -> {
                    hideLoading()
                    // A null message is shown as an empty string.
                    showError(state.errorMessage ?: "")
                }

                is NutritionStateSuccess -> {
                    hideLoading()
                    binding.apply {
                        productImageView.load(state.productImageUrl)
                        productNameTextView.text = state.productName
                        // Only the first group's isPizza decides the per-slice label.
                        perSliceTextView.isVisible =
                            state.nutritionChoiceSizesGroupItems.firstOrNull()?.isPizza == true
                        // Setup the choice items
                        val choiceItems =
                            state.nutritionChoiceSizesGroupItems.mapIndexed { index, item ->
                                ChoiceItem(
                                    index,
                                    item,
                                    index == 0
                                ) { selectedIndex, items ->
                                    val choicesAdapter =
                                        choicesRecyclerView.adapter as PowerAdapter
                                    // Example: with index 0 selected and a tap on group 2, item 0
                                    // is cleared and redrawn, the index becomes 2, item 2 is
                                    // flagged and redrawn, and the table shows group 2's first
                                    // size.
                                    val oldSelectedItem =
                                        choicesAdapter.getItemByIndex(currentSelectedCategoryIndex) as ChoiceItem
                                    oldSelectedItem.isSelected = false
                                    choicesAdapter.notifyItemChanged(currentSelectedCategoryIndex)

                                    currentSelectedCategoryIndex = selectedIndex
                                    val newSelectedItem =
                                        choicesAdapter.getItemByIndex(selectedIndex) as ChoiceItem
                                    newSelectedItem.isSelected = true
                                    choicesAdapter.notifyItemChanged(currentSelectedCategoryIndex)
                                    setNutritionData(this, items)
                                }
                            }
                        // With one group or none, the strip gets no data and is hidden on the next
                        // line.
                        if (choiceItems.size > 1) {
                            // Only if there are more than 1 choice items
                            (choicesRecyclerView.adapter as PowerAdapter).setData(choiceItems)
                        }
                        choicesRecyclerView.isVisible = choiceItems.size > 1
                        // Set the nutrition table for first time
                        (nutritionRecyclerView.adapter as PowerAdapter).setData(
                            state.nutritionChoiceSizesGroupItems.firstOrNull()?.items?.firstOrNull()?.nutritionRows
                                ?: emptyList()
                        )

                        // Repeats the table fill above and also sets the size label and drop-down
                        // for the first group; when the first group has no items list, only the
                        // fill above takes effect.
                        state.nutritionChoiceSizesGroupItems.firstOrNull()?.items?.let { items ->
                            setNutritionData(this, items)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    private fun setNutritionData(
        binding: NutritionFragmentBinding,
        items: List<NutritionSizeRowsItem>,
        currentIndex: Int = 0
    ) {
        // Each step is wrapped so that an empty list or an index out of range leaves the label or
        // the table unchanged instead of throwing.
        runCatching {
            binding.currentSizeTextView.text = items[currentIndex].sizeName
        }
        runCatching {
            (binding.nutritionRecyclerView.adapter as PowerAdapter).setData(
                items[currentIndex].nutritionRows
            )
        }
        // The size drop-down icon is shown or hidden by the number of sizes in the group passed
        // here; the choices strip follows the number of choice groups.
        val isMoreThanOneSize = items.size > 1
        binding.currentSizeDropDownIcon.isVisible = isMoreThanOneSize
        if (isMoreThanOneSize) {
            val sizes = items.map { it.sizeName }
            // The click handler captures this call's sizes and items; choosing position pos calls
            // setNutritionData again with that index, which sets the handler again for the same
            // group.
            binding.currentSizeLayout.setOnSingleTimeClickListener {
                setSizesSpinner(binding, sizes) { pos ->
                    setNutritionData(binding, items, pos)
                }
            }
        }
    }

    fun setSizesSpinner(
        binding: NutritionFragmentBinding,
        sizes: List<String>,
        onItemSelected: (Int) -> Unit
    ) {
        // The spinner's adapter is the sizeSpinnerAdapter set in onCreateView; it is refilled with
        // this group's size names each time the size layout is tapped.
        with(binding.spinner) {
            (adapter as ArrayAdapter<String>).clear()
            (adapter as ArrayAdapter<String>).addAll(sizes.toMutableList())
            (adapter as ArrayAdapter<String>).notifyDataSetChanged()
            // The listener is replaced on each call. pos is an index into sizes, which was mapped
            // from items in the same order, so it selects the matching NutritionSizeRowsItem.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    onItemSelected(pos)
                    Timber.e("$pos")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Simulates a tap so the drop-down list opens at once without the user touching the
            // spinner.
            performClick()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setAppBarHeight(view, 65f)
    }

    companion object {
        /**
         * The menu item id is stored in the arguments under the key "menu-item-id".
         */
        fun newInstance(menuItemId: Int): NutritionFragment =
            NutritionFragment().apply {
                arguments = Bundle().apply { putInt("menu-item-id", menuItemId) }
            }
    }
}
