/*
 * Immutable value holding one price; equals and hashCode use only that price, so two options with
 * price 250 are equal and both hash to 250.
 */
package nl.elridex.features.shipment;

public final class SendOptionsOption {
    public final int price;

    public SendOptionsOption(int price) {
        this.price = price;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SendOptionsOption) && this.price == ((SendOptionsOption) obj).price);
    }

    public final int getPrice() {
        return this.price;
    }

    public int hashCode() {
        return this.price;
    }

    public String toString() {
        return "SendOptionsOption(price=" + this.price + ")";
    }
}
