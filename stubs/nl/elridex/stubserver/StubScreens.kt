/*
 * Stand-in for the app's server-driven UI API (<base>api/, DynamicUIApi) and REST API
 * (<base>restapi/, DynamicUIRestApi), part of StubServer. Screens are built per request, in the
 * JSON shapes that data/dynamicui/remote/model reads, from the device's and account's state:
 * the five home tabs (screen/overview, follow, send, account, service; also ...Tab), a
 * shipment's screen, a product's send screen; forms (Form/TrackShipment adds a shipment to the
 * follow tab, Form/SendPrice/<product> prices a weight, Form/Locations lists the post offices in the area that
 * the post-office map (Screen/Locations, from the service tab) shows), commands (Command/Shipment/<barcode>
 * DELETE stops following, .../Seen marks it seen, .../Feedback/Positive|Negative keeps a delivered shipment's
 * feedback) and deeplinks. A followed shipment moves one
 * phase on every PHASE_MS after it was added.
 */
package nl.elridex.stubserver

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Builds every reply from the device's StubState, the caller's StubIdentity user and the clock at
 * the time of the call. api picks a handler by the request's first path segment: screen builders,
 * forms, commands, deeplinks or StubCards. rest matches the lower-cased path together with the
 * method for device settings, consents, the app country and the widget. Screens are nested maps
 * assembled through the small builders at the end of the class. A shipment's phase is worked out
 * again on each call from its addedAt and stops at Delivered. Forms and commands change the
 * device's shipments, push flags and shipment fields. Their replies carry RefreshScreen or
 * TriggerTagRefresh actions, which name the same shipments, letters or per-shipment tags that the
 * screens declare in their refresh section.
 */
class StubScreens(private val state: StubState, private val identity: StubIdentity, private val mobile: StubMobile, private val cards: StubCards) {

    private class Product(val title: String, val icon: String, val bands: List<Pair<Int, Int>>)

    // Weight bands (up to grams, price in cents) of each product the send tab offers.
    private val products = linkedMapOf(
        "letter" to Product("Letter", "Letter", listOf(20 to 121, 50 to 242, 100 to 363, 350 to 484, 2000 to 605)),
        "parcel" to Product("Parcel", "PackageBig", listOf(2000 to 595, 5000 to 695, 10000 to 795, 23000 to 1395)),
        "registered" to Product("Registered letter", "Registered", listOf(2000 to 1050)),
    )

    // ---- server-driven UI API ----

    fun api(call: StubCall): StubReply {
        val device = state.device(call)
        val user = identity.userOf(call)
        val s = call.segments
        return when (s.firstOrNull()?.lowercase()) {
            "screen" -> {
                if (call.method != "GET") return StubReply.empty(405)
                screen(s.drop(1), call, device, user)?.let { StubReply.json(mapOf("screen" to it)) }
                    ?: StubReply.json(mapOf("screen" to errorScreen(call.base, "Not found", "There is no screen ${call.path}.")), 404)
            }
            "form" -> form(s.drop(1), call, device)
            "command" -> command(s.drop(1), call, device)
            "deeplink" -> if (call.method == "POST") deeplink(call, device) else StubReply.empty(405)
            "card" -> cards.handle(s.drop(1), call, device)
            else -> StubReply.notFound(call.path)
        }
    }

    private fun screen(s: List<String>, call: StubCall, device: StubState.Device, user: StubIdentity.User?): Map<String, Any?>? {
        val base = call.base
        return when (s.firstOrNull()?.lowercase()) {
            "overviewtab", "overview" -> overview(base, device, user, dutch = call.header("Accept-Language")?.lowercase()?.startsWith("nl") == true)
            "followtab", "follow", "receive" -> follow(base, device)
            "sendtab" -> send(base)
            "accounttab", "account" -> account(base, device, user, call.header("App-Country")?.uppercase() ?: "NL")
            "servicetab", "service" -> service(base)
            "locations" -> locations(base)
            "mymail" -> myMail(base, user, s.takeIf { it.getOrNull(1)?.lowercase() == "letter" }?.getOrNull(2)?.uppercase())
            "notifications" -> notifications(device, user)
            "shipment" -> s.getOrNull(1)?.let { device.shipments[it.uppercase()] }?.let { shipment(it, base) }
            "cardphoto" -> cards.photoScreen(base, device)
            "cardtext" -> s.getOrNull(1)?.let { cards.textScreen(base, device, it) }
            "send" -> s.getOrNull(1)?.lowercase()?.let { key -> products[key]?.let { sendProduct(key, it) } } ?: send(base).takeIf { s.size == 1 }
            else -> null
        }
    }

