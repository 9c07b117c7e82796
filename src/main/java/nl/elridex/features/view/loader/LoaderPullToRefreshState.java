/*
 * States a pull-to-refresh loader moves through; declaration order fixes each ordinal.
 */
package nl.elridex.features.view.loader;

public enum LoaderPullToRefreshState {
    Expanded,
    UpdatingTranslation,
    Idle,
    Refreshing
}
