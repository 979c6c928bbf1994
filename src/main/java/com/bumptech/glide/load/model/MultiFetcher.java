package com.bumptech.glide.load.model;

import androidx.core.util.Pools.Pool;

import java.util.List;

/**
 * Glide's own fetcher that tries several fetchers in turn (package-private in Glide), opened under
 * this name to modelloader.MultiModelLoader.
 */
public final class MultiFetcher extends MultiModelLoader.MultiFetcher {
    public MultiFetcher(List fetchers, Pool pool) {
        super(fetchers, pool);
    }
}
