/*
 * The backend stand-in's orders (see BackendStandIn): orders made from the cart with their delivery
 * groups, payments (cash, a saved card's id, a google_pay payload), tips, reviews, re-orders, and
 * the meal-plan subscriptions and reminders that paid plans make.
 */
package standin.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

private val dayMonth = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)

fun Routes.orderJson(o: Order) = obj(
    "id" to o.id, "type" to o.type, "address_id" to o.addressId, "store_id" to o.storeId, "datetime" to o.datetime, "notes" to o.notes,
    "state" to o.state, "main_state" to o.state, "tip" to obj("amount" to o.tipAmount, "payment_method" to o.paymentMethod),
    "placed_at" to o.placedAt, "quoted_at" to o.quotedAt, "settled_at" to o.settledAt, "closed_at" to o.closedAt,
    "driver_name" to if (o.state == "completed") "Sam" else null,
    "products" to o.lines, "coupons" to o.coupons,
    "subtotal" to o.subtotal, "delivery_charge" to o.deliveryCharge, "vat" to o.vat, "total" to o.total,
    "grand_total" to "%.2f".format(Locale.ROOT, o.total + o.tipAmount),
    "delivery_groups" to o.groups.map { g ->
        obj("id" to g.id, "order_item_ids" to g.itemIds.toList(), "state" to g.state, "default" to (g.timeslotStart == null),
            "quoted_at" to (g.timeslotStart ?: o.quotedAt), "timeslot_start" to g.timeslotStart, "timeslot_end" to g.timeslotEnd,
            "settled_at" to o.settledAt, "closed_at" to o.closedAt,
            "subtotal" to State.money(o.lines.filter { it.int("id") in g.itemIds }.sumOf { it.dbl("price") ?: 0.0 }),
            "tip" to g.tip?.let { obj("id" to it.id, "amount" to it.amount, "state" to it.state, "payment_method" to it.paymentMethod) },
            "review" to g.review?.let { obj("id" to it.id, "order_id" to it.orderId, "rating" to it.rating, "description" to it.description) })
    },
)

fun statusJson(o: Order) = obj("state" to o.state, "placed_at" to o.placedAt, "quoted_at" to o.quotedAt, "settled_at" to o.settledAt, "closed_at" to o.closedAt)

fun Routes.order(c: Call, id: Int): Order {
    val u = user(c)
    return state.orders[id]?.takeIf { it.userId == u.id } ?: fail(404, "Order not found.")
}

/** GET /v2/orders?page=: the user's placed orders, newest first, five a page. */
fun Routes.orders(c: Call): Reply {
    val u = userOrNull(c) ?: return Reply(200, emptyList<Any>())
    val page = c.q("page")?.toIntOrNull() ?: 1
    val placed = state.orders.values.filter { it.userId == u.id && it.state != "new" }.sortedByDescending { it.id }
    return Reply(200, placed.drop((page - 1) * 5).take(5).map { orderJson(it) })
}

