/*
 * The backend stand-in's state (see BackendStandIn): the catalogue as seeded from backend-seed.json
 * and everything calls make (tokens, users, carts, orders, payments, ...), in plain structures that
 * tests may read.
 */
package standin.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

class User(val id: Int, var email: String, var password: String, var firstName: String, var lastName: String) {
    var countryCode: Int? = null
    var phone: String? = null
    var birthday: String? = null
    var companyEmail: String? = null
    var newsletter = false
    var sms = false
    var preferDairyFree = false
    var preferGlutenFree = false
    var preferKeto = false
    var preferVegan = false
    var preferVegetarian = false
    var signupCompleted = true
    var brand: String? = null
    val authorizations = mutableListOf("identity")
    /** Provider ("google", "facebook") to the code or access token it was linked with. */
    val social = linkedMapOf<String, String>()
    val addresses = mutableListOf<Address>()
    val cards = mutableListOf<Card>()
    /** Coupon ids in the wallet. */
    val wallet = mutableListOf<Int>()
    val mails = mutableListOf<Mail>()
    /** Pending change requests by type ("email", "phone", "password"). */
    val changes = linkedMapOf<String, Change>()
    val affiliateIds = mutableListOf<Int>()
    var selectedAffiliateAddressId: Int? = null
    val devices = mutableListOf<Map<String, Any?>>()
}

/** A saved address: the fields the app sent plus the store and area the server picked. */
class Address(val id: Int, val fields: MutableMap<String, Any?>, var storeId: Int, var areaId: Int?, var areaName: String?) {
    val latitude get() = fields.dbl("latitude")
    val longitude get() = fields.dbl("longitude")
}

class Card(val id: Int, val lastFour: String, val expiryMonth: String, val expiryYear: String, val method: String)

class Mail(val id: Int, val sender: String, val message: String, val createdAt: String, val couponIds: List<Int>) {
    var read = false
}

/** A change waiting for its code: the new values it applies once confirmed. */
class Change(val type: String, var code: String, val values: Map<String, Any?>)

class Ing(val id: Int, val portion: String, val quantity: Int, val extra: Boolean)

/** A menu item a user saved ("customized"), with its own menu item and product ids. */
class SavedItem(val menuItemId: Int, val productId: Int, val userId: Int, val baseMenuItemId: Int,
                var name: String, var sizeId: Int, var ingredients: List<Ing>, var notes: String?) {
    /** Deleted items leave the menu but stay known to the cart lines and orders that hold them. */
    var deleted = false
}

class Line(val id: Int, var menuItemId: Int, var sizeId: Int, var quantity: Int, var ingredients: List<Ing>,
           var notes: String?, var name: String?, var timeSlot: Map<String, Any?>?)

class Cart {
    var type = "delivery"
    var addressId: Int? = null
    var storeId: Int? = null
    var datetime: String? = null
    var notes: String? = null
    var tip = 0.0
    val lines = mutableListOf<Line>()
    val couponIds = mutableListOf<Int>()
}

class Session(val token: String, var userId: Int?) {
    var cart = Cart()
}

class Tip(val id: Int, val orderId: Int, val groupId: Int, val amount: Double) {
    var state = "new"
    var paymentMethod: String? = null
}

class Review(val id: Int, val orderId: Int, val groupId: Int, val rating: Int, val description: String)

class DeliveryGroup(val id: Int, val itemIds: MutableList<Int>, val timeslotStart: String?, val timeslotEnd: String?) {
    var state = "new"
    var tip: Tip? = null
    var review: Review? = null
}

/** An order, made from a cart: its lines keep the prices of that moment. */
class Order(val id: Int, var userId: Int, val type: String, val addressId: Int?, val storeId: Int, val datetime: String?, val notes: String?,
            val lines: MutableList<Map<String, Any?>>, val menuLines: MutableList<Line>, val coupons: List<Map<String, Any?>>,
            val groups: MutableList<DeliveryGroup>, val subtotal: Double, val deliveryCharge: Double, val vat: Double, val total: Double,
            val tipAmount: Double, val allowedPayments: List<String>, val quotedAt: String) {
    var state = "new"
    var placedAt: String? = null
    var settledAt: String? = null
    var closedAt: String? = null
    var paymentMethod: String? = null

    /** What delivery does: the order and its groups become "completed" (tests call it; nothing in the app does). */
    fun complete() {
        state = "completed"
        groups.forEach { it.state = "completed" }
        closedAt = State.stamp(State.now())
    }
}

class Tracking(val start: LocalDate, var state: String) {
    val itemIds = mutableListOf<Int>()
    val menu = mutableListOf<Pair<String, List<Pair<String, List<String>>>>>()
}

class Subscription(val id: Int, val userId: Int, val orderId: Int, val name: String, val menuItemId: Int,
                   val productId: Int, val sizeId: Int, val start: LocalDate, val weeks: Int) {
    var note: String? = null
    val trackings = (0 until weeks).map { Tracking(start.plusWeeks(it.toLong()), "unplaced") }
}

class Pin(val pin: String, val userId: Int, val magicToken: String) {
    val createdAt = System.currentTimeMillis()
}

