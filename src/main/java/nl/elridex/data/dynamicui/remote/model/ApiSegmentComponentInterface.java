package nl.elridex.data.dynamicui.remote.model;

import java.util.List;

/**
 * Fields the remote model supplies for a segment component.
 */
public interface ApiSegmentComponentInterface {
    List<ApiSegment> getSegments();

    /**
     * Primitive int, so a selected segment index is always present.
     */
    int getSelectedSegmentIndex();
}