/** POST /v2/orders: the cart becomes an unpaid order (and the cart empties), if it can be served. */
fun Routes.createOrder(c: Call): Reply {
    val s = session(c)
    val u = user(c)
    val cart = s.cart
    if (cart.lines.isEmpty()) fail(422, "Your cart is empty.")
    if (cart.type == "delivery" && cart.addressId == null) fail(422, "Choose a delivery address.", "address_id" to "can't be blank")
    val storeId = cartStoreId(s) ?: fail(422, "Choose a store to pick up from.", "store_id" to "can't be blank")
    val store = state.store(storeId)!!
    val t = totals(cart)
    if (!t.minimumReached) fail(422, "The minimum order for delivery is AED %.2f.".format(Locale.ROOT, t.minimum))
    val at = State.wallClock(cart.datetime) ?: LocalDateTime.now(State.zone)
    if (!state.storeOpenAt(store, at)) fail(422, "${store.str("name")} is closed at that time.")
    for (l in cart.lines) {
        val base = state.baseMenuItem(l.menuItemId)!!
        val brand = state.brand(base.int("brand_id"))!!
        if (base.int("brand_id") !in store.ints("brand_ids")) fail(422, "${store.str("name")} does not serve ${brand.str("name")}.")
        if (store.list("out_of_stock_items").any { it.asObj().int("product_id") == base.int("product_id") }) {
            fail(422, "${state.product(base.int("product_id"))!!.str("name")} is out of stock at ${store.str("name")}.")
        }
        if (brand.bool("order_alone") == true) fail(422, "A valid alcohol licence is required to order from ${brand.str("name")}.")
    }
    val groups = groupLines(s).map { (start, end, lines) -> DeliveryGroup(state.newId(), lines.map { it.id }.toMutableList(), start, end) }
    val coupons = cart.couponIds.mapNotNull { id -> state.coupon(id)?.let { c2 ->
        obj("id" to id, "coupon_id" to id, "name" to c2.str("name"), "type" to c2.str("type"), "subtype" to c2.str("subtype"),
            "discount" to c2.dbl("discount"), "applied_discount" to t.discounts[id], "images" to c2["images"])
    } }
    val order = Order(state.newId(), u.id, cart.type, if (cart.type == "delivery") cart.addressId else null, storeId, cart.datetime, cart.notes,
        cart.lines.map { lineJson(it) }.toMutableList(), cart.lines.toMutableList(), coupons, groups.toMutableList(),
        t.subtotal, t.delivery, t.vat, t.total, cart.tip, t.allowed, quotedAt(s))
    state.orders[order.id] = order
    cart.lines.clear()
    cart.couponIds.clear()
    cart.tip = 0.0
    cart.notes = null
    cart.datetime = null
    return Reply(200, orderJson(order))
}

/** Checks a payment body: "cash", "card" with a saved card's id as payload, or "google_pay" with its three token fields. */
private fun Routes.checkPayment(c: Call, u: User, allowed: List<String>): String {
    val type = c.body.str("type") ?: fail(422, "The payment type is missing.", "type" to "can't be blank")
    when (type) {
        "cash" -> {}
        "card" -> {
            val cardId = c.body.str("payload")?.toIntOrNull()
            if (u.cards.none { it.id == cardId }) fail(422, "This card is not saved on your account.", "payload" to "is invalid")
        }
        "google_pay" -> {
            val payload = c.body["payload"].asObj()
            // Only checks that protocolVersion, signature and signedMessage are present and not
            // blank. No signature is verified and signedMessage is never decrypted, although a
            // real Google Pay token is accepted only after its signature is checked and its
            // message decrypted by whoever processes the payment.
            if (listOf("protocolVersion", "signature", "signedMessage").any { payload.str(it).isNullOrBlank() }) {
                fail(422, "The Google Pay payment data is incomplete.", "payload" to "is invalid")
            }
        }
        else -> fail(422, "Unknown payment type $type.", "type" to "is not included in the list")
    }
    if (type !in allowed) fail(422, "This order cannot be paid by $type.", "type" to "is not allowed")
    return type
}

/** POST /v2/orders/{id}/payments: pays a new order; it becomes "processing", its coupons are used, its meal plans start. */
fun Routes.payOrder(c: Call, id: Int): Reply {
    val u = user(c)
    val o = order(c, id)
    if (o.state != "new") fail(422, "This order is already paid.")
    val type = checkPayment(c, u, o.allowedPayments)
    val now = State.stamp(State.now())
    o.state = "processing"
    o.paymentMethod = type
    o.placedAt = now
    o.settledAt = now
    o.groups.forEach { it.state = "processing" }
    u.wallet.removeAll(o.coupons.mapNotNull { it.int("coupon_id") })
    u.mails += Mail(state.newId(), "Kitchens", "Your order #${o.id} is confirmed.", now, emptyList())
    o.menuLines.filter { (state.size(it.sizeId)?.int("credits") ?: 0) > 0 }.forEach { l ->
        val product = state.productOfMenuItem(l.menuItemId)!!
        val start = State.wallClock(l.timeSlot?.str("timeslot_start"))?.toLocalDate() ?: LocalDate.now(State.zone).plusDays(1)
        val sub = Subscription(state.newId(), u.id, o.id, product.str("name")!!, l.menuItemId, product.int("id")!!, l.sizeId, start,
            state.size(l.sizeId)!!.int("credits")!!)
        plan(sub.trackings.first(), l)
        state.subscriptions[sub.id] = sub
    }
    return Reply(200, obj("state" to "success", "message" to "Payment received for order #${o.id}."))
}

