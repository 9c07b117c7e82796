/*
 * Single-method interface through which callers get a SectionsListController.
 */
package nl.elridex.features.dynamicui.callback;

import nl.elridex.features.dynamicui.controller.SectionsListController;

public interface ControllerProvider {
    SectionsListController provideSectionsListController();
}
