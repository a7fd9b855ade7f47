package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.ui.semantics.SemanticsActions
import com.zalrozo.locale.session
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import com.zalrozo.locale.App
import standin.backend.Address
import standin.backend.Card
import standin.backend.Line
import standin.backend.User

/** A user of the stand-in made for one test (a Marina address, a saved Visa 4242), signed in through the app. */
fun App.signInShopper(): User {
    val state = backend.state
    val user = User(state.newId(), "shopper-${state.newId()}@example.com", "Secret123!", "Sam", "Shopper")
    user.addresses += Address(state.newId(), mutableMapOf("name" to "Home", "latitude" to 25.0785, "longitude" to 55.1395,
        "route" to "Marina Walk", "street_number" to "12"), 11, 21, "Dubai Marina")
    user.cards += Card(state.newId(), "4242", "12", "2030", "Visa")
    synchronized(state) { state.users[user.id] = user }
    signIn(user)
    session().cart.addressId = user.addresses[0].id
    return user
}


/** A line put into the session's cart: menu item [menuItemId] (103 Garlic Bread, 121 House Red) in its one size. */
fun App.addLine(menuItemId: Int, quantity: Int): Line =
    Line(backend.state.newId(), menuItemId, 304, quantity, emptyList(), null, null, null).also { synchronized(backend.state) { session().cart.lines += it } }

/** Scrolls a lazy list to the Compose node with [text]; false when no list holds one. */
fun App.scrollTo(text: String): Boolean {
    val lists = compose.onAllNodes(hasScrollToNodeAction())
    return (0 until lists.fetchSemanticsNodes().size).any { runCatching { lists[it].performScrollToNode(hasText(text, ignoreCase = true)) }.isSuccess }
}

/** Scrolls to the Compose node with [text], then taps it. */
fun App.tap(text: String) {
    scrollTo(text)
    compose.onAllNodesWithText(text, ignoreCase = true)[0].performSemanticsAction(SemanticsActions.OnClick)
    idle()
}

/** Whether a view or Compose node shows [text], in any case. */
fun App.shows(text: String) = texts().any { it.equals(text, ignoreCase = true) }
