/*
 * Shows a pager of feature banners with a row of indicator circles, plus a two-column grid of
 * further banners. The fragment observes the view model's banner state. On each update it shows or
 * hides loading, then either fills the pager, circles and grid or shows an error. Swiping the
 * pager moves the current flag from one circle to the next, and currentCircleIndex tracks which
 * circle holds it. When connectivity returns and the banners have not loaded yet, it asks the view
 * model to fetch them again.
 */
package com.zalrozo.locale.feature.main.banners

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.DisableRecyclerViewAnimator
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.banners.databinding.BannersFragmentBinding
import com.zalrozo.locale.feature.main.banners.di.inject
import com.zalrozo.locale.feature.main.banners.list.CircleItem
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModel
import com.zalrozo.locale.feature.main.banners.viewpager.FeatureBannersViewPagerAdapter
import com.zplesac.connectionbuddy.models.ConnectivityEvent
import javax.inject.Inject
import javax.inject.Provider

/**
 * The constructor is public so the system can re-create the fragment; callers use newInstance.
 */
class BannersFragment : BaseFragment() {
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * onAttach has run inject().
     */
    private val viewModel: BannersViewModel by viewModels {
        appViewModelFactory
    }

    /**
     * Renderer providers keyed by item class; the same map is handed to both PowerAdapter
     * instances below.
     */
    @Inject
    lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

    /**
     * Index of the indicator circle whose isCurrent is true; onPageSelected clears the circle at
     * this index before moving the flag, so it has to match the circle list.
     */
    var currentCircleIndex = 0

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the factory and renderers are set before the view is built
        // or the view model is read.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding stays local; the observer lambda below captures it to reach the views of
        // this one created view.
        val binding: BannersFragmentBinding =
            BannersFragmentBinding.inflate(inflater, container, false)

        binding.indicatorsRecyclerView.apply {
            adapter = PowerAdapter(itemRenderers)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            itemAnimator = DisableRecyclerViewAnimator()
        }

        binding.recyclerView.apply {
            adapter = PowerAdapter(itemRenderers)
            // Two columns for the regular banner grid.
            layoutManager = (GridLayoutManager(context,2))
        }

        // Observed with viewLifecycleOwner, so updates stop once this view is destroyed and the
        // captured binding is not touched afterwards.
        viewModel.bannersViewStateUpdates.observe(viewLifecycleOwner) { bannersViewState ->
            when (bannersViewState) {
                // Loading is an object, so it is matched by equality rather than with is.
                BannersStateLoading -> {
                    showLoading()
                }
                is BannersStateSuccess -> {
                    hideLoading()

                    // Every success state sets a new adapter, so the pager's pages are replaced
                    // with the latest feature banners; the view model goes along with them.
                    binding.featureBannersViewPager.adapter =
                        FeatureBannersViewPagerAdapter(bannersViewState.featureBannerItems, viewModel)

                    // Moves the highlighted indicator circle along with the selected page
                    binding.featureBannersViewPager.addOnPageChangeListener(object:
                        ViewPager.OnPageChangeListener {

                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                        }

                        // Clears the old circle, then marks the new one, refreshing only those two
                        // rows; for example, moving from page 0 to page 2 sets item 0 to false and
                        // item 2 to true.
                        override fun onPageSelected(position: Int) {
                            (binding.indicatorsRecyclerView.adapter as PowerAdapter).getItemByIndex(currentCircleIndex).apply {
                                (this as CircleItem).isCurrent = false
                                (binding.indicatorsRecyclerView.adapter as PowerAdapter).notifyItemChanged(currentCircleIndex)
                            }

                            currentCircleIndex = position
                            (binding.indicatorsRecyclerView.adapter as PowerAdapter).getItemByIndex(currentCircleIndex).apply {
                                (this as CircleItem).isCurrent = true
                                (binding.indicatorsRecyclerView.adapter as PowerAdapter).notifyItemChanged(currentCircleIndex)
                            }
                        }
                    })

                    // One circle per feature banner, with only the pager's current page current.
                    // For example, 3 banners on the opening page give true, false, false.
                    currentCircleIndex = binding.featureBannersViewPager.currentItem
                    val circleItems = mutableListOf<CircleItem>()
                    for (index in bannersViewState.featureBannerItems.indices) {
                        circleItems.add(CircleItem(index == currentCircleIndex))
                    }

                    (binding.indicatorsRecyclerView.adapter as PowerAdapter).setData(circleItems)

                    (binding.recyclerView.adapter as PowerAdapter).setData(bannersViewState.banners)
                }
                is BannersStateServerError -> {
                    hideLoading()

                    showError(
                        bannersViewState.errorMessage
                    )
                }

                is BannersStateUnknownError -> {
                    // A null message falls back to an empty string before it reaches showError.
                    hideLoading()

                    showError(
                        bannersViewState.errorMessage ?: ""
                    )
                }
                // This state is an object with no message, so showNetworkErrorMessage is used
                // instead of showError.
                BannersStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    // Reloads the banners once the connection is back, unless they already loaded
    override fun onConnectionChange(event: ConnectivityEvent?) {
        // A null event or null state counts as not connected, because the comparison then yields
        // false.
        val isConnected = event?.state?.value == 1
        if (isConnected && viewModel.isBannersLoadedSuccessfully().not()) {
            viewModel.getBanners()
        }
    }

    companion object {

        /**
         * This is the way callers create the fragment.
         */
        fun newInstance() = BannersFragment()
    }
}
