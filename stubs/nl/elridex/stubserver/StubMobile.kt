/*
 * Stand-in for the older V4 mobile API (<base>mobile/api/...: the services' *HttpApiService
 * interfaces and MyMailV4Api; the app's base URL for it is data's HttpApiServicesModule's, the
 * setting dynamic_ui_api_url + "mobile/") and the address request API (<base>adresverzoek/api/...),
 * part of StubServer, for the legacy screens. Answers are built per request, in the JSON shapes of
 * the services' Moshi models, from the device's state (Device-Token header: followed shipments,
 * push settings) and the signed-in account's (a StubIdentity token: profile, letters and their
 * validation, orders, personal stamp and card orders, address requests and the replies people
 * send through a request's link, POST <base>adresverzoek/reply/<identifier>). A payment stays
 * unpaid until a test sets StubState.payments[orderId] to the payment API's status.
 */
package nl.elridex.stubserver

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Locale

class StubMobile(private val state: StubState, private val identity: StubIdentity) {

    private class Letter(val barcode: String, val partyName: String, val deliveredAt: Long) {
        var read = false
    }

    private class Order(val id: String, val kind: String, val createdAt: Long, val items: List<Map<String, Any?>>, val total: Int) {
        val usedStampCodes = HashSet<String>()
    }

    private class AddressRequest(val id: String, val name: String, val message: String, val createdAt: Long) {
        val replies = ArrayList<Reply>()
    }

    private class Reply(val id: String, val at: Long, val person: Map<String, Any?>, val address: Map<String, Any?>) {
        var read = false
    }

    private class Account {
        val profile = HashMap<String, Any?>()
        var lettersStatus = "NotValidated"
        var code: String? = null
        val letters = LinkedHashMap<String, Letter>()
        val orders = LinkedHashMap<String, Order>()
        val requests = LinkedHashMap<String, AddressRequest>()
    }

    private val accounts = HashMap<String, Account>()
    private val orders = HashMap<String, Order>()
    private val locations = HashMap<String, Map<String, Any?>>()
    private var sequence = 0

    private fun next(prefix: String) = "$prefix${100000 + ++sequence}"

    private fun account(user: StubIdentity.User) = accounts.getOrPut(user.subject) { Account() }

    private fun iso(ms: Long) = OffsetDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString()

    private fun unauthorized() = StubReply.json(mapOf("error" to "unauthorized", "error_description" to "sign in first"), 401)

    private fun bad(what: String) = StubReply.json(mapOf("error" to "bad_request", "error_description" to what), 400)

    // ---- V4 mobile API ----

    fun mobile(call: StubCall): StubReply {
        val s = call.segments.let { if (it.firstOrNull() == "api") it.drop(1) else return StubReply.notFound(call.path) }
        val device = state.device(call)
        val user = identity.userOf(call)
        val m = call.method
        return when (s.firstOrNull()) {
            "shipments" -> shipments(s.drop(1), call, device, user)
            "profile" -> profile(s.drop(1), call, device, user)
            "letters" -> letters(s.drop(1), call, user ?: return unauthorized())
            "address" -> if (s.getOrNull(1) == "purpose") purpose(s.drop(2)) else address(s.drop(1), call)
            "freepost" -> if (s.size == 3) json(addressOf(s[1], s[2].toIntOrNull() ?: 0, null, "Antwoordnummer")) else StubReply.notFound(call.path)
            "countries" -> StubReply.json(COUNTRIES.map { country(it, call.query["language"]) })
            "catalogue" -> StubReply.json(CatalogueKind.values().associate { it.name to mapOf("regions" to regions(it)) })
            "orders" -> orders(s.drop(1), call, user)
            "preparedorder" -> s.getOrNull(1)?.let { orders[it] }?.items?.firstOrNull()?.let { json(it["request"]) } ?: StubReply.notFound(call.path)
            "prices" -> prices(s.getOrNull(1))
            "location" -> if (m == "POST") searchLocations(call) else json(s.getOrNull(1)?.let { locations[it] })
            "notification" -> messages(call, device)
            "personalstamp" -> personalStamp(s.drop(1), call)
            "externalproduct" -> if (s.getOrNull(1) == "sendacard") sendACard(s.drop(2), call) else StubReply.notFound(call.path)
            else -> StubReply.notFound(call.path)
        }
    }

    private fun json(value: Any?) = value?.let { StubReply.json(it) } ?: StubReply.notFound("no such item")

    private fun phase(sh: StubState.Shipment) = ((state.clock() - sh.addedAt) / StubScreens.PHASE_MS).toInt().coerceIn(0, StubScreens.PHASES.lastIndex)

    private fun shipment(base: String, sh: StubState.Shipment): Map<String, Any?> {
        val phase = phase(sh)
        val delivered = phase == StubScreens.PHASES.lastIndex
        val text = sh.reroute?.let { "${StubScreens.PHASES[phase]}, $it" } ?: StubScreens.PHASES[phase]
        return mapOf(
            "key" to sh.barcode, "title" to (sh.title ?: sh.barcode), "sortingKey" to "%013d".format(sh.addedAt),
            "settings" to mapOf("box" to sh.box, "pushNotification" to sh.push),
            "status" to mapOf(
                "shipmentType" to if (sh.barcode in noticeParcels && phase == 0) "Pending" else "Parcel", "barcode" to sh.barcode, "country" to "NL", "postalCode" to sh.postalCode,
                "isInternational" to false, "webUrl" to "${base}web/track-${sh.barcode}", "isDelivered" to delivered,
                "phase" to mapOf("index" to phase, "message" to StubScreens.PHASES[phase]),
                "formatted" to mapOf("title" to StubScreens.PHASES[phase], "body" to text, "short" to text),
                "returnEligibility" to mapOf("canReturnAtRetail" to (delivered && !sh.returnAtRetail), "pendingReturnAtRetail" to sh.returnAtRetail),
                "deliveryLocation" to deliveryLocation(sh, phase),
            ),
            "reroute" to mapOf("available" to (!delivered && sh.reroute == null), "beforeFirstDeliveryAttempt" to (phase < 2), "unavailability" to rerouted(base, sh, delivered)),
            "isReturnShipment" to sh.returnAtRetail,
            "deliveryPreference" to when { sh.reroute != null -> null; sh.barcode in noticeParcels -> "NotAtHomeDeliveryPlace"; else -> "StandardDeliveryPlace" },
            "customerFeedback" to if (delivered) mapOf(
                "showFeedbackOptions" to (sh.feedback != "Completed"), "feedbackStatus" to sh.feedback,
                "positiveFeedbackUrl" to "${base}web/feedback-positive-${sh.barcode}", "negativeFeedbackUrl" to "${base}web/feedback-negative-${sh.barcode}",
            ) else null,
        )
    }

