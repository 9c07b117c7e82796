/*
 * Passes a profile payload to ProfileCloudApi.put and returns its raw Response without checking or
 * retrying.
 */
package nl.elridex.services.services.profilecloud

import nl.elridex.services.services.profilecloud.model.ProfileCloudPayload
import retrofit2.Response

public class ProfileCloudRepo(
    private val profileCloudApi: ProfileCloudApi
) {
    public suspend fun submit(payload: ProfileCloudPayload): Response<Unit> {
        return profileCloudApi.put(payload)
    }
}
