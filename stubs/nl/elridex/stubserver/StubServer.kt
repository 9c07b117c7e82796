/*
 * Stand-in for the app's servers, for runs and tests on this machine (no real server can be had
 * here). One plain JDK HttpServer on a loopback port serves, under the addresses that
 * src/main/res/values/data_strings.xml gives the app:
 *   <base>api/...            the server-driven UI API (DynamicUIApi): screens, forms, commands, deeplinks
 *   <base>restapi/...        the REST API (DynamicUIRestApi): device, login, language, consents, widget
 *   <base>identity/{nl,be}/  an OpenID Connect identity server (StubIdentity)
 *   <base>ingest             profile cloud ingest (ProfileCloudApi puts to the host's /ingest)
 *   <base>mobile/api/...     the older V4 mobile API of the legacy screens (StubMobile)
 *   <base>adresverzoek/...   the address request API and the pages behind its links (StubMobile)
 *   <base>img/<name>.png, <base>web/<page>   images and web pages that the answers link to
 * Every answer is computed from the request and the server's own state (devices, accounts,
 * followed shipments, issued codes and tokens); nothing is canned.
 * Start: `java -cp <classpath> nl.elridex.stubserver.StubServerKt [port]` (default 8080, the port
 * the app's settings name); tests: `StubServer(port).start()` ... `stop()`.
 */
package nl.elridex.stubserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.AlphaComposite
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** One request as the handlers see it; [path] is relative to the part's prefix. */
class StubCall(val exchange: HttpExchange, val path: String, val base: String) {
    val method: String = exchange.requestMethod.uppercase()
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    val body: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }
    val jsonBody: Map<String, Any?> by lazy { StubJson.parseObject(body) }
    val formBody: Map<String, String> by lazy { parseForm(body) }
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    val segments: List<String> get() = path.split('/').filter { it.isNotEmpty() }
}

class StubReply(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
) {
    companion object {
        fun json(value: Any?, status: Int = 200) = StubReply(status, StubJson.write(value).toByteArray())
        fun empty(status: Int = 204) = StubReply(status)
        fun redirect(location: String) = StubReply(302, headers = mapOf("Location" to location))
        fun notFound(what: String) = json(mapOf("error" to "not_found", "error_description" to what), 404)
    }
}

object StubJson {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun write(value: Any?): String = adapter.toJson(value)