    private fun overview(base: String, device: StubState.Device, user: StubIdentity.User?, dutch: Boolean): Map<String, Any?> {
        val hour = Instant.ofEpochMilli(state.clock()).atZone(ZoneId.systemDefault()).hour
        val part = when (hour) { in 5..11 -> 0; in 12..17 -> 1; else -> 2 }
        val greeting = (if (dutch) listOf("Goedemorgen", "Goedemiddag", "Goedenavond") else listOf("Good morning", "Good afternoon", "Good evening"))[part]
        val shipments = device.shipments.values
        val onTheWay = shipments.count { phase(it) < PHASES.lastIndex }
        val summary = when {
            shipments.isEmpty() -> "You follow no shipments yet."
            else -> "You follow ${plural(shipments.size, "shipment")}; $onTheWay on the way."
        }
        val items = listOfNotNull(
            heading("greeting", greeting + (user?.let { ", " + it.name.substringBefore(' ') } ?: ""), subtitle = null),
            text("summary", summary),
            shipments.lastOrNull()?.let { shipmentItem(base, it) },
            button("to-follow", "Track a shipment", mapOf("type" to "SelectTab", "tab" to "Follow")),
            button("to-send", "Send something", mapOf("type" to "SelectTab", "tab" to "Send"), style = "Secondary"),
        )
        return screen("overview", "Overview", listOf(list("overview", items)), refreshTags = listOf(TAG_SHIPMENTS))
    }

    private fun follow(base: String, device: StubState.Device, error: String? = null, entered: Map<String, Any?> = emptyMap()): Map<String, Any?> {
        val track = list(
            "track",
            listOf(
                inputText("barcode", "Barcode", "For example 3SABCD1234567", entered["barcode"], error),
                inputText("postalCode", "Postal code (optional)", "The postal code of the address", entered["postalCode"], null),
                button("follow", "Follow", mapOf("type" to "Submit")),
                button("scan", "Scan a barcode", mapOf(
                    "type" to "ScanBarcode", "autoSubmit" to true, "barcodeTypes" to listOf("Code128", "Code39", "QR"), "barcodeRegexes" to listOf(BARCODE.pattern),
                    "hintInitial" to "Point the camera at the barcode", "hintRecognized" to "Barcode found", "hintNotRecognized" to "This is no shipment's barcode",
                    "barcodeInputId" to "barcode", "postalCodeInputId" to "postalCode",
                    "photoScan" to mapOf(
                        "question" to "Is the barcode in a photo or a screenshot?", "buttonTitle" to "Scan a photo",
                        "failedDialogTitle" to "No barcode found", "failedDialogText" to "This photo shows no shipment's barcode.",
                    ),
                ), style = "Secondary"),
            ),
            header = "Track a shipment",
        )
        val shipments = device.shipments.values.reversed().map { shipmentItem(base, it) }.ifEmpty {
            listOf(
                mapOf(
                    "type" to "Empty", "id" to "no-shipments", "image" to image(base, "no-shipments", "No shipments"),
                    "description" to "Shipments you follow show here.", "contentDescription" to cd("Shipments you follow show here."),
                ),
            )
        }
        return screen(
            "follow", "Follow", listOf(track, list("shipments", shipments, header = "Your shipments")),
            form = mapOf("url" to "Form/TrackShipment", "method" to "POST"), refreshTags = listOf(TAG_SHIPMENTS),
        )
    }

    private fun send(base: String): Map<String, Any?> {
        val items = products.map { (key, p) ->
            mapOf(
                "type" to "Default", "id" to "product-$key", "title" to p.title,
                "subtitle" to "From ${euro(p.bands.first().second)}, up to ${p.bands.last().first / 1000.0} kg",
                "asset" to mapOf("type" to "Icon", "icon" to icon(base, p.icon)),
                "action" to presentScreen("Screen/Send/$key", p.title),
                "contentDescription" to cd("${p.title}, from ${euro(p.bands.first().second)}"),
            )
        }
        return screen("send", "Send", listOf(list("products", items + cards.sendItem(base), header = "What do you send?")))
    }

    private fun sendProduct(key: String, p: Product): Map<String, Any?> {
        val bands = p.bands.map { (grams, cents) -> mapOf("term" to "Up to $grams g", "description" to euro(cents)) }
        val items = listOf(
            mapOf("type" to "DescriptionList", "id" to "tariffs", "descriptions" to bands, "contentDescription" to cd("Prices of ${p.title}")),
            inputText("weight", "Weight in grams", "Up to ${p.bands.last().first} g", null, null, keyboard = "NumberPad"),
            button("price", "Calculate price", mapOf("type" to "Submit")),
        )
        return screen(
            "send-$key", p.title, listOf(list("send-$key", items)),
            form = mapOf("url" to "Form/SendPrice/$key", "method" to "POST"),
        )
    }

