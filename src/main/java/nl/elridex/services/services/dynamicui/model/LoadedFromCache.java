/*
 * Lets an object expose optional local data that reports whether it was loaded from cache, with a
 * static helper that reads it.
 */
package nl.elridex.services.services.dynamicui.model;

public interface LoadedFromCache {
	public LoadedFromCache.LocalData getLocalData();
	public static interface LocalData {
		public boolean isLoadedFromCache();
	}
	public static final class DefaultImpls {

		public static boolean isLoadedFromCache(LoadedFromCache instance) {
			LoadedFromCache.LocalData data = instance.getLocalData();
			// A null local data object counts as not loaded from cache rather than failing.
			return data == null ? false : data.isLoadedFromCache();
		}
	}
}
