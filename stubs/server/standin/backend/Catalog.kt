/*
 * The backend stand-in's catalogue answers (see BackendStandIn): menus, saved menu items, search,
 * ingredients, nutrition, prices, time slots, stores and their hours, delivery areas, lunch-club
 * affiliates, campaigns, and the geocoding and autosuggest stand-ins over the seeded places.
 */
package standin.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

// ---- menus ----
private fun menuItemJson(m: Map<String, Any?>) =
    obj("id" to m.int("id"), "brand_id" to m.int("brand_id"), "category_id" to m.int("category_id"), "position" to m.int("position"), "product_id" to m.int("product_id"))

private fun Routes.savedMenuItemJson(s: SavedItem): Map<String, Any?> {
    val base = state.menuItems.getValue(s.baseMenuItemId)
    return obj("id" to s.menuItemId, "brand_id" to base.int("brand_id"), "category_id" to base.int("category_id"), "position" to 0, "product_id" to s.productId)
}

fun Routes.savedProductJson(s: SavedItem): Map<String, Any?> {
    val base = state.productOfMenuItem(s.baseMenuItemId)!!
    return LinkedHashMap(base).apply {
        put("id", s.productId)
        put("name", s.name)
        put("slug", "saved-${s.productId}")
        put("customized", true)
        put("base_product_id", base.int("id"))
        put("description", s.ingredients.mapNotNull { state.ingredients[it.id]?.str("name") }.joinToString(", "))
        put("notes", s.notes)
        put("prices", listOf(obj("price" to state.unitPrice(s.menuItemId, s.sizeId, s.ingredients), "size_id" to s.sizeId)))
        put("size_id", s.sizeId)
        put("size_ids", listOf(s.sizeId))
    }
}

/** GET /v2/brands/menu and /v2/brands/{id}/menu: the seeded menus plus the caller's saved items. */
fun Routes.menu(s: Session?, brandId: Int?): Map<String, Any?> {
    val items = state.menuItems.values.filter { brandId == null || it.int("brand_id") == brandId }
    val saved = state.savedItems.values.filter { !it.deleted && it.userId == s?.userId && (brandId == null || state.menuItems[it.baseMenuItemId]?.int("brand_id") == brandId) }
    return obj(
        "categories" to state.categories.filter { brandId == null || it.int("brand_id") == brandId },
        "menu_items" to items.map { menuItemJson(it) } + saved.map { savedMenuItemJson(it) },
        "products" to items.mapNotNull { state.product(it.int("product_id")) } + saved.map { savedProductJson(it) },
        "sizes" to state.sizes,
    )
}

/** POST /v2/brands/{id}/search: ids of the brand's menu items matching the text, categories and price range (whole AED). */
fun Routes.search(c: Call, brandId: Int): Reply {
    session(c, required = false)
    val q = c.body.str("q")?.trim()?.lowercase().orEmpty()
    val categoryIds = c.body.ints("category_ids")
    val range = c.body["price"].asObj()
    val ids = state.menuItems.values.filter { it.int("brand_id") == brandId }.filter { m ->
        val p = state.product(m.int("product_id")) ?: return@filter false
        val price = p.list("prices").mapNotNull { it.asObj().dbl("price") }.minOrNull() ?: 0.0
        (q.isEmpty() || p.str("name").orEmpty().lowercase().contains(q) || p.str("description").orEmpty().lowercase().contains(q)) &&
            (categoryIds.isEmpty() || m.int("category_id") in categoryIds) &&
            (range.dbl("min") == null || price >= range.dbl("min")!!) && (range.dbl("max") == null || price <= range.dbl("max")!!)
    }.map { it.int("id") }
    return Reply(200, ids)
}

// ---- one menu item: ingredients, nutrition, price, validation ----
class Resolved(val menuItemId: Int, val base: Map<String, Any?>, val product: Map<String, Any?>)

/** The menu item a request means: menu_item_id, else id, as a menu item, a saved item or a product. */
fun Routes.resolveMenuItem(b: Map<String, Any?>): Resolved {
    for (id in listOf(b.int("menu_item_id"), b.int("id")).filterNotNull()) {
        val menuItemId = when {
            state.menuItems.containsKey(id) || state.savedItems[id]?.deleted == false -> id
            else -> state.menuItems.values.firstOrNull { it.int("product_id") == id }?.int("id")
                ?: state.savedItems.values.firstOrNull { it.productId == id && !it.deleted }?.menuItemId
        } ?: continue
        return Resolved(menuItemId, state.baseMenuItem(menuItemId)!!, state.productOfMenuItem(menuItemId)!!)
    }
    fail(422, "This item is not on the menu.", "menu_item_id" to "is invalid")
}

