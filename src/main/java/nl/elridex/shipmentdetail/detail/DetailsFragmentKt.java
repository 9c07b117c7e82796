/*
 * Defines one public static int constant, 123, which Java inlines at compile time into every class
 * that reads it.
 */
package nl.elridex.shipmentdetail.detail;

public final class DetailsFragmentKt {
  public static final int REROUTE_REQUEST_CODE = 123;
}
