/*
 * The backend stand-in's cart and wallet (see BackendStandIn): one cart per token, with its lines,
 * coupons, tip, notes, address or store, order type and time, and totals computed from the prices.
 */
package standin.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class Totals(val subtotal: Double, val discounts: Map<Int, Double>, val delivery: Double, val total: Double, val vat: Double,
             val allowed: List<String>, val minimum: Double) {
    val minimumReached get() = subtotal >= minimum
}

fun Routes.lineUnit(l: Line) = state.unitPrice(l.menuItemId, l.sizeId, l.ingredients)

fun Routes.totals(cart: Cart): Totals {
    val subtotal = State.money(cart.lines.sumOf { lineUnit(it) * it.quantity })
    var left = subtotal
    val discounts = linkedMapOf<Int, Double>()
    val allowed = mutableListOf("cash", "card", "google_pay")
    for (id in cart.couponIds) {
        val coupon = state.coupon(id) ?: continue
        val wanted = if (coupon.str("subtype") == "percentage") subtotal * coupon.dbl("discount")!! / 100 else coupon.dbl("discount")!!
        val applied = State.money(minOf(wanted, left))
        left -= applied
        discounts[id] = applied
        allowed.retainAll(coupon.list("allowed_payment_methods").map { it.toString() })
    }
    val delivery = if (cart.type == "delivery" && cart.lines.isNotEmpty()) state.settings.dbl("delivery_fee") ?: 0.0 else 0.0
    val total = State.money(left + delivery)
    val tax = state.settings.dbl("tax") ?: 0.0
    val minimum = if (cart.type == "delivery") state.settings.dbl("minimum_order_for_delivery") ?: 0.0 else 0.0
    return Totals(subtotal, discounts, delivery, total, State.money(total * tax / (100 + tax)), allowed, minimum)
}

private fun formattedSlot(slot: Map<String, Any?>): String {
    val start = State.wallClock(slot.str("timeslot_start")) ?: return ""
    val end = State.wallClock(slot.str("timeslot_end"))
    return start.format(DateTimeFormatter.ofPattern("EEE d MMM, HH:mm", Locale.ENGLISH)) + (end?.let { " - " + it.format(DateTimeFormatter.ofPattern("HH:mm")) } ?: "")
}

/** A cart line (or an order line) in the JSON of CartApiModel.Product. */
fun Routes.lineJson(l: Line): MutableMap<String, Any?> {
    val product = state.productOfMenuItem(l.menuItemId)!!
    val base = state.baseMenuItem(l.menuItemId)!!
    val defaults = base.list("default_ingredients").map { state.ingOf(it.asObj()) }
    val mandatory = base.ints("mandatory_choice_category_ids")
    val saved = state.savedItems[l.menuItemId]
    val price = State.money(lineUnit(l) * l.quantity)
    fun ingJson(i: Ing, action: String? = null) = obj(
        "action" to action, "ingredient_id" to i.id, "name" to state.ingredients[i.id]?.str("name"), "portion" to i.portion,
        "quantity" to i.quantity, "extra" to i.extra, "choice" to (state.ingredients[i.id]?.int("category_id") in mandatory),
    )
    val choiceIds = state.ingredients.values.filter { it.int("category_id") in mandatory }.map { it.int("id") }
    val added = l.ingredients.filter { i -> (defaults.none { it.id == i.id } || i.extra) && i.id !in choiceIds }
    val removed = defaults.filter { d -> l.ingredients.none { it.id == d.id } }
    return obj(
        "id" to l.id, "menu_item_id" to l.menuItemId, "brand_id" to base.int("brand_id"), "base_product_id" to product.int("id"),
        "base_product" to product, "name" to (l.name ?: saved?.name ?: product.str("name")),
        "size" to state.size(l.sizeId)?.str("name"), "size_id" to l.sizeId, "size_visible" to (product.ints("size_ids").size > 1),
        "quantity" to l.quantity, "price" to price, "original_price" to price, "discount" to 0.0,
        "customized" to (saved != null || added.isNotEmpty() || removed.isNotEmpty()), "minimum_quantity" to (product.int("minimum_quantity") ?: 1),
        "notes" to l.notes,
        "ingredients" to l.ingredients.map { ingJson(it) },
        "customize_info" to added.map { ingJson(it, "add") } + removed.map { ingJson(it, "remove") },
        "time_slot" to l.timeSlot?.let {
            obj("capacity_schedule_id" to it.int("capacity_schedule_id"), "formatted_time_slot" to formattedSlot(it),
                "timeslot_start" to it.str("timeslot_start"), "timeslot_end" to it.str("timeslot_end"))
        },
    )
}

