/*
 * Shows three separate two-column coupon grids from lists handed in at construction: offers for
 * registered customers, offers for new customers, and the user's own coupons. onCreateView builds
 * one PowerAdapter per grid from the shared renderer map and fills each with its list. It then
 * sets header and empty-state visibility from the list sizes in the same pass, with no later
 * updates.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.wallet.databinding.OffersFragmentBinding
import com.zalrozo.locale.feature.main.wallet.list.CouponItem
import javax.inject.Provider

class OffersFragment(var preferencesHelper: PreferencesHelper,private val couponsForRegisteredCustomers: List<CouponItem>,
                     private val couponsForNewCustomers: List<CouponItem>,
                     private val userCoupons: List<CouponItem>,
                     private val itemRenderers: Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>
) : Fragment() {


   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
   ): View? {
      val binding = OffersFragmentBinding.inflate(inflater,container, false)
      // Each RecyclerView gets its own PowerAdapter so it can hold its own list, while all three
      // share the same itemRenderers map.
      binding.offerForRegisteredCustomersRecyclerView.adapter = PowerAdapter(itemRenderers)
      binding.offerForRegisteredCustomersRecyclerView.layoutManager = GridLayoutManager(binding.offerForRegisteredCustomersRecyclerView.context,2)
      binding.offerForNewCustomersRecyclerView.adapter = PowerAdapter(itemRenderers)
      binding.offerForNewCustomersRecyclerView.layoutManager = GridLayoutManager(binding.offerForNewCustomersRecyclerView.context,2)
      binding.userCouponsRecyclerView.adapter = PowerAdapter(itemRenderers)
      binding.userCouponsRecyclerView.layoutManager = GridLayoutManager(binding.userCouponsRecyclerView.context,2)
      (binding.offerForRegisteredCustomersRecyclerView.adapter as? PowerAdapter)?.setData(couponsForRegisteredCustomers)
      // The header shows only when its list has at least one coupon; an empty
      // couponsForRegisteredCustomers hides the header and leaves the grid with no items.
      binding.availableOffersForRegisteredCustomersHeader.isVisible = couponsForRegisteredCustomers.isEmpty()==false
      (binding.offerForNewCustomersRecyclerView.adapter as? PowerAdapter)?.setData(couponsForNewCustomers)
      // This follows the same rule for new-customer offers; userCoupons has no header toggle of
      // its own.
      binding.availableOffersForNewCustomersHeader.isVisible = couponsForNewCustomers.isEmpty()==false
      (binding.userCouponsRecyclerView.adapter as? PowerAdapter)?.setData(userCoupons)
      // The empty state appears only when all three lists are empty, so a single coupon in any one
      // of them, such as one entry in userCoupons, keeps it hidden.
      binding.emptyStateView.isVisible = userCoupons.isEmpty() && couponsForRegisteredCustomers.isEmpty() && couponsForNewCustomers.isEmpty()

      return binding.root
   }


}