    fun parseList(text: String): List<Map<String, Any?>> =
        (runCatching { adapter.fromJson(text) }.getOrNull() as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun parseObject(text: String): Map<String, Any?> =
        if (text.isBlank()) emptyMap() else (runCatching { adapter.fromJson(text) }.getOrNull() as? Map<String, Any?>).orEmpty()
}

fun parseForm(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

fun sha256Hex(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** The server's state, per device (Device-Token header) and per signed-in account. */
class StubState(val clock: () -> Long) {
    class Shipment(val barcode: String, val postalCode: String?, val addedAt: Long) {
        var seen = false
        var title: String? = null
        var box = "Receiver"
        var push = "On"
        var feedback = "NotStarted"
        var reroute: String? = null
        var returnAtRetail = false
    }

    class Device(val token: String) {
        val shipments = LinkedHashMap<String, Shipment>()
        var pushToken: String? = null
        var language: String? = null
        var privacy: Map<*, *>? = null
        var adsOptIn: Boolean? = null
        var push = "On"
        var pushMyMail = "Off"
    }

    class Account(val user: StubIdentity.User) {
        var termsAccepted: Boolean? = null
        var adsOptIn: Boolean? = null
        var language: String? = null
    }

    val devices = HashMap<String, Device>()
    val accounts = HashMap<String, Account>()
    val ingested = ArrayList<Map<String, Any?>>()

    /** Payment status per order id (the payment API's PaymentStatus names); unpaid until a test sets one. */
    val payments = HashMap<String, String>()

    fun device(call: StubCall): Device {
        val token = call.header("Device-Token")?.takeIf { it.isNotBlank() } ?: "anonymous"
        return devices.getOrPut(token) { Device(token) }
    }

    fun account(user: StubIdentity.User): Account = accounts.getOrPut(user.subject) { Account(user) }
}

class StubServer(
    private val requestedPort: Int = DEFAULT_PORT,
    clock: () -> Long = System::currentTimeMillis,
    private val log: Boolean = false,
) {
    val state = StubState(clock)
    val identity = StubIdentity(state)
    val mobile = StubMobile(state, identity)
    val cards = StubCards(mobile)
    private val screens = StubScreens(state, identity, mobile, cards)
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): StubServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        http.createContext("/") { exchange -> try { respond(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun respond(exchange: HttpExchange) {
        val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
        val reply = try {
            synchronized(state) { route(exchange, "http://$host/") }
        } catch (e: Exception) {
            StubReply.json(mapOf("error" to "server_error", "error_description" to e.toString()), 500)
        }
        if (log) println("${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Cache-Control", "no-cache")
        if (reply.body.isNotEmpty()) exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun route(exchange: HttpExchange, base: String): StubReply {
        val path = exchange.requestURI.rawPath.trimStart('/')
        fun call(prefix: String) = StubCall(exchange, path.removePrefix(prefix).let { URLDecoder.decode(it, "UTF-8") }, base)
        return when {
            path.startsWith("api/") -> screens.api(call("api/"))
            path.startsWith("restapi/") -> screens.rest(call("restapi/"))
            path.startsWith("identity/") -> identity.handle(call("identity/"))
            path.startsWith("mobile/") -> mobile.mobile(call("mobile/"))
            path.startsWith("adresverzoek/") -> mobile.addressRequests(call("adresverzoek/"))
            path == "ingest" || path == "profilecloud/ingest" -> ingest(call(""))
            path.startsWith("img/") -> image(path.removePrefix("img/").removeSuffix(".png"))
            path.startsWith("web/") -> page(call("web/"))
            else -> StubReply.notFound(path)
        }
    }

    /** Profile cloud: takes the event batches the app puts, keeps the last ones. */
    private fun ingest(call: StubCall): StubReply {
        if (call.method != "PUT" && call.method != "POST") return StubReply.empty(405)
        val data = call.jsonBody["data"] ?: return StubReply.json(mapOf("error" to "missing data"), 400)
        val events = (data as? List<*> ?: listOf(data)).filterIsInstance<Map<String, Any?>>()
        if (events.any { it["profile_id"] == null }) return StubReply.json(mapOf("error" to "missing profile_id"), 400)
        state.ingested += events
        while (state.ingested.size > MAX_INGESTED) state.ingested.removeAt(0)
        return StubReply.empty(202)
    }

    /**
     * A square PNG in a colour taken from the name, so each image the answers name exists; a photo stamp's
     * template (stamp-...) and a card's frame (frame-...) are a frame of the catalogue's size with a transparent
     * window for the photo.
     */
    private fun image(name: String): StubReply {
        val frame = if (name.startsWith("stamp-")) StubMobile.STAMP_FRAME else if (name.startsWith("frame-")) StubMobile.CARD_FRAME else 0
        val (w, h) = if (name.startsWith("stamp-")) StubMobile.STAMP_SIZE
            else if (name.startsWith("frame-")) StubMobile.CARD_FRONT.let { (w, h) -> w + 2 * frame to h + 2 * frame } else 96 to 96
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.color = Color(name.hashCode() or 0x404040)
        g.fillRect(0, 0, w, h)
        if (frame > 0) {
            g.composite = AlphaComposite.Clear
            g.fillRect(frame, frame, w - 2 * frame, h - 2 * frame)
        }
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return StubReply(200, out.toByteArray(), "image/png")
    }

    private fun page(call: StubCall): StubReply {
        val title = call.path.replace('-', ' ').replaceFirstChar { it.uppercase() }
        val html = "<html><head><title>$title</title></head><body><h1>$title</h1>" +
            "<p>Served by the stand-in server at ${call.base} for ${call.header("User-Agent") ?: "a client"}.</p></body></html>"
        return StubReply(200, html.toByteArray(), "text/html; charset=utf-8")
    }

    companion object {
        const val DEFAULT_PORT = 8080
        private const val MAX_INGESTED = 1000
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getenv("STUB_SERVER_PORT")?.toIntOrNull() ?: StubServer.DEFAULT_PORT
    val server = StubServer(port, log = true).start()
    println("Stand-in server listening on ${server.baseUrl}")
    val stopped = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop(); stopped.countDown() })
    stopped.await()
}
