/*
 * Fixed set of five region codes; renaming a constant changes its name.
 */
package nl.elridex.services.services.api.json.send

enum class CatalogueRegionCode {
    EUR1, EUR2, EUR3, DOM, ROW
}