class AffiliateRequest(val userId: Int, val affiliateId: Int, val addressId: Int, val email: String, val token: String)

class State(seed: Map<String, Any?>) {
    /** While true the server is down for maintenance (tests set it). */
    @Volatile var down = false

    // ---- catalogue, as seeded ----
    val settings = seed["settings"].asObj()
    val brands = seed.list("brands").map { it.asObj() }
    val sizes = seed.list("sizes").map { it.asObj() }
    val categories = seed.list("categories").map { it.asObj() }
    val ingredientCategories = seed.list("ingredient_categories").associateBy({ it.asObj().int("id")!! }, { it.asObj() })
    val products = seed.list("products").associateBy({ it.asObj().int("id")!! }, { it.asObj() })
    val ingredients = seed.list("ingredients").associateBy({ it.asObj().int("id")!! }, { it.asObj() })
    val menuItems = seed.list("menu_items").associateBy({ it.asObj().int("id")!! }, { it.asObj() })
    val nutrition = seed.list("nutrition").map { it.asObj() }
    val stores = seed.list("stores").map { it.asObj() }
    val deliveryAreas = seed.list("delivery_areas").map { it.asObj() }
    val places = seed.list("places").map { it.asObj() }
    val banners = seed.list("banners").map { it.asObj() }
    val coupons = seed.list("coupons").associateBy({ it.asObj().int("id")!! }, { it.asObj() })
    val campaigns = seed.list("campaigns").map { it.asObj() }
    val affiliates = seed.list("affiliates").map { it.asObj() }

    // ---- made by calls ----
    private var nextId = 20000
    @Synchronized fun newId() = nextId++
    val users = linkedMapOf<Int, User>()
    val sessions = linkedMapOf<String, Session>()
    /** Sign-up challenges by session id. */
    val challenges = linkedMapOf<String, String>()
    /** Pending password-less PINs by "email:<address>" or "phone:<code>:<number>". */
    val pins = linkedMapOf<String, Pin>()
    val savedItems = linkedMapOf<Int, SavedItem>()
    val orders = linkedMapOf<Int, Order>()
    val tips = linkedMapOf<Int, Tip>()
    val subscriptions = linkedMapOf<Int, Subscription>()
    val affiliateRequests = mutableListOf<AffiliateRequest>()
    val feedbacks = mutableListOf<Map<String, Any?>>()
    val caterings = mutableListOf<Map<String, Any?>>()
    /** Campaign id to the users who redeemed it. */
    val campaignRedemptions = linkedMapOf<Int, MutableSet<Int>>()

    init {
        seed.list("users").forEach { u -> addSeedUser(u.asObj()) }
    }

    private fun addSeedUser(u: Map<String, Any?>) {
        val user = User(u.int("id")!!, u.str("email")!!, u.str("password")!!, u.str("first_name")!!, u.str("last_name")!!)
        user.countryCode = u.int("country_code")
        user.phone = u.str("phone")
        user.birthday = u.str("birthday")
        user.newsletter = u.bool("newsletter") ?: false
        user.sms = u.bool("sms") ?: false
        user.brand = u.str("brand")
        user.authorizations.clear()
        user.authorizations += u.list("authorizations").map { it.toString() }
        user.wallet += u.ints("coupon_ids")
        u.list("cards").forEach {
            val c = it.asObj()
            user.cards += Card(c.int("id")!!, c.str("last_four")!!, c.str("expiry_month")!!, c.str("expiry_year")!!, c.str("method")!!)
        }
        users[user.id] = user
        u.list("addresses").forEach {
            val a = it.asObj()
            val fields = LinkedHashMap(a).apply { remove("id") }
            val area = areaAt(a.dbl("latitude")!!, a.dbl("longitude")!!)
            user.addresses += Address(a.int("id")!!, fields, area?.int("store_id") ?: nearestStoreId(a.dbl("latitude")!!, a.dbl("longitude")!!), area?.int("id"), area?.str("name"))
        }
        welcome(user)
    }

    fun welcome(user: User) {
        user.mails += Mail(newId(), "Kitchens", "Welcome, ${user.firstName}! Thanks for joining us.", stamp(now()), emptyList())
    }

    // ---- sessions and users ----
    fun newToken(userId: Int?): Session {
        val session = Session("tok-" + java.util.UUID.randomUUID().toString().replace("-", ""), userId)
        sessions[session.token] = session
        return session
    }

    fun userByEmail(email: String?): User? = users.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    fun userByPhone(countryCode: Int?, phone: String?): User? =
        users.values.firstOrNull { it.phone != null && it.phone == phone?.trim() && (countryCode == null || it.countryCode == countryCode) }

    /** Other accounts with the same phone number: the app offers to merge them. */
    fun duplicates(user: User): List<User> =
        users.values.filter { it.id != user.id && it.phone != null && it.phone == user.phone && it.countryCode == user.countryCode }

