package nl.elridex.features.onboarding.consent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Runtime retention keeps the scope annotation readable through reflection; it is separate from
 * nl.elridex.app.di.PerActivity.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