/** The store a cart is served from: the address's store for delivery, the chosen one for pick-up. */
fun Routes.cartStoreId(s: Session): Int? =
    if (s.cart.type == "delivery") s.cart.addressId?.let { addressOf(s, it)?.storeId } ?: s.cart.storeId else s.cart.storeId

/** Groups the lines by delivery slot: the lines without one go in the first (default) group. */
fun Routes.groupLines(s: Session): List<Triple<String?, String?, List<Line>>> {
    val (slotted, plain) = s.cart.lines.partition { it.timeSlot != null }
    val groups = mutableListOf<Triple<String?, String?, List<Line>>>()
    if (plain.isNotEmpty()) groups += Triple(null, null, plain)
    slotted.groupBy { it.timeSlot!!.str("timeslot_start") }.forEach { (start, lines) -> groups += Triple(start, lines.first().timeSlot!!.str("timeslot_end"), lines) }
    return groups
}

/** When the order would arrive: the chosen time, or now plus the store's delivery or pick-up minutes. */
fun Routes.quotedAt(s: Session): String {
    State.wallClock(s.cart.datetime)?.let { return State.stamp(it.atZone(State.zone)) }
    val store = state.store(cartStoreId(s))
    val minutes = (if (s.cart.type == "pickup") store?.str("pickup_time") else store?.str("delivery_time"))?.toLongOrNull() ?: 30
    return State.stamp(State.now().plusMinutes(minutes))
}

fun Routes.cartJson(s: Session): Map<String, Any?> {
    val cart = s.cart
    val t = totals(cart)
    val user = s.userId?.let { state.users[it] }
    val brandIds = cart.lines.map { state.baseMenuItem(it.menuItemId)?.int("brand_id") }.toSet()
    val storeId = cartStoreId(s)
    val candidates = if (cart.type == "delivery" && storeId != null) listOfNotNull(state.store(storeId)) else state.stores
    val validStores = candidates.filter { st -> st.bool("coming_soon") != true && st.ints("brand_ids").containsAll(brandIds) }.map { it.int("id") }
    val quoted = quotedAt(s)
    return obj(
        "type" to cart.type, "address_id" to cart.addressId, "store_id" to storeId, "datetime" to cart.datetime, "notes" to cart.notes,
        "tip_amount" to cart.tip,
        "products" to cart.lines.map { lineJson(it) },
        "coupons" to cart.couponIds.mapNotNull { id -> state.coupon(id)?.let { c ->
            obj("id" to id, "coupon_id" to id, "name" to c.str("name"), "type" to c.str("type"), "subtype" to c.str("subtype"),
                "discount" to c.dbl("discount"), "applied_discount" to t.discounts[id], "images" to c["images"])
        } },
        "subtotal" to t.subtotal, "delivery_charge" to t.delivery, "vat" to t.vat, "total" to t.total,
        "grand_total" to "%.2f".format(Locale.ROOT, t.total + cart.tip),
        "minimum_order_total" to t.minimum, "minimum_order_total_reached" to t.minimumReached,
        "minimum_order_total_error_message" to if (t.minimumReached) null else "The minimum order for delivery is AED %.2f.".format(Locale.ROOT, t.minimum),
        "future_delivery_in_days" to (cart.lines.maxOfOrNull { state.productOfMenuItem(it.menuItemId)?.int("future_delivery_in_days") ?: 0 } ?: 0),
        "allowed_payment_methods" to t.allowed,
        "affiliate_membership" to (user?.affiliateIds?.isNotEmpty() == true),
        "valid_store_ids" to validStores,
        "suggested_coupon_ids" to suggestedCoupons(s),
        "delivery_groups" to groupLines(s).mapIndexed { i, (start, end, lines) ->
            val sub = State.money(lines.sumOf { lineUnit(it) * it.quantity })
            obj("id" to i + 1, "order_item_ids" to lines.map { it.id }, "default" to (start == null), "state" to "new",
                "quoted_at" to (start ?: quoted), "timeslot_start" to start, "timeslot_end" to end, "subtotal" to sub, "total" to sub)
        },
    )
}

