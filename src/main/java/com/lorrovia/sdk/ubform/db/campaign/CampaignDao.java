package com.lorrovia.sdk.ubform.db.campaign;

import com.lorrovia.sdk.ubform.eventengine.CampaignModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Interface for interacting with a Campaign model in a persistence manner.*/
public interface CampaignDao {
    /** Returns all campaigns available in database.*/
    Flow<List<CampaignModel>> getAll();

    /** Updates a list of Campaigns in persistence. */
    Flow<Integer> update(final List<CampaignModel> campaigns);

    /**
     * Updates the targeting options of the provided list of {@link CampaignModel}s.
     */
    Flow<Integer> updateTargetingOptions(final List<CampaignModel> newCampaigns);

    /** Updates the timestamp of last shown of a given Campaign.*/
    Flow<Integer> updateLastShownTime(final String campaignId, final long time);

    /** Updates the number of times shown of a given Campaign.*/
    Flow<Integer> updateTimesShown(final String campaignId, final int timesShown);

    /** Removes a list of provided Campaigns.*/
    Flow<Integer> delete(final List<String> campaignIds);

    /** Deletes all campaigns.*/
    Flow<Integer> deleteAll();
}
