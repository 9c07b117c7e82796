/*
 * Holds the converters for the map screen models: area descriptors, view types, areas, location
 * search settings, locations with their items and the address search field go from API to domain,
 * and areas also go back from domain to API. Coordinates, icons, actions and images are mapped by
 * shared extensions, and nested lists keep their order.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiAddressSearchField
import nl.elridex.data.dynamicui.remote.model.ApiArea
import nl.elridex.data.dynamicui.remote.model.ApiAreaDescriptor
import nl.elridex.data.dynamicui.remote.model.ApiLocation
import nl.elridex.data.dynamicui.remote.model.ApiLocationItem
import nl.elridex.data.dynamicui.remote.model.ApiLocationSearchConfiguration
import nl.elridex.data.dynamicui.remote.model.ApiMapViewType
import nl.elridex.data.dynamicui.remote.model.ApiSideEffect
import nl.elridex.domain.model.AddressSearchField
import nl.elridex.domain.model.Area
import nl.elridex.domain.model.AreaDescriptor
import nl.elridex.domain.model.Location
import nl.elridex.domain.model.LocationItem
import nl.elridex.domain.model.LocationSearchConfiguration
import nl.elridex.domain.model.MapViewType

/**
 * Picks the domain descriptor by subtype: a coordinate is converted, while the address and the
 * user variant's unused value are passed as they stand.
 */
public fun ApiAreaDescriptor.toAreaDescriptor(): AreaDescriptor = when (this) {
    is ApiAreaDescriptor.ApiAreaDescriptorCoordinate -> AreaDescriptor.AreaDescriptorCoordinate(coordinate.toCoordinate())
    is ApiAreaDescriptor.ApiAreaDescriptorAddress -> AreaDescriptor.AreaDescriptorAddress(address)
    is ApiAreaDescriptor.ApiAreaDescriptorUser -> AreaDescriptor.AreaDescriptorUser(unused)
    // Matched by equality instead of a type check, since the unknown descriptor is a single
    // object.
    ApiAreaDescriptor.ApiUnknownAreaDescriptor -> AreaDescriptor.UnknownAreaDescriptor
}

/**
 * Both view types keep a null onSelect as null and otherwise map each side effect in order; only
 * the list view carries an image and a description.
 */
public fun ApiMapViewType.toMapViewType(): MapViewType = when (this) {
    is ApiMapViewType.ApiListView -> MapViewType.ListView(
        title = title,
        onSelect = onSelect?.map(
            ApiSideEffect::toSideEffect,
        ),
        image = image.toImage(),
        description = description,
    )

    is ApiMapViewType.ApiMapView -> MapViewType.MapView(
        title = title,
        onSelect = onSelect?.map(
            ApiSideEffect::toSideEffect,
        ),
    )

    is ApiMapViewType.ApiUnknownMapViewType -> MapViewType.UnknownMapViewType
}

public fun ApiArea.toArea(): Area = Area(
    northWest = northWest.toCoordinate(),
    southEast = southEast.toCoordinate(),
)

public fun ApiLocationSearchConfiguration.toLocationSearchConfiguration(): LocationSearchConfiguration = LocationSearchConfiguration(
    areaRadius = areaRadius,
    zoomLevelThreshold = zoomLevelThreshold,
)

public fun ApiLocationItem.toLocationItem(): LocationItem = LocationItem(
    icon = icon.toIcon(),
    title = title,
    description = description,
    action = action.toAction(),
    contentDescription = contentDescription.toContentDescription(),
)

public fun ApiLocation.toLocation(): Location = Location(
    coordinate = coordinate.toCoordinate(),
    items = items.map(ApiLocationItem::toLocationItem),
)

public fun ApiAddressSearchField.toAddressSearchField(): AddressSearchField = AddressSearchField(
    icon = icon.toIcon(),
    placeholder = placeholder,
)

/**
 * Inverse of toArea, turning a domain area back into its API form; both corners go through
 * toApiCoordinate.
 */
public fun Area.toApiArea(): ApiArea = ApiArea(
    northWest = northWest.toApiCoordinate(),
    southEast = southEast.toApiCoordinate(),
)