// ---- wallet ----
fun isExpired(coupon: Map<String, Any?>) = coupon.str("end_date")?.let { LocalDate.parse(it.take(10)).isBefore(LocalDate.now(State.zone)) } ?: false

fun Routes.couponJson(coupon: Map<String, Any?>, cart: Cart?): Map<String, Any?> = LinkedHashMap(coupon).apply {
    remove("code")
    put("in_cart", cart?.couponIds?.contains(coupon.int("id")) == true)
    put("affiliate", coupon["affiliate"] == true)
    putIfAbsent("subcoupons", emptyList<Any>())
    putIfAbsent("suggested_products", emptyList<Any>())
}

fun Routes.wallet(s: Session): List<Map<String, Any?>> {
    val u = s.userId?.let { state.users[it] } ?: return emptyList()
    return u.wallet.mapNotNull { state.coupon(it) }.filter { !isExpired(it) }.map { couponJson(it, s.cart) }
}

fun Routes.suggestedCoupons(s: Session): List<Int> = wallet(s).filter { it["in_cart"] != true }.mapNotNull { it.int("id") }

fun Routes.cartReply(s: Session) = Reply(200, obj("cart" to cartJson(s), "wallet" to wallet(s), "suggested_coupons" to suggestedCoupons(s)))

// ---- cart changes ----
/** A saved address of the user or an office of their lunch clubs. */
fun Routes.addressOf(s: Session, id: Int): Address? {
    val u = s.userId?.let { state.users[it] } ?: return null
    return u.addresses.firstOrNull { it.id == id } ?: officeAddresses(u).firstOrNull { it.id == id }
}

/** PUT /v2/cart/: the body decides what changes (tip_amount, notes, address_id, store_id, datetime, type). */
fun Routes.updateCart(c: Call): Reply {
    val s = session(c)
    val b = c.body
    val cart = s.cart
    if (b.containsKey("tip_amount")) {
        val tip = b.dbl("tip_amount") ?: fail(422, "The tip is invalid.", "tip_amount" to "is not a number")
        if (tip < 0) fail(422, "The tip cannot be negative.", "tip_amount" to "must be greater than or equal to 0")
        cart.tip = State.money(tip)
    }
    if (b.containsKey("notes")) cart.notes = b.str("notes")
    b.int("address_id")?.let { id ->
        val address = addressOf(s, id) ?: fail(422, "This address is not one of yours.", "address_id" to "is invalid")
        cart.addressId = address.id
        cart.storeId = address.storeId
        cart.type = b.str("type") ?: "delivery"
    }
    b.int("store_id")?.let { id ->
        val store = state.store(id) ?: fail(422, "This store does not exist.", "store_id" to "is invalid")
        if (store.bool("coming_soon") == true) fail(422, "${store.str("name")} is not open yet.")
        cart.storeId = id
        cart.type = b.str("type") ?: "pickup"
    }
    if (b.containsKey("type") && !b.containsKey("address_id") && !b.containsKey("store_id")) {
        val type = b.str("type")?.lowercase()
        if (type != "delivery" && type != "pickup") fail(422, "The order type is invalid.", "type" to "is not included in the list")
        cart.type = type
    }
    val timeKey = listOf("datetime", "date_time", "order_datetime").firstOrNull { b.containsKey(it) }
    if (timeKey != null) {
        val text = b.str(timeKey)
        if (text.isNullOrBlank()) {
            cart.datetime = null
        } else {
            val at = State.wallClock(text) ?: fail(422, "The date is invalid.", timeKey to "is invalid")
            if (at.isBefore(LocalDateTime.now(State.zone).minusMinutes(5))) fail(422, "Choose a time in the future.", timeKey to "is in the past")
            cart.datetime = text
        }
    }
    return cartReply(s)
}