    private fun account(base: String, device: StubState.Device, user: StubIdentity.User?, country: String): Map<String, Any?> {
        val items = if (user == null) {
            listOf(
                heading("account", "Your account", "Not logged in"),
                text("why", "Log in to follow your shipments on all your devices and see your details."),
                button("login", "Log in", mapOf("type" to "Login", "action" to mapOf("type" to "RefreshScreen"))),
            )
        } else {
            val acc = state.account(user)
            val details = listOf(
                "E-mail" to user.email,
                "Language" to (acc.language ?: device.language ?: "not set"),
                "Notifications" to if (device.pushToken != null) "on this device" else "off",
                "Terms" to if (acc.termsAccepted == true) "accepted" else "not accepted",
                "Followed shipments" to device.shipments.size.toString(),
            ).map { (t, d) -> mapOf("term" to t, "description" to d) }
            listOf(
                mapOf(
                    "type" to "ProfileHeading", "id" to "profile", "name" to user.name, "email" to user.email,
                    "initials" to user.name.split(' ').mapNotNull { it.firstOrNull()?.uppercase() }.joinToString(""),
                    "contentDescription" to cd("Logged in as ${user.name}"),
                ),
                mapOf("type" to "DescriptionList", "id" to "details", "descriptions" to details, "contentDescription" to cd("Account details")),
                mapOf(
                    "type" to "Default", "id" to "address-requests", "title" to "Address requests", "subtitle" to "Ask people for their address",
                    "asset" to mapOf("type" to "Icon", "icon" to icon(base, "Address")), "action" to presentScreen("${base}api/AddressRequest/Landing", "Address requests"),
                    "contentDescription" to cd("Address requests: ask people for their address"),
                ),
                mapOf(
                    "type" to "Default", "id" to "mymail", "title" to "MyMail", "subtitle" to "The letters on their way to you",
                    "asset" to mapOf("type" to "Icon", "icon" to icon(base, "Letter")), "action" to presentScreen("Screen/MyMail", "MyMail"),
                    "contentDescription" to cd("MyMail: the letters on their way to you"),
                ),
                button("logout", "Log out", mapOf("type" to "Logout", "action" to mapOf("type" to "RefreshScreen")), style = "Secondary"),
            )
        }
        val other = if (country == "BE") "NL" to "The Netherlands" else "BE" to "Belgium"
        val switchCountry = mapOf(
            "type" to "Default", "id" to "country", "title" to "Use the app in ${other.second}", "subtitle" to "Now: ${if (country == "BE") "Belgium" else "The Netherlands"}",
            "action" to mapOf("type" to "SwitchCountry", "country" to other.first, "message" to "The app now shows the services of ${other.second}."),
            "contentDescription" to cd("Use the app in ${other.second}"),
        )
        return screen("account", "Account", listOf(list("account", items + switchCountry + mapOf("type" to "AppInfo", "id" to "app-info"))))
    }

    private fun service(base: String): Map<String, Any?> {
        val topics = listOf("track-and-trace" to "Where is my parcel?", "sending" to "Sending abroad", "contact" to "Contact us")
        val cards = topics.map { (page, title) ->
            mapOf(
                "type" to "PromotionCard", "id" to "card-$page", "title" to title, "body" to "Answers about ${title.lowercase().trimEnd('?')}.",
                "image" to image(base, page, title),
                "primaryButton" to mapOf("title" to "Read more", "action" to openWeb(base, page), "contentDescription" to cd("Read more: $title")),
                "contentDescription" to cd(title),
            )
        }
        val links = listOf("privacy" to "Privacy statement", "terms" to "Terms and conditions").map { (page, title) ->
            mapOf("type" to "Default", "id" to "link-$page", "title" to title, "action" to openWeb(base, page), "contentDescription" to cd(title))
        }
        val chat = mapOf(
            "type" to "Default", "id" to "chat", "title" to "Chat with us", "subtitle" to "Ask our assistant",
            "asset" to mapOf("type" to "Icon", "icon" to icon(base, "Chat")), "action" to mapOf("type" to "PresentChat", "url" to "${base}web/chat"),
            "contentDescription" to cd("Chat with us"),
        )
        val offices = mapOf(
            "type" to "Default", "id" to "post-offices", "title" to "Post offices", "subtitle" to "Opening hours and busy times near you",
            "asset" to mapOf("type" to "Icon", "icon" to icon(base, "Location")), "action" to presentScreen("Screen/Locations", "Post offices"),
            "contentDescription" to cd("Post offices near you"),
        )
        return screen(
            "service", "Service",
            listOf(
                list("find", listOf(offices, chat)),
                mapOf("type" to "Grid", "id" to "topics", "header" to mapOf("id" to "topics-header", "title" to "Popular topics"), "items" to cards),
                list("links", links, header = "More"),
            ),
        )
    }

    /**
     * The post offices on a map or in a list: the app finds the place or postal code typed in the search field,
     * then posts the area it shows to Form/Locations.
     */
    private fun locations(base: String) = mapOf(
        "type" to "Map", "id" to "locations", "header" to mapOf("type" to "Bar", "title" to "Post offices"),
        "addressSearchField" to mapOf("icon" to icon(base, "Search"), "placeholder" to "Place or postal code"),
        "views" to listOf(
            mapOf("type" to "List", "title" to "List", "image" to image(base, "no-offices", "No post offices"), "description" to "Search a place or postal code to list its post offices."),
            mapOf("type" to "Map", "title" to "Map"),
        ),
        // areaRadius in metres (the client's LatLng.toLatLngBounds): about the area the map shows at the threshold zoom
        "locationSearchConfiguration" to mapOf("areaRadius" to 3000.0, "zoomLevelThreshold" to 12.0),
        "locationSearchForm" to mapOf("url" to "Form/Locations", "method" to "POST"),
        "serviceArea" to mapOf("northWest" to mapOf("latitude" to 53.6, "longitude" to 3.3), "southEast" to mapOf("latitude" to 50.7, "longitude" to 7.3)),
        "initialArea" to listOf(mapOf("type" to "User", "unused" to true)),
    )

