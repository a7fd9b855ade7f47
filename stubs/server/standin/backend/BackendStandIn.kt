/*
 * Stand-in for the app's backends, for tests and local runs only: the app's own REST backend (main
 * API and auth API, paths under /v2/), Google's geocoding REST API (maps/api/geocode/json) and the
 * what3words-style autosuggest API (/v3/autosuggest). It is not any of those services: it keeps its
 * state in memory, seeded from backend-seed.json beside it, and computes every answer from that
 * state and the request, in the JSON the app's models read.
 *
 * Start: BackendStandIn.start(port = 0).url is "http://127.0.0.1:PORT/"; stop() ends it. From a
 * shell, main(arrayOf("8080")) serves until killed. The app reaches it through the system property
 * locale.backend (ApiModule then uses ${locale.backend}api/, auth/, maps/ and w3w/). Paths that
 * start with "/" drop Retrofit's base path, so each route is served both under its prefix and at
 * the root.
 */
package standin.backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendStandIn private constructor(
    /** Everything the server knows; tests may read it to check a job's result. */
    val state: State,
    private val server: HttpServer,
    private val executor: ExecutorService,
) {
    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    companion object {
        fun start(port: Int = 0): BackendStandIn {
            val state = State.seeded()
            val routes = Routes(state)
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            server.executor = executor
            server.createContext("/") { exchange -> serve(exchange, state, routes) }
            server.start()
            return BackendStandIn(state, server, executor)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println(standIn.url)
            Thread.currentThread().join()
        }

        private fun serve(exchange: HttpExchange, state: State, routes: Routes) {
            if (state.down) {
                // A server under maintenance answers every call with its HTML page.
                val page = "<html><body>Down for maintenance</body></html>".toByteArray()
                exchange.sendResponseHeaders(503, page.size.toLong())
                exchange.responseBody.use { it.write(page) }
                return exchange.close()
            }
            val reply = try {
                val call = Call.from(exchange)
                synchronized(state) { routes.handle(call) }
            } catch (e: ApiError) {
                Reply(e.code, errorBody(e.message, e.errors))
            } catch (e: Exception) {
                Reply(500, errorBody("Stand-in failure: $e", emptyList()))
            }
            val bytes = if (reply.code == 204) ByteArray(0) else synchronized(state) { Json.write(reply.body) }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }

        private fun errorBody(message: String?, errors: List<Pair<String, String>>): Map<String, Any?> =
            obj("message" to message, "error_list" to errors.map { obj("field" to it.first, "message" to it.second) })
    }
}

/** An answer: the status and a body that Json.write turns into JSON (a bare String becomes a JSON string). */
class Reply(val code: Int, val body: Any?)

/** An error answer: {message, error_list:[{field, message}]} with the given status. */
class ApiError(val code: Int, override val message: String, val errors: List<Pair<String, String>> = emptyList()) :
    RuntimeException(message)

fun fail(code: Int, message: String, vararg errors: Pair<String, String>): Nothing = throw ApiError(code, message, errors.toList())

/** One request: verb, path below the prefix (no trailing "/"), its segments, query, JSON body and bearer token. */
class Call(
    val method: String,
    val prefix: String,
    val path: String,
    val query: Map<String, List<String>>,
    val body: Map<String, Any?>,
    val token: String?,
) {
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }
    fun q(name: String): String? = query[name]?.firstOrNull()

    companion object {
        private val prefixes = setOf("api", "auth", "maps", "w3w")

        fun from(exchange: HttpExchange): Call {
            var path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it, "UTF-8") }
            // "maps/api/geocode/json" at the root is Google's own path, not the maps/ prefix.
            val prefix = path.firstOrNull()?.takeIf { it in prefixes && path.size > 1 && !(it == "maps" && path[1] == "api" && path.size == 4) }
            if (prefix != null) path = path.drop(1)
            val query = LinkedHashMap<String, MutableList<String>>()
            exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
                val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                query.getOrPut(name) { mutableListOf() }.add(value)
            }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            @Suppress("UNCHECKED_CAST")
            val body = (if (text.isBlank()) null else runCatching { Json.read(text) }.getOrNull()) as? Map<String, Any?> ?: emptyMap()
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
            return Call(exchange.requestMethod.uppercase(), prefix ?: "", path.joinToString("/"), query, body, token)
        }
    }
}

/** JSON in and out: numbers read as Long or Double, nulls left out when written. */
object Json {
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()
    fun read(text: String): Any? = gson.fromJson(text, Any::class.java)
    fun write(value: Any?): String = gson.toJson(value)
}

fun obj(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

@Suppress("UNCHECKED_CAST")
fun Any?.asObj(): MutableMap<String, Any?> = this as? MutableMap<String, Any?> ?: linkedMapOf()

@Suppress("UNCHECKED_CAST")
fun Any?.asList(): List<Any?> = this as? List<Any?> ?: emptyList()

fun Any?.asInt(): Int? = when (this) {
    is Number -> toInt()
    is String -> toIntOrNull() ?: toDoubleOrNull()?.toInt()
    else -> null
}

fun Any?.asDouble(): Double? = when (this) {
    is Number -> toDouble()
    is String -> toDoubleOrNull()
    else -> null
}

fun Any?.asBool(): Boolean? = when (this) {
    is Boolean -> this
    is String -> toBooleanStrictOrNull()
    else -> null
}

fun Map<String, Any?>.int(key: String): Int? = this[key].asInt()
fun Map<String, Any?>.dbl(key: String): Double? = this[key].asDouble()
fun Map<String, Any?>.str(key: String): String? = this[key]?.let { if (it is Number && it.toDouble() % 1.0 == 0.0) it.toLong().toString() else it.toString() }
fun Map<String, Any?>.bool(key: String): Boolean? = this[key].asBool()
fun Map<String, Any?>.list(key: String): List<Any?> = this[key].asList()
fun Map<String, Any?>.ints(key: String): List<Int> = list(key).mapNotNull { it.asInt() }