    /** A shipment on its way that was rerouted once can't be rerouted again: why, and where to ask. */
    private fun rerouted(base: String, sh: StubState.Shipment, delivered: Boolean) = sh.reroute?.takeIf { !delivered }?.let {
        mapOf("text" to "Deze zending is al omgeleid ($it). Een zending kan maar één keer worden omgeleid; wil je de bezorging opnieuw wijzigen, neem dan contact op met de klantenservice.",
            "link" to mapOf("text" to "Klantenservice", "url" to "${base}web/service-${sh.barcode}"))
    }

    /**
     * Where the parcel goes: the office it was rerouted to; a notice card's parcels (no one was home), once sorted, to the
     * post office nearest their postal code; else the recipient's address.
     */
    private fun deliveryLocation(sh: StubState.Shipment, phase: Int): Map<String, Any?> {
        val office = sh.reroute?.takeIf { it.startsWith("PostOffice: ") }?.let { locations[it.substringAfter(": ")] }
            ?: if (sh.barcode in noticeParcels && phase > 0) nearestOffice(sh.postalCode ?: "1234AB") else null
        val address = (office?.get("address") ?: deliveryAddress(sh)) as Map<*, *>
        return if (office == null) mapOf("type" to "Recipient", "address" to address, "formatted" to address["formatted"], "header" to "Bezorgadres")
        else mapOf("deliveryLocationId" to office["locationId"], "type" to "ServicePoint", "companyName" to office["name"], "address" to address,
            "formatted" to "${office["name"]}\n${address["formatted"]}", "header" to "Ophalen bij")
    }

    /** Parcels a notice card (KG code) stands for; Pending until the carrier sorts them. */
    private val noticeParcels = HashSet<String>()

    /**
     * A notice card (KG code) covers the parcels of one delivery attempt: as many as the code's last
     * digit says (at least one), keyed by the code and their number; a search finds and follows them all.
     */
    private fun noticeCard(code: String, call: StubCall, device: StubState.Device): StubReply {
        val keys = (1..maxOf(1, code.last().digitToIntOrNull() ?: 1)).map { "3S${code.drop(2).take(26)}$it" }
        keys.forEach { k -> device.shipments.getOrPut(k) { StubState.Shipment(k, call.query["postalcode"], state.clock()).also { noticeParcels += k } } }
        return StubReply.json(mapOf("state" to "Found", "keys" to keys))
    }

    private fun shipments(s: List<String>, call: StubCall, device: StubState.Device, user: StubIdentity.User?): StubReply {
        val base = call.base
        val key = s.firstOrNull()
        if (key == null) return when (call.method) {
            "GET" -> StubReply.json(device.shipments.values.map { shipment(base, it) })
            "POST" -> {
                val added = StubJson.parseList(call.body).mapNotNull { add ->
                    val barcode = (add["key"] as? String)?.uppercase()?.takeIf { BARCODE.matches(it) } ?: return@mapNotNull null
                    device.shipments.getOrPut(barcode) { StubState.Shipment(barcode, null, state.clock()) }
                        .also { sh -> (add["box"] as? String)?.let { sh.box = it } }
                }
                StubReply.json(added.map { shipment(base, it) })
            }
            else -> StubReply.empty(405)
        }
        if (key == "_search") {
            val barcode = call.query["barcode"]?.uppercase()?.replace(" ", "").orEmpty()
            if (KG.matches(barcode)) return noticeCard(barcode, call, device)
            val status = when {
                !BARCODE.matches(barcode) -> "NotFound"
                device.shipments.containsKey(barcode) -> "AlreadyInInbox"
                else -> "Found".also { device.shipments[barcode] = StubState.Shipment(barcode, call.query["postalcode"], state.clock()) }
            }
            return StubReply.json(mapOf("state" to status, "keys" to if (status == "NotFound") null else listOf(barcode)))
        }
        val sh = device.shipments[key.uppercase()] ?: return StubReply.notFound("shipment $key")
        val rest = s.drop(1)
        return when (rest.firstOrNull()) {
            null -> when (call.method) {
                "GET" -> StubReply.json(shipment(base, sh))
                "PATCH" -> call.jsonBody.let { b ->
                    (b["title"] as? String)?.let { sh.title = it }
                    (b["box"] as? String)?.let { sh.box = it }
                    (b["pushNotification"] as? String)?.let { sh.push = it }
                    StubReply.json(shipment(base, sh))
                }
                "DELETE" -> StubReply.empty().also { device.shipments.remove(sh.barcode) }
                else -> StubReply.empty(405)
            }
            "_returnAtRetail" -> when {
                user == null -> unauthorized()
                phase(sh) != StubScreens.PHASES.lastIndex -> bad("not delivered yet")
                else -> StubReply.json(shipment(base, sh.also { it.returnAtRetail = true }))
            }
            "feedbackstatus" -> (call.jsonBody["feedbackStatus"] as? String)?.let { sh.feedback = it; StubReply.json(shipment(base, sh)) }
                ?: bad("feedbackStatus missing")
            "reroute" -> reroute(rest.drop(1), call, sh, user)
            else -> StubReply.notFound(call.path)
        }
    }

    private fun reroute(s: List<String>, call: StubCall, sh: StubState.Shipment, user: StubIdentity.User?): StubReply {
        val open = phase(sh) < StubScreens.PHASES.lastIndex && sh.reroute == null
        fun done(what: String) = if (!open) bad("no reroute possible") else StubReply.json(shipment(call.base, sh.also { it.reroute = what }))
        val variant = mapOf("available" to open, "costs" to 0, "paymentRequired" to "None")
        return when (s.firstOrNull()) {
            null -> StubReply.json(mapOf(
                "availableRerouteOptions" to mapOf("isAvailable" to open, "availableOptions" to mapOf(
                    "postOffice" to mapOf("standard" to variant), "handOutOnly" to mapOf("standard" to variant, "identificationRequired" to true),
                    "safePlace" to mapOf("standard" to variant), "letterPackstation" to mapOf("standard" to variant),
                    "address" to mapOf("canAddAddress" to false, "availableAddresses" to emptyList<Any>(), "currentDeliveryAddress" to deliveryAddress(sh)),
                )),
                "currentRerouteInstruction" to sh.reroute?.let { mapOf("option" to it.substringBefore(':')) },
            ))
            "_postoffice" -> if (user == null) unauthorized() else done("PostOffice: ${call.jsonBody["locationId"]}")
            "_handoutonly" -> if (user == null) unauthorized() else done("HandoutOnly: ${sh.postalCode.orEmpty()}")
            "_safeplace" -> done("SafePlace: ${call.jsonBody["safePlaceDescription"] ?: call.jsonBody["safePlaceType"]}")
            "_letterpackstation" -> if (user == null) unauthorized() else done("LetterPackStation: ${call.jsonBody["locationId"]}")
            "_verify" -> if (user == null) unauthorized() else StubReply.json(mapOf("isValid" to KG.matches(call.query["kgCode"].orEmpty())))
            "_address" -> if (call.method == "POST") done("Address: ${s.getOrNull(1)} ${call.jsonBody["variant"]}") else addressTimes(sh, s.getOrNull(1))
            else -> when {
                s.getOrNull(1) != "_pay" -> StubReply.notFound(call.path)
                user == null -> unauthorized()
                else -> StubReply.json(mapOf("paymentStatus" to paymentOf(s[0]), "shipment" to shipment(call.base, sh)))
            }
        }
    }