    /** The offices in the posted area ({northWest, southEast}), each with its address, today's hours and a route to it. */
    private fun officesIn(base: String, area: Map<*, *>?): StubReply {
        fun corner(name: String) = (area?.get(name) as? Map<*, *>)?.let { (it["latitude"] as? Number)?.toDouble() to (it["longitude"] as? Number)?.toDouble() }
        val (north, west) = corner("northWest") ?: return StubReply.json(mapOf("alert" to alert("Post offices", "No area to search in.")), 422)
        val (south, east) = corner("southEast") ?: return StubReply.json(mapOf("alert" to alert("Post offices", "No area to search in.")), 422)
        if (north == null || west == null || south == null || east == null) return StubReply.json(mapOf("alert" to alert("Post offices", "No area to search in.")), 422)
        val day = Instant.ofEpochMilli(state.clock()).atZone(ZoneId.systemDefault()).dayOfWeek.value - 1
        val offices = mobile.officesIn(north, west, south, east, 20)
        if (offices.isEmpty()) return StubReply.json(mapOf("type" to "Empty", "image" to image(base, "no-offices", "No post offices"), "description" to "There is no post office in this area."))
        return StubReply.json(mapOf("type" to "Locations", "locations" to offices.map { office ->
            val at = office["coordinate"] as Map<*, *>
            val hours = ((office["businessHours"] as List<*>)[day] as Map<*, *>)["hours"] as List<*>
            val today = (hours.firstOrNull() as? Map<*, *>)?.let { "open today ${it["from"]}-${it["to"]}" } ?: "closed today"
            val address = ((office["address"] as Map<*, *>)["formatted"] as String).replace('\n', ',')
            mapOf("coordinate" to at, "items" to listOf(mapOf(
                "icon" to icon(base, "PostOffice"), "title" to office["name"], "description" to "$address, $today",
                "action" to mapOf("type" to "OpenMaps", "destination" to at), "contentDescription" to cd("${office["name"]}, $address, $today"),
            )))
        }))
    }

    /**
     * The app's push channels as switches that set the device's push settings (the ones the older V4 device
     * settings hold too); letters only for an account on MyMail.
     */
    private fun notifications(device: StubState.Device, user: StubIdentity.User?): Map<String, Any?> {
        fun switch(channel: String, title: String, on: Boolean) = mapOf(
            "type" to "PushNotificationSwitch", "id" to "push-$channel", "channel" to channel, "value" to on, "title" to title,
            "onAction" to mapOf("type" to "Command", "method" to "PUT", "url" to "Command/Notifications/$channel/On"),
            "offAction" to mapOf("type" to "Command", "method" to "PUT", "url" to "Command/Notifications/$channel/Off"),
            "contentDescription" to cd("$title: " + if (on) "on" else "off"),
        )
        val items = listOfNotNull(
            switch("Shipments", "Shipments", device.push == "On"),
            user?.takeIf { mobile.lettersOf(it) != null }?.let { switch("Letters", "Letters (MyMail)", device.pushMyMail == "On") },
            text("why", "Get a message when a shipment you follow or a letter for you moves on."),
        )
        return screen("notifications", "Notifications", listOf(list("notifications", items)))
    }

    /** MyMail: the account's letters as a grid, newest first; with a barcode, that letter, which opening marks read. */
    private fun myMail(base: String, user: StubIdentity.User?, barcode: String?): Map<String, Any?>? {
        val letters = user?.let { mobile.lettersOf(it) }
            ?: return screen("mymail", "MyMail", listOf(list("mymail", listOfNotNull(
                text("why", if (user == null) "Log in to see the letters on their way to you." else "Activate MyMail to see the letters on their way to you."),
                if (user == null) button("login", "Log in", mapOf("type" to "Login", "action" to mapOf("type" to "RefreshScreen"))) else null,
            ))))
        fun day(l: Map<String, Any>) = DAY.format(Instant.ofEpochMilli(l["deliveredAt"] as Long).atZone(ZoneId.systemDefault()))
        if (barcode != null) {
            val letter = letters.firstOrNull { it["barcode"] == barcode } ?: return null
            mobile.readLetter(user ?: return null, barcode)
            val details = listOf("From" to letter["partyName"], "Delivered" to day(letter), "Barcode" to barcode).map { (t, d) -> mapOf("term" to t, "description" to d) }
            return screen("letter-$barcode", letter["partyName"] as String, listOf(list("letter", listOf(
                mapOf("type" to "ImageViewer", "id" to "scan", "image" to image(base, "letter-$barcode", "Letter from ${letter["partyName"]}"), "contentDescription" to cd("Letter from ${letter["partyName"]}")),
                mapOf("type" to "DescriptionList", "id" to "details", "descriptions" to details, "contentDescription" to cd("Letter details")),
            ))), refreshTags = listOf(TAG_LETTERS))
        }
        val items = letters.map { l ->
            val unread = l["read"] != true
            mapOf(
                "type" to "Letter", "id" to "letter-${l["barcode"]}", "image" to image(base, "letter-${l["barcode"]}", "Letter from ${l["partyName"]}"),
                "isUnread" to unread, "label" to day(l), "title" to l["partyName"], "action" to presentScreen("Screen/MyMail/Letter/${l["barcode"]}", l["partyName"] as String),
                "contentDescription" to cd("Letter from ${l["partyName"]}, ${day(l)}" + if (unread) ", new" else ""),
            )
        }
        val sections = if (items.isEmpty()) listOf(list("mymail", listOf(text("none", "No letters are on their way to you."))))
        else listOf(mapOf("type" to "Grid", "id" to "letters", "header" to mapOf("id" to "letters-header", "title" to "Your letters"), "items" to items))
        return screen("mymail", "MyMail", sections, refreshTags = listOf(TAG_LETTERS))
    }

