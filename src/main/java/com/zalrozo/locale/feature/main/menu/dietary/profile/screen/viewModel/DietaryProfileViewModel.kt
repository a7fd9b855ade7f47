/*
 * Keeps the user's dietary preference flags for the screen. It loads them from AppRepository on
 * init and flips one flag at a time on request. Each toggle writes through the repository and then
 * re-reads the user. The state map therefore mirrors what the repository returns rather than a
 * local edit.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.feature.main.menu.dietary.profile.models.DietaryProfile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@ScreenScope
class DietaryProfileViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val preferencesHelper: PreferencesHelper,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<DietaryProfileViewModel.PreferencesState>(
    initialData = PreferencesState(),
    dispatcher
) {

    data class PreferencesState(
        val preferences: Map<DietaryProfile, Boolean> = emptyMap()
    ) {
        /**
         * Computed once when the state is built. For example, {Vegan=true, Keto=false} gives
         * {Vegan}, and the initial empty map gives an empty set.
         */
        val enabledPreferences: Set<DietaryProfile> =
            preferences.filterValues { it }.keys
    }

    override fun runOnInit() {
        setContent {
            PreferencesState(retrieveUpdatedDietaryPreferences())
        }
    }

    fun togglePreferences(dietaryProfile: DietaryProfile) {
        setContent {
            // The map starts empty and holds all five profiles once a load has set content. A
            // toggle before that hits checkNotNull, which throws IllegalStateException.
            val isPreferred =
                checkNotNull(state.value.data.preferences[dietaryProfile]) { "Unable to find $dietaryProfile in the existing list" }
            // The negated flag is written before the reload, so the re-read sees the new value.
            updateUserDietaryProfile(dietaryProfile, !isPreferred)
            return@setContent PreferencesState(retrieveUpdatedDietaryPreferences())
        }
    }
    private suspend fun retrieveUpdatedDietaryPreferences(): Map<DietaryProfile, Boolean> {
        val response = appRepository.getUser()
        return  mapOf(
                DietaryProfile.GlutenFree to response.preferGlutenFree,
                DietaryProfile.Vegetarian to response.preferVegetarian,
                DietaryProfile.Vegan to response.preferVegan,
                DietaryProfile.DairyFree to response.preferDairyFree,
                DietaryProfile.Keto to response.preferKeto
            )
    }

    /**
     * Each branch passes only the flag belonging to the given profile.
     */
    private suspend fun updateUserDietaryProfile(profile: DietaryProfile, isPreferred: Boolean) {
        when (profile) {
            DietaryProfile.GlutenFree -> appRepository.updateUser(preferGlutenFree = isPreferred)
            DietaryProfile.Vegetarian -> appRepository.updateUser(preferVegetarian = isPreferred)
            DietaryProfile.Vegan -> appRepository.updateUser(preferVegan = isPreferred)
            DietaryProfile.DairyFree -> appRepository.updateUser(preferDairyFree = isPreferred)
            DietaryProfile.Keto -> appRepository.updateUser(preferKeto = isPreferred)
        }
    }

}
