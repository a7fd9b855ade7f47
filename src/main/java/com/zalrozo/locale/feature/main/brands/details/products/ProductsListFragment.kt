/*
 * Shows product items in a vertically scrolling RecyclerView whose rows are drawn by a
 * PowerAdapter built from injected renderers. Injection happens in onAttach, so the lateinit
 * fields and the view-model factory are ready before onCreateView reads them.
 */
package com.zalrozo.locale.feature.main.brands.details.products

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.main.brands.details.products.databinding.ProductsListFragmentBinding
import com.zalrozo.locale.feature.main.brands.details.products.di.ProductItemsQualifier
import com.zalrozo.locale.feature.main.brands.details.products.di.inject
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel
import javax.inject.Inject
import javax.inject.Provider

class ProductsListFragment : Fragment() {

   companion object {
      /**
       * Stores the given items in the arguments Bundle under the key product-items-id, which
       * travels with the fragment when it is recreated.
       */
      fun newInstance(productItems: ArrayList<ProductItem>): ProductsListFragment {
         val bundle = Bundle().apply {
            putParcelableArrayList("product-items-id", productItems)
         }
         return ProductsListFragment().apply {
            arguments = bundle
         }
      }
   }

   @Inject
   lateinit var appViewModelFactory: ViewModelProvider.Factory

   /**
    * Resolved lazily on first access through appViewModelFactory, so it must not be read before
    * inject() runs.
    */
   private val viewModel by viewModels<ProductsListViewModel>(
      factoryProducer = { appViewModelFactory }
   )

   @Inject
   lateinit var itemRenderers: Map<Class<out RecyclerItem>, @JvmSuppressWildcards Provider<ItemRenderer<out RecyclerItem>>>

   @Inject
   @ProductItemsQualifier
   lateinit var productItems: ArrayList<ProductItem>

   override fun onAttach(context: Context) {
      // Called before super.onAttach so every lateinit field is assigned before later lifecycle
      // callbacks use it.
      inject()
      super.onAttach(context)
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      val binding = ProductsListFragmentBinding.inflate(inflater, container, false).apply {
         recyclerView.adapter = PowerAdapter(itemRenderers)
         recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      }

      (binding.recyclerView.adapter as PowerAdapter).setData(productItems)
      return binding.root
   }
}
