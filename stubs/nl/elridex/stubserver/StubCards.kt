/*
 * Stand-in for the card editor's part of the server-driven UI API (<base>api/, DynamicUIApi), part of
 * StubServer through StubScreens: the send tab's card, its photo screen (Screen/CardPhoto: the upload form,
 * layouts, frames, the front's print settings) and text screen (Screen/CardText/<card>: text, colours, fonts,
 * the back's print and preview settings), in the JSON shapes of data/dynamicui/remote/model. It takes the
 * photo uploads (multipart POST Card/Photo, the photo as `file` beside the form's values and `layoutItemId`),
 * the rendered front (POST Card/<card>/Front) and the rendered back with its text, colour and font
 * (POST Card/<card>/Back), and keeps each card as the device made it; a finished card is shown as a card to
 * flip. It serves the card's images (Card/<card>/Front.jpg, Back.jpg), plain generated colour swatches and
 * frames (Card/Image/<name>.png) and the fonts (Card/Font/<file>, the fonts on the runtime's classpath).
 */
package nl.elridex.stubserver

import java.awt.AlphaComposite
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class StubCards(private val mobile: StubMobile) {

    class Photo(val id: String, val layoutItemId: String, val bytes: ByteArray)

    /** One card as a device makes it: its uploaded photos, then its front, then its back with text, colour and font. */
    class Card(val id: String, val device: String) {
        val photos = LinkedHashMap<String, Photo>()
        var front: ByteArray? = null
        var layout: String? = null
        var frame: String? = null
        var back: ByteArray? = null
        var text: String? = null
        var color: String? = null
        var font: String? = null
    }

    private val cards = LinkedHashMap<String, Card>()

    /** The card a test looks at, by its id; [all] in the order they were begun. */
    fun card(id: String): Card? = cards[id]
    val all: List<Card> get() = cards.values.toList()

    /** The send tab's entry: a card, whose action presents its photo screen. */
    fun sendItem(base: String) = mapOf(
        "type" to "Default", "id" to "product-card", "title" to "Card", "subtitle" to "Your photo on the front, your words on the back",
        "asset" to mapOf("type" to "Icon", "icon" to icon(base, "CardOpen")),
        "action" to mapOf("type" to "PresentScreen", "url" to "Screen/CardPhoto", "title" to "Card"),
        "contentDescription" to cd("Card: your photo on the front, your words on the back"),
    )

    /** The device's card in the making (a new one once the last is finished), to give it a photo. */
    fun photoScreen(base: String, device: StubState.Device): Map<String, Any?> {
        val card = cards.values.lastOrNull { it.device == device.token && it.back == null }
            ?: Card("C%04d".format(cards.size + 1), device.token).also { cards[it.id] = it }
        fun rectangle(id: String, x: Int, y: Int, w: Int, h: Int) = mapOf(
            "type" to "Rectangle", "id" to id, "frame" to frame(x, y, w, h), "placeholder" to "Tap to add a photo",
            "contentDescription" to cd("Photo: tap to choose one"),
        )
        val layouts = LAYOUTS.map { (id, title) ->
            mapOf("id" to id, "size" to size(WIDTH, HEIGHT), "items" to RECTANGLES.getValue(id).map { (r, f) -> rectangle(r, f[0], f[1], f[2], f[3]) }, "contentDescription" to cd(title))
        }
        val frames = FRAMES.map { (id, f) -> mapOf("id" to id, "image" to mapOf("url" to "${base}api/Card/Image/frame-$id.png", "description" to f.first)) }
        return mapOf(
            "type" to "CardPhoto", "id" to "card-photo-${card.id}", "header" to mapOf("type" to "Bar", "title" to "Your card"),
            "form" to mapOf("url" to "Card/${card.id}/Front", "method" to "POST", "encoding" to MULTIPART),
            "footer" to nextFooter("Next"),
            "fileUploadForm" to mapOf(
                "url" to "Card/Photo", "method" to "POST", "values" to mapOf("cardId" to card.id),
                "validators" to listOf(
                    mapOf("type" to "FileUploadSize", "message" to "Choose a photo of at most ${MAX_PHOTO / 1_000_000} MB.", "maxSize" to MAX_PHOTO),
                    mapOf("type" to "FileUploadType", "message" to "Choose a JPEG or PNG photo.", "allowedTypes" to listOf("image/jpeg", "image/png")),
                ),
            ),
            "layoutOptions" to mapOf("title" to "Layout", "items" to layouts, "value" to (card.layout ?: LAYOUTS.keys.first())),
            "frameOptions" to mapOf("title" to "Frame", "items" to frames, "value" to (card.frame ?: FRAMES.keys.first())),
            "print" to mapOf("inputId" to "front", "backgroundColor" to "#FFFFFF", "thumbnail" to mapOf("size" to size(WIDTH / 6, HEIGHT / 6), "inputId" to "frontThumbnail")),
        )
    }

    /** The back of a card whose front is made: the text, colour and font it has so far. */
    fun textScreen(base: String, device: StubState.Device, id: String): Map<String, Any?>? {
        val card = cards[id]?.takeIf { it.device == device.token && it.front != null } ?: return null
        fun rendering(inputId: String, scale: Int) = mapOf(
            "inputId" to inputId, "size" to size(WIDTH / scale, HEIGHT / scale), "textFrame" to frame(40 / scale, 40 / scale, TEXT_FRAME.first / scale, TEXT_FRAME.second / scale),
            "fontSizeMin" to FONT_MIN / scale, "fontSizeMax" to 44 / scale, "backgroundColor" to "#FFFFFF",
        )
        return mapOf(
            "type" to "CardText", "id" to "card-text-${card.id}", "header" to mapOf("type" to "Bar", "title" to "Your text"),
            "form" to mapOf("url" to "Card/${card.id}/Back", "method" to "POST", "encoding" to MULTIPART),
            "footer" to nextFooter("Make the card"),
            "cardType" to "Post", "print" to rendering("back", 1), "preview" to rendering("backPreview", 2),
            "textOptions" to mapOf("title" to "Text", "value" to card.text, "icon" to icon(base, "Edit"), "placeholder" to "Tap to write your text"),
            "colorOptions" to mapOf(
                "title" to "Colour", "value" to (card.color ?: COLORS.keys.first()),
                "items" to COLORS.map { (c, v) -> mapOf("id" to c, "image" to mapOf("url" to "${base}api/Card/Image/swatch-${v.second.drop(1)}.png", "description" to v.first), "value" to v.second) },
            ),
            "fontOptions" to mapOf(
                "title" to "Font", "value" to (card.font ?: FONTS.keys.first()),
                "items" to FONTS.map { (f, v) -> mapOf("id" to f, "image" to mapOf("url" to "${base}img/font-$f.png", "description" to v.first), "value" to mapOf("url" to "${base}api/Card/Font/${v.second}")) },
            ),
            "errors" to mapOf("overflow" to OVERFLOW),
        )
    }

    /** api/Card/...: the photo upload, the front and back forms, and the images and fonts the screens name. */
    fun handle(s: List<String>, call: StubCall, device: StubState.Device): StubReply {
        if (call.method == "GET") return when (s.firstOrNull()) {
            "Image" -> png(s.getOrNull(1).orEmpty().removeSuffix(".png"))
            "Font" -> javaClass.classLoader.getResourceAsStream("fonts/${s.getOrNull(1)}")?.use { StubReply(200, it.readBytes(), "font/ttf") }
                ?: StubReply.notFound(call.path)
            else -> cards[s.firstOrNull()]?.let { card -> mapOf("Front.jpg" to card.front, "Back.jpg" to card.back)[s.getOrNull(1)] }
                ?.let { StubReply(200, it, "image/jpeg") } ?: StubReply.notFound(call.path)
        }
        if (call.method != "POST") return StubReply.empty(405)
        val parts = mobile.multipart(call)
        if (s.firstOrNull() == "Photo") return upload(parts, device)
        val card = cards[s.firstOrNull()]?.takeIf { it.device == device.token } ?: return StubReply.notFound(call.path)
        return when (s.getOrNull(1)) {
            "Front" -> front(card, parts)
            "Back" -> back(call.base, card, parts)
            else -> StubReply.notFound(call.path)
        }
    }

    /** Keeps a photo for one rectangle of the card's layouts; a file that is no picture is refused with an alert. */
    private fun upload(parts: Map<String, Any>, device: StubState.Device): StubReply {
        val card = cards[parts["cardId"]]?.takeIf { it.device == device.token } ?: return alert("Card", "This card is no longer being made.", 404)
        val item = parts["layoutItemId"] as? String
        if (RECTANGLES.values.none { r -> r.any { it.first == item } }) return alert("Photo", "There is no place for a photo there.")
        val bytes = parts["file"] as? ByteArray
        if (bytes == null || bytes.size > MAX_PHOTO || picture(bytes) == null) return alert("Photo", "This file is no photo we can print. Choose a JPEG or PNG photo.")
        val photo = Photo("P-${card.id}-${card.photos.size + 1}", item!!, bytes)
        card.photos[photo.id] = photo
        return StubReply.json(mapOf(
            "id" to photo.id,
            "action" to mapOf("type" to "TriggerSideEffects", "onExecute" to listOf(mapOf("type" to "AccessibilityAnnounce", "message" to "Photo added to the card."))),
        ))
    }

    /** The rendered front, with the layout whose rectangles each hold one of the card's photos, and the frame. */
    @Suppress("UNCHECKED_CAST")
    private fun front(card: Card, parts: Map<String, Any>): StubReply {
        val layout = StubJson.parseObject(parts["selectedLayout"] as? String ?: "")
        val items = (layout["items"] as? List<Map<String, Any?>>).orEmpty()
        val rectangles = RECTANGLES[layout["id"]] ?: return alert("Card", "Choose a layout for the front.")
        if (items.map { it["id"] }.toSet() != rectangles.map { it.first }.toSet() || items.any { card.photos[it["imageId"]] == null }) {
            return alert("Card", "Add a photo to every place on the front.")
        }
        val front = (parts["front"] as? ByteArray)?.takeIf { picture(it) != null } ?: return alert("Card", "Add a photo to every place on the front.")
        card.front = front
        card.layout = layout["id"] as String
        card.frame = (parts["selectedFrameId"] as? String)?.takeIf { it in FRAMES } ?: FRAMES.keys.first()
        return StubReply.json(mapOf("action" to mapOf("type" to "PresentScreen", "url" to "Screen/CardText/${card.id}", "title" to "Your text")))
    }

    /** The rendered back with its text, colour and font: the card is made, and shown to flip. */
    private fun back(base: String, card: Card, parts: Map<String, Any>): StubReply {
        val text = (parts["text"] as? String).orEmpty()
        if (text.isBlank()) return alert("Text", "Write a text for the back of the card.")
        if (!fits(text)) return alert("Text", OVERFLOW)
        val back = (parts["back"] as? ByteArray)?.takeIf { picture(it) != null } ?: return alert("Text", "The back of the card could not be made. Try again.")
        card.back = back
        card.text = text
        card.color = (parts["colorId"] as? String)?.takeIf { it in COLORS } ?: COLORS.keys.first()
        card.font = (parts["fontId"] as? String)?.takeIf { it in FONTS } ?: FONTS.keys.first()
        fun side(name: String, what: String) = mapOf("url" to "${base}api/Card/${card.id}/$name.jpg", "description" to what)
        fun button(asset: String, what: String) = mapOf("icon" to icon(base, asset), "contentDescription" to cd(what))
        return StubReply.json(mapOf("action" to mapOf(
            "type" to "PresentPreview",
            "content" to mapOf(
                "type" to "FlipCard", "frontImage" to side("Front", "The front of your card"), "backImage" to side("Back", "The back of your card: $text"),
                "flipToFrontButton" to button("CardFlipFront", "Show the front"), "flipToBackButton" to button("CardFlipBack", "Show the back"),
            ),
        )))
    }

    /** Whether the text fits the print's text frame at the smallest font size (half an em a letter, 1.2 em a line). */
    private fun fits(text: String): Boolean {
        val perLine = TEXT_FRAME.first * 2 / FONT_MIN
        val lines = text.split('\n').sumOf { paragraph ->
            paragraph.split(' ').fold(listOf(0)) { acc, word ->
                val last = acc.last()
                if (last > 0 && last + 1 + word.length > perLine) acc + word.length else acc.dropLast(1) + (last + (if (last > 0) 1 else 0) + word.length)
            }.sumOf { maxOf(1, (it + perLine - 1) / perLine) }
        }
        return lines * FONT_MIN * 6 / 5 <= TEXT_FRAME.second
    }

    /** A colour swatch (swatch-RRGGBB) or a frame of the card's size around a transparent window (frame-<id>). */
    private fun png(name: String): StubReply {
        val frame = FRAMES[name.removePrefix("frame-")]?.takeIf { name.startsWith("frame-") }
        val swatch = name.removePrefix("swatch-").toIntOrNull(16)?.takeIf { name.startsWith("swatch-") }
        if (frame == null && swatch == null) return StubReply.notFound(name)
        val (w, h) = if (frame != null) WIDTH to HEIGHT else 96 to 96
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.color = (swatch ?: frame?.second)?.let { Color(it) } ?: Color(0, 0, 0, 0)
        g.fillRect(0, 0, w, h)
        if (frame != null) {
            g.composite = AlphaComposite.Clear
            g.fillRect(FRAME_WIDTH, FRAME_WIDTH, w - 2 * FRAME_WIDTH, h - 2 * FRAME_WIDTH)
        }
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return StubReply(200, out.toByteArray(), "image/png")
    }

    private fun picture(bytes: ByteArray): BufferedImage? = runCatching { ImageIO.read(bytes.inputStream()) }.getOrNull()

    private fun alert(title: String, description: String, status: Int = 422) =
        StubReply.json(mapOf("alert" to mapOf("title" to title, "description" to description, "type" to "NonBlocking")), status)

    private fun nextFooter(title: String) = mapOf(
        "type" to "Action", "isSticky" to true,
        "buttons" to listOf(mapOf("title" to title, "action" to mapOf("type" to "Submit"), "style" to "Primary", "contentDescription" to cd(title))),
    )

    private fun size(w: Int, h: Int) = mapOf("width" to w, "height" to h)

    private fun frame(x: Int, y: Int, w: Int, h: Int) = mapOf("origin" to mapOf("x" to x, "y" to y), "size" to size(w, h))

    private fun icon(base: String, asset: String) = mapOf("asset" to asset, "fallbackUrl" to "${base}img/$asset.png")

    private fun cd(description: String) = mapOf("description" to description)

    companion object {
        const val MULTIPART = "multipart/form-data"
        const val WIDTH = 900
        const val HEIGHT = 600
        const val FRAME_WIDTH = 36
        const val MAX_PHOTO = 10_000_000
        const val FONT_MIN = 20
        val TEXT_FRAME = 420 to 520
        const val OVERFLOW = "Your text does not fit on the card. Make it shorter."
        val LAYOUTS = linkedMapOf("full" to "One photo", "border" to "One photo with a white border", "two" to "Two photos side by side")
        /** Each layout's rectangles: id to x, y, width, height on the 900 by 600 card. */
        val RECTANGLES = mapOf(
            "full" to listOf("full-photo" to listOf(0, 0, WIDTH, HEIGHT)),
            "border" to listOf("border-photo" to listOf(60, 60, WIDTH - 120, HEIGHT - 120)),
            "two" to listOf("two-left" to listOf(0, 0, WIDTH / 2, HEIGHT), "two-right" to listOf(WIDTH / 2, 0, WIDTH / 2, HEIGHT)),
        )
        /** Frames: id to description and colour (none: a transparent image). */
        val FRAMES = linkedMapOf<String, Pair<String, Int?>>("none" to ("No frame" to null), "blue" to ("Blue frame" to 0x1E50C8), "gold" to ("Gold frame" to 0xC8961E))
        val COLORS = linkedMapOf("black" to ("Black" to "#000000"), "blue" to ("Blue" to "#1E50C8"), "red" to ("Red" to "#C8281E"))
        val FONTS = linkedMapOf("sans" to ("Plain" to "Roboto-Regular.ttf"), "script" to ("Handwriting" to "DancingScript-Regular.ttf"), "serif" to ("Serif" to "NotoSerif-Regular.ttf"))
    }
}
