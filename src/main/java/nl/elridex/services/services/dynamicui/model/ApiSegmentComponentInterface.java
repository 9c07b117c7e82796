package nl.elridex.services.services.dynamicui.model;

import java.util.List;

/**
 * Segments of a segmented control and the index currently selected.
 */
public interface ApiSegmentComponentInterface {
    List<ApiSegment> getSegments();
    int getSelectedSegmentIndex();
}
