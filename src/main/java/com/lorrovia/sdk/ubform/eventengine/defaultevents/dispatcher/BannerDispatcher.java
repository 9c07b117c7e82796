/*
 * Callbacks seen from Java as suspend calls: each Continuation parameter and Object return carry
 * suspension. onEventDisplay is an ordinary synchronous call.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher;

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEventModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BannerDispatcher {

    Object refreshEvents(Continuation<? super Unit> continuation);

    Object onEventCreated(DefaultEventModel eventModel, Continuation<? super Unit> continuation);

    void onEventDisplay();
}