    private fun shipment(sh: StubState.Shipment, base: String): Map<String, Any?> {
        val phase = phase(sh)
        val details = listOfNotNull(
            "Barcode" to sh.barcode,
            sh.postalCode?.let { "Postal code" to it },
            "Followed since" to TIME.format(Instant.ofEpochMilli(sh.addedAt).atZone(ZoneId.systemDefault())),
            "Status" to PHASES[phase],
        ).map { (t, d) -> mapOf("term" to t, "description" to d) }
        val items = listOfNotNull(
            mapOf(
                "type" to "Phase", "id" to "phase", "message" to PHASES[phase], "phaseCount" to PHASES.size,
                "activePhaseIndex" to phase, "activePhaseState" to if (phase == PHASES.lastIndex) "Complete" else "Incomplete",
                "contentDescription" to cd("Status: ${PHASES[phase]}"),
            ),
            feedbackItem(base, sh, phase),
            mapOf("type" to "DescriptionList", "id" to "details", "descriptions" to details, "contentDescription" to cd("Shipment details")),
            button("unfollow", "Stop following", mapOf("type" to "Command", "method" to "DELETE", "url" to "Command/Shipment/${sh.barcode}"), style = "Secondary"),
        )
        return screen(
            "shipment-${sh.barcode}", sh.barcode, listOf(list("shipment", items)), refreshTags = listOf("shipment-${sh.barcode}"),
            events = mapOf("onLoad" to listOf(mapOf("type" to "Command", "method" to "POST", "url" to "Command/Shipment/${sh.barcode}/Seen"))),
        )
    }

    /** A delivered shipment asks how its delivery went until answered; its buttons send the answer as a command. */
    private fun feedbackItem(base: String, sh: StubState.Shipment, phase: Int): Map<String, Any?>? {
        if (phase != PHASES.lastIndex || sh.feedback != "NotStarted") return null
        fun answer(title: String, icon: String, status: String) = mapOf(
            "title" to title, "icon" to icon(base, icon), "contentDescription" to cd(title),
            "action" to mapOf("type" to "Command", "method" to "POST", "url" to "Command/Shipment/${sh.barcode}/Feedback/$status"),
        )
        val question = "Are you happy with the delivery?"
        return mapOf(
            "type" to "Feedback", "id" to "feedback", "title" to question, "style" to "Buttons",
            "positiveButton" to answer("Yes", "Like", "Positive"), "negativeButton" to answer("No", "Dislike", "Negative"),
            "contentDescription" to cd(question),
        )
    }

    /**
     * Keeps a delivered shipment's answer as the older API does (Positive or Negative); the screen, refreshed, asks no more.
     * After a dislike the chat on the shipment's negative feedback page is offered.
     */
    private fun feedback(base: String, sh: StubState.Shipment, answer: String?): StubReply {
        sh.feedback = listOf("Positive", "Negative").firstOrNull { it.equals(answer, ignoreCase = true) } ?: return StubReply.notFound("feedback $answer")
        if (sh.feedback == "Positive") return StubReply.json(mapOf("action" to refreshWith(message("Thank you for your feedback."))))
        return StubReply.json(mapOf("action" to mapOf(
            "type" to "PresentAlert", "title" to "Sorry to hear that", "message" to "Would you like to chat with us about the delivery?",
            "confirmButton" to mapOf("title" to "Chat with us", "action" to mapOf("type" to "PresentChat", "url" to "${base}web/feedback-negative-${sh.barcode}")),
            "cancelButton" to mapOf("title" to "No, thanks"),
            "onExecute" to listOf(mapOf("type" to "TriggerTagRefresh", "refreshTags" to listOf("shipment-${sh.barcode}"))),
        )))
    }

    private fun errorScreen(base: String, title: String, description: String) = screen(
        "error", title,
        listOf(mapOf("type" to "Error", "id" to "error", "image" to image(base, "error", title), "title" to title, "description" to description)),
    )

    // ---- forms, commands, deeplinks ----

