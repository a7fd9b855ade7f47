/*
 * Defines the screen-scoped Dagger component shared by the subscriptions screen and its three tab
 * fragments. Its factory takes three nullable values, each bound under its own qualifier, plus the
 * application and navigation dependency holders. The generated component then injects whichever of
 * the four fragments calls it.
 */
package com.zalrozo.locale.feature.main.subscriptions.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.subscriptions.SubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ActiveSubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ChoicesSubscriptionsFragment
import com.zalrozo.locale.feature.main.subscriptions.fragments.ExpiredSubscriptionsFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ],
    modules = [
        SubscriptionsModule::class,
    ],
)
@ScreenScope
interface SubscriptionsComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance
            @InnerScreenIdQualifier
            innerScreenId: Int?,
            @BindsInstance
            @SubscriptionUserIdQualifier
            subscriptionUserId: Int?,
            @BindsInstance
            @NoteQualifier
            note: String?,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): SubscriptionsComponent
    }

    /**
     * There is one overload per fragment type because Dagger members injection needs the concrete
     * class.
     */
    fun inject(subscriptionsFragment: SubscriptionsFragment)
    fun inject(activeSubscriptionsFragment: ActiveSubscriptionsFragment)
    fun inject(choicesSubscriptionsFragment: ChoicesSubscriptionsFragment)
    fun inject(expiredSubscriptionsFragment: ExpiredSubscriptionsFragment)
}