    private fun profile(s: List<String>, call: StubCall, device: StubState.Device, user: StubIdentity.User?): StubReply {
        return when (s.firstOrNull()) {
            null -> when {
                user == null -> unauthorized()
                call.method == "PATCH" -> {
                    val b = call.jsonBody.filterValues { it != null }
                    val profile = account(user).profile
                    profile += b.filterKeys { it in PROFILE_FIELDS }
                    val pc = (b["postalCode"] as? String)?.replace(" ", "")?.uppercase()
                    val number = (b["houseNumber"] as? String)?.toIntOrNull()
                    if (pc != null && number != null) profile["primaryAddress"] = addressOf(pc, number, b["houseNumberSuffix"] as? String, null)
                    StubReply.json(profileOf(user))
                }
                else -> StubReply.json(profileOf(user))
            }
            "matchingemails" -> {
                val email = s.getOrNull(1) ?: return bad("email missing")
                if (user == null) return unauthorized()
                @Suppress("UNCHECKED_CAST")
                val emails = (account(user).profile["matchingEmails"] as? List<Map<String, Any?>>).orEmpty().filter { it["email"] != email }
                account(user).profile["matchingEmails"] = if (call.method == "DELETE") emails else emails + mapOf("email" to email, "status" to "Pending")
                StubReply.json(profileOf(user))
            }
            "_url-resolve" -> {
                val type = call.jsonBody["transferType"] as? String ?: return bad("transferType missing")
                val page = type.replace(Regex("([a-z])([A-Z])"), "$1-$2").lowercase()
                StubReply.json(mapOf("url" to "${call.base}web/$page" + (user?.let { "?signedin=${it.subject}" } ?: "")))
            }
            "device" -> when (call.method) {
                "GET" -> StubReply.json(pushOf(device))
                "PATCH" -> call.jsonBody.let { b ->
                    (b["pushNotification"] as? String)?.let { device.push = it }
                    (b["pushNotificationMyMail"] as? String)?.let { device.pushMyMail = it }
                    (b["pushNotificationToken"] as? String)?.let { device.pushToken = it }
                    StubReply.json(pushOf(device))
                }
                "DELETE" -> if (user == null) unauthorized() else StubReply.empty().also { device.pushToken = null }
                else -> StubReply.empty(405)
            }
            else -> StubReply.notFound(call.path)
        }
    }

    private fun pushOf(device: StubState.Device) = mapOf("pushNotification" to device.push, "pushNotificationMyMail" to device.pushMyMail)

    private fun profileOf(user: StubIdentity.User): Map<String, Any?> {
        val names = user.name.split(' ')
        val pc = "%04d".format(1000 + (user.subject.hashCode() and 0x7fffffff) % 9000) + "AB"
        return mapOf(
            "email" to user.email, "fullName" to user.name, "firstName" to names.first(), "lastName" to names.drop(1).joinToString(" ").ifEmpty { null },
            "primaryAddress" to addressOf(pc, 1 + (user.subject.length % 99), null, null),
            "matchingEmails" to emptyList<Any>(), "optInNewsletters" to false,
        ) + account(user).profile
    }

    // ---- letters (MyMail) ----

    private fun letters(s: List<String>, call: StubCall, user: StubIdentity.User): StubReply {
        val acc = account(user)
        fun status() = StubReply.json(mapOf("status" to lettersStatusOf(user, acc.lettersStatus), "revocable" to (acc.lettersStatus == "Validated")))
        if (s.firstOrNull() == "validation") return when (s.getOrNull(1)) {
            null -> when (call.method) {
                "GET" -> status()
                "DELETE" -> StubReply.empty().also { acc.lettersStatus = "NotValidated"; acc.letters.clear() }
                else -> StubReply.empty(405)
            }
            "_request" -> StubReply.empty().also { acc.lettersStatus = "Requested"; acc.code = codeFor(user, "request") }
            "_revoke" -> if (acc.lettersStatus != "Validated") bad("not validated") else StubReply.empty().also {
                acc.lettersStatus = "PendingRevoke"; acc.code = codeFor(user, "revoke")
            }
            "_verify", "_verifyrevoke" -> {
                if (call.jsonBody["validationCode"] != acc.code || acc.code == null) {
                    return StubReply.json(mapOf("type" to "ValidationCodeInvalid", "message" to "wrong validation code"), 400)
                }
                acc.code = null
                if (s[1] == "_verify") {
                    acc.lettersStatus = "Validated"
                    repeat(3) { i ->
                        val barcode = "RR${sha256Hex(user.subject + i).take(9).uppercase()}NL"
                        acc.letters[barcode] = Letter(barcode, listOf("Gemeente", "Belastingdienst", "Zorgverzekeraar")[i], state.clock() - i * DAY_MS)
                    }
                } else {
                    acc.lettersStatus = "Revoked"; acc.letters.clear()
                }
                StubReply.empty()
            }
            else -> StubReply.notFound(call.path)
        }
        if (acc.lettersStatus != "Validated") return StubReply.json(mapOf("error" to "not validated"), 403)
        val letter = s.firstOrNull()?.let { acc.letters[it] ?: return StubReply.notFound("letter $it") }
        return when {
            letter == null -> StubReply.json(acc.letters.values.map { l ->
                mapOf(
                    "barcode" to l.barcode, "partyName" to l.partyName, "expectedDeliveryDate" to iso(l.deliveredAt),
                    "imageUrl" to "${call.base}img/letter-${l.barcode}.png", "isRead" to l.read,
                    "callToAction" to letterAction(l, call.base),
                )
            })
            s.getOrNull(1) == "_markasread" -> StubReply.empty().also { letter.read = true }
            call.method == "DELETE" -> StubReply.empty().also { acc.letters.remove(letter.barcode) }
            else -> StubReply.empty(405)
        }
    }

