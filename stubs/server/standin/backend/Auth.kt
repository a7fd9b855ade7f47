/*
 * The backend stand-in's auth API (see BackendStandIn): sign-up with the auth/init challenge, log-in
 * by password, password-less PIN or social code, change requests with codes, the user, tokens.
 */
package standin.backend

import java.security.MessageDigest
import kotlin.random.Random

private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

fun Routes.userJson(u: User) = obj(
    "active_authorizations" to u.authorizations.toList(),
    "active_confirmations" to u.changes.keys.filter { it == "email" || it == "phone" },
    "birthday" to u.birthday,
    "company_email" to u.companyEmail,
    "email" to u.email,
    "first_name" to u.firstName,
    "last_name" to u.lastName,
    "newsletter" to u.newsletter,
    "country_code" to u.countryCode,
    "phone" to u.phone,
    "prefer_dairy_free" to u.preferDairyFree,
    "prefer_gluten_free" to u.preferGlutenFree,
    "prefer_keto" to u.preferKeto,
    "prefer_vegan" to u.preferVegan,
    "prefer_vegetarian" to u.preferVegetarian,
    "signup_completed" to u.signupCompleted,
    "sms" to u.sms,
)

/** A new session for the user, with the cart on the default address; the answer login calls give. */
private fun Routes.signedIn(c: Call, u: User): Reply {
    val session = state.newToken(u.id)
    u.addresses.firstOrNull { it.fields.bool("default") == true }?.let {
        session.cart.addressId = it.id
        session.cart.storeId = it.storeId
    }
    c.body.str("token")?.let { joinByToken(u, it) }
    val duplications = state.duplicates(u).map {
        obj("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "email" to it.email, "brand" to it.brand)
    }
    return Reply(200, obj("token" to session.token, "user" to userJson(u), "duplications" to duplications))
}

private fun code() = (100000 + Random.nextInt(900000)).toString()

fun Routes.initSession(): Reply {
    val sessionId = java.util.UUID.randomUUID().toString()
    val challenge = (1..32).map { "0123456789abcdef"[Random.nextInt(16)] }.joinToString("")
    state.challenges[sessionId] = challenge
    return Reply(200, obj("session_id" to sessionId, "challenge" to challenge))
}

/** The answer the app computes: the odd-indexed characters, reversed, as lower-case SHA-256 hex. */
fun challengeSolution(challenge: String): String {
    val kept = challenge.filterIndexed { i, _ -> i % 2 != 0 }.reversed()
    return MessageDigest.getInstance("SHA-256").digest(kept.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** POST /v2/auth/identity/callback[/]: sign-up (has a name or session), password change (has a confirmation) or log-in. */
fun Routes.identityCallback(c: Call): Reply {
    val b = c.body
    return when {
        b.containsKey("first_name") || b.containsKey("session_id") -> signUp(c)
        b.containsKey("password_confirmation") -> changePassword(c)
        else -> {
            val u = state.userByEmail(b.str("email"))
            if (u == null || u.password.isEmpty() || u.password != b.str("password")) fail(422, "Invalid email or password.")
            signedIn(c, u)
        }
    }
}

private fun passwordErrors(b: Map<String, Any?>): List<Pair<String, String>> {
    val errors = mutableListOf<Pair<String, String>>()
    val password = b.str("password").orEmpty()
    if (password.length < 8) errors += "password" to "is too short (minimum is 8 characters)"
    if (password != b.str("password_confirmation")) errors += "password_confirmation" to "doesn't match Password"
    return errors
}

private fun Routes.signUp(c: Call): Reply {
    val b = c.body
    val challenge = b.str("session_id")?.let { state.challenges.remove(it) }
    if (challenge == null || b.str("challenge_solution") != challengeSolution(challenge)) {
        fail(422, "The sign-up check failed. Please try again.")
    }
    val errors = mutableListOf<Pair<String, String>>()
    for (field in listOf("first_name", "last_name", "email", "phone")) if (b.str(field).isNullOrBlank()) errors += field to "can't be blank"
    val email = b.str("email").orEmpty().trim()
    if (email.isNotEmpty() && !emailPattern.matches(email)) errors += "email" to "is invalid"
    if (state.userByEmail(email) != null) errors += "email" to "has already been taken"
    if (b.int("country_code") == null) errors += "country_code" to "can't be blank"
    if (b.str("phone").orEmpty().any { !it.isDigit() }) errors += "phone" to "is invalid"
    errors += passwordErrors(b)
    if (errors.isNotEmpty()) throw ApiError(422, "Sign-up failed.", errors)
    val u = User(state.newId(), email, b.str("password")!!, b.str("first_name")!!.trim(), b.str("last_name")!!.trim())
    u.countryCode = b.int("country_code")
    u.phone = b.str("phone")
    state.users[u.id] = u
    state.welcome(u)
    return signedIn(c, u)
}

private fun Routes.changePassword(c: Call): Reply {
    val u = user(c)
    if (!u.email.equals(c.body.str("email"), ignoreCase = true)) fail(422, "The e-mail address does not match this account.", "email" to "does not match")
    val errors = passwordErrors(c.body)
    if (errors.isNotEmpty()) throw ApiError(422, "The password could not be changed.", errors)
    u.password = c.body.str("password")!!
    if ("identity" !in u.authorizations) u.authorizations += "identity"
    return Reply(200, obj("token" to c.token, "user" to userJson(u), "duplications" to emptyList<Any>()))
}

private fun Routes.contactOf(b: Map<String, Any?>): Pair<String, User?> {
    val email = b.str("email")
    if (!email.isNullOrBlank()) return "email:${email.trim().lowercase()}" to state.userByEmail(email)
    val phone = b.str("phone")
    if (phone.isNullOrBlank()) fail(422, "An e-mail address or a phone number is required.")
    val countryCode = b.int("country_code")
    return "phone:${countryCode ?: ""}:${phone.trim()}" to state.userByPhone(countryCode, phone)
}

/** GET /v2/auth/{provider}: "passwordless" sends a PIN; other providers tell how the account signs in. */
fun Routes.authInformation(c: Call, provider: String): Reply {
    val params = c.query.mapValues { it.value.first() }
    val (key, u) = contactOf(params)
    if (u == null) fail(404, "We couldn't find an account with these details.")
    if (provider != "passwordless") return Reply(200, obj("message" to u.authorizations.joinToString(", ")))
    state.pins[key] = Pin(code(), u.id, "magic-" + java.util.UUID.randomUUID().toString().replace("-", ""))
    return Reply(200, obj("message" to "We sent a 6-digit PIN to ${if (key.startsWith("email")) u.email else "+${u.countryCode} ${u.phone}"}."))
}

/** POST /v2/auth/passwordless/callback: {pin, email | country_code+phone} or the magic link's {token}. */
fun Routes.passwordlessCallback(c: Call): Reply {
    val b = c.body
    val pinText = b.str("pin")
    val (key, pin) = if (pinText != null) {
        val key = contactOf(b).first
        key to state.pins[key]?.takeIf { it.pin == pinText && System.currentTimeMillis() - it.createdAt <= 5 * 60_000 }
    } else {
        state.pins.entries.firstOrNull { it.value.magicToken == b.str("token") }?.let { it.key to it.value } ?: ("" to null)
    }
    if (pin == null) fail(422, "The PIN is wrong or has expired.")
    state.pins.remove(key)
    val u = state.users[pin.userId] ?: fail(404, "This account no longer exists.")
    return signedIn(c, u)
}

/** Google or Facebook: connects to the signed-in user, else signs in the account linked to that code. */
fun Routes.socialCallback(c: Call, provider: String, key: String?): Reply {
    if (key.isNullOrBlank()) fail(422, "The $provider sign-in did not return a code.")
    val current = c.token?.let { state.sessions[it] }?.userId?.let { state.users[it] }
    val u = current
        ?: state.users.values.firstOrNull { it.social[provider] == key }
        ?: state.userByEmail(key)
        ?: User(state.newId(), "$provider-${key.hashCode().toUInt()}@social.example", "", "New", "Member").also {
            it.signupCompleted = false
            it.authorizations.clear()
            state.users[it.id] = it
            state.welcome(it)
        }
    u.social[provider] = key
    if (provider !in u.authorizations) u.authorizations += provider
    if (current != null) return Reply(200, obj("token" to c.token, "user" to userJson(u), "duplications" to emptyList<Any>()))
    return signedIn(c, u)
}

fun Routes.disconnect(c: Call, provider: String): Reply {
    val u = user(c)
    if (provider !in u.authorizations) fail(422, "This account is not connected to $provider.")
    if (u.authorizations.size == 1) fail(422, "Add another way to sign in before disconnecting $provider.")
    u.authorizations -= provider
    u.social.remove(provider)
    return Reply(200, userJson(u))
}

/** POST /v2/connect/: merges the listed duplicate accounts into the signed-in one. */
fun Routes.connectAccounts(c: Call): Reply {
    val u = user(c)
    val ids = c.body.ints("ids")
    val duplicates = state.duplicates(u).associateBy { it.id }
    val unknown = ids.filter { it !in duplicates }
    if (ids.isEmpty() || unknown.isNotEmpty()) fail(422, "These accounts cannot be merged: ${unknown.ifEmpty { ids }}.")
    for (id in ids) {
        val other = duplicates.getValue(id)
        u.addresses += other.addresses
        u.cards += other.cards
        other.wallet.filter { it !in u.wallet }.forEach { u.wallet += it }
        u.mails += other.mails
        state.orders.values.filter { it.userId == id }.forEach { it.userId = u.id }
        state.sessions.values.removeIf { it.userId == id }
        state.users.remove(id)
    }
    return Reply(200, obj("message" to "Your accounts were merged."))
}

/** PUT /v2/token/user[/]: profile fields apply at once; a new e-mail or phone waits for its code. */
fun Routes.updateUser(c: Call): Reply {
    val u = user(c)
    val b = c.body
    b.str("first_name")?.let { u.firstName = it }
    b.str("last_name")?.let { u.lastName = it }
    b.str("birthday")?.let { u.birthday = it }
    b.str("company_email")?.let { u.companyEmail = it }
    b.bool("newsletter")?.let { u.newsletter = it }
    b.bool("sms")?.let { u.sms = it }
    b.bool("prefer_dairy_free")?.let { u.preferDairyFree = it }
    b.bool("prefer_gluten_free")?.let { u.preferGlutenFree = it }
    b.bool("prefer_keto")?.let { u.preferKeto = it }
    b.bool("prefer_vegan")?.let { u.preferVegan = it }
    b.bool("prefer_vegetarian")?.let { u.preferVegetarian = it }
    val email = b.str("email")?.trim()
    if (email != null && !email.equals(u.email, ignoreCase = true)) {
        if (!emailPattern.matches(email)) fail(422, "The e-mail address is invalid.", "email" to "is invalid")
        if (state.userByEmail(email) != null) fail(422, "This e-mail address is already taken.", "email" to "has already been taken")
        u.changes["email"] = Change("email", code(), obj("email" to email))
    }
    val phone = b.str("phone")?.trim()
    val countryCode = b.int("country_code") ?: u.countryCode
    if (phone != null && (phone != u.phone || countryCode != u.countryCode)) {
        if (phone.isEmpty() || phone.any { !it.isDigit() }) fail(422, "The phone number is invalid.", "phone" to "is invalid")
        if (u.phone == null) {
            // A first phone number (completing a social sign-up) needs no code.
            u.phone = phone
            u.countryCode = countryCode
            u.signupCompleted = true
        } else {
            u.changes["phone"] = Change("phone", code(), obj("phone" to phone, "country_code" to countryCode))
        }
    }
    return Reply(200, userJson(u))
}

/** POST /v2/change_request/{type}: "password" starts a reset for {email | country_code+phone}; other types send a new code. */
fun Routes.requestChange(c: Call, type: String): Reply {
    if (type == "password") {
        val u = if (c.body.isEmpty()) user(c) else contactOf(c.body).second ?: fail(404, "We couldn't find an account with these details.")
        u.changes["password"] = Change("password", code(), emptyMap())
        return Reply(200, obj("message" to "We sent a code to reset your password."))
    }
    val change = user(c).changes[type] ?: fail(404, "There is no pending $type change.")
    change.code = code()
    return Reply(200, obj("message" to "We sent a new code."))
}

fun Routes.deleteChange(c: Call, type: String): Reply {
    val u = user(c)
    u.changes.remove(type) ?: fail(404, "There is no pending $type change.")
    return Reply(200, userJson(u))
}

/** PUT /v2/change_request/confirm: {type, code} for a pending e-mail/phone change, or a password reset with the new password. */
fun Routes.confirmChange(c: Call): Reply {
    val b = c.body
    val type = b.str("type") ?: fail(422, "The change type is missing.", "type" to "can't be blank")
    val u = if (type == "password") state.userByEmail(b.str("email")) ?: fail(404, "We couldn't find an account with this e-mail address.") else user(c)
    val change = u.changes[type] ?: fail(404, "There is no pending $type change.")
    if (change.code != b.str("code")) fail(422, "The code is wrong.", "code" to "is invalid")
    when (type) {
        "password" -> {
            val errors = passwordErrors(b)
            if (errors.isNotEmpty()) throw ApiError(422, "The password could not be changed.", errors)
            u.password = b.str("password")!!
        }
        "email" -> u.email = change.values.str("email")!!
        "phone" -> {
            u.phone = change.values.str("phone")
            u.countryCode = change.values.int("country_code")
        }
    }
    u.changes.remove(type)
    return Reply(200, userJson(u))
}

fun Routes.deleteAccount(c: Call): Reply {
    val u = user(c)
    state.users.remove(u.id)
    state.sessions.values.removeIf { it.userId == u.id }
    return Reply(200, obj())
}

fun Routes.pushDevice(c: Call): Reply {
    userOrNull(c)?.devices?.add(c.body)
    return Reply(200, obj())
}

fun Routes.signOut(c: Call): Reply {
    state.sessions.remove(session(c).token)
    return Reply(200, obj())
}