    private fun form(s: List<String>, call: StubCall, device: StubState.Device): StubReply {
        if (call.method !in setOf("POST", "PUT", "PATCH")) return StubReply.empty(405)
        val values = call.jsonBody
        return when (s.firstOrNull()?.lowercase()) {
            "trackshipment" -> {
                val barcode = values["barcode"]?.toString().orEmpty().replace(" ", "").uppercase()
                val error = when {
                    barcode.isEmpty() -> "Enter a barcode."
                    !BARCODE.matches(barcode) -> "A barcode has 8 to 30 letters and digits."
                    barcode in device.shipments -> "You already follow $barcode."
                    else -> null
                }
                if (error != null) return StubReply.json(mapOf("screen" to follow(call.base, device, error, values)), 422)
                val postalCode = values["postalCode"]?.toString()?.replace(" ", "")?.uppercase()?.takeIf { it.isNotEmpty() }
                device.shipments[barcode] = StubState.Shipment(barcode, postalCode, state.clock())
                StubReply.json(mapOf("action" to refreshWith(message("Now following $barcode."))))
            }
            "sendprice" -> {
                val product = s.getOrNull(1)?.lowercase()?.let { products[it] } ?: return StubReply.notFound(call.path)
                val grams = values["weight"]?.toString()?.trim()?.toDoubleOrNull()?.toInt()
                val band = grams?.takeIf { it > 0 }?.let { g -> product.bands.firstOrNull { g <= it.first } }
                    ?: return StubReply.json(mapOf("alert" to alert("Weight", "Enter a weight from 1 to ${product.bands.last().first} grams.")), 422)
                StubReply.json(
                    mapOf(
                        "action" to mapOf(
                            "type" to "PresentAlert", "title" to product.title,
                            "message" to "Sending a ${product.title.lowercase()} of $grams g costs ${euro(band.second)}.",
                            "confirmButton" to mapOf("title" to "OK"),
                        ),
                    ),
                )
            }
            "locations" -> officesIn(call.base, values["area"] as? Map<*, *>)
            else -> StubReply.notFound(call.path)
        }
    }

    private fun command(s: List<String>, call: StubCall, device: StubState.Device): StubReply {
        if (s.firstOrNull()?.lowercase() == "notifications") {
            val on = when (s.getOrNull(2)?.lowercase()) { "on" -> "On"; "off" -> "Off"; else -> return StubReply.notFound(call.path) }
            when (s.getOrNull(1)?.lowercase()) { "shipments" -> device.push = on; "letters" -> device.pushMyMail = on; else -> return StubReply.notFound(call.path) }
            // a Command action: the client reads an action (ApiCommandActionResponse); the screen refreshes to show the switch as saved
            return StubReply.json(mapOf("action" to refreshWith(mapOf("type" to "AccessibilityAnnounce", "message" to "${s[1]} notifications ${on.lowercase()}"))))
        }
        if (s.firstOrNull()?.lowercase() != "shipment") return StubReply.notFound(call.path)
        val barcode = s.getOrNull(1)?.uppercase()
        val sh = barcode?.let { device.shipments[it] }
            ?: return StubReply.json(mapOf("alert" to alert("Not found", "You do not follow ${barcode ?: "that shipment"}.")), 404)
        return when {
            s.getOrNull(2)?.lowercase() == "seen" -> {
                val first = !sh.seen
                sh.seen = true
                StubReply.json(mapOf("sideEffects" to if (first) listOf(mapOf("type" to "AccessibilityAnnounce", "message" to "Status: ${PHASES[phase(sh)]}")) else emptyList()))
            }
            s.getOrNull(2)?.lowercase() == "feedback" -> feedback(call.base, sh, s.getOrNull(3))
            call.method == "DELETE" -> {
                device.shipments.remove(sh.barcode)
                val effects = listOf(mapOf("type" to "TriggerTagRefresh", "refreshTags" to listOf(TAG_SHIPMENTS)), message("Stopped following ${sh.barcode}."))
                StubReply.json(mapOf("action" to mapOf("type" to "DismissScreen", "onExecute" to effects)))
            }
            else -> StubReply.empty(405)
        }
    }

    /** Resolves a link or push payload: a barcode in it follows that shipment and opens it; a path names a tab. */
    private fun deeplink(call: StubCall, device: StubState.Device): StubReply {
        val value = call.jsonBody["value"]?.toString().orEmpty()
        val params = if (call.jsonBody["type"] == "PushPayload") StubJson.parseObject(value).mapValues { it.value?.toString().orEmpty() }
        else parseForm(value.substringAfter('?', ""))
        val path = value.substringBefore('?').substringAfter("://").substringAfter('/').lowercase()
        val barcode = (params["barcode"] ?: params["b"])?.replace(" ", "")?.uppercase()?.takeIf { BARCODE.matches(it) }
        val action = when {
            barcode != null -> {
                device.shipments.getOrPut(barcode) { StubState.Shipment(barcode, params["postalCode"], state.clock()) }
                presentScreen("Screen/Shipment/$barcode", barcode)
            }
            value.isBlank() -> return StubReply.json(mapOf("alert" to alert("Link", "This link is empty.")), 400)
            else -> mapOf("type" to "SelectTab", "tab" to (TABS.entries.firstOrNull { path.startsWith(it.key) }?.value ?: "Overview"))
        }
        return StubReply.json(mapOf("action" to action, "deeplinkId" to sha256Hex(value).take(16)))
    }

    // ---- REST API ----

