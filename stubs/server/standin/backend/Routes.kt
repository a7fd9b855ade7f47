/*
 * The backend stand-in's route table (see BackendStandIn): each verb and path the app's Retrofit
 * interfaces call, served below /api/, /auth/, /maps/, /w3w/ and at the root alike.
 */
package standin.backend

class Routes(val state: State) {
    private class Route(val method: String, val pattern: List<String>, val handler: Routes.(Call, Map<String, String>) -> Reply)

    private val table = mutableListOf<Route>()

    private fun on(method: String, pattern: String, handler: Routes.(Call, Map<String, String>) -> Reply) {
        table += Route(method, pattern.split('/').filter { it.isNotEmpty() }, handler)
    }

    init {
        // auth API
        on("GET", "v2/auth/init") { _, _ -> initSession() }
        on("POST", "v2/auth/identity/callback") { c, _ -> identityCallback(c) }
        on("POST", "v2/auth/passwordless/callback") { c, _ -> passwordlessCallback(c) }
        on("POST", "v2/auth/google/callback") { c, _ -> socialCallback(c, "google", c.body.str("code")) }
        on("POST", "v2/auth/facebook/callback") { c, _ -> socialCallback(c, "facebook", c.body.str("access_token")) }
        on("GET", "v2/auth/{provider}") { c, p -> authInformation(c, p.getValue("provider")) }
        on("DELETE", "v2/auth/{provider}") { c, p -> disconnect(c, p.getValue("provider")) }
        on("POST", "v2/connect") { c, _ -> connectAccounts(c) }
        on("GET", "v2/token/user") { c, _ -> Reply(200, userJson(user(c))) }
        on("PUT", "v2/token/user") { c, _ -> updateUser(c) }
        on("DELETE", "v2/token/user") { c, _ -> deleteAccount(c) }
        on("POST", "v2/token/push") { c, _ -> pushDevice(c) }
        on("DELETE", "v2/token") { c, _ -> signOut(c) }
        on("PUT", "v2/change_request/confirm") { c, _ -> confirmChange(c) }
        on("POST", "v2/change_request/{type}") { c, p -> requestChange(c, p.getValue("type")) }
        on("DELETE", "v2/change_request/{type}") { c, p -> deleteChange(c, p.getValue("type")) }
        // main API: guests, catalogue, places
        on("POST", "v2/guests") { _, _ -> Reply(200, state.newToken(null).token) }
        on("GET", "v2/settings") { c, _ -> session(c, required = false); Reply(200, state.settings) }
        on("GET", "v2/brands") { c, _ -> session(c, required = false); Reply(200, state.brands) }
        on("GET", "v2/brands/menu") { c, _ -> Reply(200, menu(session(c, required = false), null)) }
        on("GET", "v2/brands/{id}/menu") { c, p -> Reply(200, menu(session(c, required = false), brandId(p))) }
        on("POST", "v2/brands/{id}/search") { c, p -> search(c, brandId(p)) }
        on("GET", "v2/banners") { c, _ -> session(c, required = false); Reply(200, state.banners) }
        on("GET", "v2/stores") { c, _ -> stores(c) }
        on("GET", "v2/stores/{id}/check_open") { c, p -> checkOpen(c, p.getValue("id")) }
        on("GET", "v2/delivery_areas") { c, _ -> deliveryAreas(c) }
        on("GET", "v2/menu_items/{id}/ingredients") { c, p -> ingredientsOf(c, idOf(p)) }
        on("GET", "v2/menu_items/{id}/nutrition_rows") { c, p -> nutritionOf(c, idOf(p)) }
        on("GET", "v2/time_slots") { c, _ -> timeSlots(c) }
        on("POST", "v2/menu_items/price_calculate") { c, _ -> priceCalculate(c) }
        on("POST", "v2/menu_items") { c, _ -> saveMenuItem(c, null) }
        on("PUT", "v2/menu_items/{id}") { c, p -> saveMenuItem(c, idOf(p)) }
        on("DELETE", "v2/menu_items/{id}") { c, p -> deleteMenuItem(c, idOf(p)) }
        on("GET", "v2/affiliates") { c, _ -> affiliates(c) }
        on("POST", "v2/affiliates/{id}/requests") { c, p -> affiliateRequest(c, idOf(p)) }
        on("POST", "v2/affiliates/{id}/join") { c, p -> joinAffiliate(c, idOf(p)) }
        on("PUT", "v2/affiliates/addresses") { c, _ -> selectAffiliateAddress(c) }
        on("GET", "v2/campaigns/{slug}") { c, p -> Reply(200, campaignJson(campaign(c, p.getValue("slug"), null))) }
        on("GET", "v2/campaigns/{slug}/{token}") { c, p -> Reply(200, campaignJson(campaign(c, p.getValue("slug"), p.getValue("token")))) }
        on("POST", "v2/campaigns/{slug}/redeem") { c, p -> redeemCampaign(c, p.getValue("slug")) }
        // cart, wallet
        on("GET", "v2/cart") { c, _ -> cartReply(session(c)) }
        on("PUT", "v2/cart") { c, _ -> updateCart(c) }
        on("DELETE", "v2/cart") { c, _ -> resetCart(c) }
        on("POST", "v2/cart/menu_items") { c, _ -> addLine(c) }
        on("PUT", "v2/cart/menu_items/{id}") { c, p -> updateLine(c, idOf(p)) }
        on("DELETE", "v2/cart/menu_items/{id}") { c, p -> deleteLine(c, idOf(p)) }
        on("PUT", "v2/cart/products/{id}") { c, p -> updateProductLine(c, idOf(p)) }
        on("POST", "v2/cart/coupons/{id}") { c, p -> addCartCoupon(c, idOf(p)) }
        on("DELETE", "v2/cart/coupons/{id}") { c, p -> deleteCartCoupon(c, idOf(p)) }
        on("PUT", "v2/cart/upgrade") { c, _ -> upgradeCart(c) }
        on("GET", "v2/coupons") { c, _ -> Reply(200, wallet(session(c))) }
        on("POST", "v2/coupons/redeem") { c, _ -> redeemCode(c) }
        on("POST", "v2/coupons/apply") { c, _ -> applyCode(c) }
        // account: addresses, cards, notifications
        on("GET", "v2/addresses") { c, _ -> addresses(c) }
        on("POST", "v2/addresses") { c, _ -> saveAddress(c, null) }
        on("PUT", "v2/addresses/{id}") { c, p -> saveAddress(c, idOf(p)) }
        on("DELETE", "v2/addresses/{id}") { c, p -> deleteAddress(c, idOf(p)) }
        on("GET", "v2/cards") { c, _ -> Reply(200, userOrNull(c)?.cards?.map { cardJson(it) } ?: emptyList<Any>()) }
        on("POST", "v2/cards") { c, _ -> addCard(c) }
        on("DELETE", "v2/cards/{id}") { c, p -> deleteCard(c, idOf(p)) }
        on("GET", "v2/notifications") { c, _ -> Reply(200, userOrNull(c)?.mails?.reversed()?.map { mailJson(it) } ?: emptyList<Any>()) }
        on("GET", "v2/notifications/{id}/read") { c, p -> readMail(c, idOf(p)) }
        on("POST", "v2/feedbacks") { c, _ -> feedback(c) }
        on("POST", "v2/caterings") { c, _ -> catering(c) }
        // orders, payments, tips, reviews, subscriptions
        on("GET", "v2/orders") { c, _ -> orders(c) }
        on("POST", "v2/orders") { c, _ -> createOrder(c) }
        on("GET", "v2/orders/{id}") { c, p -> Reply(200, orderJson(order(c, idOf(p)))) }
        on("PUT", "v2/orders/{id}") { c, p -> addMealsToSubscription(c, idOf(p)) }
        on("GET", "v2/orders/{id}/status") { c, p -> Reply(200, statusJson(order(c, idOf(p)))) }
        on("POST", "v2/orders/{id}/reorder") { c, p -> reorder(c, idOf(p)) }
        on("POST", "v2/orders/{id}/payments") { c, p -> payOrder(c, idOf(p)) }
        on("POST", "v2/tips") { c, _ -> createTip(c) }
        on("POST", "v2/tips/{id}/payments") { c, p -> payTip(c, idOf(p)) }
        on("POST", "v2/reviews") { c, _ -> createReview(c) }
        on("GET", "v2/subscriptions_users") { c, _ -> subscriptions(c) }
        on("GET", "v2/subscriptions_users/reminders") { c, _ -> reminders(c) }
        on("PATCH", "v2/subscriptions_users") { c, _ -> noteSubscription(c) }
        // the alcohol-licence server: it always refuses, whatever is sent
        on("GET", "v2/ldxb_user") { _, _ -> fail(403, "No valid alcohol licence was found for this account.") }
        on("POST", "v2/ldxb_user") { _, _ -> fail(403, "The licence service could not verify these details.") }
        // Google geocoding and the what3words-style autosuggest
        on("GET", "maps/api/geocode/json") { c, _ -> geocode(c) }
        on("GET", "v3/autosuggest") { c, _ -> autosuggest(c) }
    }

