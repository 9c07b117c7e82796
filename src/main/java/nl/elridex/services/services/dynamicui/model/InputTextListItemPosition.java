/*
 * What follows a text input item; read through ItemLocalData's local data.
 */
package nl.elridex.services.services.dynamicui.model;

public enum InputTextListItemPosition { FollowedByAnotherInputTextListItem, FollowedByDifferentItem, LastInputItem }
