/*
 * Copies a remote timeline item into the domain model field by field.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiTimeLineItem
import nl.elridex.domain.model.TimeLineItem

fun ApiTimeLineItem.toTimeLineItem(): TimeLineItem {
  // onAppear is the only value that is derived rather than copied: toOnAppearItemConfig is called
  // with the whole item as its receiver.
  return TimeLineItem(
    id = id,
    editors = editors,
    editId = editId,
    filterOptions = filterOptions,
    onAppear = toOnAppearItemConfig(),
    dateTime = dateTime,
    description = description,
  )
}
