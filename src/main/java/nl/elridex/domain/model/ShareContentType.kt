/*
 * Four kinds; an exhaustive when must cover Url, Text, Image and File.
 */
package nl.elridex.domain.model

/**
 * Kind of content shared.
 */
enum class ShareContentType {
    Url,
    Text,
    Image,
    File,
}
