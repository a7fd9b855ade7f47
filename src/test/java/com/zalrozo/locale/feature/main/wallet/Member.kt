package com.zalrozo.locale.feature.main.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrozo.locale.App
import standin.backend.User

/** A user of the stand-in made for one test, with [couponIds] in the wallet, signed in through the app's repository. */
fun App.signInMember(vararg couponIds: Int): User {
    val state = backend.state
    val user = User(state.newId(), "member-${state.newId()}@example.com", "Secret123!", "Ada", "Member")
    user.wallet += couponIds.toList()
    synchronized(state) { state.users[user.id] = user }
    signIn(user)
    return user
}



/** The texts of the shown views, without App.texts()'s wait for Compose to be idle, which these view screens don't need. */
fun App.viewTexts(): List<String> {
    fun walk(v: View): List<String> = if (!v.isShown) emptyList() else listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
    return walk(activity.window.decorView)
}
