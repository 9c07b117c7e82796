package nl.elridex.data.dynamicui.remote.model;

import java.util.List;

/**
 * Fields the remote model supplies for a text component.
 */
public interface ApiTextComponentInterface {
    ApiInterParagraphSpacingMode getInterParagraphSpacingMode();

    /**
     * Paragraph list whose spacing follows getInterParagraphSpacingMode.
     */
    List<ApiParagraph> getParagraphs();
}
