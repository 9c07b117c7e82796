/*
 * Stateless DispatcherProvider. Each of the four methods forwards to
 * DispatcherProvider.DefaultImpls, passing itself, so it returns whatever dispatcher the
 * interface's default bodies choose.
 */
package com.lorrovia.sdk.ubform.utils;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * {@link DispatcherProvider} that uses the interface's default dispatchers.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public CoroutineDispatcher default_() {
        return DispatcherProvider.DefaultImpls.default_(this);
    }

    @Override
    public CoroutineDispatcher io() {
        return DispatcherProvider.DefaultImpls.io(this);
    }

    @Override
    public CoroutineDispatcher main() {
        return DispatcherProvider.DefaultImpls.main(this);
    }

    @Override
    public CoroutineDispatcher unconfined() {
        return DispatcherProvider.DefaultImpls.unconfined(this);
    }
}
