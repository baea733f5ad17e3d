package com.evvivan.util;

import org.apache.activemq.broker.scheduler.CronParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks cron entries against ActiveMQ's own scheduler parser.
 */
public class CronValidator {

	private static final Logger logger = LoggerFactory.getLogger(CronValidator.class);

	private CronValidator() {
	}

	/**
	 * @return true when ActiveMQ's scheduler accepts the cron entry "m h DoM MoY DoW".
	 */
	public static boolean validAMQCron(String cron) {
		try {
			CronParser.validate(cron);
			return true;
		} catch (Exception e) {
			logger.info("Invalid AMQ cron entry:{} {}", cron, e.getMessage());
			return false;
		}
	}
}
