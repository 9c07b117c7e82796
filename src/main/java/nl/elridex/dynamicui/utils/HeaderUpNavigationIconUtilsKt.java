package nl.elridex.dynamicui.utils;

import nl.elridex.coreui.model.HeaderUpNavigationIcon;
import nl.elridex.domain.model.NavigationButton;

public abstract class HeaderUpNavigationIconUtilsKt {
    public static final HeaderUpNavigationIcon getHeaderUpNavigationIcon(NavigationButton button,
                                                                         NavigationButton leftNavigationButtonOverride) {
        // A non-null override wins over the screen's own button.
        NavigationButton navigationButton = leftNavigationButtonOverride != null ? leftNavigationButtonOverride : button;
        NavigationButton.Dismiss dismiss = navigationButton instanceof NavigationButton.Dismiss ? (NavigationButton.Dismiss) navigationButton : null;
        // Only a Dismiss button with Close style shows a close icon; null and every other button
        // show back.
        return (dismiss != null && dismiss.getIconStyle() == NavigationButton.IconStyle.Close) ? HeaderUpNavigationIcon.Close : HeaderUpNavigationIcon.Back;
    }
}