/** The request's ingredients, or the item's own when it sends none. */
fun Routes.requestedIngredients(b: Map<String, Any?>, menuItemId: Int): List<Ing> =
    if (b["ingredients"] == null) state.defaultIngredients(menuItemId) else b.list("ingredients").map { state.ingOf(it.asObj()) }

/** Checks an item as ordered: available, its size, its ingredients and the required choices. */
fun Routes.checkItem(r: Resolved, sizeId: Int, ings: List<Ing>, quantity: Int) {
    val name = r.product.str("name")
    if (r.product.bool("orderable") == false) fail(422, "$name is not available right now.")
    if (quantity < 1) fail(422, "The quantity must be at least 1.", "quantity" to "must be greater than 0")
    if (sizeId !in r.product.ints("size_ids")) fail(422, "This size is not available for $name.", "size_id" to "is invalid")
    val categoryIds = r.base.ints("ingredient_category_ids")
    val unknown = ings.filter { state.ingredients[it.id]?.int("category_id") !in categoryIds }
    if (unknown.isNotEmpty()) fail(422, "Some ingredients are not available for $name.", "ingredients" to "are invalid")
    for (categoryId in categoryIds) {
        val category = state.ingredientCategories.getValue(categoryId)
        val count = ings.filter { state.ingredients[it.id]?.int("category_id") == categoryId }.sumOf { maxOf(1, it.quantity) }
        val min = maxOf(category.int("minimum_selection_quantity") ?: 0, if (categoryId in r.base.ints("mandatory_choice_category_ids")) 1 else 0)
        val max = category.int("maximum_selection_quantity") ?: Int.MAX_VALUE
        if (count < min) fail(422, "Choose at least $min from ${category.str("name")}.", "ingredients" to "${category.str("name")} is required")
        if (count > max) fail(422, "Choose at most $max from ${category.str("name")}.", "ingredients" to "${category.str("name")} has too many choices")
    }
}

fun Routes.ingredientsOf(c: Call, menuItemId: Int): Reply {
    session(c, required = false)
    val base = state.baseMenuItem(menuItemId) ?: fail(404, "Menu item not found.")
    val categoryIds = base.ints("ingredient_category_ids")
    val mandatory = base.ints("mandatory_choice_category_ids")
    val options = state.ingredients.values.filter { it.int("category_id") in categoryIds }
    return Reply(200, obj(
        "categories" to categoryIds.map { state.ingredientCategories.getValue(it) },
        "mandatory_choice_category_ids" to mandatory,
        "choice_ids" to options.filter { it.int("category_id") in mandatory }.map { it.int("id") },
        "option_ids" to options.filter { it.int("category_id") !in mandatory }.map { it.int("id") },
        "recommended_choice_ids" to base.ints("recommended_choice_ids"),
        "ingredients" to state.defaultIngredients(menuItemId).map {
            obj("ingredient_id" to it.id, "name" to state.ingredients[it.id]?.str("name"), "portion" to it.portion, "quantity" to it.quantity, "extra" to it.extra)
        },
        "products" to options.mapIndexed { i, o ->
            LinkedHashMap(o).apply {
                put("size_ids", o.list("prices").mapNotNull { it.asObj().int("size_id") })
                put("orderable", true)
                put("visible", true)
                put("position", i + 1)
                put("images", obj("menu" to "https://img.example/ingredients/${o.int("id")}.png", "original" to "https://img.example/ingredients/${o.int("id")}.png"))
            }
        },
    ))
}

fun Routes.nutritionOf(c: Call, menuItemId: Int): Reply {
    session(c, required = false)
    val base = state.baseMenuItem(menuItemId) ?: fail(404, "Menu item not found.")
    return Reply(200, state.nutrition.filter { it.int("menu_item_id") == base.int("id") }.map { row ->
        LinkedHashMap(row).apply {
            remove("menu_item_id")
            put("size_name", state.size(row.int("size_id"))?.str("name"))
            put("choice_name", row.int("choice_id")?.let { state.ingredients[it]?.str("name") })
        }
    })
}

fun Routes.priceCalculate(c: Call): Reply {
    session(c, required = false)
    val r = resolveMenuItem(c.body)
    val sizeId = c.body.int("size_id") ?: r.product.int("size_id")!!
    val ings = requestedIngredients(c.body, r.menuItemId)
    val quantity = c.body.int("quantity") ?: 1
    return Reply(200, obj("price" to State.money(state.unitPrice(r.menuItemId, sizeId, ings) * quantity)))
}

