/*
 * Names the three kinds of address form: street address, PO box and freepost.
 */
package nl.elridex.features.send;

public enum AddressFormType {
    Address,
    POBox,
    FreePost
}
