/*
 * Keeps one shared Hazelcast client and offers cache reads, writes and deletes, distributed sets
 * and cluster locks on top of it. Construction stores the properties file path and environment id
 * and calls the inherited initialize. It then reads the group name, password and space-separated
 * addresses from the properties, falling back to local defaults, and builds the client once.
 * getClientInstance repeats construction while the shared client is still null. Each method that
 * reaches the cluster first returns quietly if no client exists, and the map and set methods also
 * replace a client that has stopped running and log errors instead of throwing, returning null or
 * false. A nested map is a whole Map value stored under a key inside an outer map, so the nested
 * methods read the inner map, change it and write it back.
 */
package com.evvivan.cache;

import com.evvivan.cache.listener.ClusterMembershipListener;
import com.evvivan.cache.listener.NodeLifecycleListener;
import com.evvivan.common.util.PropertyReader;
import com.evvivan.locationservice.utils.Enumerations;
import com.hazelcast.client.HazelcastClient;
import com.hazelcast.client.config.ClientConfig;
import com.hazelcast.client.config.ClientNetworkConfig;
import com.hazelcast.config.ListenerConfig;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.IMap;
import com.hazelcast.core.ISet;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All state lives in static fields, so every object of this class shares one Hazelcast client and
 * one set of connection settings, and the object constructed last becomes instance.
 */
public class HazelcastCacheClient extends CacheClient {
    /**
     * Logger class.
     */
    private static Logger logger = LoggerFactory.getLogger(HazelcastCacheClient.class);
    /**
     * Default group, source code normally comes with dev configuration. But its advisable to override it using custom
     * properties.
     */
    private static String defaultGroupName = "dev";
    /**
     * Default group password, source code normally comes with dev configuration. But its advisable to override it using
     * custom properties.
     */
    private static String defaultGroupPassword = "dev-pass";
    /**
     * Default connection string, source code normally comes with dev configuration. But its advisable to override it
     * using custom properties.
     */
    private static String defaultConnectionString = "127.0.0.1:5701";
    /**
     * Hazelcast Client instance.
     */
    protected static HazelcastInstance mHazelcastClient = null;
    /**
     * Hazelcast Cache client.
     */
    protected static HazelcastCacheClient instance = null;

    /**
     * Wait time of async operation
     */
    private static final long CACHE_ASYNC_WAIT_TIME_IN_SECONDS = 1;

    /**
     * Hazelcast group name
     */
    private static String groupName;

    /**
     * Hazelcast group password.
     */
    private static String groupPassword;

    /**
     * Hazelcast server instance connection string
     */
    private static String url;

    /**
     * Initializing the cache client.
     *
     * @param groupName Group name
     * @param groupPassword Group password
     * @param connectionString Server connection string.
     */
    private static synchronized void initialize(String groupName, String groupPassword, String connectionString) {
        // Only the first call builds a client, or the first call after the field is cleared. While
        // a client exists, later calls return at once, so new group or address values have no
        // effect. Being static synchronized, it shares the class monitor with getClientInstance,
        // getHCInstance and setHazelcastInstanceActiveIfNotRunning.
        if (mHazelcastClient == null) {
            logger.info("Hezlecast client is not initialized, initializing...");
            ClientConfig clientConfig = new ClientConfig();

            /* Set the network config. */
            ClientNetworkConfig hcNetConfig = clientConfig.getNetworkConfig();
            // Each value comes from the inherited properties, and the defaults apply when a key is
            // absent: a connection timeout of 120000 ms, 2 connection attempts and 5000 ms between
            // attempts.
            hcNetConfig.setConnectionTimeout(
                    PropertyReader.getPropertyInteger("cache.client.connection.timeout", properties, 120000));
            hcNetConfig.setConnectionAttemptLimit(
                    PropertyReader.getPropertyInteger("cache.client.reconnection.limit", properties, 2));
            hcNetConfig.setConnectionAttemptPeriod(
                    PropertyReader.getPropertyInteger("cache.client.reconnection.timeout", properties, 5000));
            clientConfig.setNetworkConfig(hcNetConfig);

            /* Listener for HC client reset. */
            clientConfig.addListenerConfig(new ListenerConfig(new NodeLifecycleListener()));
            clientConfig.addListenerConfig(new ListenerConfig(new ClusterMembershipListener()));

            logger.info("HC groupName:{}", groupName);
            System.out.println("HC groupName:" + groupName);
            // The group name and password must match the cluster's group settings for the cluster
            // to accept the client.
            clientConfig.getGroupConfig().setName(groupName).setPassword(groupPassword);

            String[] address = connectionString.split(" ");
            clientConfig.getNetworkConfig().addAddress(address);

            // newHazelcastClient throws if no member can be reached within the attempt limits. The
            // field then stays null and the callers' catch blocks log the failure.
            mHazelcastClient = HazelcastClient.newHazelcastClient(clientConfig);
        }
    }