/** POST /v2/menu_items (save a customized item) and PUT /v2/menu_items/{id} (change it). */
fun Routes.saveMenuItem(c: Call, id: Int?): Reply {
    val u = user(c)
    val b = c.body
    val saved = id?.let { i -> state.savedItems[i] ?: state.savedItems.values.firstOrNull { it.productId == i } }
    if (id != null && (saved == null || saved.userId != u.id || saved.deleted)) fail(404, "Saved item not found.")
    val r = if (saved != null) Resolved(saved.menuItemId, state.baseMenuItem(saved.menuItemId)!!, state.productOfMenuItem(saved.menuItemId)!!) else resolveMenuItem(b)
    val sizeId = b.int("size_id") ?: saved?.sizeId ?: r.product.int("size_id")!!
    val ings = if (b["ingredients"] == null) state.defaultIngredients(r.menuItemId) else b.list("ingredients").map { state.ingOf(it.asObj()) }
    checkItem(r, sizeId, ings, 1)
    val item = saved ?: SavedItem(state.newId(), state.newId(), u.id, r.base.int("id")!!, "", sizeId, ings, null).also { state.savedItems[it.menuItemId] = it }
    item.name = b.str("name")?.takeIf { it.isNotBlank() } ?: item.name.ifEmpty { r.product.str("name")!! }
    item.sizeId = sizeId
    item.ingredients = ings
    item.notes = b.str("notes") ?: item.notes
    return Reply(200, obj("menu_item" to savedMenuItemJson(item), "product" to savedProductJson(item)))
}

fun Routes.deleteMenuItem(c: Call, id: Int): Reply {
    val u = user(c)
    val saved = state.savedItems[id] ?: state.savedItems.values.firstOrNull { it.productId == id }
    if (saved == null || saved.userId != u.id || saved.deleted) fail(404, "Saved item not found.")
    saved.deleted = true
    return Reply(200, obj())
}

// ---- time slots ----
private val slotHours = listOf(12 to 13, 13 to 14, 19 to 20)

/** Items that are delivered on a later day carry time slots; the others answer an empty list. */
fun Routes.isSlotted(product: Map<String, Any?>) = (product.int("future_delivery_in_days") ?: 0) > 0

fun Routes.slotUse(start: String): Int =
    state.sessions.values.flatMap { it.cart.lines }.filter { it.timeSlot?.str("timeslot_start") == start }.sumOf { it.quantity } +
        state.orders.values.filter { it.state != "new" }.flatMap { it.menuLines }.filter { it.timeSlot?.str("timeslot_start") == start }.sumOf { it.quantity }

/** The slots on offer for a product: from its first delivery day, four days, three slots a day, ten items a slot. */
fun Routes.slotsFor(product: Map<String, Any?>, cart: Cart): List<Map<String, Any?>> {
    val first = LocalDate.now(State.zone).plusDays((product.int("future_delivery_in_days") ?: 0).toLong())
    val mealPlan = (state.size(product.int("size_id"))?.int("credits") ?: 0) > 0
    return (0 until 4).map { day ->
        val date = first.plusDays(day.toLong())
        obj(
            "date" to obj("name" to date.format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)), "value" to date.toString()),
            "times" to slotHours.mapIndexed { i, (from, to) ->
                val start = State.stamp(date.atTime(from, 0).atZone(State.zone))
                val inCart = cart.lines.filter { it.timeSlot?.str("timeslot_start") == start }.sumOf { it.quantity }
                obj(
                    "name" to "%02d:00 - %02d:00".format(from, to),
                    "suggested" to (day == 0 && i == 0),
                    "value" to obj(
                        "timeslot_start" to start,
                        "timeslot_end" to State.stamp(date.atTime(to, 0).atZone(State.zone)),
                        "capacity_schedule_id" to (day + 1) * 10 + i + 1,
                        "meal_plan" to mealPlan,
                        "capacity" to obj("amount_in_cart" to inCart, "max" to 10, "remaining" to maxOf(0, 10 - slotUse(start))),
                    ),
                )
            },
        )
    }
}

