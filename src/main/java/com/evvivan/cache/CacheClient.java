/*
 * Defines the shared contract for key-value cache clients (map-style get, set and delete, set
 * membership and key locking) and holds the static configuration that picks an implementation.
 * Callers set the file path, environment id and Hazelcast flag through the static setters, then
 * call initialize(), which loads the properties and stores the environment id under "envId".
 * getInstance() returns the Hazelcast or Memcached client according to the flag, and the keyed
 * overload looks up a client registered in clientMap. The nested-map methods here are empty
 * defaults that store nothing and return null.
 */
package com.evvivan.cache;

import com.evvivan.common.util.PropertyReader;
import com.evvivan.locationservice.utils.Enumerations;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CacheClient {

	private static final Logger logger = LoggerFactory.getLogger(CacheClient.class);
	/**
	 * Null until initialize() loads it; shared by every subclass because it is static.
	 */
	protected static PropertiesConfiguration properties;
	protected static String environmentId;
	private static String filePath;
	private static boolean hcClient;
	/**
	 * Read only by the keyed getInstance in Hazelcast mode; it starts empty, so lookups return
	 * null until entries are added through getClientMap or setClientMap.
	 */
	private static Map<Enumerations.CacheKeys, CacheClient> clientMap = new HashMap<>();

	/**
	 * Starts at 0 and changes only through setCacheRetryCount.
	 */
	protected static Integer retryCount = 0;
	
	/** Default cache map expiry time */
	public static final int CACHE_EXPIRY_TIME_IN_SECONDS = 60 * 60 * 24 * 90;
	protected static final String DEFAULT_PREFIX = "defaultMap";
	
	public abstract void setDataInMap(String mapKey, String dataKey, int expireInSeconds, Object data);
	
	public abstract Object get(String mapKey, String dataKey);
	
	public abstract Map<String, Object> getMap(String mapKey, Set<String> dataKeys);
	
	public abstract Map<String, Object> getMap(String mapKey, String... dataKeys);
	
	public abstract void deleteDataFromCache(String mapKey, String dataKey);
	
	public abstract boolean isEntityPresent(String mapKey, String dataKey, String attributeName);
	
	public abstract Set<Object> getSet(String mapKey);
	
	public abstract void setDataInSet(String mapKey, Collection<? extends Object> values);
	
	public abstract boolean isDataInSet(String mapKey, Object value);
	
	public abstract void getLock(String mapKey, long time, TimeUnit timeUnit);
	
	public abstract void unlockKey(String key);
	
	// Returns the Hazelcast or the Memcached client depending on the hcClient flag
	public static CacheClient getInstance() {
		try {
			logger.info("PURE HAZELCAST CLIENT:" + isHcClient());
			// Either factory's IOException is wrapped in an unchecked RuntimeException, so callers
			// need no checked handling.
			return isHcClient() ? HazelcastCacheClient.getClientInstance() : MemCacheClient.getClientInstance();
		} catch (IOException e) {
			throw new RuntimeException("CacheClient is not initialied", e);
		}
	}
	
	// Factory pattern to return the object based on OM based enum value
	public static CacheClient getInstance(Enumerations.CacheKeys cacheKey) {
		try {
			logger.info("PURE HAZELCAST CLIENT for factory pattern:" + isHcClient());
			logger.info("Size of cacheClient Map : "+clientMap.size());
			// In Hazelcast mode a null key falls back to the APPLICATION_CACHE entry, and a key
			// missing from the map yields null rather than an exception; in Memcached mode the key
			// is ignored.
			if (isHcClient()) {
				if(null==cacheKey){
					return clientMap.get(Enumerations.CacheKeys.APPLICATION_CACHE);
				}
				return clientMap.get(cacheKey);
			} else {
				return MemCacheClient.getClientInstance();
			}
		} catch (IOException e) {
			throw new RuntimeException("CacheClient is not initialied", e);
		}
	}
		
	
	
	public static void initialize() {
		logger.info("iniltializing CacheClient...");
		// filePath must already be set, because it is passed straight to the reader.
		properties = PropertyReader.getProperties(filePath);
		// Overrides any envId in the file with the value from setEnvironmentId, which is null if
		// that setter was never called.
		properties.setProperty("envId", environmentId);
		
		
	}
	
	public void shutDownClient() {
		// Delegates to whichever client the static flag selects, which need not be this object.
		getInstance().shutDownClient();
	}

	public static String getEnvironmentId() {
		return environmentId;
	}

	public static void setEnvironmentId(String environmentId) {
		CacheClient.environmentId = environmentId;
	}

	public static String getFilePath() {
		return filePath;
	}

	public static void setFilePath(String filePath) {
		CacheClient.filePath = filePath;
	}

	public static boolean isHcClient() {
		return hcClient;
	}

	public static void setHcClient(boolean hcClient) {
		CacheClient.hcClient = hcClient;
	}

	/**
	 * @return the clientMap
	 */
	public static Map<Enumerations.CacheKeys, CacheClient> getClientMap() {
		return clientMap;
	}

	/**
	 * @param clientMap the clientMap to set
	 */
	public static void setClientMap(Map<Enumerations.CacheKeys, CacheClient> clientMap) {
		// Stores the caller's map reference itself, so later changes the caller makes to that map
		// are seen by getInstance(cacheKey).
		CacheClient.clientMap = clientMap;
	}

	/**
	 * Default implementation ignores its arguments; the other nested-map methods below likewise do
	 * nothing or return null.
	 */
	public void setDataInNestedMap(String outerMapKey, String innerMapKey, String dataKey, int expireInSeconds,
			Object data) {
	}
	
	public void deleteDataFromNestedMap(String outerMapKey, String innerMapKey, String dataKey) {
	}
	
	public Map<Object, Object> getNestedMap(String outerMapKey, String innerMapKey){
		return null;
	}
	
	/**
	 * Empty default: no entry is removed.
	 */
	public void deleteDataFromCacheInSync(String mapKey, String dataKey) {

	}
	
	public Object getDataFromNestedMap(String outerMapKey, String innerMapKey, String dataKey){
		return null;
	}
	
	public static void setCacheRetryCount(Integer cacheRetryCount){
		CacheClient.retryCount = cacheRetryCount;
	}

	
}
