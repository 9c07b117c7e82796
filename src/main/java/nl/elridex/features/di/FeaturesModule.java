package nl.elridex.features.di;

/**
 * Empty module; it is passed to the builder but adds no bindings of its own.
 */
public final class FeaturesModule {}
