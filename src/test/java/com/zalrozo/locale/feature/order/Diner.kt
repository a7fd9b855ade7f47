package com.zalrozo.locale.feature.order

import android.view.View
import com.zalrozo.locale.session
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import com.zalrozo.locale.App
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.repository.AppRepository
import kotlinx.coroutines.runBlocking
import standin.backend.Address
import standin.backend.Card
import standin.backend.Line
import standin.backend.Order
import standin.backend.User

val App.repository: AppRepository get() = activity.applicationDeps().appRepository()

/** A user of the stand-in made for one test (a Marina address, a saved card 4242), signed in through the app's repository. */
fun App.signInDiner(): User {
    val state = backend.state
    val user = User(state.newId(), "diner-${state.newId()}@example.com", "Secret123!", "Dana", "Diner")
    user.addresses += Address(state.newId(), mutableMapOf("name" to "Home", "latitude" to 25.0785, "longitude" to 55.1395), 11, 21, "Dubai Marina")
    user.cards += Card(state.newId(), "4242", "12", "2030", "Visa")
    synchronized(state) { state.users[user.id] = user }
    signIn(user)
    return user
}

/** Three Garlic Breads for the user's address, ordered and paid in cash through the repository: the stand-in's order. */
fun App.placeOrder(user: User): Order {
    val session = session()
    session.cart.addressId = user.addresses[0].id
    synchronized(backend.state) { session.cart.lines += Line(backend.state.newId(), 103, 304, 3, emptyList(), null, null, null) }
    val id = runBlocking { repository.createOrder().id!!.also { repository.payOrderByCash(it) } }
    return backend.state.orders.getValue(id)
}


/** Whether the activity's loading spinner shows. */
fun App.isLoading(): Boolean {
    fun walk(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { walk(it) } ?: emptySequence())
    return walk(activity.window.decorView).any { it.javaClass == ProgressBar::class.java && it.isShown }
}
