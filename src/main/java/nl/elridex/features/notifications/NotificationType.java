/*
 * Names two notification categories, MyMail and Shipments, as enum constants.
 */
package nl.elridex.features.notifications;

public enum NotificationType {
    MyMail, 
    Shipments;
}
