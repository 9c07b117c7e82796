/*
 * Empty module type that holds no fields or methods.
 */
package nl.elridex.scanner.di;

public final class BarcodeScannerModule {}