    /** The letters of an account on MyMail, newest first (barcode, partyName, deliveredAt, read), for the server-driven MyMail screens; null when not on MyMail. */
    fun lettersOf(user: StubIdentity.User): List<Map<String, Any>>? = account(user).takeIf { it.lettersStatus == "Validated" }?.letters?.values
        ?.sortedByDescending { it.deliveredAt }?.map { mapOf("barcode" to it.barcode, "partyName" to it.partyName, "deliveredAt" to it.deliveredAt, "read" to it.read) }

    /** Marks a letter read, as opening it in the app does; false when the account has no such letter. */
    fun readLetter(user: StubIdentity.User, barcode: String): Boolean = account(user).letters[barcode]?.let { it.read = true } != null

    /** An account not yet validated whose address is no home (the purpose lookup's rule: a house number ending in 0) cannot have MyMail there. */
    private fun lettersStatusOf(user: StubIdentity.User, status: String): String {
        val number = ((profileOf(user)["primaryAddress"] as? Map<*, *>)?.get("houseNumber") as? String)?.toIntOrNull()
        return if (status == "NotValidated" && number != null && number % 10 == 0) "NotAvailableForAddressType" else status
    }

    /** A letter's call to action by its sender: the municipality's an appointment a week after delivery, the tax office's a page to read more. */
    private fun letterAction(l: Letter, base: String): Map<String, Any?>? = when (l.partyName) {
        "Gemeente" -> mapOf("type" to "AddToCalendar", "buttonText" to "Zet in agenda", "summary" to "Afspraak ${l.partyName}",
            "startDate" to iso(l.deliveredAt + 7 * DAY_MS), "endDate" to iso(l.deliveredAt + 7 * DAY_MS + 3600_000))
        "Belastingdienst" -> mapOf("type" to "MoreInfo", "buttonText" to "Meer info", "url" to "${base}web/letter-${l.barcode}")
        else -> null
    }

    /** The code the letter with it would bring; tests read it as StubMobile.codeFor. */
    fun codeFor(user: StubIdentity.User, purpose: String) = (sha256Hex(user.subject + purpose).take(8).toLong(16) % 1000000).toString().padStart(6, '0')

    // ---- addresses, countries, catalogue, prices ----

    private fun purpose(s: List<String>): StubReply {
        val number = s.getOrNull(1)?.toIntOrNull() ?: return bad("house number")
        return StubReply.json(mapOf("purpose" to if (number % 10 == 0) "Office" else "Residential"))
    }

    private fun address(s: List<String>, call: StubCall): StubReply {
        if (s.firstOrNull() == "resolve") {
            val b = call.jsonBody
            val street = b["street"] as? String ?: return bad("street missing")
            val number = (b["houseNumber"] as? String)?.toIntOrNull() ?: return bad("houseNumber missing")
            val digits = Regex("\\d{4}").find(street)?.value ?: "%04d".format(1000 + (street.lowercase().hashCode() and 0x7fffffff) % 9000)
            return StubReply.json(addressOf(digits + "AA", number, b["houseNumberSuffix"] as? String, street))
        }
        val number = s.getOrNull(1)?.toIntOrNull() ?: return bad("house number")
        val pc = s.getOrNull(0)?.replace(" ", "")?.uppercase().orEmpty()
        if (!POSTAL_CODE.matches(pc)) return StubReply.notFound("postal code $pc")
        return StubReply.json(addressOf(pc, number, s.getOrNull(2)?.takeIf { it.isNotBlank() && it != "null" }, null))
    }

    /** An address in the town the postal code's first digit names; only numbers below 200 exist, suffixes A to C. */
    private fun addressOf(pc: String, number: Int, suffix: String?, streetName: String?): Map<String, Any?> {
        val street = streetName ?: "Postweg ${pc.take(4)}"
        val town = TOWNS[pc.first().digitToIntOrNull() ?: 0]
        val suffixes = listOf("A", "B", "C")
        val matched = number in 1..199 && (suffix == null || suffix.uppercase() in suffixes)
        return mapOf(
            "id" to sha256Hex("$pc$number${suffix.orEmpty()}").take(12), "street" to street, "houseNumber" to number.toString(),
            "houseNumberSuffix" to suffix, "postalCode" to pc, "town" to town, "country" to "NL",
            "formatted" to "$street $number${suffix.orEmpty()}\n$pc $town", "houseNumberSuffixes" to suffixes, "isMatched" to matched,
        )
    }

    private enum class CatalogueKind(val product: String) { parcels("Parcel"), letters("Letter"), letterStampCode("LetterStampCode") }

    private fun country(c: List<String>, language: String?) = mapOf(
        "isoCode" to c[0], "country" to if (language?.lowercase() == "en") c[2] else c[1], "postalCodeHint" to c[3].ifEmpty { null },
        "postalCodeMatchChars" to c[3].length, "regionCodes" to CatalogueKind.values().associate { it.name to c[4] }, "needsCustomsForm" to (c[4] == "ROW"),
    )

    private fun regions(kind: CatalogueKind) = REGION_FACTORS.map { (region, factor) ->
        mapOf("regionCode" to region, "weightClasses" to BANDS.getValue(kind).mapIndexed { i, (to, cents) ->
            val from = BANDS.getValue(kind).getOrNull(i - 1)?.first ?: 0
            val base = cents * factor / 100
            mapOf(
                "averageWeight" to (from + to) / 2.0, "fromWeight" to from, "toWeight" to to, "caption" to "${from / 1000.0}-${to / 1000.0} kg",
                "presentationType" to kind.product, "basePrice" to price(base),
                "products" to listOf(mapOf(
                    "id" to "${kind.name}-$region-$to", "productCode" to "${3000 + i}", "productClassification" to "WithTrackAndTrace",
                    "description" to "${kind.product} up to $to g", "additionalPrice" to null,
                )),
            )
        })
    }

    private fun price(cents: Int) = mapOf("priceIncl" to cents, "priceExcl" to cents * 100 / 121, "vat" to cents - cents * 100 / 121)

    /** The price and product code of a catalogue product id ("kind-region-toWeight"), or null for an unknown id. */
    private fun productOf(id: String): Pair<Int, String>? {
        val (kind, region, to) = id.split('-').takeIf { it.size == 3 } ?: return null
        val bands = CatalogueKind.values().firstOrNull { it.name == kind }?.let { BANDS[it] } ?: return null
        val i = bands.indexOfFirst { it.first.toString() == to }.takeIf { it >= 0 } ?: return null
        return bands[i].second * (REGION_FACTORS[region] ?: return null) / 100 to "${3000 + i}"
    }

