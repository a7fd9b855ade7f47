/*
 * Declares the screen-scoped Dagger graph for the add-to-calendar screen. It takes app-wide and
 * navigation objects from two dependency interfaces and its view model bindings from
 * AddToCalendarModule. The order and delivery group ids enter as bound instances, told apart only
 * by their qualifiers because both are Int.
 */
package com.zalrozo.locale.feature.add_to_calendar.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.add_to_calendar.AddToCalendarFragment
import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ],
    modules = [AddToCalendarModule::class]
)
interface AddToCalendarComponent {

    fun inject(addToCalendarFragment: AddToCalendarFragment)

    @Component.Factory
    interface Factory {
        // Binds both ids straight into the graph, so the view model constructor can ask for each
        // by its qualifier.
        fun create(
                @BindsInstance @OrderIdQualifier orderId: Int,
                @BindsInstance @DeliveryGroupIdQualifier deliveryGroupId: Int,
                applicationDeps: ApplicationDeps,
                navigationDeps: NavigationDeps
        ): AddToCalendarComponent
    }
}
