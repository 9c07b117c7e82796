/*
 * Picks between the two term-column widths of a description list.
 */
package nl.elridex.coreui.model.viewstate.component.list

/**
 * How wide the term column of a description is: as wide as its widest term, or a fixed share.
 */
enum class DomainDescriptionTermColumnSize {
    Fit,
    Fixed,
}