    private fun prices(kind: String?): StubReply {
        val k = when (kind) { "letters" -> CatalogueKind.letters; "parcels" -> CatalogueKind.parcels; else -> return StubReply.notFound("prices $kind") }
        fun of(factor: Int) = BANDS.getValue(k).associate { (to, cents) ->
            "${k.name}-$to" to mapOf("title" to "${k.product} tot $to gram", "description" to "${to / 1000.0} kg", "price" to cents * factor / 100)
        }
        if (k == CatalogueKind.letters) return StubReply.json(mapOf(
            "nationalProducts" to of(100) + priceListProducts("dom", 100) + signedLetter(),
            "internationalProducts" to of(REGION_FACTORS.getValue("EUR1")) + priceListProducts("row", REGION_FACTORS.getValue("ROW")) +
                priceListProducts("eur1", REGION_FACTORS.getValue("EUR1")),
        ))
        return StubReply.json(mapOf("nationalProducts" to of(100), "internationalProducts" to of(REGION_FACTORS.getValue("EUR1"))))
    }

    /** The older price list's letter products ("dom-1000-10" ... "-1125"): the letter bands in order, at the region's factor. */
    private fun priceListProducts(region: String, factor: Int) =
        BANDS.getValue(CatalogueKind.letters).zip(listOf(10, 35, 75, 175, 1125)).associate { (band, size) ->
            "$region-${if (region == "dom") 1000 else 6000}-$size" to mapOf("title" to "$region $size", "description" to "${band.first} g", "price" to band.second * factor / 100)
        }

    /** The signed letter ("dom-1011-1000", the stamp code selection's signed row): the heaviest letter's price and the signing fee. */
    private fun signedLetter() = BANDS.getValue(CatalogueKind.letters).last().let { (to, cents) ->
        mapOf("dom-1011-1000" to mapOf("title" to "Aangetekend", "description" to "${to / 1000.0} kg", "price" to cents + SIGNING_FEE))
    }

    // ---- orders, prepared orders ----

