/*
 * Serializable holder whose slideStatus maps a string key to a Boolean; the map stays null until
 * something assigns it.
 */
package nl.elridex.features.activity;

import java.io.Serializable;
import java.util.Map;

@Deprecated
public class SlideState implements Serializable {
    public Map<String, Boolean> slideStatus;
}