fun Routes.resetCart(c: Call): Reply {
    val s = session(c)
    s.cart.lines.clear()
    s.cart.couponIds.clear()
    s.cart.tip = 0.0
    s.cart.notes = null
    s.cart.datetime = null
    return cartReply(s)
}

/** The time slot a request asks for, checked against the offered slots and their capacity. */
fun Routes.checkedSlot(s: Session, r: Resolved, b: Map<String, Any?>, quantity: Int, current: Line?): Map<String, Any?>? {
    if (!isSlotted(r.product)) return null
    val asked = b["time_slot"]?.asObj() ?: current?.timeSlot ?: fail(422, "Choose a delivery slot for ${r.product.str("name")}.", "time_slot" to "can't be blank")
    val offered = slotsFor(r.product, s.cart).flatMap { it.list("times") }.map { it.asObj()["value"].asObj() }
        .firstOrNull { it.str("timeslot_start") == asked.str("timeslot_start") }
        ?: fail(422, "This delivery slot is not available.", "time_slot" to "is invalid")
    val room = offered["capacity"].asObj().int("remaining")!! + (if (current?.timeSlot?.str("timeslot_start") == asked.str("timeslot_start")) current!!.quantity else 0)
    if (quantity > room) fail(422, "This delivery slot is full.", "time_slot" to "is full")
    return obj("capacity_schedule_id" to offered.int("capacity_schedule_id"), "timeslot_start" to offered.str("timeslot_start"), "timeslot_end" to offered.str("timeslot_end"))
}

fun Routes.addLine(c: Call): Reply {
    val s = session(c)
    val b = c.body
    val r = resolveMenuItem(b)
    val sizeId = b.int("size_id") ?: state.savedItems[r.menuItemId]?.sizeId ?: r.product.int("size_id")!!
    val ings = requestedIngredients(b, r.menuItemId)
    val quantity = b.int("quantity") ?: 1
    checkItem(r, sizeId, ings, quantity)
    val slot = checkedSlot(s, r, b, quantity, null)
    val notes = b.str("notes")?.takeIf { it.isNotBlank() }
    val same = s.cart.lines.firstOrNull {
        it.menuItemId == r.menuItemId && it.sizeId == sizeId && it.notes == notes && it.timeSlot == slot &&
            it.ingredients.map { i -> listOf(i.id, i.portion, i.quantity, i.extra) } == ings.map { i -> listOf(i.id, i.portion, i.quantity, i.extra) }
    }
    if (same != null) same.quantity += quantity else s.cart.lines += Line(state.newId(), r.menuItemId, sizeId, quantity, ings, notes, null, slot)
    return cartReply(s)
}

private fun Routes.line(s: Session, id: Int) = s.cart.lines.firstOrNull { it.id == id } ?: fail(404, "This item is not in your cart.")

fun Routes.updateLine(c: Call, id: Int): Reply {
    val s = session(c)
    val l = line(s, id)
    val b = c.body
    val r = runCatching { resolveMenuItem(b) }.getOrNull()
        ?: Resolved(l.menuItemId, state.baseMenuItem(l.menuItemId)!!, state.productOfMenuItem(l.menuItemId)!!)
    val sizeId = b.int("size_id") ?: l.sizeId
    val ings = if (b["ingredients"] == null) l.ingredients else requestedIngredients(b, r.menuItemId)
    val quantity = b.int("quantity") ?: l.quantity
    checkItem(r, sizeId, ings, quantity)
    l.timeSlot = checkedSlot(s, r, b, quantity, l)
    l.menuItemId = r.menuItemId
    l.sizeId = sizeId
    l.ingredients = ings
    l.quantity = quantity
    if (b.containsKey("notes")) l.notes = b.str("notes")?.takeIf { it.isNotBlank() }
    return cartReply(s)
}