    private fun orders(s: List<String>, call: StubCall, user: StubIdentity.User?): StubReply {
        val mine = user?.let { account(it).orders }
        val id = s.firstOrNull()
        if (id == null) return when (call.method) {
            "GET" -> if (mine == null) StubReply.json(emptyList<Any>()) else StubReply.json(mine.values.map { orderJson(it, call.base) })
            "POST" -> {
                val items = (call.jsonBody["items"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
                if (items.isEmpty()) return bad("no items")
                val priced = items.map { it to (productOf(it["productId"] as? String ?: "") ?: return bad("unknown product ${it["productId"]}")) }
                val order = Order(next("ORD"), "send", state.clock(), priced.mapIndexed { i, (item, product) ->
                    mapOf("id" to "${i + 1}", "request" to item, "totalPrice" to product.first, "product" to mapOf(
                        "averageWeight" to 0.0, "productCode" to product.second, "country" to item["country"],
                    ))
                }, priced.sumOf { it.second.first })
                orders[order.id] = order
                mine?.put(order.id, order)
                if (order.total > 0) paymentRequired(order, call.base) else StubReply.json(orderJson(order, call.base))
            }
            else -> StubReply.empty(405)
        }
        val order = orders[id] ?: return StubReply.notFound("order $id")
        return when (s.getOrNull(1)) {
            "_pay" -> StubReply.json(mapOf("paymentStatus" to paymentOf(order.id), "order" to orderJson(order, call.base)))
            "_stampcode" -> {
                val code = s.getOrNull(2) ?: return bad("stamp code missing")
                if (call.jsonBody["used"] == true) order.usedStampCodes += code else order.usedStampCodes -= code
                StubReply.json(orderJson(order, call.base))
            }
            else -> StubReply.notFound(call.path)
        }
    }

    /** An order still to pay: 402 with the order, the bank's page and the banks to choose from. */
    private fun paymentRequired(order: Order, base: String) = StubReply.json(mapOf(
        "order" to orderJson(order, base), "redirectUrl" to "${base}web/checkout-${order.id}",
        "paymentProviders" to listOf(mapOf("brandCode" to "IDEAL", "issuers" to BANKS.map { mapOf("issuerId" to it.uppercase().take(4), "name" to it) })),
    ), 402)

    private fun paymentOf(orderId: String) = state.payments[orderId] ?: "ReadyForPayment"

    private fun orderJson(order: Order, base: String) = mapOf(
        "id" to order.id, "orderNumber" to order.id, "orderDate" to iso(order.createdAt), "totalPrice" to order.total,
        "orderStatus" to when (paymentOf(order.id)) { "Paid" -> "Paid"; "Cancelled", "Refused" -> "Cancelled"; else -> "ReadyForPayment" },
        "items" to order.items.map { it - "request" + ("letterStampCodeDetails" to null) + itemDetails(order, it, base) },
    )

    /** What an item holds once its order is paid: a stamp code's code, a parcel's label; its product's weight class, sender and expiry. */
    private fun itemDetails(order: Order, item: Map<String, Any?>, base: String): Map<String, Any?> {
        val request = item["request"] as? Map<*, *> ?: return emptyMap()
        val (kind, _, to) = (request["productId"] as? String ?: "").split('-').takeIf { it.size == 3 } ?: return emptyMap()
        val k = CatalogueKind.values().firstOrNull { it.name == kind } ?: return emptyMap()
        val code = sha256Hex("${order.id}/${item["id"]}").take(9).uppercase()
        val paid = paymentOf(order.id) == "Paid"
        return mapOf(
            "expirationDate" to iso(order.createdAt + 30 * DAY_MS),
            "sender" to (request["sender"] as? Map<*, *>)?.filterKeys { it in setOf("firstName", "middleName", "lastName", "email", "companyName") },
            "product" to (item["product"] as Map<*, *>) + mapOf("presentationType" to k.product, "toWeight" to to.toIntOrNull(),
                "fromWeight" to (listOf(0) + BANDS.getValue(k).map { it.first }).zipWithNext().firstOrNull { it.second.toString() == to }?.first),
            "letterStampCodeDetails" to if (paid && k == CatalogueKind.letterStampCode) mapOf("code" to code, "isUsed" to (code in order.usedStampCodes)) else null,
            "parcelDetails" to if (paid && k == CatalogueKind.parcels) mapOf("barcode" to "3S$code", "labelDownloadUrl" to "${base}web/label-3S$code",
                "hasCustomsForm" to (request["country"] ?: "NL").let { it != "NL" }, "labelStatus" to "AllowedToPrint", "isUsed" to false) else null,
        )
    }

    /** Where the shipment goes: an address in its postal code, the number from its barcode. */
    private fun deliveryAddress(sh: StubState.Shipment) = addressOf(sh.postalCode ?: "1234AB", 1 + (sh.barcode.hashCode() and 0x7fffffff) % 199, null, null)

    /** A delivery at the shipment's own address at another time: a day and an evening frame, both free. */
    private fun addressTimes(sh: StubState.Shipment, id: String?): StubReply {
        if (id != deliveryAddress(sh)["id"]) return StubReply.notFound("address $id")
        val free = mapOf("available" to true, "costs" to 0, "paymentRequired" to "None")
        return StubReply.json(mapOf("otherDay" to null, "preferTime" to mapOf(
            "timeFrame" to mapOf("standard" to mapOf("from" to "08:00", "to" to "17:00"), "evening" to mapOf("from" to "17:30", "to" to "22:00")),
            "standard" to free, "evening" to free,
        )))
    }

    // ---- locations, messages ----

    @Suppress("UNCHECKED_CAST")
    private fun searchLocations(call: StubCall): StubReply {
        val area = call.jsonBody["area"] as? Map<String, Map<String, Double>> ?: return bad("area missing")
        val nw = area["northwest"] ?: return bad("northwest missing")
        val se = area["southeast"] ?: return bad("southeast missing")
        val types = (call.jsonBody["services"] as? List<String>).orEmpty().ifEmpty { listOf("PostOffice") }
        val max = (call.jsonBody["maxResults"] as? Number)?.toInt() ?: 10
        val found = (0 until minOf(max, 3 * types.size)).map { i ->
            val type = types[i % types.size]
            val lat = nw.getValue("latitude") + (se.getValue("latitude") - nw.getValue("latitude")) * (i + 1) / (max + 1)
            val lon = nw.getValue("longitude") + (se.getValue("longitude") - nw.getValue("longitude")) * (i + 1) / (max + 1)
            office(type, i + 1, lat, lon)
        }
        return StubReply.json(mapOf("locations" to found))
    }

    /** An office at a point, kept by its id for later lookups; open 9-18 on weekdays, 9-17 on Saturday, busiest at lunch and after work. */
    private fun office(type: String, n: Int, lat: Double, lon: Double, name: String = "$type $n"): Map<String, Any?> {
        val id = String.format(Locale.ROOT, "%s-%.4f-%.4f", type, lat, lon)
        return locations.getOrPut(id) {
            val pc = "${nearestTown(lat, lon)}%03dLC".format((id.hashCode() and 0x7fffffff) % 1000) // in the nearest town
            mapOf(
                "locationType" to type, "partnerId" to "P${id.hashCode() and 0xffff}", "locationId" to id, "name" to name,
                "address" to addressOf(pc, n, null, null), "coordinate" to mapOf("latitude" to lat, "longitude" to lon),
                "businessHours" to DAYS.mapIndexed { d, day -> mapOf("day" to day, "hours" to if (d < 6) listOf(mapOf("from" to "09:00", "to" to if (d < 5) "18:00" else "17:00")) else emptyList<Any>()) },
                "popularHours" to DAYS.mapIndexed { d, day ->
                    if (d == 6) mapOf("day" to day, "status" to "Closed", "hours" to emptyList<Any>())
                    else mapOf("day" to day, "status" to "Open", "hours" to (9 until if (d < 5) 18 else 17).map { h ->
                        val peak = when (h) { 12, 13 -> 60; 17 -> 50; 11, 14, 16 -> 30; else -> 10 }
                        mapOf("hour" to h, "rating" to minOf(100, peak + ("$id$d$h".hashCode() and 0x7fffffff) % 30))
                    })
                },
                "services" to listOf(type),
            )
        }
    }

    /**
     * The post offices in an area, the nearest to its centre first: one in each cell of a fixed grid over the
     * country (about 2 by 2 km), at a spot taken from the cell, so the same place always has the same offices.
     */
    fun officesIn(north: Double, west: Double, south: Double, east: Double, max: Int): List<Map<String, Any?>> {
        val rows = Math.floor(south / OFFICE_CELL).toInt()..Math.floor(north / OFFICE_CELL).toInt()
        val cols = Math.floor(west / OFFICE_CELL).toInt()..Math.floor(east / OFFICE_CELL).toInt()
        if (rows.count().toLong() * cols.count() > 2500) return emptyList()
        val spots = rows.flatMap { r -> cols.map { c ->
            val h = "$r/$c".hashCode()
            (r + (h and 0xff) / 256.0) * OFFICE_CELL to (c + (h ushr 8 and 0xff) / 256.0) * OFFICE_CELL
        } }.filter { (lat, lon) -> lat in south..north && lon in west..east }
        val (midLat, midLon) = (north + south) / 2 to (west + east) / 2
        return spots.sortedBy { (lat, lon) -> (lat - midLat) * (lat - midLat) + (lon - midLon) * (lon - midLon) }.take(max)
            .map { (lat, lon) -> office("PostOffice", 1, lat, lon, "Postkantoor ${TOWNS[nearestTown(lat, lon)]}") }
    }

    /** The post office nearest a postal code: a few streets north-east of the code's point. */
    private fun nearestOffice(pc: String): Map<String, Any?> =
        coordinateOf(pc).let { (lat, lon) -> office("PostOffice", 1, lat + 0.002, lon + 0.003, "Postkantoor ${TOWNS[pc.first().digitToIntOrNull() ?: 0]}") }

    private fun nearestTown(lat: Double, lon: Double) =
        (1 until TOWN_CENTRES.size).minBy { (TOWN_CENTRES[it].first - lat).let { d -> d * d } + (TOWN_CENTRES[it].second - lon).let { d -> d * d } }

    /** A point for a postal code: the centre of the town its first digit names, moved by its next digits. */
    fun coordinateOf(pc: String): Pair<Double, Double> {
        val digits = pc.take(4).toIntOrNull() ?: 1234
        val (lat, lon) = TOWN_CENTRES[digits / 1000 % 10]
        return lat + (digits / 10 % 10 - 5) * 0.01 to lon + (digits % 10 - 5) * 0.01
    }

    /** A message for each followed shipment that arrived and is not excluded. */
    private fun messages(call: StubCall, device: StubState.Device): StubReply {
        val excluded = (call.jsonBody["excludedIds"] as? List<*>).orEmpty().map { (it as Number).toLong() }.toSet()
        val notes = device.shipments.values.filter { phase(it) == StubScreens.PHASES.lastIndex }
            .map { (it.barcode.hashCode().toLong() and 0x7fffffff) to it }.filter { it.first !in excluded }
            .map { (id, sh) -> mapOf("id" to id, "message" to "${sh.title ?: sh.barcode} is bezorgd", "url" to "${call.base}web/track-${sh.barcode}", "showOn" to listOf("TrackAndTrace")) }
        return StubReply.json(mapOf("notifications" to notes))
    }

    // ---- personal stamps, send a card, external payments ----

    private fun personalStamp(s: List<String>, call: StubCall): StubReply = when (s.firstOrNull()) {
        "catalogues" -> StubReply.json(mapOf("standard" to mapOf("stampTypes" to STAMPS.map { (name, postal) ->
            mapOf(
                "name" to name, "stampName" to "Persoonlijke $name", "description" to "Eigen foto op een $name zegel", "imageLink" to "${call.base}img/stamp-$name.png",
                "dimensions" to mapOf("imageWidth" to STAMP_SIZE.first, "imageHeight" to STAMP_SIZE.second, "paddingTop" to STAMP_FRAME,
                    "paddingRight" to STAMP_FRAME, "paddingBottom" to STAMP_FRAME, "paddingLeft" to STAMP_FRAME),
                "backsideTypes" to listOf(mapOf("type" to "Gummed", "unitOfMeasurements" to listOf(mapOf(
                    "unit" to "Sheet", "productCode" to "PS-$name", "postalValue" to postal * STAMPS_PER_SHEET, "defaultServiceFee" to 195, "description" to "Vel van $STAMPS_PER_SHEET",
                    // a sheet's printing price, over its postal value, falls as more sheets are ordered
                    "staffels" to SHEET_PRICES.map { (n, price) -> mapOf("numberOfProducts" to n, "price" to price) },
                )))),
            )
        })))
        "paymentmethods" -> paymentMethods(call)
        "order" -> externalOrder(s.drop(1), call, "stamp", "productCode")
        else -> StubReply.notFound(call.path)
    }

    private fun sendACard(s: List<String>, call: StubCall): StubReply = when (s.firstOrNull()) {
        "catalogue" -> StubReply.json(CARDS.map { (type, price) ->
            val dims = mapOf("physicalWidth" to 148, "physicalHeight" to 105, "widthInPixels" to CARD_FRONT.first, "heightInPixels" to CARD_FRONT.second)
            mapOf(
                "name" to type, "cardName" to "Kaart $type", "cardType" to type, "description" to "Een $type kaart met eigen foto",
                "productCode" to "SAC-$type", "price" to price, "frontsideDimensions" to dims, "backsideDimensions" to dims,
                "cardFrames" to listOf(mapOf("imageUrl" to "${call.base}img/frame-$type.png", "label" to "Lijst", "paddingTop" to CARD_FRAME,
                    "paddingRight" to CARD_FRAME, "paddingBottom" to CARD_FRAME, "paddingLeft" to CARD_FRAME)),
            )
        })
        "delivery-days" -> {
            val today = LocalDate.ofInstant(Instant.ofEpochMilli(state.clock()), ZoneOffset.UTC)
            val days = generateSequence(today.plusDays(1)) { it.plusDays(1) }.filter { it.dayOfWeek.value < 7 }.take(5)
            StubReply.json(mapOf("possibleOptions" to days.map { mapOf("deliveryDate" to it.atStartOfDay().atOffset(ZoneOffset.UTC).toString()) }.toList()))
        }
        "paymentmethods" -> paymentMethods(call)
        "order" -> externalOrder(emptyList(), call, "card", "productCode")
        else -> if (s.getOrNull(1) == "payment-status") externalOrder(listOf(s[0], s[1]), call, "card", "") else StubReply.notFound(call.path)
    }

    private fun paymentMethods(call: StubCall): StubReply {
        val quantity = (call.jsonBody["quantity"] as? Number)?.toInt() ?: 1
        if (quantity < 1) return bad("quantity")
        return StubReply.json(listOf(
            mapOf("label" to "iDEAL", "code" to "IDEAL", "brands" to BANKS.map { mapOf("code" to it.uppercase().take(4), "label" to it) }),
            mapOf("label" to "Creditcard", "code" to "CREDITCARD", "brands" to listOf(mapOf("code" to "VISA", "label" to "Visa"))),
        ))
    }

    /** POST: a multipart order naming a product, kept with its parts; <id>/payment-status: its payment, pending until paid. */
    private fun externalOrder(s: List<String>, call: StubCall, kind: String, productPart: String): StubReply {
        if (s.isEmpty()) {
            if (call.method != "POST") return StubReply.empty(405)
            val parts = multipart(call)
            val product = parts[productPart] as? String ?: return bad("$productPart missing")
            val order = Order(next(kind.uppercase().take(3)), kind, state.clock(), listOf(mapOf("productCode" to product) + parts), 0)
            orders[order.id] = order
            return StubReply.json(mapOf("orderId" to order.id, "checkOutUrl" to "${call.base}web/checkout-${order.id}"))
        }
        val order = orders[s[0]]?.takeIf { it.kind == kind } ?: return StubReply.notFound("order ${s[0]}")
        return StubReply.json(mapOf("status" to when (paymentOf(order.id)) { "Paid" -> "Success"; "Cancelled", "Refused" -> "Failed"; else -> "Pending" }))
    }

    /** A multipart body's parts by name: a field's text, a file's bytes. */
    fun multipart(call: StubCall): Map<String, Any> {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) return emptyMap()
        return call.exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            name to if ("filename=" in head) bytes else bytes.toString(Charsets.UTF_8)
        }.toMap()
    }