    /**
     * Get the instance of hazelcast client.
     *
     * @return HC Client instance
     */
    protected static synchronized HazelcastCacheClient getClientInstance() {
        try {
            // A new object is built when none exists or when the shared client is null, as after a
            // construction that failed to connect, so each call retries the connection until one
            // succeeds.
            if ((instance == null) || (mHazelcastClient == null)) {
                instance = new HazelcastCacheClient(getFilePath(), getEnvironmentId());
            }
        } catch (Exception e) {
            logger.error("*******HC Client is not initialize****", e);
        }
        // The object is put into the inherited client map under the application cache key on every
        // call, whether or not it was newly built.
        getClientMap().put(Enumerations.CacheKeys.APPLICATION_CACHE, instance);
        return instance;
    }

    /**
     * Returns null before the first successful connection or after a failed rebuild. Callers get
     * the raw Hazelcast instance, which bypasses the retry and restart handling in the methods
     * below.
     */
    public static synchronized HazelcastInstance getHCInstance() {
        return mHazelcastClient;
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public synchronized void shutDownClient() {
        // The field keeps the stopped client rather than becoming null, so getHCInstance still
        // returns it. The next method that calls setHazelcastInstanceActiveIfNotRunning sees the
        // client is not running and builds a new one.
        if (mHazelcastClient != null) {
            mHazelcastClient.getLifecycleService().shutdown();
        }
    }

    /**
     * Constructor.
     *
     * @param filePath Path of the properties file.
     * @param envId EnvironmentID
     */
    protected HazelcastCacheClient(String filePath, String envId) {
        // Any failure is logged rather than thrown, so construction itself completes. The static
        // instance field is set only at the end, once the connection has succeeded.
        try {
            // The file path and environment id are stored before the inherited initialize call,
            // and that call runs before the cache properties are read below.
            setFilePath(filePath);
            setEnvironmentId(envId);
            initialize();
            // The settings go into static fields so that a later rebuild in
            // setHazelcastInstanceActiveIfNotRunning reconnects with the same group and addresses.
            groupName = PropertyReader.getPropertyString("cache.group.name", properties, defaultGroupName);
            groupPassword = PropertyReader.getPropertyString("cache.group.password", properties, defaultGroupPassword);
            url = PropertyReader.getPropertyString("cache.server.connection.string", properties,
                    defaultConnectionString);
            initialize(groupName, groupPassword, url);
            instance = this;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDataInMap(String prefix, String key, int expireTimeInSeconds, Object value) {
        // Without a client, the write is dropped with only an info log, and the caller sees no
        // error.
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return;
        }
        // A null key, a null value or a negative expiry is refused. An expiry of 0 is accepted,
        // and for a Hazelcast map it means the entry does not expire.
        if ((key != null) && (value != null) && (expireTimeInSeconds >= 0)) {
            setHazelcastInstanceActiveIfNotRunning();
            // One counter is checked after each failure, so at most retryCount + 1 attempts are
            // made. With a retryCount of 2, a write that always fails is tried three times and
            // then given up, leaving only the error logs.
            int retry = 0;
            boolean done = false;
            do {
                try {
                    // set replaces any existing value for the key without returning it, and the
                    // TTL restarts from this call.
                    mHazelcastClient.getMap(prefix).set(key, value, expireTimeInSeconds, TimeUnit.SECONDS);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Set data in cache for key:{} with value :{} and expiry time:" + expireTimeInSeconds,
                                key, value);
                    }
                    done = true;
                } catch (Exception e) {
                    retry++;
                    logger.error("Exception occured while setting data cache for prefix: {}, key: {}, exception: {}"
                            , prefix, key, e);
                }
            } while (!done && (retry <= retryCount));
        } else {
            logger.info("HC Cannot set data " + " key: {} " + " value: {} " + "expiry:" + expireTimeInSeconds, key,
                    value);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDataInNestedMap(String parentPrefix, String prefix, String key, int expireTimeInSeconds,
            Object value) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return;
        }
        if ((key != null) && (value != null) && (expireTimeInSeconds >= 0)) {
            setHazelcastInstanceActiveIfNotRunning();
            // retry and done are shared by the inner read loop and this outer loop. Read failures
            // and write failures therefore draw on one budget of retryCount + 1 failures in total.
            int retry = 0;
            boolean done = false;
            do {
                try {
                    // The inner map is stored as one value under prefix in the parentPrefix map.
                    // Each write reads it, adds the key and stores the whole map again, holding the
                    // lock on prefix so that concurrent writers keep each other's keys. The expiry
                    // therefore applies to the whole inner map and restarts for all of its keys on
                    // every write.
                    IMap<Object, Object> map = mHazelcastClient.getMap(parentPrefix);
                    Map<Object, Object> nestedMap = null;
                    Future<Object> future = null;
                    // lock blocks until no other caller holds prefix in this map. The finally
                    // block below releases it on every exit, including the early return.
                    map.lock(prefix);
                    try {
                        do {
                            try {
                                // Each read waits at most CACHE_ASYNC_WAIT_TIME_IN_SECONDS. A
                                // slower reply raises a timeout, which counts as a failure, and
                                // the pending future is cancelled without interruption before the
                                // next attempt.
                                future = map.getAsync(prefix);
                                if (future != null) {
                                    // The cast assumes the stored value is a Map. Any other value
                                    // type fails here and is retried like a read error.
                                    nestedMap = (Map<Object, Object>) future.get(CACHE_ASYNC_WAIT_TIME_IN_SECONDS, TimeUnit.SECONDS);
                                }
                                done = true;
                            } catch (Exception e) {
                                retry++;
                                logger.error("Exception occured while reading data in async mode for parentPrefix: {}, prefix: "
                                        + "{}, key: {}, exception: {}", parentPrefix, prefix, key, e);
                                if (future != null) {
                                    future.cancel(false);
                                }
                            }
                        } while (!done && (retry <= retryCount));
                        // An inner map that could not be read is left as it is rather than replaced.
                        if (!done) {
                            return;
                        }
                        // When there is no inner map under prefix yet, or it has expired, a new
                        // one is started holding only this key.
                        if (nestedMap == null) {
                            nestedMap = new HashMap<Object, Object>();
                        }
                        nestedMap.put(key, value);

                        map.set(prefix, nestedMap, expireTimeInSeconds, TimeUnit.SECONDS);
                    } finally {
                        map.unlock(prefix);
                    }
                    if (logger.isDebugEnabled()) {
                        logger.debug(
                                "Set data in cache for key:{} with value :{} and expiry time:" + expireTimeInSeconds,
                                key, value);
                    }
                    // Setting done here, after the lock is released, ends the outer loop. If set
                    // or unlock threw, the catch clears done, so the whole read, change and write
                    // runs again while the budget lasts.
                    done = true;
                } catch (Exception e) {
                    done = false;
                    retry++;
                    logger.error(
                            "Exception occured while setting data cache for parentPrefix: {}, prefix: {}, key: {}, exception: {}",
                            parentPrefix, prefix, key, e);
                }
            } while (!done && (retry <= retryCount));
        } else {
            logger.info("HC Cannot set data " + " key: {} " + " value: {} " + "expiry:" + expireTimeInSeconds, key,
                    value);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteDataFromCache(String prefix, String key) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return;
        }
        setHazelcastInstanceActiveIfNotRunning();
        // A null prefix falls back to DEFAULT_PREFIX, as in the other delete methods and in get.
        // The write methods and getMap use the prefix as given.
        prefix = (prefix == null) ? DEFAULT_PREFIX : prefix;
        try {
            IMap<Object, Object> map = mHazelcastClient.getMap(prefix);
            // removeAsync returns without waiting, so the log below records the request rather
            // than a finished removal, and errors in the removal itself are not seen here.
            // deleteDataFromCacheInSync waits for the removal.
            map.removeAsync(key);
            logger.info("Delete data from cache for key:{} ", key);
        } catch (Exception e) {
            logger.error("exception occured while deleted the data from cache for key:" + key, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteDataFromCacheInSync(String prefix, String key) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return;
        }
        setHazelcastInstanceActiveIfNotRunning();
        prefix = (prefix == null) ? DEFAULT_PREFIX : prefix;
        try {
            IMap<Object, Object> map = mHazelcastClient.getMap(prefix);
            // remove blocks until the cluster has removed the entry, and a missing key is not an
            // error.
            map.remove(key);
            logger.info("Delete data from cache for key:{} ", key);
        } catch (Exception e) {
            logger.error("exception occured while deleted the data from cache for key:" + key, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteDataFromNestedMap(String parentPrefix, String prefix, String key) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return;
        }
        setHazelcastInstanceActiveIfNotRunning();
        // Only parentPrefix gets the fallback to DEFAULT_PREFIX here.
        parentPrefix = (parentPrefix == null) ? DEFAULT_PREFIX : parentPrefix;
        try {
            IMap<Object, Object> map = mHazelcastClient.getMap(parentPrefix);
            Map<Object, Object> nestedMap = null;
            Future<Object> future = null;
            Future<Object> pfuture = null;
            try {
                future = map.getAsync(prefix);
                if (future != null) {
                    Object val = future.get(CACHE_ASYNC_WAIT_TIME_IN_SECONDS, TimeUnit.SECONDS);
                    // If the value under prefix is not a map, or there is none, the cache is left
                    // unchanged.
                    if (val instanceof Map) {
                        nestedMap = (Map<Object, Object>) val;
                        if (nestedMap != null) {
                            nestedMap.remove(key);
                            // The reduced inner map is written back with putAsync and no TTL, so
                            // the expiry given by setDataInNestedMap is not carried over. The
                            // write is not awaited, and an inner map emptied by the removal stays
                            // stored as an empty map.
                            pfuture = map.putAsync(prefix, nestedMap);
                        }
                    }
                }
            } catch (Exception e) {
                logger.error("Exception occured while reading data in async mode for key:" + key, e);
                // A timeout or a failed read cancels the pending futures. pfuture is non-null only
                // when the write had already started before the failure.
                if (future != null) {
                    future.cancel(false);
                }
                if (pfuture != null) {
                    pfuture.cancel(false);
                }
            }
            logger.info("Delete data from cache for key:{} ", key);
        } catch (Exception e) {
            logger.error("exception occured while deleted the data from cache for key:" + key, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object get(String prefix, String key) {
        Object value = null;
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return value;
        }
        setHazelcastInstanceActiveIfNotRunning();
        prefix = (prefix == null) ? DEFAULT_PREFIX : prefix;
        try {
            IMap<Object, Object> map = mHazelcastClient.getMap(prefix);
            Future<Object> future = null;
            try {
                // A missing key, a read slower than CACHE_ASYNC_WAIT_TIME_IN_SECONDS and any error
                // all give null, so a caller cannot tell a miss from a failure.
                future = map.getAsync(key);
                if (future != null) {
                    value = future.get(CACHE_ASYNC_WAIT_TIME_IN_SECONDS, TimeUnit.SECONDS);
                }
            } catch (Exception e) {
                logger.error(
                        "Exception occured while reading data in async mode for prefix: {}, " + "key: {},exception: {}",
                        prefix, key, e);
                if (future != null) {
                    future.cancel(false);
                }
            }
        } catch (Exception e) {
            logger.error(
                    "exception occured while deleted the data from cache for prefix: {}, key: {}, " + "exception: {}",
                    prefix, key, e);
        }
        logger.debug("Value for Key :{} is {}", key, value);
        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Object> getMap(String prefix, Set<String> keys) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return null;
        }
        setHazelcastInstanceActiveIfNotRunning();
        Map<String, Object> dataMap = null;
        try {
            IMap<String, Object> map = mHazelcastClient.getMap(prefix);
            // getAll returns entries only for keys present in the map, so absent keys are left out
            // of the result and an empty key set gives an empty map. null is returned only when
            // there is no client or the call fails.
            dataMap = map.getAll(keys);
        } catch (Exception e) {
            logger.error(
                    "Exception occured while reading in async bulk mode for prefix: {}, " + "keys: {}, exception: {}",
                    prefix, keys, e);
        }
        return dataMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<Object, Object> getNestedMap(String parentPrefix, String prefix) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return null;
        }
        setHazelcastInstanceActiveIfNotRunning();
        Map<Object, Object> dataMap = null;
        try {
            IMap<Object, Object> map = mHazelcastClient.getMap(parentPrefix);
            Future<Object> future = null;
            try {
                future = map.getAsync(prefix);
                if (future != null) {
                    // The inner map's entries are copied into a new HashMap that the caller may
                    // change. null means there is no inner map under prefix, the read timed out or
                    // it failed.
                    Map<Object, Object> value = (Map<Object, Object>) future.get(CACHE_ASYNC_WAIT_TIME_IN_SECONDS,
                            TimeUnit.SECONDS);
                    if (value != null) {
                        dataMap = new HashMap<Object, Object>();
                        dataMap.putAll(value);
                    }
                }
            } catch (Exception e) {
                logger.error(
                        "Exception occured while reading data in async mode for parentPrefix: {}, "
                                + "prefix: {}, exception: {}",
                        parentPrefix, prefix, e);
                if (future != null) {
                    future.cancel(false);
                }
            }
        } catch (Exception e) {
            logger.error("Exception occured while reading complete data map:", e);
        }
        return dataMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getDataFromNestedMap(String parentPrefix, String prefix, String key) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return null;
        }
        setHazelcastInstanceActiveIfNotRunning();
        try {
            IMap<Object, Object> imap = mHazelcastClient.getMap(parentPrefix);
            Future<Object> future = null;
            try {
                future = imap.getAsync(prefix);
                if (future == null) {
                    return null;
                }
                // Only the given key is looked up in the fetched inner map. A stored value that is
                // not a map fails the cast and, like a timeout, yields null.
                Map<Object, Object> map = (Map<Object, Object>) future.get(CACHE_ASYNC_WAIT_TIME_IN_SECONDS,
                        TimeUnit.SECONDS);
                if (map == null) {
                    return null;
                }
                return map.get(key);
            } catch (Exception e) {
                logger.error(
                        "Exception occured while reading data in async mode for parentPrefix: {}, "
                                + "prefix: {}, key: {}, exception: {}",
                        parentPrefix, prefix, key, e);
                if (future != null) {
                    future.cancel(false);
                }
                return null;
            }
        } catch (Exception e) {
            logger.error("Exception occured while reading complete data map:", e);
            return null;
        }
    }

    @Override
    public Map<String, Object> getMap(String prefix, String... keys) {
        // The keys are collected into a set, so duplicates collapse. For example, ("a", "b", "a")
        // asks the cluster for two keys.
        Set<String> keySet = new HashSet<String>();
        for (String k : keys) {
            keySet.add(k);
        }
        return getMap(prefix, keySet);
    }

    /**
     * These accessors read and write static state of the parent class, so a change applies to
     * every client object.
     */
    public static String getEnvironmentId() {
        return environmentId;
    }

    public static void setEnvironmentId(String environmentId) {
        CacheClient.environmentId = environmentId;
    }

    public static void setFilePath(String filePath) {
        CacheClient.setFilePath(filePath);
    }

    public static void setHcClient(boolean hcClient) {
        CacheClient.setHcClient(hcClient);
    }

    /**
     * Checks if the hazel cast instance is running and if not shuts it down and creates a new instance.
     */
    private static synchronized void setHazelcastInstanceActiveIfNotRunning() {
        // Clearing the reference before calling initialize is required. initialize only builds a
        // client when the field is null, so skipping that step would leave the stopped client in
        // place. Synchronized, so concurrent callers rebuild one client, not one each. A failed
        // rebuild is logged and leaves the field null, as in the constructor.
        if ((mHazelcastClient != null) && !mHazelcastClient.getLifecycleService().isRunning()) {
            logger.debug("Hazelcast instance s not runing, restarting");
            mHazelcastClient.getLifecycleService().shutdown();
            mHazelcastClient = null;
            try {
                initialize(groupName, groupPassword, url);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    @Override
    public void setDataInSet(String key, Collection<? extends Object> value) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return;
        }
        if ((key != null) && (value != null)) {
            setHazelcastInstanceActiveIfNotRunning();
            try {
                // The key names a distributed set. addAll adds only elements not already present
                // and sets no expiry on them.
                ISet<Object> set = mHazelcastClient.getSet(key);
                set.addAll(value);
                if (logger.isDebugEnabled()) {
                    logger.debug("Set data in cache for set:{} with value :{}", key, value);
                }
            } catch (Exception e) {
                logger.error("Exception occured while setting data cache for set:" + key, e);
            }
        } else {
            logger.info("HC Cannot set data " + " set: {} " + " value: {}", key, value);
        }
    }

    @Override
    public Set<Object> getSet(String key) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return null;
        }
        setHazelcastInstanceActiveIfNotRunning();
        ISet<Object> set = null;
        try {
            // The returned ISet is a proxy to the distributed set, not a copy, so each later call
            // on it goes to the cluster. A name that was never written gives an empty set rather
            // than null.
            set = mHazelcastClient.getSet(key);
            if (logger.isDebugEnabled()) {
                logger.debug("data in cache for set:{} with value :{}", key, set);
            }
        } catch (Exception e) {
            logger.error("Exception occured while setting data cache for set:" + key, e);
        }
        return set;
    }

