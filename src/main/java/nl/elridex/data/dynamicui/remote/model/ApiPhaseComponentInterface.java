package nl.elridex.data.dynamicui.remote.model;

public interface ApiPhaseComponentInterface {
    /**
     * Boxed Integer, so the active phase may be absent, unlike phaseCount.
     */
    Integer getActivePhaseIndex();

    ApiPhaseState getActivePhaseState();

    ApiContentDescription getContentDescription();

    String getMessage();

    /**
     * Primitive int, so a phase count is always present.
     */
    int getPhaseCount();
}
