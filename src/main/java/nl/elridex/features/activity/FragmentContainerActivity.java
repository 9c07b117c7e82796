/*
 * Every subclass reports this one fixed value from getLayoutResource unless it overrides it.
 */
package nl.elridex.features.activity;

public abstract class FragmentContainerActivity extends NavigationFeaturesActivity {
    public int getLayoutResource() {
        return 2131558428;
    }
}
