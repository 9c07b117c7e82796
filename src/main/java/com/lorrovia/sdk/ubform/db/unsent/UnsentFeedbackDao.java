package com.lorrovia.sdk.ubform.db.unsent;

import com.lorrovia.sdk.ubform.net.PayloadPassiveForm;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Interface for interacting with an UnsentFeedback model in a persistence manner.*/
public interface UnsentFeedbackDao {
    /** Returns a list of {@link PayloadPassiveForm} containing all unsent passive feedback available.*/
    Flow<List<PayloadPassiveForm>> getAll();

    /** Inserts a single {@link PayloadPassiveForm} in persistence. */
    Flow<Integer> insert(final PayloadPassiveForm feedback);

    /** Removes a list of provided {@link PayloadPassiveForm}. */
    Flow<Integer> delete(final List<PayloadPassiveForm> formsParamList);
}
