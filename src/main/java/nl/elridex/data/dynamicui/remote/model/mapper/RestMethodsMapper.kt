/*
 * Translates the remote layer's HTTP method values into the domain's method types, each constant
 * to its same-named counterpart.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiCommandHttpMethod
import nl.elridex.data.dynamicui.remote.model.ApiHttpMethod
import nl.elridex.domain.model.CommandHttpMethod
import nl.elridex.domain.model.HttpMethod

/**
 * Having no else branch, this when lists every ApiHttpMethod value, so adding a new value fails
 * compilation until it is mapped here.
 */
fun ApiHttpMethod.toHttpMethod(): HttpMethod = when (this) {
    ApiHttpMethod.POST -> HttpMethod.POST
    ApiHttpMethod.PUT -> HttpMethod.PUT
    ApiHttpMethod.DELETE -> HttpMethod.DELETE
    ApiHttpMethod.PATCH -> HttpMethod.PATCH
}

fun ApiCommandHttpMethod.toCommandHttpMethod(): CommandHttpMethod = when (this) {
    ApiCommandHttpMethod.GET -> CommandHttpMethod.GET
    ApiCommandHttpMethod.POST -> CommandHttpMethod.POST
    ApiCommandHttpMethod.PUT -> CommandHttpMethod.PUT
    ApiCommandHttpMethod.DELETE -> CommandHttpMethod.DELETE
    ApiCommandHttpMethod.PATCH -> CommandHttpMethod.PATCH
}
