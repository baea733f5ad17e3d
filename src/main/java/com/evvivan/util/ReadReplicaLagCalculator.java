/*
 * Estimates how many seconds a read replica node trails its master, using two cache entries per
 * node: the last reported lag and the time it was reported. getSecondsBehindMaster reads both, and
 * if the report is stale it adds the elapsed time on top of the reported lag. getCurrentLag
 * returns that estimate, and isReadPossible compares it against a caller's limit.
 */
package com.evvivan.util;

import com.evvivan.cache.CacheClient;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReadReplicaLagCalculator {
    private static final Logger logger = LoggerFactory.getLogger(ReadReplicaLagCalculator.class);

    /**
     * Shared cache client that every lookup goes through; both cache entries must have been
     * written for a node before any method here is called for it.
     */
    private static CacheClient cacheClient = CacheClient.getInstance();

    private static final String LAG_DURATION = "currentLagInSeconds";
    private static final String LAG_UPDATED = "lastUpdatedRRTime";
    private static final String LAG_DURATION_PREFIX = "readReplicaLag_";
    private static final String LAG_UPDATED_PREFIX = "readReplicaTime_";

    /**
     * Unboxes the Long from getSecondsBehindMaster; that value is never null, because it comes
     * from parseLong or from arithmetic.
     */
    public static long getCurrentLag(String node) {
        return getSecondsBehindMaster(node);
    }

    private static Long getMinutesSinceUpdate(Date presentDate, Date rrLastUpdated) {
        // Integer division truncates at each step: 150,000 ms gives 150 s, then 2 minutes; 119,999
        // ms gives 1 minute.
        Long diffMs = presentDate.getTime() - rrLastUpdated.getTime();
        Long diffSec = diffMs / 1000L;
        Long min = diffSec / 60L;
        logger.debug("ReadReplicaLag last updated: " + min + " minutes before.");

        return min;
    }

    /**
     * Reading is allowed only when the estimated lag is strictly below the limit, so a lag of
     * exactly 10 against a limit of 10 returns false.
     */
    public static Boolean isReadPossible(long lag, String node) {
        Boolean isPossible = Boolean.FALSE;
        Long currentLag = getSecondsBehindMaster(node);
        if (currentLag < lag) {
            isPossible = Boolean.TRUE;
        }
        return isPossible;
    }

    private static Long getSecondsBehindMaster(String node) {
        logger.info("Updating RRL for : "+node);
        Date presentDate = new Date();
        // The cached lag must be a numeric String; another type throws ClassCastException, and
        // non-numeric text throws NumberFormatException.
        Long currentLag = Long.parseLong((String) cacheClient.get(LAG_DURATION_PREFIX+node, LAG_DURATION));
        // The cached value must be a Date; a null here throws NullPointerException inside
        // getMinutesSinceUpdate.
        Date lastUpdated = (Date) cacheClient.get(LAG_UPDATED_PREFIX+node, LAG_UPDATED);
        Long minutesSinceUpdate = getMinutesSinceUpdate(presentDate, lastUpdated);
        // Only two or more whole minutes count as stale: a cached lag of 5 with a 3-minute-old
        // report returns 5 + 180 = 185, while a report 1 minute old returns 5 unchanged.
        if (minutesSinceUpdate > 1) {
            logger.info("Current ReadReplicaLag is more than 1 minute, since HC was last updated more than one minute before.");
            return currentLag + (minutesSinceUpdate * 60);
        } else {
            logger.debug("Current ReadReplicaLag was last updated less than once minute before.");
            return currentLag;
        }
    }
}
