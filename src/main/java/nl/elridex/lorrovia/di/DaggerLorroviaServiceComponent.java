/*
 * Builds LorroviaService from a module, an AuthenticationService and an AdobeApi supplied through
 * the Builder. build checks that all three were set. lorroviaService then passes the stored
 * instances straight to the module's provide method through its factory's static helper.
 */
package nl.elridex.lorrovia.di;

import dagger.internal.Preconditions;

import nl.elridex.app.tracking.adobe.AdobeApi;
import nl.elridex.app.lorrovia.LorroviaService;
import nl.elridex.services.services.auth.AuthenticationService;

/**
 * Holds the three inputs and builds LorroviaService from them on demand.
 */
public final class DaggerLorroviaServiceComponent implements LorroviaServiceComponent {
  public final LorroviaServiceModule lorroviaServiceModule;

  public final AuthenticationService authenticationService;

  public final AdobeApi adobeApi;

  /**
   * Private, so instances come only from Builder.build, which ensures that none of the three
   * fields is null.
   */
  private DaggerLorroviaServiceComponent(LorroviaServiceModule lorroviaServiceModuleParam,
      AuthenticationService authenticationServiceParam, AdobeApi adobeApiParam) {
    this.lorroviaServiceModule = lorroviaServiceModuleParam;
    this.authenticationService = authenticationServiceParam;
    this.adobeApi = adobeApiParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public LorroviaService lorroviaService() {
    // No caching: each call creates a new LorroviaService from the module.
    return LorroviaServiceModule_ProvideLorroviaServiceImplFactory.provideLorroviaServiceImpl(lorroviaServiceModule, authenticationService, adobeApi);
  }

  public static final class Builder {
    public LorroviaServiceModule lorroviaServiceModule;

    public AuthenticationService authenticationService;

    public AdobeApi adobeApi;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns the builder so calls
     * can be chained.
     */
    public Builder lorroviaServiceModule(LorroviaServiceModule lorroviaServiceModule) {
      this.lorroviaServiceModule = Preconditions.checkNotNull(lorroviaServiceModule);
      return this;
    }

    public Builder authenticationService(AuthenticationService authenticationService) {
      this.authenticationService = Preconditions.checkNotNull(authenticationService);
      return this;
    }

    public Builder adobeApi(AdobeApi adobeApi) {
      this.adobeApi = Preconditions.checkNotNull(adobeApi);
      return this;
    }

    /**
     * The checks run in field order, so when several inputs are missing the exception names the
     * module first. Any unset input throws IllegalStateException.
     */
    public LorroviaServiceComponent build() {
      Preconditions.checkBuilderRequirement(lorroviaServiceModule, LorroviaServiceModule.class);
      Preconditions.checkBuilderRequirement(authenticationService, AuthenticationService.class);
      Preconditions.checkBuilderRequirement(adobeApi, AdobeApi.class);
      return new DaggerLorroviaServiceComponent(lorroviaServiceModule, authenticationService, adobeApi);
    }
  }
}