    fun handle(c: Call): Reply {
        for (route in table) {
            if (route.method != c.method || route.pattern.size != c.segments.size) continue
            val params = linkedMapOf<String, String>()
            val matches = route.pattern.indices.all { i ->
                val part = route.pattern[i]
                if (part.startsWith("{")) { params[part.trim('{', '}')] = c.segments[i]; true } else part == c.segments[i]
            }
            if (matches) return route.handler(this, c, params)
        }
        fail(404, "No route for ${c.method} /${c.path}")
    }

    private fun idOf(p: Map<String, String>) = p.values.first().toIntOrNull() ?: fail(404, "Not found")
    private fun brandId(p: Map<String, String>) = idOf(p).also { if (state.brand(it) == null) fail(404, "Brand not found") }

    // ---- who is calling ----
    /** The caller's session: 401 for a missing (when required) or unknown token. */
    fun session(c: Call, required: Boolean = true): Session? {
        val token = c.token ?: if (required) fail(401, "Authentication required") else return null
        return state.sessions[token] ?: fail(401, "Your session has expired. Please sign in again.")
    }

    fun session(c: Call): Session = session(c, true)!!

    /** The signed-in user, or null for a guest. */
    fun userOrNull(c: Call): User? = session(c).userId?.let { state.users[it] }

    /** The signed-in user; a guest gets 403. */
    fun user(c: Call): User = userOrNull(c) ?: fail(403, "Please sign in to continue.")
}
