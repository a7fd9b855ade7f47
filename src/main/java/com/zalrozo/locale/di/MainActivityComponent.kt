package com.zalrozo.locale.di

import com.zalrozo.locale.MainActivity
import com.zalrozo.locale.core.di.scope.ActivityScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import dagger.Component

/**
 * One per MainActivity: its screenNavigator() is the activity's ActivityDrivenScreenNavigator, the
 * NavigationDeps every screen component receives.
 */
@ActivityScope
@Component
interface MainActivityComponent : NavigationDeps {

    fun inject(activity: MainActivity)

    @Component.Factory
    interface Factory {
        fun create(): MainActivityComponent
    }
}