/** GET /v2/time_slots: 422 when the item has slots but no delivery location (query, cart address or pickup store) is known. */
fun Routes.timeSlots(c: Call): Reply {
    val s = session(c)
    val menuItemId = c.q("menu_item_id")?.toIntOrNull() ?: fail(422, "menu_item_id is required.", "menu_item_id" to "can't be blank")
    val product = state.productOfMenuItem(menuItemId) ?: fail(404, "Menu item not found.")
    if (!isSlotted(product)) return Reply(200, emptyList<Any>())
    val lat = c.q("lat")?.toDoubleOrNull()
    val lon = c.q("lon")?.toDoubleOrNull()
    val served = when {
        lat != null && lon != null -> state.areaAt(lat, lon) != null
        s.cart.type == "pickup" -> s.cart.storeId != null
        else -> s.cart.addressId != null
    }
    if (!served) fail(422, "Choose an address in our delivery area to see the delivery slots.")
    return Reply(200, slotsFor(product, s.cart))
}

// ---- stores ----
private val days = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

fun Routes.storeJson(store: Map<String, Any?>, lat: Double?, lng: Double?): Map<String, Any?> {
    val hours = store["hours"].asObj()
    val closed = hours.list("closed_on").map { it.toString() }
    val open = "${hours.str("opening")!!.take(5)} - ${hours.str("closing")!!.take(5)}"
    return LinkedHashMap(store).apply {
        remove("hours")
        put("open", state.storeOpenAt(store, LocalDateTime.now(State.zone)))
        put("opening_hours", days.associateWith { obj("opening" to hours.str("opening"), "closing" to hours.str("closing"), "closed_on" to (it in closed)) })
        put("weekly_opening_hours", days.map { listOf(it.replaceFirstChar { ch -> ch.uppercase() }, if (it in closed) "Closed" else open) })
        if (lat != null && lng != null) put("distance_in_meters", State.distance(lat, lng, store.dbl("latitude")!!, store.dbl("longitude")!!))
    }
}

/** GET /v2/stores[?coordinates[]=lng&coordinates[]=lat]: every store, nearest first when a point is given. */
fun Routes.stores(c: Call): Reply {
    session(c, required = false)
    val point = c.query["coordinates[]"]?.mapNotNull { it.toDoubleOrNull() }
    val lng = point?.getOrNull(0)
    val lat = point?.getOrNull(1)
    val list = state.stores.map { storeJson(it, lat, lng) }
    return Reply(200, if (lat != null) list.sortedBy { it.dbl("distance_in_meters") } else list.sortedBy { it.int("position") })
}

fun Routes.checkOpen(c: Call, id: String): Reply {
    session(c, required = false)
    val store = state.store(id.toIntOrNull()) ?: fail(404, "Store not found.")
    val at = State.wallClock(c.q("datetime")) ?: LocalDateTime.now(State.zone)
    return Reply(200, obj("open" to state.storeOpenAt(store, at)))
}

/** GET /v2/delivery_areas?coordinates[]=lng&coordinates[]=lat&coordinates[]=height: the areas around that point (none without one). */
fun Routes.deliveryAreas(c: Call): Reply {
    session(c, required = false)
    val point = c.query["coordinates[]"]?.mapNotNull { it.toDoubleOrNull() }.orEmpty()
    val areas = if (point.size < 2) emptyList() else state.deliveryAreas.filter { it == state.areaAt(point[1], point[0]) }
    return Reply(200, areas.map { a ->
        val store = state.store(a.int("store_id"))!!
        obj(
            "id" to a.int("id"),
            "name" to a.str("name"),
            "area" to obj("id" to a.int("id"), "name" to a.str("name")),
            "coordinates" to a.list("coordinates").map { p -> obj("lat" to p.asList()[1], "lng" to p.asList()[0], "alt" to 0) },
            "stores" to listOf(obj("id" to store.int("id"), "name" to store.str("name"), "latitude" to store.dbl("latitude"), "longitude" to store.dbl("longitude"))),
        )
    })
}

// ---- lunch club ----
fun affiliateJson(a: Map<String, Any?>) = obj(
    "id" to a.int("id"), "name" to a.str("name"), "email_domains" to a.list("email_domains"), "terms" to a.str("terms"),
    "logo" to a["logo"], "background" to a["background"],
    "addresses" to a.list("addresses").map { obj("id" to it.asObj().int("id"), "name" to it.asObj().str("name"), "what_3_words" to it.asObj().str("what_3_words")) },
)

