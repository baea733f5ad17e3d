/*
 * Minimal worker that accepts every message, prints and logs each serial number and reports
 * success; main loads the Spring contexts matching applicationContext*.xml on the classpath and
 * then loops forever.
 */
package com.evvivan.jms.consumer;

import com.evvivan.jms.model.JMSMessageBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class TestJMSWorker extends JMSWorker {
	private static Logger logger = LoggerFactory.getLogger(TestJMSWorker.class);

	@Override
	protected boolean valid(JMSMessageBean message) {
		return true;
	}

	@Override
	protected PROCESS_STATUS process(JMSMessageBean message) throws Exception {
		System.out.println(new StringBuilder("Message recived:").append(message.getSerialNumber()).toString());
		logger.info("Message recived:{}", message.getSerialNumber());
		return PROCESS_STATUS.SUCCESS;
	}

	public static void main(String[] args) {
		new ClassPathXmlApplicationContext("classpath*:**/applicationContext*.xml");
		// The empty busy loop keeps the JVM alive after the contexts start, at the cost of one
		// busy CPU core.
		while (true) {

		}
	}
}
