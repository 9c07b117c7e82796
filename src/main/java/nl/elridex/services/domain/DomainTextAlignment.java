/*
 * Enumerates the three horizontal text alignments: centre, left and right.
 */
package nl.elridex.services.domain;

public enum DomainTextAlignment {
    Center,
    Left,
    Right
}