    // ---- catalogue helpers ----
    fun product(id: Int?) = products[id]
    fun size(id: Int?) = sizes.firstOrNull { it.int("id") == id }
    fun store(id: Int?) = stores.firstOrNull { it.int("id") == id }
    fun brand(id: Int?) = brands.firstOrNull { it.int("id") == id }
    fun coupon(id: Int?) = coupons[id]

    /** The seeded menu item a (possibly saved) menu item stands on. */
    fun baseMenuItem(menuItemId: Int?): Map<String, Any?>? =
        menuItems[menuItemId] ?: savedItems[menuItemId]?.let { menuItems[it.baseMenuItemId] }

    fun productOfMenuItem(menuItemId: Int?): Map<String, Any?>? = baseMenuItem(menuItemId)?.let { products[it.int("product_id")] }

    fun defaultIngredients(menuItemId: Int?): List<Ing> =
        savedItems[menuItemId]?.ingredients ?: baseMenuItem(menuItemId)?.list("default_ingredients").orEmpty().map { ingOf(it.asObj()) }

    fun ingOf(m: Map<String, Any?>) = Ing(m.int("ingredient_id") ?: m.int("id") ?: -1, m.str("portion") ?: "full", m.int("quantity") ?: 1, m.bool("extra") ?: false)

    fun priceOf(priced: Map<String, Any?>?, sizeId: Int?): Double {
        val prices = priced?.list("prices").orEmpty().map { it.asObj() }
        return (prices.firstOrNull { it.int("size_id") == sizeId } ?: prices.firstOrNull())?.dbl("price") ?: 0.0
    }

    /** One item's price: its product at that size plus every added or extra ingredient at that size. */
    fun unitPrice(menuItemId: Int, sizeId: Int, ings: List<Ing>): Double {
        val base = menuItems[menuItemId] ?: baseMenuItem(menuItemId)
        val defaults = base?.list("default_ingredients").orEmpty().map { ingOf(it.asObj()).id }
        var price = priceOf(productOfMenuItem(menuItemId), sizeId)
        for (ing in ings) {
            if (ing.id in defaults && !ing.extra) continue
            val half = if (ing.portion == "left" || ing.portion == "right") 0.5 else 1.0
            price += priceOf(ingredients[ing.id], sizeId) * max(1, ing.quantity) * half
        }
        return money(price)
    }

    // ---- places ----
    fun areaAt(lat: Double, lng: Double): Map<String, Any?>? = deliveryAreas.firstOrNull { inPolygon(lng, lat, it.list("coordinates")) }

    fun nearestStoreId(lat: Double, lng: Double): Int =
        stores.minByOrNull { distance(lat, lng, it.dbl("latitude")!!, it.dbl("longitude")!!) }!!.int("id")!!

    private fun inPolygon(x: Double, y: Double, ring: List<Any?>): Boolean {
        val pts = ring.map { it.asList() }.map { it[0].asDouble()!! to it[1].asDouble()!! }
        var inside = false
        var j = pts.size - 1
        for (i in pts.indices) {
            val (xi, yi) = pts[i]
            val (xj, yj) = pts[j]
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }

    // ---- stores' hours ----
    /** Whether the store takes orders at that wall-clock time (its hours, weekly closing day, temporary closing). */
    fun storeOpenAt(store: Map<String, Any?>, at: LocalDateTime): Boolean {
        if (store.bool("temporarily_closed") == true || store.bool("coming_soon") == true || store.bool("enable_ordering") == false) return false
        val hours = store["hours"].asObj()
        if (at.dayOfWeek.name.lowercase() in hours.list("closed_on").map { it.toString() }) return false
        val t = at.toLocalTime()
        return !t.isBefore(java.time.LocalTime.parse(hours.str("opening"))) && !t.isAfter(java.time.LocalTime.parse(hours.str("closing")))
    }

    companion object {
        val zone: ZoneId = ZoneId.of("Asia/Dubai")
        private val stampFormat = DateTimeFormatter.ISO_OFFSET_DATE_TIME

        fun seeded(): State {
            val text = State::class.java.getResourceAsStream("/backend-seed.json")?.readBytes()?.toString(Charsets.UTF_8)
                ?: java.io.File("stubs/server/backend-seed.json").readText()
            return State(Json.read(text).asObj())
        }

        fun now(): ZonedDateTime = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.SECONDS)
        fun stamp(t: ZonedDateTime): String = t.truncatedTo(ChronoUnit.SECONDS).format(stampFormat)
        fun money(v: Double) = round(v * 100) / 100

        /** The wall-clock date and time a client sent ("2025-01-15T12:30:00.000+04:00", "...Z", or no zone); null if blank or unreadable. */
        fun wallClock(text: String?): LocalDateTime? {
            if (text.isNullOrBlank()) return null
            return runCatching { OffsetDateTime.parse(text).toLocalDateTime() }.getOrNull()
                ?: runCatching { LocalDateTime.parse(text.take(19)) }.getOrNull()
                ?: runCatching { LocalDate.parse(text.take(10)).atTime(12, 0) }.getOrNull()
        }

        fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = 6371000.0
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
            return round(r * 2 * atan2(sqrt(a), sqrt(1 - a)) * 10) / 10
        }

    }
}
