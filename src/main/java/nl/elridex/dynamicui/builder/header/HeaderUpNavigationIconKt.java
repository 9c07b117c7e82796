/*
 * Chooses which up-navigation icon a header shows for a navigation button, and an optional
 * override button replaces the given one before the choice is made.
 */
package nl.elridex.dynamicui.builder.header;

import nl.elridex.coreui.model.HeaderUpNavigationIcon;
import nl.elridex.domain.model.NavigationButton;

public abstract class HeaderUpNavigationIconKt {
   public static final HeaderUpNavigationIcon getHeaderUpNavigationIcon(NavigationButton button, NavigationButton overrideButton) {
      // The override button, when given, takes the place of the button itself
      if (overrideButton != null) {
         button = overrideButton;
      }

      NavigationButton candidate;
      if (button instanceof NavigationButton.Dismiss) {
         candidate = button;
      } else {
         candidate = null;
      }

      NavigationButton.Dismiss it = (NavigationButton.Dismiss)candidate;
      // Only a Dismiss button whose icon style is Close yields Close; a null button, any other
      // button type, or a Dismiss with another style yields Back.
      return it != null && it.getIconStyle() == NavigationButton.IconStyle.Close ? HeaderUpNavigationIcon.Close : HeaderUpNavigationIcon.Back;
   }
}