fun Routes.reorder(c: Call, id: Int): Reply {
    val o = order(c, id)
    val s = session(c)
    o.menuLines.filter { state.baseMenuItem(it.menuItemId) != null && !isSlotted(state.productOfMenuItem(it.menuItemId)!!) }.forEach {
        s.cart.lines += Line(state.newId(), it.menuItemId, it.sizeId, it.quantity, it.ingredients, it.notes, it.name, null)
    }
    return cartReply(s)
}

// ---- tips and reviews ----
private fun Routes.group(o: Order, groupId: Int?) = o.groups.firstOrNull { it.id == groupId } ?: fail(422, "This delivery is not part of the order.", "delivery_group_id" to "is invalid")

fun tipJson(t: Tip) = obj("id" to t.id, "amount" to t.amount, "order_id" to t.orderId, "payment_method" to t.paymentMethod, "state" to t.state)

fun Routes.createTip(c: Call): Reply {
    val o = order(c, c.body.int("order_id") ?: fail(422, "The order is missing.", "order_id" to "can't be blank"))
    val g = group(o, c.body.int("delivery_group_id"))
    if (o.state == "new") fail(422, "Pay the order before adding a tip.")
    val amount = c.body.dbl("amount") ?: 0.0
    if (amount <= 0) fail(422, "The tip must be more than zero.", "amount" to "must be greater than 0")
    if (g.tip?.state == "paid") fail(422, "This delivery already has a tip.")
    val tip = Tip(state.newId(), o.id, g.id, State.money(amount))
    g.tip = tip
    state.tips[tip.id] = tip
    return Reply(200, tipJson(tip))
}

fun Routes.payTip(c: Call, id: Int): Reply {
    val u = user(c)
    val tip = state.tips[id]?.takeIf { state.orders[it.orderId]?.userId == u.id } ?: fail(404, "Tip not found.")
    if (tip.state == "paid") fail(422, "This tip is already paid.")
    val type = checkPayment(c, u, listOf("card", "google_pay"))
    tip.state = "paid"
    tip.paymentMethod = type
    return Reply(200, obj("state" to "success", "message" to "Thank you for the tip!"))
}

fun Routes.createReview(c: Call): Reply {
    val o = order(c, c.body.int("order_id") ?: fail(422, "The order is missing.", "order_id" to "can't be blank"))
    val g = group(o, c.body.int("delivery_group_id"))
    val rating = c.body.int("rating")
    if (rating == null || rating !in 1..5) fail(422, "Rate from 1 to 5 stars.", "rating" to "must be between 1 and 5")
    if (g.state != "completed") fail(422, "You can review a delivery once it has arrived.")
    if (g.review != null) fail(422, "This delivery is already reviewed.")
    val review = Review(state.newId(), o.id, g.id, rating, c.body.str("description").orEmpty())
    g.review = review
    return Reply(200, obj("id" to review.id, "order_id" to o.id, "rating" to rating, "description" to review.description))
}

// ---- meal plans ----
private fun weekRange(start: LocalDate, days: Long) = "${start.format(dayMonth)} - ${start.plusDays(days - 1).format(dayMonth)}"

/** A week of a plan gets its meals: the line's choices, lunch and dinner, Monday to Friday. */
private fun Routes.plan(t: Tracking, l: Line) {
    val names = l.ingredients.mapNotNull { state.ingredients[it.id]?.str("name") }.ifEmpty { listOf(state.productOfMenuItem(l.menuItemId)!!.str("name")!!) }
    val meals = listOf("Lunch" to listOf(names.first()), "Dinner" to listOf(names.last()))
    t.state = "placed"
    t.itemIds += l.id
    t.menu.clear()
    listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday").forEach { t.menu += it to meals }
}

private fun trackingState(t: Tracking) = when {
    !t.start.plusDays(7).isBefore(LocalDate.now(State.zone)) -> t.state
    t.state == "placed" -> "delivered"
    else -> "missed"
}

