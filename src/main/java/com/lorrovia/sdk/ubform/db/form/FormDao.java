package com.lorrovia.sdk.ubform.db.form;

import kotlinx.coroutines.flow.Flow;

/** Interface for interacting with a Form model in a persistence manner.*/
public interface FormDao {
    /** Gets a Form by its id.*/
    Flow<String> get(final String formId);

    /** Replaces the Form stored under the given id. */
    Flow<Integer> replace(final String formId, final String form);

    /** Deletes all forms.*/
    Flow<Integer> deleteAll();
}
