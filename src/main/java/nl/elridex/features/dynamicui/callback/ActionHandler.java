/*
 * Callback that receives a whole batch of typed ActionData items in one call.
 */
package nl.elridex.features.dynamicui.callback;

import java.util.List;

public interface ActionHandler {
    <T> void onActions(List<? extends ActionData<T>> actions);
}