fun Routes.subscriptions(c: Call): Reply {
    val u = userOrNull(c) ?: return Reply(200, emptyList<Any>())
    return Reply(200, state.subscriptions.values.filter { it.userId == u.id }.map { s ->
        val end = s.start.plusWeeks(s.weeks.toLong()).minusDays(1)
        obj("id" to s.id, "name" to s.name, "order_id" to s.orderId, "start_date" to s.start.toString(), "end_date" to end.toString(),
            "date_range" to weekRange(s.start, s.weeks * 7L), "expired" to end.isBefore(LocalDate.now(State.zone)), "note" to s.note,
            "subscription_user_trackings" to s.trackings.map { t ->
                obj("date_range" to weekRange(t.start, 7), "start_date" to t.start.toString(), "end_date" to t.start.plusDays(6).toString(),
                    "state" to trackingState(t), "order_item_ids" to t.itemIds.toList(),
                    "meal_plan_menu" to t.menu.map { (day, meals) -> obj("title" to day, "meals" to meals.map { (type, choices) -> obj("type" to type, "choices" to choices) }) })
            })
    })
}

/** GET /v2/subscriptions_users/reminders: one per running plan whose next week has no meals yet. */
fun Routes.reminders(c: Call): Reply {
    val u = userOrNull(c) ?: return Reply(200, emptyList<Any>())
    val today = LocalDate.now(State.zone)
    return Reply(200, state.subscriptions.values.filter { it.userId == u.id }.mapNotNull { s ->
        val week = s.trackings.firstOrNull { it.state == "unplaced" && !it.start.isBefore(today) } ?: return@mapNotNull null
        obj("id" to s.id, "menu_item_id" to s.menuItemId, "name" to s.name, "order_id" to s.orderId, "product_id" to s.productId,
            "date_range" to weekRange(week.start, 7), "size_id" to s.sizeId)
    })
}

/** PATCH /v2/subscriptions_users/ {id, note}: keeps the note on the plan. */
fun Routes.noteSubscription(c: Call): Reply {
    val u = user(c)
    val id = c.body.int("id") ?: c.body.int("subscription_user_id")
    val sub = state.subscriptions[id]?.takeIf { it.userId == u.id } ?: fail(404, "Meal plan not found.")
    sub.note = c.body.str("note") ?: c.body.str("notes")
    return Reply(200, obj("message" to "Your note was saved."))
}

/** PUT /v2/orders/{id} with a menu item and subscription_user_id: the plan's next open week gets these meals. */
fun Routes.addMealsToSubscription(c: Call, orderId: Int): Reply {
    val o = order(c, orderId)
    val b = c.body
    val sub = state.subscriptions.values.firstOrNull { it.orderId == o.id && (b.int("subscription_user_id") == null || it.id == b.int("subscription_user_id")) }
        ?: fail(422, "This order has no meal plan.", "subscription_user_id" to "is invalid")
    val today = LocalDate.now(State.zone)
    val week = sub.trackings.firstOrNull { it.state == "unplaced" && !it.start.isBefore(today) } ?: fail(422, "Every week of this plan already has its meals.")
    val r = runCatching { resolveMenuItem(b) }.getOrNull()?.takeIf { it.base.int("id") == state.baseMenuItem(sub.menuItemId)!!.int("id") }
        ?: Resolved(sub.menuItemId, state.baseMenuItem(sub.menuItemId)!!, state.productOfMenuItem(sub.menuItemId)!!)
    val ings = requestedIngredients(b, r.menuItemId)
    checkItem(r, sub.sizeId, ings, 1)
    val line = Line(state.newId(), r.menuItemId, sub.sizeId, 1, ings, b.str("notes"), null, null)
    o.menuLines += line
    o.lines += lineJson(line).apply { put("price", 0.0); put("original_price", 0.0) }
    o.groups += DeliveryGroup(state.newId(), mutableListOf(line.id), State.stamp(week.start.atTime(12, 0).atZone(State.zone)),
        State.stamp(week.start.atTime(13, 0).atZone(State.zone))).apply { state = "processing" }
    plan(week, line)
    return Reply(200, orderJson(o))
}
