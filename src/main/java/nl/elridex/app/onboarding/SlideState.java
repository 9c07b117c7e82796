/*
 * Deprecated serializable holder of a string-to-boolean status map.
 */
package nl.elridex.app.onboarding;

import java.io.Serializable;
import java.util.Map;

@Deprecated
public class SlideState implements Serializable {
    public Map<String, Boolean> slideStatus;
}