    fun rest(call: StubCall): StubReply {
        val device = state.device(call)
        val user = identity.userOf(call)
        val account = user?.let(state::account)
        val body = call.jsonBody
        return when (call.path.lowercase().trimEnd('/') to call.method) {
            "device" to "PUT" -> {
                device.pushToken = body["pushNotificationToken"]?.toString()
                (body["privacyConsentSettings"] as? Map<*, *>)?.let { device.privacy = it }
                StubReply.json(deviceInfo(device, user))
            }
            "device" to "PATCH" -> {
                device.pushToken = body["pushNotificationToken"]?.toString() ?: return StubReply.empty(400)
                StubReply.json(deviceInfo(device, user))
            }
            "device/language" to "PATCH" -> {
                val language = body["languageCode"]?.toString()?.takeIf { it.isNotBlank() } ?: return StubReply.empty(400)
                device.language = language
                account?.language = language
                StubReply.empty()
            }
            "device/login" to "POST" -> {
                user ?: return StubReply.empty(401)
                StubReply.json(deviceInfo(device, user) - "accountId")
            }
            "device/logout" to "POST" -> StubReply.json(deviceInfo(device, null) - "accountId")
            "device/privacysettings" to "PUT" -> {
                device.privacy = body["privacyConsentSettings"] as? Map<*, *>
                StubReply.json(deviceInfo(device, user) - "accountId" - "contactKey")
            }
            "device/thirdpartyadsoptin" to "GET" -> {
                val optIn = account?.adsOptIn ?: device.adsOptIn
                StubReply.json(if (optIn != null) mapOf("type" to "Complete") else adsOptIn(call.base))
            }
            "device/thirdpartyadsoptin" to "POST" -> {
                val optIn = body["optIn"] as? Boolean ?: return StubReply.empty(400)
                account ?: return StubReply.empty(401)
                account.adsOptIn = optIn
                device.adsOptIn = optIn
                StubReply.empty()
            }
            "device/accounttermsandconditionsconsent" to "GET" ->
                StubReply.json(if (account == null || account.termsAccepted == true) mapOf("type" to "Complete") else termsOptIn(call.base))
            "device/accounttermsandconditionsconsent" to "POST" -> {
                val optIn = body["optIn"] as? Boolean ?: return StubReply.empty(400)
                account ?: return StubReply.empty(401)
                account.termsAccepted = optIn
                StubReply.empty()
            }
            "device/determineappcountry" to "GET" -> StubReply.json(country(call.query["simCountry"], call.query["locale"]))
            "widget/shipmentstatus" to "GET" -> StubReply.json(widget(device))
            else -> StubReply.notFound(call.path)
        }
    }

    private fun deviceInfo(device: StubState.Device, user: StubIdentity.User?) = mapOf(
        "accountHash" to user?.let { sha256Hex(it.subject) },
        "emailHash" to user?.let { sha256Hex(it.email) },
        "accountId" to user?.subject,
        "contactKey" to (user?.subject ?: device.token),
    )

    private fun adsOptIn(base: String) = mapOf(
        "type" to "OptIn", "image" to image(base, "ads", "Advertisements"),
        "title" to "Ads that fit you", "description" to "May partners show you ads based on what you do in the app?",
        "moreInfo" to mapOf("title" to "More about ads", "url" to "${base}web/advertisements"),
        "optInText" to "You can change this at any time in your account.",
        "acceptButton" to mapOf("title" to "Yes, that's fine", "url" to "device/ThirdPartyAdsOptIn"),
        "declineButton" to mapOf("title" to "No, thanks", "url" to "device/ThirdPartyAdsOptIn"),
    )

    private fun termsOptIn(base: String) = mapOf(
        "type" to "OptIn", "title" to "New terms and conditions",
        "description" to "Our terms and conditions have changed. Accept them to keep using your account.",
        "moreInfo" to mapOf("title" to "Read the terms", "url" to "${base}web/terms"),
        "acceptButton" to mapOf("title" to "Accept", "url" to "Device/AccountTermsAndConditionsConsent"),
    )

    private fun country(simCountry: String?, locale: String?): Map<String, Any?> {
        val region = locale?.split('-', '_')?.getOrNull(1)?.uppercase()
        val known = listOf(simCountry?.uppercase(), region).firstOrNull { it == "NL" || it == "BE" }
        if (known != null) return mapOf("type" to "Automatic", "countryCode" to known)
        val guess = if (locale?.lowercase()?.startsWith("fr") == true) "BE" else "NL"
        return mapOf(
            "type" to "Manual", "title" to "Where do you live?", "body" to "We show the services of the country you choose.",
            "buttonTitle" to "Continue",
            "options" to listOf("NL" to "The Netherlands", "BE" to "Belgium").map { (code, name) -> mapOf("name" to name, "value" to code, "isSelected" to (code == guess)) },
        )
    }

    /** The widget's shipment, its links the app's own: the shipment link (elridex://shipment, b and p) and the follow tab's (elridex://receive). */
    private fun widget(device: StubState.Device): Map<String, Any?> {
        val sh = device.shipments.values.lastOrNull { phase(it) < PHASES.lastIndex } ?: device.shipments.values.lastOrNull()
            ?: return mapOf("type" to "Empty", "message" to mapOf("compact" to "No shipments", "regular" to "You follow no shipments."))
        val phase = phase(sh)
        return mapOf(
            "type" to "Shipment", "icon" to mapOf("asset" to WIDGET_ICONS[phase]), "url" to "elridex://shipment?b=${sh.barcode}" + (sh.postalCode?.let { "&p=$it" } ?: ""),
            "title" to mapOf("compact" to sh.barcode.takeLast(6), "regular" to sh.barcode),
            "description" to mapOf("compact" to PHASES[phase], "regular" to "${PHASES[phase]} (${phase + 1} of ${PHASES.size})"),
            "footer" to mapOf("title" to mapOf("compact" to "All", "regular" to "All ${plural(device.shipments.size, "shipment")}"), "url" to "elridex://receive"),
        )
    }

