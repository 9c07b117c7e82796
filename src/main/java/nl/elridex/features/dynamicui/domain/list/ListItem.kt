/*
 * Base for one list entry with a fixed id and a style that builds its Epoxy model; the stitcher
 * fills layoutProperties later.
 */
package nl.elridex.features.dynamicui.domain.list

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector

public abstract class ListItem<out T : EpoxyModel<View>>(public val id: String) {
    public abstract fun buildModel(injector: ModelBuilderInjector): T
    public abstract val style: ListItemStyle
    public var layoutProperties: ListItemLayoutProperties? = null
}
