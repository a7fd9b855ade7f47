/*
 * Shows the coupons passed in at construction as a two-column grid, and uses the affiliate flag to
 * pick between an empty state and a prompt to join. All setup happens once in onCreateView, so the
 * view shows the list and the flag as they were when the fragment was built. The only way out is a
 * tap on the join layout, which hands control to the view model's startAffiliatesScreen.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.lunchClub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.wallet.databinding.LunchClubFragmentBinding
import com.zalrozo.locale.feature.main.wallet.list.CouponItem
import com.zalrozo.locale.feature.main.wallet.viewmodel.WalletViewModel
import javax.inject.Provider

class LunchClubFragment(val viewModel:WalletViewModel, val coupons:List<CouponItem>,val affiliateMembership:Boolean,var  itemRenderers: Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>, val preferencesHelper: PreferencesHelper) : Fragment() {


   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
   ): View? {
      val binding = LunchClubFragmentBinding.inflate(inflater,container, false)
      binding.recyclerView.adapter = PowerAdapter(itemRenderers)
      // The span count of 2 lays coupons out two per row, so five coupons fill three rows with the
      // last row half full.
      binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context,2)
      (binding.recyclerView.adapter as PowerAdapter).setData(coupons)
      // Both conditions are needed: an affiliate with no coupons sees the empty state, while a
      // non-affiliate with no coupons sees only the join prompt and header below.
      binding.emptyStateView.isVisible = coupons.isEmpty() && affiliateMembership
      binding.joinLunchClubLayout.root.isVisible = !affiliateMembership
      binding.joinLunchClubCouponHeader.isVisible = !affiliateMembership
      // Only the join layout's root is clickable here; the header shown beside it has no listener.
      binding.joinLunchClubLayout.root.setOnSingleTimeClickListener {
         viewModel.startAffiliatesScreen()
      }
      return binding.root
   }

}