    @Override
    public boolean isDataInSet(String key, Object value) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return false;
        }
        setHazelcastInstanceActiveIfNotRunning();
        boolean isPresent = false;
        try {
            ISet<Object> set = mHazelcastClient.getSet(key);
            // contains asks the cluster about membership. false is also returned when there is no
            // client or the call fails.
            isPresent = set.contains(value);
            if (logger.isDebugEnabled()) {
                logger.debug("data in cache: {} for set:{} with value :{}", isPresent, key, value);
            }
        } catch (Exception e) {
            logger.error("Exception occured while setting data cache for set:" + key, e);
        }
        return isPresent;
    }

    @Override
    public boolean isEntityPresent(String prefix, String key, String entity) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getLock(String key, long leaseTime, TimeUnit timeUnit) {
        // Unlike the map and set methods, the lock methods skip the restart check and catch
        // nothing, so errors from a stopped client reach the caller.
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return;
        }
        logger.debug("Thread locking key: {}, {}", key, Thread.currentThread().getName());
        // All locks live in one map named locks, keyed by the given key and separate from any data
        // map. lock blocks until the key is free, and the cluster releases it after leaseTime even
        // if unlockKey is never called.
        IMap<Object, Object> locksMap = mHazelcastClient.getMap("locks");
        locksMap.lock(key, leaseTime, timeUnit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unlockKey(String key) {
        if (mHazelcastClient == null) {
            logger.info("*********HC CACHE CLIENT IS NOT INITIALIZED*********");
            return;
        }
        logger.debug("Thread unlocking key: {}, {}", key, Thread.currentThread().getName());
        IMap<Object, Object> locksMap = mHazelcastClient.getMap("locks");
        // Hazelcast map locks belong to the thread that took them, so unlockKey must run on the
        // thread that called getLock. A call from any other thread fails with
        // IllegalMonitorStateException.
        locksMap.unlock(key);
    }
}
