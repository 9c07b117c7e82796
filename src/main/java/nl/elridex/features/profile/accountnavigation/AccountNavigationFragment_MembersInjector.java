/*
 * Three static setters each write one dependency into an AccountNavigationFragment: the view
 * model, the preference service or the LorroviaService. Each is a plain field assignment, so they
 * can run in any order, and a later call overwrites an earlier one.
 */
package nl.elridex.features.profile.accountnavigation;

import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.services.services.preferences.PreferenceService;

public final class AccountNavigationFragment_MembersInjector {

    public static void injectViewModel(AccountNavigationFragment instance, AccountNavigationViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPreferenceService(AccountNavigationFragment instance, PreferenceService preferenceService) {
        instance.preferenceService = preferenceService;
    }

    public static void injectLorroviaService(AccountNavigationFragment instance, LorroviaService lorroviaService) {
        instance.lorroviaService = lorroviaService;
    }
}