    // ---- building blocks in the shapes of data/dynamicui/remote/model ----

    private fun phase(sh: StubState.Shipment): Int = ((state.clock() - sh.addedAt) / PHASE_MS).toInt().coerceIn(0, PHASES.lastIndex)

    private fun screen(
        id: String, title: String, sections: List<Map<String, Any?>>, form: Map<String, Any?>? = null,
        refreshTags: List<String>? = null, events: Map<String, Any?>? = null,
    ) = mapOf(
        "type" to "Component", "id" to id, "header" to mapOf("type" to "Bar", "title" to title), "sections" to sections,
        "form" to form, "events" to events, "refresh" to refreshTags?.let { mapOf("manual" to "System", "tags" to it) },
    )

    private fun list(id: String, items: List<Map<String, Any?>>, header: String? = null) = mapOf(
        "type" to "List", "id" to id, "style" to "Surfaced", "items" to items,
        "header" to header?.let { mapOf("id" to "$id-header", "title" to it) },
    )

    private fun heading(id: String, title: String, subtitle: String?) =
        mapOf("type" to "Heading", "id" to id, "title" to title, "subtitle" to subtitle, "contentDescription" to cd(title))

    private fun text(id: String, text: String) = mapOf(
        "type" to "Text", "id" to id, "interParagraphSpacingMode" to "Regular",
        "paragraphs" to listOf(mapOf("text" to text, "style" to "Body", "contentDescription" to cd(text))),
    )

    private fun button(id: String, title: String, action: Map<String, Any?>, style: String = "Primary") = mapOf(
        "type" to "Button", "id" to id,
        "button" to mapOf("title" to title, "action" to action, "style" to style, "contentDescription" to cd(title)),
    )

    private fun inputText(inputId: String, placeholder: String, hint: String, value: Any?, error: String?, keyboard: String = "Default") = mapOf(
        "type" to "InputText", "id" to "input-$inputId", "inputId" to inputId, "placeholder" to placeholder, "hint" to hint,
        "value" to value?.toString(), "error" to error?.let { mapOf("message" to it) }, "maxLength" to 30, "keyboardType" to keyboard,
        "submitAction" to mapOf("type" to "Submit"),
    )

    private fun shipmentItem(base: String, sh: StubState.Shipment): Map<String, Any?> {
        val status = PHASES[phase(sh)] + if (sh.seen) "" else " · new"
        return mapOf(
            "type" to "Shipment", "id" to "shipment-${sh.barcode}", "title" to sh.barcode, "description" to status,
            "icon" to icon(base, WIDGET_ICONS[phase(sh)].toString()), "action" to presentScreen("Screen/Shipment/${sh.barcode}", sh.barcode),
            "contentDescription" to cd("Shipment ${sh.barcode}, $status"),
        )
    }

    private fun presentScreen(url: String, title: String) = mapOf("type" to "PresentScreen", "url" to url, "title" to title)

    private fun refreshWith(vararg effects: Map<String, Any?>) = mapOf("type" to "RefreshScreen", "onExecute" to effects.toList())

    private fun openWeb(base: String, page: String) = mapOf("type" to "OpenWeb", "url" to "${base}web/$page")

    private fun message(text: String) = mapOf("type" to "ShowMessage", "message" to text)

    private fun alert(title: String, description: String) = mapOf("title" to title, "description" to description, "type" to "NonBlocking")

    private fun icon(base: String, asset: String) = mapOf("asset" to asset, "fallbackUrl" to "${base}img/$asset.png")

    private fun image(base: String, name: String, description: String) = mapOf("url" to "${base}img/$name.png", "description" to description)

    private fun cd(description: String) = mapOf("description" to description)

    private fun euro(cents: Int) = "€ %d,%02d".format(cents / 100, cents % 100)

    private fun plural(n: Int, one: String) = "$n $one" + if (n == 1) "" else "s"

    companion object {
        const val PHASE_MS = 2 * 60 * 1000L
        const val TAG_SHIPMENTS = "shipments"
        const val TAG_LETTERS = "letters"
        val PHASES = listOf("Announced", "Sorted", "On its way", "Delivered")
        private val WIDGET_ICONS = listOf("PackageBig", "SortPackage", "Van", "PackageDelivered")
        private val BARCODE = Regex("[0-9A-Z]{8,30}")
        private val TABS = mapOf("follow" to "Follow", "track" to "Follow", "send" to "Send", "account" to "Account", "service" to "Service")
        private val TIME = DateTimeFormatter.ofPattern("d MMM yyyy HH:mm")
        private val DAY = DateTimeFormatter.ofPattern("d MMM yyyy")
    }
}
