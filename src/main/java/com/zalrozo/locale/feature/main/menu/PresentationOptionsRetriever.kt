/*
 * Builds the side menu's option list, where each entry pairs a string resource label, a
 * design-system icon and a navigation destination. Which entries are returned depends only on
 * whether the user is logged in. SideMenuViewModel calls retrieveOptions each time it rebuilds its
 * presentation.
 */
package com.zalrozo.locale.feature.main.menu

import com.zalrozo.designSystem.core.coreComponents.icon.BlankCreditCard
import com.zalrozo.designSystem.core.coreComponents.icon.Bookmark
import com.zalrozo.designSystem.core.coreComponents.icon.Calendar
import com.zalrozo.designSystem.core.coreComponents.icon.Heart
import com.zalrozo.designSystem.core.coreComponents.icon.HistoryClock
import com.zalrozo.designSystem.core.coreComponents.icon.Leaf
import com.zalrozo.designSystem.core.coreComponents.icon.Lock
import com.zalrozo.designSystem.core.coreComponents.icon.PinOutline
import com.zalrozo.designSystem.core.coreComponents.icon.SliderSettings
import com.zalrozo.designSystem.core.coreComponents.icon.User
import com.zalrozo.locale.core.navigation.ApplicationSettingsScreen
import com.zalrozo.locale.core.navigation.CreditCardsScreen
import com.zalrozo.locale.core.navigation.DietaryProfileScreen
import com.zalrozo.locale.core.navigation.OrdersScreen
import com.zalrozo.locale.core.navigation.PrivacyPolicyScreen
import com.zalrozo.locale.core.navigation.ProfileScreen
import com.zalrozo.locale.core.navigation.SavedAddressesScreen
import com.zalrozo.locale.core.navigation.SavedItemsScreen
import com.zalrozo.locale.core.navigation.SubscriptionsScreen
import com.zalrozo.locale.core.navigation.TermsScreen

/**
 * Stateless holder, so it is safe to call from any rebuild of the menu without setup or ordering
 * concerns.
 */
object PresentationOptionsRetriever {

    /**
     * true yields the eight account entries and false the two informational ones. Each call builds
     * a new list of new entries, so callers never share instances between calls.
     */
    fun retrieveOptions(isLoggedIn: Boolean) = if (isLoggedIn) getLoggedInOptions() else getLoggedOffOptions()

    /**
     * Eight entries for a signed-in user, from My Profile through Application Settings. Callers
     * receive them in exactly the order written here, so reordering this list reorders what the
     * menu receives.
     */
    private fun getLoggedInOptions() =
        listOf(
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_my_profile,
                User,
                ProfileScreen,
            ),
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_previous_orders,
                HistoryClock,
                OrdersScreen,
            ),
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_subscriptions,
                Calendar,
                SubscriptionsScreen,
            ),
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_saved_addresses,
                PinOutline,
                SavedAddressesScreen,
            ),
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_saved_credit_cards,
                BlankCreditCard,
                CreditCardsScreen,
            ),
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_saved_menu_items,
                Heart,
                SavedItemsScreen,
            ),
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_dietary_profile,
                Leaf,
                DietaryProfileScreen,
            ),
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_application_settings,
                SliderSettings,
                ApplicationSettingsScreen,
            ),
        )

    /**
     * Only two entries when signed out. The secure-shopping label leads to PrivacyPolicyScreen,
     * and the terms entry leads to TermsScreen.
     */
    private fun getLoggedOffOptions() =
        listOf(
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_terms_and_conditions,
                Bookmark,
                TermsScreen,
            ),
            SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation(
                R.string.side_menu_secure_shopping_label,
                Lock,
                PrivacyPolicyScreen,
            ),
        )
}
