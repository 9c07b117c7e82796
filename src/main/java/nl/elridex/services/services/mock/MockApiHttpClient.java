/*
 * Declares Retrofit suspend calls against a mock backend's scenario endpoints: list all scenarios,
 * list or reset the scenarios of one device, and set one scenario for a device. Every call
 * completes with the HTTP Response wrapping a list of strings. The paths have no leading slash, so
 * Retrofit resolves them relative to the base URL's path rather than the host root.
 */
package nl.elridex.services.services.mock;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MockApiHttpClient {
    @GET("mock/scenarios")
    Object getScenarios(Continuation<? super Response<List<String>>> continuation);
    @GET("mock/scenario/{deviceToken}")
    Object getDeviceScenarios(@Path("deviceToken") String deviceToken, Continuation<? super Response<List<String>>> continuation);
    @POST("mock/scenario/reset/{deviceToken}")
    Object resetScenarios(@Path("deviceToken") String deviceToken, Continuation<? super Response<List<String>>> continuation);
    /**
     * Both path segments are filled from the arguments, and Retrofit URL-encodes them because
     * encoding is not disabled here.
     */
    @POST("mock/scenario/set/{deviceToken}/{scenarioKey}")
    Object setScenario(@Path("deviceToken") String deviceToken, @Path("scenarioKey") String scenarioKey, Continuation<? super Response<List<String>>> continuation);
}
