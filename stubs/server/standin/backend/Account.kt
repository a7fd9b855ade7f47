/*
 * The backend stand-in's account answers (see BackendStandIn): saved addresses (placed in a
 * delivery area and given its store), cards saved from tokens, notifications and their read state,
 * feedback and catering requests.
 */
package standin.backend

/** The offices of the user's lunch clubs, shown among their addresses. */
fun Routes.officeAddresses(u: User): List<Address> = state.affiliates.filter { it.int("id") in u.affiliateIds }.flatMap { a ->
    a.list("addresses").map { it.asObj() }.map { o ->
        val area = state.areaAt(o.dbl("latitude")!!, o.dbl("longitude")!!)
        Address(o.int("id")!!, linkedMapOf("name" to o.str("name"), "formatted_address" to o.str("formatted_address"), "latitude" to o.dbl("latitude"),
            "longitude" to o.dbl("longitude"), "what_3_words" to o.str("what_3_words")), o.int("store_id")!!, area?.int("id"), area?.str("name"))
    }
}

fun Routes.addressJson(a: Address, u: User, lat: Double?, lng: Double?): Map<String, Any?> {
    val office = state.affiliates.any { aff -> aff.list("addresses").any { it.asObj().int("id") == a.id } }
    val distance = if (lat != null && lng != null && a.latitude != null && a.longitude != null) State.distance(lat, lng, a.latitude!!, a.longitude!!) else null
    return LinkedHashMap(a.fields).apply {
        put("id", a.id)
        put("store_id", a.storeId)
        put("store", obj("name" to state.store(a.storeId)?.str("name")))
        put("area_id", a.areaId)
        put("area_name", a.areaName)
        put("street_name", a.fields.str("route"))
        put("affiliate", office)
        put("selected_affiliate_address", office && u.selectedAffiliateAddressId == a.id)
        put("default", a.fields.bool("default") ?: false)
        put("nearby", distance != null && distance <= 100.0)
        put("distance_in_meters", distance)
    }
}

/** GET /v2/addresses[?latitude=&longitude=]: the user's addresses and lunch-club offices, nearest first when a point is given. */
fun Routes.addresses(c: Call): Reply {
    val u = userOrNull(c) ?: return Reply(200, emptyList<Any>())
    val lat = c.q("latitude")?.toDoubleOrNull()
    val lng = c.q("longitude")?.toDoubleOrNull()
    val list = (u.addresses + officeAddresses(u)).map { addressJson(it, u, lat, lng) }
    return Reply(200, if (lat != null && lng != null) list.sortedBy { it.dbl("distance_in_meters") ?: Double.MAX_VALUE } else list)
}

/** POST /v2/addresses and PUT /v2/addresses/{id}: the point must lie in a delivery area, whose store serves it. */
fun Routes.saveAddress(c: Call, id: Int?): Reply {
    val u = user(c)
    val existing = id?.let { i -> u.addresses.firstOrNull { it.id == i } ?: fail(404, "Address not found.") }
    val fields = LinkedHashMap(existing?.fields ?: emptyMap())
    c.body.forEach { (k, v) -> if (v != null) fields[k] = v }
    val lat = fields.dbl("latitude")
    val lng = fields.dbl("longitude")
    if (lat == null || lng == null) fail(422, "Pick the address on the map.", "latitude" to "can't be blank")
    val area = state.areaAt(lat, lng) ?: fail(422, "We don't deliver to this location yet.", "latitude" to "is outside our delivery areas")
    if (fields.str("name").isNullOrBlank()) fields["name"] = fields.str("route") ?: "Address"
    if (fields.bool("default") == true || u.addresses.isEmpty()) {
        u.addresses.forEach { it.fields["default"] = false }
        fields["default"] = true
    }
    val address = existing ?: Address(state.newId(), linkedMapOf(), 0, null, null).also { u.addresses += it }
    address.fields.clear()
    address.fields.putAll(fields)
    address.storeId = area.int("store_id")!!
    address.areaId = area.int("id")
    address.areaName = area.str("name")
    return Reply(200, addressJson(address, u, null, null))
}

fun Routes.deleteAddress(c: Call, id: Int): Reply {
    val u = user(c)
    if (!u.addresses.removeIf { it.id == id }) fail(404, "Address not found.")
    state.sessions.values.filter { it.userId == u.id && it.cart.addressId == id }.forEach { it.cart.addressId = null }
    return Reply(200, obj())
}

fun cardJson(k: Card) = obj("id" to k.id, "last_four" to k.lastFour, "expiry_month" to k.expiryMonth, "expiry_year" to k.expiryYear, "method" to k.method)

/** A token's scheme as the card's method, named as the app names card brands. */
private val cardMethods = mapOf("visa" to "Visa", "mastercard" to "Mastercard", "maestro" to "Maestro", "american_express" to "American Express", "jcb" to "JCB")

/** POST /v2/cards {token}: a card saved from a payment token, which carries its scheme, last digits and expiry (tok_<scheme>_<last4>_<MM>_<YY>_<random>). */
fun Routes.addCard(c: Call): Reply {
    val u = user(c)
    val token = c.body.str("token")?.trim().orEmpty()
    if (token.isEmpty()) fail(422, "The card could not be saved.", "token" to "can't be blank")
    val (scheme, lastFour, month, year) = Regex("tok_([a-z_]+)_(\\d{4})_(\\d{2})_(\\d{2})_\\w+").matchEntire(token)?.destructured
        ?: fail(422, "The card could not be saved.", "token" to "is invalid")
    val card = Card(state.newId(), lastFour, month, "20$year", cardMethods.getValue(scheme))
    u.cards += card
    return Reply(200, cardJson(card))
}

fun Routes.deleteCard(c: Call, id: Int): Reply {
    if (!user(c).cards.removeIf { it.id == id }) fail(404, "Card not found.")
    return Reply(200, obj())
}

fun Routes.mailJson(m: Mail) = obj(
    "id" to m.id, "sender_name" to m.sender, "actor" to m.sender, "message" to m.message, "created_at" to m.createdAt, "read" to m.read,
    "images" to obj("card" to "https://img.example/mail/${m.id}.png", "original" to "https://img.example/mail/${m.id}.png", "thumb" to "https://img.example/mail/${m.id}-thumb.png"),
    "coupons" to m.couponIds.mapNotNull { state.coupon(it) }.map { couponBrief(it) },
)

fun Routes.readMail(c: Call, id: Int): Reply {
    val mail = user(c).mails.firstOrNull { it.id == id } ?: fail(404, "Message not found.")
    mail.read = true
    return Reply(200, obj())
}

/** POST /v2/feedbacks?os_version=&device_type=&app_version=&text=&order_id=&name=&email= */
fun Routes.feedback(c: Call): Reply {
    session(c, required = false)
    if (c.q("text").isNullOrBlank()) fail(422, "Please write your feedback.", "text" to "can't be blank")
    state.feedbacks += c.query.mapValues { it.value.first() }
    return Reply(200, obj())
}

fun Routes.catering(c: Call): Reply {
    session(c, required = false)
    val missing = listOf("first_name", "last_name", "email", "phone", "no_of_people").filter { c.body.str(it).isNullOrBlank() }
    if (missing.isNotEmpty()) throw ApiError(422, "Please fill in every field.", missing.map { it to "can't be blank" })
    state.caterings += c.body
    return Reply(200, obj())
}
