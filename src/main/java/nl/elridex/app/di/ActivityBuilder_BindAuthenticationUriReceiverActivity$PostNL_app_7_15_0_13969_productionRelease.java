/*
 * Declares a Dagger module whose single listed subcomponent builds a members-injector for
 * AuthenticationUriReceiverActivity, so a parent component that includes this module can create
 * such an injector for each activity instance through the nested factory.
 */
package nl.elridex.app.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.elridex.app.activity.AuthenticationUriReceiverActivity;

@dagger.Module(
  subcomponents = ActivityBuilder_BindAuthenticationUriReceiverActivity$PostNL_app_7_15_0_13969_productionRelease.AuthenticationUriReceiverActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAuthenticationUriReceiverActivity$PostNL_app_7_15_0_13969_productionRelease {
  @Subcomponent
  @PerActivity
  public interface AuthenticationUriReceiverActivitySubcomponent extends AndroidInjector<AuthenticationUriReceiverActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthenticationUriReceiverActivity> {
    }
  }
}
