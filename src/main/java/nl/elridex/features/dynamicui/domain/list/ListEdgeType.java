/*
 * Plain enum naming four kinds of list edge, with no attached data.
 */
package nl.elridex.features.dynamicui.domain.list;

public enum ListEdgeType {
    Screen,
    Border,
    Surface,
    Background;
}