fun Routes.affiliates(c: Call): Reply {
    session(c, required = false)
    val search = c.q("search")?.trim()?.lowercase().orEmpty()
    val size = c.q("page_size")?.toIntOrNull() ?: 25
    val page = c.q("page")?.toIntOrNull() ?: 1
    val found = state.affiliates.filter { it.str("name")!!.lowercase().contains(search) }
    return Reply(200, found.drop((page - 1) * size).take(size).map { affiliateJson(it) })
}

private fun Routes.affiliate(id: Int) = state.affiliates.firstOrNull { it.int("id") == id } ?: fail(404, "Company not found.")

/** POST /v2/affiliates/{id}/requests/: checks the company domain and office, and mails a join link (its token is in state). */
fun Routes.affiliateRequest(c: Call, id: Int): Reply {
    val u = user(c)
    val a = affiliate(id)
    val domain = c.body.str("domain")?.trim().orEmpty()
    val name = c.body.str("name")?.trim().orEmpty()
    val addressId = c.body.int("address_id")
    if (domain !in a.list("email_domains")) fail(422, "This e-mail domain does not belong to ${a.str("name")}.", "domain" to "is invalid")
    if (name.isEmpty()) fail(422, "The company e-mail address is incomplete.", "name" to "can't be blank")
    if (a.list("addresses").none { it.asObj().int("id") == addressId }) fail(422, "Choose one of the company's offices.", "address_id" to "is invalid")
    val request = AffiliateRequest(u.id, id, addressId!!, "$name@$domain", "join-" + java.util.UUID.randomUUID().toString().replace("-", ""))
    state.affiliateRequests += request
    u.mails += Mail(state.newId(), a.str("name")!!, "We sent a link to ${request.email} to join the ${a.str("name")} lunch club.", State.stamp(State.now()), emptyList())
    return Reply(200, obj())
}

/** Joins the lunch club a request's token stands for, its coupons into the wallet; false for an unknown token. */
fun Routes.joinByToken(u: User, token: String, affiliateId: Int? = null): Boolean {
    val request = state.affiliateRequests.firstOrNull { it.token == token && (affiliateId == null || it.affiliateId == affiliateId) } ?: return false
    if (request.affiliateId !in u.affiliateIds) u.affiliateIds += request.affiliateId
    u.wallet += affiliate(request.affiliateId).ints("coupon_ids").filter { it !in u.wallet }
    u.selectedAffiliateAddressId = request.addressId
    return true
}

fun Routes.joinAffiliate(c: Call, id: Int): Reply {
    val u = user(c)
    affiliate(id)
    if (!joinByToken(u, c.body.str("token").orEmpty(), id)) fail(422, "This lunch club link is invalid or has expired.", "token" to "is invalid")
    return Reply(200, obj())
}

/** PUT v2/affiliates/addresses {id}: picks one office of a lunch club the user belongs to. */
fun Routes.selectAffiliateAddress(c: Call): Reply {
    val u = user(c)
    val id = c.body.int("id")
    val offices = state.affiliates.filter { it.int("id") in u.affiliateIds }.flatMap { it.list("addresses") }.map { it.asObj().int("id") }
    if (id !in offices) fail(422, "This office is not one of your lunch clubs.", "id" to "is invalid")
    u.selectedAffiliateAddressId = id
    return Reply(200, obj())
}

// ---- campaigns ----
fun couponBrief(coupon: Map<String, Any?>) = LinkedHashMap(coupon).apply { remove("code"); remove("suggested_products"); remove("campaign_target"); remove("allow_customized_products") }

fun Routes.campaign(c: Call, slugOrId: String, token: String?): Pair<Map<String, Any?>, Boolean> {
    val s = session(c, required = false)
    val campaign = state.campaigns.firstOrNull { it.str("slug") == slugOrId || it.int("id").toString() == slugOrId } ?: fail(404, "Campaign not found.")
    if (token != null && token != campaign.str("token")) fail(404, "This campaign link is invalid.")
    val redeemed = s?.userId != null && s.userId in state.campaignRedemptions[campaign.int("id")].orEmpty()
    return campaign to !redeemed
}

fun Routes.campaignJson(found: Pair<Map<String, Any?>, Boolean>): Map<String, Any?> {
    val (campaign, valid) = found
    return obj(
        "id" to campaign.int("id"), "name" to campaign.str("name"), "description" to campaign.str("description"), "token" to campaign.str("token"),
        "cto_button_label" to campaign.str("cto_button_label"), "background" to campaign["background"], "valid" to valid,
        "coupons" to campaign.ints("coupon_ids").mapNotNull { state.coupon(it) }.map { couponBrief(it) },
    )
}

