package com.evvivan.jms.consumer;

import com.evvivan.jms.model.IMessage;
import com.evvivan.jms.model.JMSMessageBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MessageWorker implements Runnable {
	protected enum PROCESS_STATUS {
		SUCCESS, FAILURE, DUPLICATE
	}

	private static final Logger logger = LoggerFactory.getLogger(MessageWorker.class);
	private static final Logger queueLogger = LoggerFactory.getLogger("queueLogger");

	private List<? extends IMessage> messageList;

	/**
	 * This method will be called for every message received by the worker. Return whether the message if valid or not.
	 * If Message is invalid the message will be dropped.
	 *
	 * @param messageBean The {@link JMSMessageBean JMSMessageBean} to be validated.
	 * @return Whether the message is valid or not.
	 */
	protected abstract boolean valid(JMSMessageBean messageBean);

	/**
	 * This method will be called for every message received by the worker. The implementation should take the
	 * necessary
	 * action on the message and return whether the message was successfully processed or not.
	 *
	 * @param messageBean The {@link JMSMessageBean JMSMessageBean} to be processed.
	 * @return The status of process.
	 * @throws Exception Thrown in case of an error.
	 */
	protected abstract PROCESS_STATUS process(JMSMessageBean messageBean) throws Exception;

	/**
	 * This method will be called if one or more messages failed to process. The implementation can take any necessary
	 * action on these failed messages.
	 *
	 * @param messageList The messages failed to process.
	 */
	protected abstract void processFailedMessages(Collection<JMSMessageBean> messageList);

	/**
	 * Method is used to send the acknowledge to JMS queues.
	 *
	 * @param message The message to acknowledge.
	 */
	protected void acknowledge(IMessage message) {
		logger.debug("Entered sending acknowledge method");
		if (message == null) {
			logger.info("Messages are null hence exiting acknowledge method");
			return;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Messages to acknowledge:" + message);
		}
		try {
			message.acknowledge();
		}
		catch (Exception e) {
			logger.error("Exception occured while acknowleding the JMS message:" + message);
		}

		logger.debug("Exiiting sending acknowledge method");
	}

	public List<? extends IMessage> getFilteredMessages(List<? extends IMessage> messages) throws JMSException {

		Iterator<? extends IMessage> messageIterator = messages.iterator();
		while (messageIterator.hasNext()) {
			IMessage message = messageIterator.next();
			try {
				JMSMessageBean messageVO = message.getJMSMessageBean();
				if (messageVO == null || !valid(messageVO)) {
					try {
						message.acknowledge();
					}
					catch (JMSException e) {
						logger.error("Exception while acknowledge from JMSWorker:", e);
					}
					messageIterator.remove();
					continue;
				}
			}
			catch (JMSException e) {
				logger.error("Exception occured while converting the message to JMSMessageBean:");
				messageIterator.remove();
			}
		}
		return messages;
	}

	@Override
	public void run() {
		try {
			logger.debug("Worker thread starting processing messages");
			List<? extends IMessage> messages = getFilteredMessages(messageList);
			messages = processMessages(messages);
		}
		catch (Exception e) {
			logger.error("Exception occured while processing messages", e);
		}
		finally {
			logger.info("Done processing messages");
		}
	}

	public List<? extends IMessage> getMessageList() {
		return Collections.unmodifiableList(messageList);
	}

	public void setMessageList(List<? extends IMessage> messageList) {
		this.messageList = messageList;
	}

	/**
	 * Processes {@link JMSMessageBean JMSMessageBean} Messages
	 *
	 * @param messages The messages to process.
	 */
	private List<? extends IMessage> processMessages(List<? extends IMessage> messages) {
		if (queueLogger.isDebugEnabled()) {
			queueLogger.debug("Start processing messages: " + messageList);
		}
		long startTime = System.currentTimeMillis();
		List<? extends IMessage> failedMessages = null;
		try {
			failedMessages = process(messages);
			logger.info("Time taken to process is: " + (System.currentTimeMillis() - startTime)
					+ " milliseconds for messages: " + messages.size());
		}
		catch (JMSException ex) {
			logger.error("Exception caught while processing messages.", ex);
		}
		catch (Exception e) {
			logger.error("Service Exception caught while processing messages.", e);
		}
		finally {
			logger.info("Exiting processMessages");
		}
		return failedMessages;
	}

	/**
	 * Process the messages and acknowledge successful messages.
	 *
	 * @param messages The messages to process.
	 * @return The messages that failed to process.
	 * @throws Exception Thrown in case of an error.
	 */
	protected List<? extends IMessage> process(List<? extends IMessage> messages) throws Exception {
		if (messages == null || messages.isEmpty()) {
			return messages;
		}
		logger.info("Going to process messages : " + messages.size());
		List<IMessage> failedMessages = new ArrayList<>();
		List<JMSMessageBean> processedMessages = new ArrayList<>();

		Iterator<? extends IMessage> messageItr = messages.listIterator();
		while (messageItr.hasNext()) {
			IMessage message = messageItr.next();
			JMSMessageBean messageVO = null;
			try {
				messageVO = message.getJMSMessageBean();
			}
			catch (JMSException e) {
				logger.error(e.getMessage());
				continue;
			}
			if (messageVO == null) {
				continue;
			}
			logger.info("going to process message : " + messageVO);
			PROCESS_STATUS processed = PROCESS_STATUS.FAILURE;
			try {
				processed = process(messageVO);
			}
			catch (Exception e) {
				logger.error("Exception occured while processing the message", e);
			}
			messageVO.setProcessed(processed == PROCESS_STATUS.SUCCESS);
			if (processed == PROCESS_STATUS.FAILURE) {
				logger.info("Message is failed. JMS ID:" + message.getJMSMessageID());
				logger.error("Failed  JMS ID:[" + message.getJMSMessageID() + "]");
				failedMessages.add(message);
				messageItr.remove();
				continue;
			}
			logger.info("Success fully processed messages is:" + message.getJMSMessageID());

			long startTime = System.currentTimeMillis();
			acknowledge(message);
			logger.info("Time taken to acknowledge by thread: " + Thread.currentThread().getName() + " is:"
					+ (System.currentTimeMillis() - startTime) + " milliseconds for for messages:"
					+ this.getMessageList().size());

			if (messageVO.getTopicName() == null) {
				messageVO.setTopicName("VirtualTopic.gps");
			}
			if (processed == PROCESS_STATUS.SUCCESS) {
				processedMessages.add(messageVO);
			}
		}
		logger.info("Acknowledge fail messages");
		if (failedMessages.isEmpty()) {
			logger.info("No failed messages");
		}
		else {
			logger.info("failed messages size: " + failedMessages.size());
			List<JMSMessageBean> failedJMSMessages = new ArrayList<>();
			for (IMessage fmessage : failedMessages) {
				acknowledge(fmessage);
				failedJMSMessages.add(fmessage.getJMSMessageBean());
			}
			processFailedMessages(failedJMSMessages);
		}
		return failedMessages;
	}
}