fun Routes.deleteLine(c: Call, id: Int): Reply {
    val s = session(c)
    s.cart.lines.remove(line(s, id))
    return cartReply(s)
}

/** PUT /v2/cart/products/{id}/ with a ProductApiRequest: the line's notes, quantity, size and ingredients. */
fun Routes.updateProductLine(c: Call, id: Int): Reply {
    val s = session(c)
    val l = line(s, id)
    val b = c.body
    val r = Resolved(l.menuItemId, state.baseMenuItem(l.menuItemId)!!, state.productOfMenuItem(l.menuItemId)!!)
    val sizeId = b.int("size_id") ?: l.sizeId
    val ings = if (b["ingredients"] == null) l.ingredients else b.list("ingredients").map { state.ingOf(it.asObj()) }
    val quantity = b.int("quantity") ?: l.quantity
    checkItem(r, sizeId, ings, quantity)
    l.sizeId = sizeId
    l.ingredients = ings
    l.quantity = quantity
    if (b.containsKey("notes")) l.notes = b.str("notes")?.takeIf { it.isNotBlank() }
    return cartReply(s)
}

fun Routes.addCartCoupon(c: Call, id: Int): Reply {
    val s = session(c)
    val u = user(c)
    val coupon = state.coupon(id)?.takeIf { id in u.wallet } ?: fail(422, "This coupon is not in your wallet.")
    if (isExpired(coupon)) fail(422, "This coupon has expired.")
    if (id !in s.cart.couponIds) s.cart.couponIds += id
    return cartReply(s)
}

fun Routes.deleteCartCoupon(c: Call, id: Int): Reply {
    val s = session(c)
    if (!s.cart.couponIds.remove(id)) fail(404, "This coupon is not in your cart.")
    return cartReply(s)
}

/** PUT /v2/cart/upgrade {token}: the guest cart of that token moves into the signed-in user's cart. */
fun Routes.upgradeCart(c: Call): Reply {
    val s = session(c)
    user(c)
    val guestToken = c.body.str("token") ?: c.body.str("guest_token") ?: c.body.values.firstOrNull { it is String }?.toString()
    val guest = state.sessions[guestToken]?.takeIf { it.userId == null && it !== s }
    if (guest != null) {
        s.cart.lines += guest.cart.lines
        if (s.cart.notes == null) s.cart.notes = guest.cart.notes
        if (s.cart.addressId == null && s.cart.storeId == null) {
            s.cart.type = guest.cart.type
            s.cart.storeId = guest.cart.storeId
        }
        if (s.cart.datetime == null) s.cart.datetime = guest.cart.datetime
        guest.cart = Cart()
    }
    return cartReply(s)
}

private fun Routes.codeCoupon(c: Call): Map<String, Any?> {
    val code = c.body.str("code")?.trim().orEmpty()
    if (code.isEmpty()) fail(422, "Enter a code.", "code" to "can't be blank")
    val coupon = state.coupons.values.firstOrNull { it.str("code").equals(code, ignoreCase = true) } ?: fail(422, "This code is not valid.", "code" to "is invalid")
    if (isExpired(coupon)) fail(422, "This code has expired.", "code" to "has expired")
    return coupon
}

fun Routes.redeemCode(c: Call): Reply {
    val s = session(c)
    val u = user(c)
    val coupon = codeCoupon(c)
    if (coupon.int("id") in u.wallet) fail(422, "This coupon is already in your wallet.", "code" to "has already been redeemed")
    u.wallet += coupon.int("id")!!
    return Reply(200, couponJson(coupon, s.cart))
}

/** POST /v2/coupons/apply/ {code}: the code's coupon goes into the wallet and the cart; answers the wallet. */
fun Routes.applyCode(c: Call): Reply {
    val s = session(c)
    val u = user(c)
    val id = codeCoupon(c).int("id")!!
    if (id !in u.wallet) u.wallet += id
    if (id !in s.cart.couponIds) s.cart.couponIds += id
    return Reply(200, wallet(s))
}
