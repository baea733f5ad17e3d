/*
 * Wraps one spymemcached MemcachedClient as a CacheClient, turning each prefix-and-key call into a
 * flat memcached key of the form "prefix:key". getClientInstance builds the singleton lazily. Its
 * constructor loads settings through CacheClient, reads the server list and calls initialize,
 * which creates the shared static connection only once. Reads, writes and deletes all fetch that
 * connection through getClient and quietly return null or nothing when it is missing. Reads wait
 * at most cacheAsyncWaitTimeInSecs on the async future and cancel it on failure.
 */
package com.evvivan.cache;

import com.evvivan.common.util.PropertyReader;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionObserver;
import net.spy.memcached.MemcachedClient;
import net.spy.memcached.internal.BulkFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemCacheClient extends CacheClient {
	/**
	 * Static, so every MemCacheClient shares one connection; only initialize assigns it, and it
	 * stays null if construction fails before that call.
	 */
	private static MemcachedClient mCachedClient = null;

	private static Logger logger = LoggerFactory.getLogger(MemCacheClient.class);
	private static String defaultConnectionString = "127.0.0.1:5701";
	/**
	 * Upper bound in seconds that asyncGet and both asyncBulkGet overloads block on their futures
	 * before giving up and returning null.
	 */
	private static int cacheAsyncWaitTimeInSecs = 5;
	private static MemCacheClient instance = null;

	/**
	 * method to change the default wait time for asynchronous cache reads
	 * 
	 * @param timeInSeconds
	 */
	public static void setAsyncCacheWaitTime(int timeInSeconds) {
		cacheAsyncWaitTimeInSecs = timeInSeconds;
	}

	/**
	 * File path and environment id are set before CacheClient.initialize and the property lookup
	 * run. Any exception is logged and swallowed, so the object can exist without a connection;
	 * the data methods then log a warning and do nothing.
	 */
	private MemCacheClient(String filePath, String envId) {
		super();
		try {
			setFilePath(filePath);
			setEnvironmentId(envId);
			CacheClient.initialize();
			// When the configuration has neither cache.server.connection.string nor its
			// environment-specific variant, defaultConnectionString is used; AddrUtil accepts
			// several host:port entries separated by spaces or commas.
			String connectionString = PropertyReader.getPropertyString("cache.server.connection.string", properties,
					defaultConnectionString);
			initialize(connectionString);
			instance = this;
		} catch (Exception e) {
			logger.error("Exceptiion occured while initializing memcache client ", e);
		}
	}

	/**
	 * Synchronized creation of the memcached connection; the client is only
	 * created once and a connection observer is registered on it
	 * 
	 * @param connectionString
	 * @throws IOException
	 */
	private static synchronized void initialize(String connectionString) throws IOException {
		// Checked under the class lock, so concurrent constructors create at most one
		// MemcachedClient, and later calls ignore their connection string.
		if (mCachedClient == null) {
			mCachedClient = new MemcachedClient(AddrUtil.getAddresses(connectionString));
			// The observer only logs; spymemcached handles reconnecting itself and reports
			// reconnectCount with each new connection.
			mCachedClient.addObserver(new ConnectionObserver() {

				public void connectionEstablished(SocketAddress sa, int reconnectCount) {
					logger.info("MemCache client connected to server at : " + sa + " : " + reconnectCount);
				}

				public void connectionLost(SocketAddress sa) {
					logger.error("MemCache client lost connection to server at : " + sa.toString());
				}
			});
		}
	}

	/**
	 * Does lazy creation of the singleton Memcache client with the configured
	 * file path and environment id
	 * 
	 * @return
	 * @throws IOException
	 */
	protected static synchronized MemCacheClient getClientInstance() throws IOException {
		if (instance == null) {
			instance = new MemCacheClient(CacheClient.getFilePath(), CacheClient.getEnvironmentId());
		}
		return instance;
	}

	@Override
	public synchronized void shutDownClient() {
		// The field is not cleared after shutdown, so a later initialize call sees it as non-null
		// and does not open a new connection.
		if (mCachedClient != null) {
			mCachedClient.shutdown();
		}
	}

	/**
	 * Will return MemcachedClient instance
	 * 
	 * @return
	 */
	private static MemcachedClient getClient() {
		return mCachedClient;
	}

	private void setDataInCache(String key, int expireTimeInSeconds, Object value) {
		if (getClient() == null) {
			logger.warn("Cache client is not yet initialized.");
			return;
		}
		// An expiry of 0 passes this check; a negative expiry, a null key or a null value is
		// dropped with an info log and nothing is written.
		if (key == null || value == null || expireTimeInSeconds < 0) {
			logger.info("Cannot set data  key: {}  value: {} expiry:" + expireTimeInSeconds, key, value);
			return;
		}

		try {
			// The future that set returns is not awaited, so a write the server rejects goes
			// unnoticed; only exceptions thrown by the call itself reach the catch.
			getClient().set(key, expireTimeInSeconds, value);
			logger.debug("Set data in cache for key:{} with value :{} and expiry time:" + expireTimeInSeconds, key,
					value);
		} catch (Exception e) {
			logger.error("Exception occured while setting data cache for key:" + key, e);
		}
	}

	private Object asyncGet(String key) {
		if (getClient() == null) {
			logger.warn("Cache client is not yet initialized.");
			return null;
		}
		Object value = null;
		Future<Object> future = null;
		try {
			future = getClient().asyncGet(key);
			// A miss yields null. On timeout, interruption or failure the future is cancelled
			// without interrupting and null is returned, so callers cannot tell a miss from an
			// error.
			value = future.get(cacheAsyncWaitTimeInSecs, TimeUnit.SECONDS);
		} catch (Exception e) {
			logger.error("Exception occured while reading data in async mode for key:" + key, e);
			if (future != null) {
				future.cancel(false);
			}
		}
		return value;
	}

	private Map<String, Object> asyncBulkGet(Collection<String> keys) {
		if (getClient() == null) {
			logger.warn("Cache client is not yet initialized.");
			return null;
		}
		Map<String, Object> dataMap = null;
		BulkFuture<Map<String, Object>> future = null;
		try {
			// The returned map holds only the keys found, under their prefixed names, for example
			// "user:42" rather than "42"; any failure makes the whole result null.
			future = getClient().asyncGetBulk(keys);
			dataMap = future.get(cacheAsyncWaitTimeInSecs, TimeUnit.SECONDS);
		} catch (Exception e) {
			logger.error("Exception occured while reading in async bulk mode for keys:" + keys, e);
			if (future != null) {
				future.cancel(false);
			}
		}
		return dataMap;
	}

	private Map<String, Object> asyncBulkGet(String... keys) {
		if (getClient() == null) {
			logger.warn("Cache client is not yet initialized.");
			return null;
		}
		Map<String, Object> dataMap = null;
		BulkFuture<Map<String, Object>> future = null;
		try {
			future = getClient().asyncGetBulk(keys);
			dataMap = future.get(cacheAsyncWaitTimeInSecs, TimeUnit.SECONDS);
		} catch (Exception e) {
			logger.error("Exception occured while reading in async bulk mode for keys:", e);
			if (future != null) {
				future.cancel(false);
			}
		}
		return dataMap;
	}

	private void deleteDataFromCache(String key) {
		if (getClient() == null) {
			logger.warn("Cache client is not yet initialized.");
			return;
		}

		try {
			// The delete is not awaited, so deleting a key that does not exist is not reported.
			getClient().delete(key);
			logger.info("Delete data from cache for key:{} is: {}", key);
		} catch (Exception e) {
			logger.error("exception occured while deleted the data from cache for key:" + key, e);
		}
	}

	public void setDataInMap(String prefix, String key, Object value) {
		// 90 days from now, in seconds since the epoch: memcached reads an expiry above 30 days as an absolute time.
		setDataInMap(prefix, key, (int) (System.currentTimeMillis() / 1000) + CACHE_EXPIRY_TIME_IN_SECONDS, value);
	}

	@Override
	public void setDataInMap(String prefix, String key, int expireTimeInSeconds, Object value) {
		setDataInCache(getKey(prefix, key), expireTimeInSeconds, value);
	}

	@Override
	public void deleteDataFromCache(String prefix, String key) {
		deleteDataFromCache(getKey(prefix, key));
	}

	/**
	 * Example: prefix "user" and key "42" give "user:42"; a null prefix or key becomes the text
	 * "null".
	 */
	private String getKey(String prefix, String key) {
		return prefix + ":" + key;
	}

	/**
	 * Keeps the input's iteration order; getMap(Set) resolves here, while getMap(String...) uses
	 * the array overload below, which keeps length and order.
	 */
	private Collection<String> getKey(String prefix, Collection<String> keys) {
		List<String> prefixedKey = new ArrayList<String>();
		for (String key : keys) {
			prefixedKey.add(getKey(prefix, key));
		}
		return prefixedKey;
	}

	private String[] getKey(String prefix, String... keys) {
		String[] prefixedKey = new String[keys.length];
		int i = 0;
		for (String key : keys) {
			prefixedKey[i++] = getKey(prefix, key);
		}
		return prefixedKey;
	}

	@Override
	public Map<String, Object> getMap(String prefix, Set<String> keys) {
		return asyncBulkGet(getKey(prefix, keys));
	}

	@Override
	public Map<String, Object> getMap(String prefix, String... keys) {
		return asyncBulkGet(getKey(prefix, keys));
	}

	@Override
	public Object get(String prefix, String key) {
		return asyncGet(getKey(prefix, key));
	}

	@Override
	public boolean isEntityPresent(String prefix, String key, String entity) {
		return false;
	}

	@Override
	public Set<Object> getSet(String key) {
		return null;
	}

	@Override
	public void setDataInSet(String key, Collection<? extends Object> value) {
	}

	@Override
	public boolean isDataInSet(String key, Object value) {
		return false;
	}

	@Override
	public void getLock(String key, long leaseTime, TimeUnit timeUnit) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unlockKey(String key) {
		throw new UnsupportedOperationException();
	}

}