    /** A card or stamp order as the stand-in keeps it (product code and the request's parts); tests read it here. */
    fun externalOrder(id: String): Map<String, Any?>? = orders[id]?.items?.firstOrNull()

    // ---- address request API ----

    fun addressRequests(call: StubCall): StubReply {
        val s = call.segments
        if (s.firstOrNull() == "reply") return reply(call, s.getOrNull(1))
        if (s.firstOrNull() != "api") return StubReply.notFound(call.path)
        val user = identity.userOf(call) ?: return unauthorized()
        val acc = account(user)
        val replies = acc.requests.values.flatMap { r -> r.replies.map { r to it } }
        fun replyJson(r: Reply) = mapOf("identifier" to r.id, "date" to iso(r.at), "isRead" to r.read, "person" to r.person, "address" to r.address)
        val rest = s.drop(1)
        return when (rest.firstOrNull()) {
            "AddressRequest" -> when (rest.getOrNull(1)) {
                null -> if (call.method == "POST") {
                    val name = call.jsonBody["name"] as? String ?: return bad("name missing")
                    val request = AddressRequest(next("AR"), name, call.jsonBody["description"] as? String ?: "", state.clock())
                    acc.requests[request.id] = request
                    StubReply.json(requestJson(call.base, user, request))
                } else StubReply.json(mapOf(
                    "totalNumberOfAddressReplies" to replies.size, "requests" to acc.requests.values.map { requestJson(call.base, user, it) },
                ))
                "categories" -> StubReply.json(mapOf("categories" to REASONS.map { mapOf("name" to it, "isFreeText" to (it == REASONS.last())) }))
                "status" -> replies.count { !it.second.read }.let { unread ->
                    StubReply.json(mapOf("text" to if (unread > 0) "$unread nieuw" else null, "hasUnreadAddressResponses" to (unread > 0), "totalNumberOfUnreadAddressResponses" to unread))
                }
                "readstatus" -> acc.requests[call.query["identifier"]]?.let { r ->
                    r.replies.forEach { it.read = call.query["isRead"] == "true" }; StubReply.empty()
                } ?: StubReply.notFound("request")
                else -> if (call.method == "DELETE" && acc.requests.remove(rest[1]) != null) StubReply.empty() else StubReply.notFound("request ${rest[1]}")
            }
            "AddressReply" -> when {
                rest.size == 1 -> StubReply.json(mapOf("addressReplies" to replies.map { replyJson(it.second) }))
                rest[1] == "request" -> acc.requests[rest.getOrNull(2)]?.let { r -> StubReply.json(mapOf("addressReplies" to r.replies.map { replyJson(it) })) }
                    ?: StubReply.notFound("request")
                else -> replies.firstOrNull { it.second.id == rest[1] }?.let { (r, reply) ->
                    if (call.method == "DELETE") StubReply.empty().also { r.replies.remove(reply) } else StubReply.json(replyJson(reply.also { it.read = true }))
                } ?: StubReply.notFound("reply ${rest[1]}")
            }
            "Export" -> {
                val chosen = when {
                    rest.getOrNull(1) == "AddressRequest" -> acc.requests[call.query["identifier"]]?.replies ?: return StubReply.notFound("request")
                    rest.size > 2 -> replies.filter { it.second.id == rest[2] }.map { it.second }
                    else -> replies.map { it.second }
                }
                val csv = (listOf("voornaam;achternaam;straat;huisnummer;postcode;plaats") + chosen.map { r ->
                    listOf(r.person["firstName"], r.person["lastName"], r.address["street"], r.address["houseNumber"], r.address["postalCode"], r.address["town"]).joinToString(";")
                }).joinToString("\n")
                StubReply(200, csv.toByteArray(), if (call.query["exportType"].equals("csv", true)) "text/csv" else "text/plain")
            }
            else -> StubReply.notFound(call.path)
        }
    }

