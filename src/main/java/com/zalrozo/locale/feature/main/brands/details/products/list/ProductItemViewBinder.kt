/*
 * Fills one product list row from a ProductItem, and may run again on the same views for another
 * item. It starts an image load, sets the name, description, banner and availability text, and
 * sets a click action that either opens product customization or shows a notice. Each of the five
 * dietary tags is shown or hidden from the product's flags. When tags are enabled,
 * showBannedDietary may then re-show a tag and tint it. The binder remembers each tag text view's
 * first-seen text color so a tint set for one item can be undone when the row is bound again.
 */
package com.zalrozo.locale.feature.main.brands.details.products.list

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import coil.Coil
import coil.request.ImageRequest

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.feature.main.brands.details.products.databinding.ProductListItemBinding
import com.zalrozo.locale.feature.main.brands.details.products.viewmodel.ProductsListViewModel

class ProductItemViewBinder(
    private val binding: ProductListItemBinding,
    private val viewModel: ProductsListViewModel,
) {
    /**
     * Each entry is stored on the first showBannedDietary call for that view, before any tint, so
     * it holds the layout's color and lets later binds undo the tint.
     */
    private val defaultDietaryTextColors = HashMap<TextView, ColorStateList>()

    fun bind(item: ProductItem) {
        val imageView: ImageView = binding.productImageView
        // The request is queued, not awaited, so the image can appear after bind returns.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(item.imageUrl).target(imageView).build()
        )
        binding.productNameTextView.text = item.name
        binding.descriptionTextView.text = item.description
        // The lambda captures this item, so binding the row again replaces it with the new item's
        // action.
        binding.root.setOnSingleTimeClickListener {
            if (item.isOrderable && !item.outOfStock) {
                // invoke() returns Unit, never null, so the view model fallback runs only when
                // onItemClick is null.
                item.onItemClick?.invoke() ?: viewModel.startProductCustomizationScreen(item.menuItemId)
            } else {
                binding.dairyFreeBanView.showInfo(binding.root.resources.getString(R.string.produce_not_available))
            }
        }
        // Checks run top to bottom. An item that is both out of stock and new shows the
        // out-of-stock text, and a non-blank custom banner beats the new label.
        binding.isNewProductTextView.text = when {
            item.outOfStock -> binding.root.resources.getString(R.string.temporarily_out_of_stock)
            item.customBannerText.isNotBlank() -> item.customBannerText
            item.isNew -> binding.root.resources.getString(R.string.new_label)
            else -> ""
        }
        // An empty result or a blank custom banner leaves the banner hidden.
        binding.isNewProductTextView.isVisible = binding.isNewProductTextView.text.isNotBlank()

        // An empty availability date hides this view. Any other string shows it.
        if (item.productAvailabilityDate.length > 0) {
            binding.productAvailabilityTimeTextView.visibility = View.VISIBLE
        } else {
            binding.productAvailabilityTimeTextView.visibility = View.GONE
        }

        binding.productAvailabilityTimeTextView.text = item.productAvailabilityDate

        if (item.showDietaryTags){
            binding.dairyFreeItem.isVisible = item.isProductDairyFree
            binding.glutenFreeItem.isVisible = item.isProductGlutenFree
            binding.ketoItem.isVisible = item.isProductKeto
            binding.veganItem.isVisible = item.isProductVegan
            binding.vegetarianItem.isVisible = item.isProductVegetarian

            showBannedDietary(
            binding.dairyFreeItem,binding.dairyFreeTextView,binding.dairyFreeBanView,item.isProductDairyFree,item.isUserPreferDairyFree)
            showBannedDietary(
                binding.glutenFreeItem,binding.glutenFreeTextView,binding.glutenFreeBanView,item.isProductGlutenFree,item.isUserPreferGlutenFree)
            showBannedDietary(
                binding.ketoItem,binding.ketoTextView,binding.ketoBanView,item.isProductKeto,item.isUserPreferKeto)
            showBannedDietary(
                binding.veganItem,binding.veganTextView,binding.veganBanView,item.isProductVegan,item.isUserPreferVegan)
            showBannedDietary(
                binding.vegetarianItem,binding.vegetarianTextView,binding.vegetarianBanView,item.isProductVegetarian,item.isUserPreferVegetarian)
        }else{
            binding.dairyFreeItem.visibility = View.GONE
            binding.glutenFreeItem.visibility = View.GONE
            binding.ketoItem.visibility = View.GONE
            binding.veganItem.visibility = View.GONE
            binding.vegetarianItem.visibility = View.GONE
        }
    }

    // Shows the tag with a ban mark when the user prefers a diet the product doesn't fit.
    private fun showBannedDietary(
        dietaryItem:View,
        dietaryView:TextView,
        dietaryBanView:TextView,
        productDietary: Boolean,
        isUserPreferDietary:Boolean
    ) {
        // Only a product lacking a diet the user prefers is marked. In every other case the ban
        // mark is hidden and the text color restored, and visibility is left as the caller set it.
        val defaultTextColor = defaultDietaryTextColors.getOrPut(dietaryView) { dietaryView.textColors }
        if (!productDietary && isUserPreferDietary){
            dietaryItem.isVisible = true
            dietaryBanView.isVisible = true
            dietaryView.setTextColor(
                dietaryItem.resources.getColor(R.color.dietaryNotFitColor)
            )
        } else {
            dietaryBanView.isVisible = false
            dietaryView.setTextColor(defaultTextColor)
        }
    }


}
