/*
 * Converts the remote dynamic-UI section model into domain sections, with one branch per section
 * kind. toSection is the entry point: it copies ids and titles directly, sends header, footer and
 * style through the mappers below, and maps each item list element by element, so an empty list
 * stays empty. Nullable sub-objects are mapped with safe calls, so a missing header, footer, style
 * or orientation stays null and gets no default.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiGridOrientation
import nl.elridex.data.dynamicui.remote.model.ApiSection
import nl.elridex.data.dynamicui.remote.model.ApiSectionFooter
import nl.elridex.data.dynamicui.remote.model.ApiSectionHeader
import nl.elridex.data.dynamicui.remote.model.ApiSectionStyle
import nl.elridex.domain.model.GridOrientation
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.SectionFooter
import nl.elridex.domain.model.SectionHeader
import nl.elridex.domain.model.SectionStyle

/**
 * Maps one value to one value. The when is the return value and has no else branch, so adding a
 * value to ApiGridOrientation stops this from compiling until it is mapped here.
 */
fun ApiGridOrientation.toGridOrientation(): GridOrientation {
  return when (this) {
    ApiGridOrientation.Vertical -> GridOrientation.Vertical
    ApiGridOrientation.Horizontal -> GridOrientation.Horizontal
  }
}

fun ApiSection.toSection(): Section {
  // Binding this to section lets each is-branch smart-cast to its subtype and read that subtype's
  // own fields, such as orientation, icon or image.
  return when (val section = this) {
    is ApiSection.ApiListSection -> Section.ListSection(
      id = section.id,
      header = section.header?.toSectionHeader(),
      footer = section.footer?.toSectionFooter(),
      style = section.style?.toSectionStyle(),
      items = section.items.map { it.toListItem() },
    )

    is ApiSection.ApiGridSection -> Section.GridSection(
      id = section.id,
      header = section.header?.toSectionHeader(),
      footer = section.footer?.toSectionFooter(),
      style = section.style?.toSectionStyle(),
      orientation = section.orientation?.toGridOrientation(),
      items = section.items.map { it.toGridItem() },
    )

    is ApiSection.ApiTimeLineSection -> Section.TimeLineSection(
      id = section.id,
      header = section.header?.toSectionHeader(),
      footer = section.footer?.toSectionFooter(),
      style = section.style?.toSectionStyle(),
      showDashedLine = section.showDashedLine,
      icon = section.icon.toIcon(),
      title = section.title,
      items = section.items.map { it.toTimeLineItem() },
    )

    is ApiSection.ApiErrorSection -> Section.ErrorSection(
      id = section.id,
      header = section.header?.toSectionHeader(),
      footer = section.footer?.toSectionFooter(),
      style = section.style?.toSectionStyle(),
      image = section.image.toImage(),
      title = section.title,
      description = section.description,
    )

    // The unknown case is matched as a value rather than with is, and it always yields the single
    // UnknownSection value, with no id or header carried over.
    ApiSection.ApiUnknownSection -> Section.UnknownSection
  }
}

/**
 * Only action footers carry data: their id is copied and their button is converted. An unknown
 * footer becomes the shared UnknownSectionFooter value.
 */
fun ApiSectionFooter.toSectionFooter(): SectionFooter {
  return when (val footer = this) {
    is ApiSectionFooter.ApiActionSectionFooter -> SectionFooter.ActionSectionFooter(
      id = footer.id,
      button = footer.button.toButton(),
    )

    ApiSectionFooter.ApiUnknownSectionFooter -> SectionFooter.UnknownSectionFooter
  }
}

fun ApiSectionHeader.toSectionHeader(): SectionHeader {
  // The header is built flat, and only the button is optional: a null button stays null instead of
  // failing.
  return SectionHeader(
    id = id,
    title = title,
    button = button?.toButton(),
  )
}

/**
 * Each remote style maps to the domain style of the same name. Because the when has no else
 * branch, a new ApiSectionStyle value must be handled here before the code compiles.
 */
fun ApiSectionStyle.toSectionStyle(): SectionStyle {
  return when (this) {
    ApiSectionStyle.Surfaced -> SectionStyle.Surfaced
    ApiSectionStyle.Background -> SectionStyle.Background
    ApiSectionStyle.SurfacedItems -> SectionStyle.SurfacedItems
    ApiSectionStyle.BackgroundSpaced -> SectionStyle.BackgroundSpaced
  }
}
