package com.evvivan.cache.model;

import java.io.Serializable;

/**
 * Marker interface for serializable objects kept in the cache.
 * 
 * 
 */
public interface CacheBean extends Serializable {
}