    private fun requestJson(base: String, user: StubIdentity.User, r: AddressRequest) = mapOf(
        "identifier" to r.id, "ownerName" to user.name, "name" to r.name, "message" to r.message, "creationDate" to iso(r.createdAt),
        "lastModifiedDate" to iso(r.replies.maxOfOrNull { it.at } ?: r.createdAt), "link" to "${base}adresverzoek/reply/${r.id}",
        "numberOfReplies" to r.replies.size, "numberOfUnreadReplies" to r.replies.count { !it.read },
    )

    /** The page behind a request's link: a person sends their address (form fields) to the request. */
    private fun reply(call: StubCall, id: String?): StubReply {
        val request = accounts.values.firstNotNullOfOrNull { it.requests[id] } ?: return StubReply.notFound("request $id")
        if (call.method != "POST") return StubReply.empty(405)
        val f = call.formBody
        val missing = listOf("firstName", "lastName", "street", "houseNumber", "postalCode", "town").filter { f[it].isNullOrBlank() }
        if (missing.isNotEmpty()) return bad("missing ${missing.joinToString()}")
        val reply = Reply(
            next("RP"), state.clock(),
            mapOf("firstName" to f["firstName"], "middleName" to f["middleName"], "lastName" to f["lastName"], "salutation" to f["salutation"], "email" to f["email"]),
            mapOf("street" to f["street"], "houseNumber" to f["houseNumber"], "houseNumberSuffix" to f["houseNumberSuffix"], "town" to f["town"],
                "postalCode" to f["postalCode"]!!.replace(" ", "").uppercase(), "country" to (f["country"] ?: "NL")),
        )
        request.replies += reply
        return StubReply.json(mapOf("identifier" to reply.id), 201)
    }

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L
        private val BARCODE = Regex("[0-9A-Z]{8,30}")
        private val KG = Regex("KG[A-Z0-9]{8,40}")
        private val POSTAL_CODE = Regex("[1-9][0-9]{3}[A-Z]{2}")
        val TOWNS = listOf("Onbekend", "Amsterdam", "Den Haag", "Rotterdam", "Breda", "Eindhoven", "Nijmegen", "Arnhem", "Zwolle", "Groningen")
        private const val OFFICE_CELL = 0.02
        val TOWN_CENTRES = listOf(52.09 to 5.12, 52.37 to 4.90, 52.08 to 4.31, 51.92 to 4.48, 51.59 to 4.78, 51.44 to 5.48, 51.84 to 5.86, 51.98 to 5.91, 52.52 to 6.09, 53.22 to 6.57)
        private val PROFILE_FIELDS = setOf("salutation", "initials", "firstName", "middleName", "lastName", "phoneNumber")
        private val DAYS = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        // iso code, Dutch name, English name, postal code hint, catalogue region
        private val COUNTRIES = listOf(
            listOf("NL", "Nederland", "Netherlands", "1234 AB", "DOM"), listOf("BE", "België", "Belgium", "1000", "EUR1"),
            listOf("DE", "Duitsland", "Germany", "10115", "EUR1"), listOf("FR", "Frankrijk", "France", "75001", "EUR1"),
            listOf("NO", "Noorwegen", "Norway", "0150", "EUR2"), listOf("US", "Verenigde Staten", "United States", "", "ROW"),
        )
        private val REGION_FACTORS = linkedMapOf("DOM" to 100, "EUR1" to 250, "EUR2" to 300, "EUR3" to 350, "ROW" to 450)
        // weight bands of each catalogue: up to grams, domestic price in cents
        private val BANDS = mapOf(
            CatalogueKind.parcels to listOf(2000 to 595, 5000 to 695, 10000 to 795, 23000 to 1395),
            CatalogueKind.letters to listOf(20 to 121, 50 to 242, 100 to 363, 350 to 484, 2000 to 605),
            CatalogueKind.letterStampCode to listOf(20 to 121, 50 to 242, 100 to 363),
        )
        private val STAMPS = listOf("Nederland" to 121, "Internationaal" to 250)
        private const val STAMPS_PER_SHEET = 10
        private const val SIGNING_FEE = 360
        private val SHEET_PRICES = listOf(1 to 495, 5 to 445, 10 to 395)
        /** A photo stamp template's size and frame width in pixels: the photo shows through the window inside the frame. */
        val STAMP_SIZE = 600 to 700
        const val STAMP_FRAME = 60
        private val CARDS = listOf("Default" to 395, "Folded" to 495)
        /** A card front's size in pixels and its frame's width: a frame is the front with a border around it, the photo showing through its window. */
        val CARD_FRONT = 1748 to 1240
        const val CARD_FRAME = 60
        private val BANKS = listOf("ABN AMRO", "ING", "Rabobank", "SNS", "Triodos")
        private val REASONS = listOf("Verhuizing", "Bruiloft", "Geboorte", "Feest", "Anders")
    }
}
