package com.evvivan.jms.producer;

import com.evvivan.jms.model.JMSMessageBean;

import java.util.Collection;
import java.util.List;

import javax.jms.JMSException;

public interface IProducer {

	/**
	 * Send message to the corresponding queue.
	 *
	 * @param messageBean
	 * @param data
	 * @param msgCount
	 * @return
	 * @throws JMSException
	 */
	boolean postMessage(JMSMessageBean messageBean, String data, int msgCount) throws JMSException;

	/**
	 * Send list of message to the corresponding queues.
	 *
	 * @param messageList
	 * @param data
	 * @param msgCount
	 * @return
	 * @throws JMSException
	 */
	boolean postMessage(List<? extends JMSMessageBean> messageList, String data, int msgCount) throws JMSException;

	/**
	 * Send a single message to the corresponding queue.
	 *
	 * @param messageBean
	 * @return
	 * @throws JMSException
	 */
	boolean postMessage(JMSMessageBean messageBean) throws JMSException;

	/**
	 * Send message to corresponding queue after delay.
	 *
	 * @param message
	 * @param delayInMilliSeconds
	 * @return
	 * @throws JMSException
	 */
	String scheduleMessage(JMSMessageBean message, long delayInMilliSeconds) throws JMSException;

	/**
	 * Schedule message to be sent to corresponding queue.
	 *
	 * @param message
	 * @param cron
	 * @return
	 * @throws JMSException
	 */
	String scheduleMessage(JMSMessageBean message, String cron) throws JMSException;

	/**
	 * Send a list of message to corresponding queue.
	 *
	 * @param messageList
	 * @return
	 * @throws JMSException
	 */
	boolean postMessage(List<? extends JMSMessageBean> messageList) throws JMSException;

	/**
	 * Broadcast message(s) to all consumers.
	 *
	 * @param messageList
	 * @return
	 * @throws JMSException
	 */
	boolean publishMessage(List<? extends JMSMessageBean> messageList) throws JMSException;

	/**
	 * Schedule message to be sent repeatedly for n times with an interval between them.
	 *
	 * @param messagebean
	 * @param delayInMilliSeconds
	 * @param repeat
	 * @param interval
	 * @return
	 * @throws JMSException
	 */
	String scheduleMessage(JMSMessageBean messageBean, long delayInMilliSeconds, int repeat, long interval) throws JMSException;

	/**
	 * Call this method to reset all the connection and destroy the existing connection pool.
	 */
	void destroy();

	/**
	 * Removes AMQ scheduled jobs.
	 *
	 * @param jmsMsgIds
	 * @param amqJmxUrl
	 * @param brokerName
	 * @return number of deleted jobs
	 * @throws JMSException
	 */
	default int removeScheduleMessage(Collection<String> jmsMsgIds, String amqJmxUrl, String brokerName)
		throws JMSException {
		return 0;
	}

	/**
	 * Removes a single AMQ scheduled job.
	 *
	 * @param jmsMsgId
	 *            jmsMessage Id of the job
	 * @param amqJmxUrl
	 * @param brokerName
	 * @return number of deleted jobs
	 * @throws JMSException
	 */
	default int removeScheduleMessage(String jmsMsgId, String amqJmxUrl, String brokerName) throws JMSException {
		return 0;
	}

	/**
	 * Schedule date and message content in AMQ scheduler queue. Scheduletion can be set using cron.eg: cron could be Jobscheduler
	 * Expression "s m h DoM MoY DoW".
	 *
	 * @param messageBean
	 * @param cronEntry
	 * @param delayInMilliSeconds
	 * @param repeat
	 * @param periodInMilliSeconds
	 * @return jmsMessageId
	 * @throws JMSException
	 */
	default String scheduleMessage(JMSMessageBean messageBean, String cronEntry, long delayInMilliSeconds, int repeat,
		long periodInMilliSeconds) throws JMSException {
		return null;
	}
}
