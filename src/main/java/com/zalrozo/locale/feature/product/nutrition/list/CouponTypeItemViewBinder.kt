/*
 * Draws a ChoiceItem as a card in one of two looks, default or selected, and handles a tap on it.
 * bind always resets the card to the default look before applying the selected look. The click
 * handler changes only this card and this item before it calls the item's callback.
 */
package com.zalrozo.locale.feature.product.nutrition.list

import android.graphics.Color
import com.zalrozo.locale.core.ui.base.ext.getPxFromDp
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.product.nutrition.R
import com.zalrozo.locale.feature.product.nutrition.databinding.ChoiceItemBinding
import com.zalrozo.locale.core.ui.base.R as BaseR

class CouponTypeItemViewBinder(private val binding: ChoiceItemBinding) {
    fun bind(item: ChoiceItem) {
        binding.nameTextView.text=item.nutritionChoiceSizesGroupItem.mandatoryChoiceTitle
        // Views are recycled, so the default look is set first to clear any selected look left
        // over from an earlier item.
        setDefaultState()
        if(item.isSelected) setSelectedState()
        // A tap restyles only this card and sets isSelected on the item. It then passes the index
        // and the group's size rows to onItemClick, if one is set. Other cards keep their look
        // until they are bound again.
        binding.root.setOnSingleTimeClickListener {
            setSelectedState()
            item.isSelected=true
            item.onItemClick?.invoke(item.index,item.nutritionChoiceSizesGroupItem.items)

        }
    }
    private fun setDefaultState() {
        binding.cardView.cardElevation = getPxFromDp(binding.root.context, 8).toFloat()
        binding.cardView.background =
            binding.root.resources.getDrawable(R.drawable.choice_default_background)
        binding.nameTextView.setTextColor(binding.root.resources.getColor(BaseR.color.localeMediumGray))
    }
    /**
     * Both states use the same 8 dp elevation and differ only in background and text colour.
     */
    private fun setSelectedState() {
        binding.cardView.cardElevation = getPxFromDp(binding.root.context, 8).toFloat()
        binding.cardView.background =
            binding.root.resources.getDrawable(BaseR.drawable.purple_red_gradient_background)
        binding.nameTextView.setTextColor(Color.WHITE)
    }
}
