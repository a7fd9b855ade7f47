/*
 * Loads an order, one of its delivery groups and the order's address when the view model is
 * created, then turns them into a prefilled calendar event when asked. The two ids come from the
 * screen's Dagger component through their qualifiers. The init coroutine fills the three nullable
 * fields one after another, and addEvent reads whatever has been loaded by then. If addEvent runs
 * before that coroutine finishes, the event is built from null fields.
 */
package com.zalrozo.locale.feature.add_to_calendar

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.ext.getDateTimeWithDubaiZone
import com.zalrozo.locale.feature.add_to_calendar.di.DeliveryGroupIdQualifier
import com.zalrozo.locale.feature.add_to_calendar.di.OrderIdQualifier
import javax.inject.Inject
import kotlinx.coroutines.launch

@ScreenScope
class AddToCalendarViewModel @Inject constructor(
        @OrderIdQualifier val orderId : Int,
        @DeliveryGroupIdQualifier val deliveryGroupId: Int,
        private val appRepository: AppRepository,
        private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

        var order: OrderApiResponse? = null
        var deliveryGroup: OrderApiResponse.DeliveryGroup? = null
        var address: AddressApiResponse? = null


        init {
                viewModelScope.launch {
                        order = appRepository.getOrderById(orderId)
                        // Runs only after the order is fetched; if the order is null or no group
                        // has this id, deliveryGroup stays null.
                        deliveryGroup = order?.deliveryGroups?.find{
                                it.id == deliveryGroupId
                        }
                        // Fetches every address and keeps the one whose id matches the order's
                        // addressId; it stays null when nothing matches.
                        address = appRepository.getAddresses().find {
                                it.id == order?.addressId
                        }
                }
        }

        fun addEvent(activity: Activity) {

                // The begin time is quotedAt converted by getDateTimeWithDubaiZone, and the end
                // time is one hour later: a 10:00 quote gives a 10:00 to 11:00 event.
                val beginTime: Long? = deliveryGroup?.quotedAt?.getDateTimeWithDubaiZone()?.millis
                val endTime: Long? = deliveryGroup?.quotedAt?.getDateTimeWithDubaiZone()?.plusHours(1)?.millis
                val type = order?.type?.capitalize()
                var body = "" +
                        "Order Number: ${order?.id}\n" +
                        "Type: $type\n" +
                        "Order Status: https://stg.shopfront.example/order/${order?.id}/status \n" +
                        "Items:\n"
                // Adds one bullet per item id in the delivery group, looking up the product in the
                // whole order: quantity 2 of "Milk" adds "• 2x Milk".
                deliveryGroup?.orderItemIds?.forEach {
                        val product = order?.products?.find { product -> product.id == it }
                        body += "• ${product?.quantity}x ${product?.name}\n"
                }

              // ACTION_INSERT on Events.CONTENT_URI asks a calendar app to open a new event filled
              // from these extras, which the user then saves there.
              activity.startActivity(
                      Intent(Intent.ACTION_INSERT)
                              .setData(CalendarContract.Events.CONTENT_URI)
                              .putExtra(CalendarContract.Events.TITLE, "My Order")
                              .putExtra(CalendarContract.Events.EVENT_LOCATION, address?.name)
                              .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                              .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                              .putExtra(CalendarContract.Events.DESCRIPTION, "$body \n\nPowered by Shopfront")
              )

        }


}