fun Routes.redeemCampaign(c: Call, slugOrId: String): Reply {
    val u = user(c)
    val (campaign, valid) = campaign(c, slugOrId, null)
    if (!valid) fail(422, "You already claimed this campaign.")
    state.campaignRedemptions.getOrPut(campaign.int("id")!!) { mutableSetOf() } += u.id
    val ids = campaign.ints("coupon_ids").filter { it !in u.wallet }
    u.wallet += ids
    u.mails += Mail(state.newId(), campaign.str("name")!!, "Your ${campaign.str("name")} coupons are in your wallet.", State.stamp(State.now()), ids)
    return Reply(200, obj())
}

// ---- geocoding and autosuggest over the seeded places ----
private fun placeResult(p: Map<String, Any?>): Map<String, Any?> {
    val lat = p.dbl("latitude")!!
    val lng = p.dbl("longitude")!!
    // The bounds and the viewport are one fixed box, 0.001 degrees either side of the point,
    // whatever the place. The real geocoding service sizes the viewport to the place and gives
    // bounds only for some results.
    val box = obj("northeast" to obj("lat" to lat + 0.001, "lng" to lng + 0.001), "southwest" to obj("lat" to lat - 0.001, "lng" to lng - 0.001))
    // Each address component has the same long_name and short_name and exactly one type, and every
    // result is typed street_address with location_type ROOFTOP. In the real service, short names
    // can be abbreviations, components often carry several types, and results vary in type and
    // precision. The plus_code here is the point's latitude and longitude written to four
    // decimals, not an Open Location Code such as the real service returns.
    return obj(
        "address_components" to p["components"].asObj().map { (type, value) -> obj("long_name" to value, "short_name" to value, "types" to listOf(type)) },
        "formatted_address" to p.str("formatted_address"),
        "geometry" to obj("bounds" to box, "location" to obj("lat" to lat, "lng" to lng), "location_type" to "ROOFTOP", "viewport" to box),
        "place_id" to p.str("place_id"),
        "plus_code" to obj("compound_code" to "%.4f,%.4f".format(Locale.ROOT, lat, lng), "global_code" to "%.4f,%.4f".format(Locale.ROOT, lat, lng)),
        "types" to listOf("street_address"),
    )
}

/** maps/api/geocode/json?place_id= or ?latlng=lat,lng: the seeded place with that id, or the nearest one (any distance), as the real service answers every point on land. */
fun Routes.geocode(c: Call): Reply {
    val place = c.q("place_id")?.let { id -> state.places.firstOrNull { it.str("place_id") == id } }
        ?: c.q("latlng")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { (lat, lng) ->
            state.places.map { it to State.distance(lat, lng, it.dbl("latitude")!!, it.dbl("longitude")!!) }
                .minByOrNull { it.second }?.first
        }
    // Gives at most one result. For a latlng, the real reverse geocoder usually answers several
    // results, from the street address out to the locality and country.
    val results = listOfNotNull(place).map { placeResult(it) }
    return Reply(200, obj(
        "plus_code" to (results.firstOrNull()?.get("plus_code") ?: obj("compound_code" to "", "global_code" to "")),
        "results" to results,
        "status" to if (results.isEmpty()) "ZERO_RESULTS" else "OK",
    ))
}

/** v3/autosuggest?input=: seeded three-word addresses starting with the input, up to three. */
fun Routes.autosuggest(c: Call): Reply {
    val input = c.q("input")?.trim()?.trimStart('/')?.lowercase().orEmpty()
    // Any clip-to-country other than AE (in any letter case) removes every suggestion, so a list
    // such as "AE,SA" finds nothing here. The real autosuggest takes a comma-separated list of
    // country codes and keeps matches in any of them.
    val country = c.q("clip-to-country")?.uppercase()
    if (input.isEmpty()) fail(400, "input is required")
    // Matching is a plain prefix test against the seeded three-word addresses, so a typo finds
    // nothing. The real autosuggest also offers close matches for a mistyped or partial address.
    val found = state.places.filter { it.str("what_3_words")!!.startsWith(input) && (country == null || country == "AE") }.take(3)
    // distanceToFocusKm is always 0 here. The real service includes it only when a focus point is
    // sent, and then gives the actual distance.
    return Reply(200, obj("suggestions" to found.mapIndexed { i, p ->
        obj("country" to "AE", "nearestPlace" to p.str("nearest_place"), "words" to p.str("what_3_words"), "distanceToFocusKm" to 0, "rank" to i + 1, "language" to "en")
    }))
}
