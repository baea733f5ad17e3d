/*
 * Reads messages from one ActiveMQ queue, either on demand through recieveMessage(s) or
 * continuously through run. On-demand reads use a connection, session and consumer that are
 * created lazily, cached in fields and closed by destroy. run opens its own connection and
 * registers this object as listener: onMessage places each message on a bounded queue, and the run
 * loop drains it into messageList. sync then groups those messages and hands each group to a new
 * MessageWorker on the worker pool. Observers receive NO_MESSAGES after too many empty cycles in a
 * row, and ERROR when the connection cannot be set up.
 */
package com.evvivan.jms.consumer.amq;

import com.evvivan.jms.consumer.ConsumerStatus;
import com.evvivan.jms.consumer.IConsumer;
import com.evvivan.jms.consumer.JMSClientHelper;
import com.evvivan.jms.consumer.MessageWorker;
import com.evvivan.jms.model.AMQMessage;
import com.evvivan.jms.model.IMessage;
import com.evvivan.util.concurrent.ThreadPoolExecutorFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectFactory;

public class AMQConsumer extends Observable implements IConsumer, Runnable, ExceptionListener, MessageListener {
	private static final Logger logger = LoggerFactory.getLogger(AMQConsumer.class);
	private static final Logger queueLogger = LoggerFactory.getLogger("queueLogger");
	private final String id;
	private final Properties properties;
	private final String queueName;
	/**
	 * Volatile, so a value set by destroy or by run's finally block is seen by the listener thread
	 * and by the loop.
	 */
	private volatile boolean exit = false;

	/**
	 * run waits on this monitor between cycles, and onMessage notifies it once a full batch is
	 * queued.
	 */
	private final Object mutex = new Object();
	private final long sleepInterval;
	private final int batchInsertSize;
	private final int maxCycleTime;
	private final int maxEmptyCyclesAllowed;
	private final int prefetchSize;
	/**
	 * Hand-off from the listener thread to the run thread, with capacity prefetchSize.
	 */
	private final BlockingQueue<Message> messageQueue;
	/**
	 * Only the run thread touches this list, through the drain and sync; sync clears it after
	 * every dispatch.
	 */
	private final List<Message> messageList;
	private final ThreadPoolExecutor workerPool;
	private final int acknowledgementMode;
	private final String jmsUrl;
	private final ObjectFactory<MessageWorker> msgWorkerFactory;

	private Connection connection = null;
	private Session session = null;
	private MessageConsumer consumer = null;
	private JMSClientHelper jmsClientHelper;

	@Override
	public String getId() {
		return id;
	}

	public Properties getProperties() {
		return properties;
	}

	public String getQueueName() {
		return queueName;
	}

	public ThreadPoolExecutor getWorkerPool() {
		return this.workerPool;
	}

	public ObjectFactory<MessageWorker> getMsgWorkerFactory() {
		return this.msgWorkerFactory;
	}

	/**
	 * Each tunable value comes from properties or falls back to its AMQConfigParams default.
	 * properties must not be null, because getLongProperty and the URL and queue lookups
	 * dereference it.
	 */
	public AMQConsumer(String id, Properties properties, ObjectFactory<MessageWorker> msgWorkerFactory,
			ThreadPoolExecutor workerPool) {
		this.id = id;
		prefetchSize = getIntProperty(properties, AMQConfigParams.AMQ_CONSUMER_PREFETCH_SIZE,
				AMQConfigParams.DEFAULT_PREFETCH_SIZE);
		acknowledgementMode = getIntProperty(properties, AMQConfigParams.AMQ_CONSUMER_ACKNOWLEDGEMENT_MODE,
				AMQConfigParams.DEFAULT_ACKNOWLEDGE);
		sleepInterval = getLongProperty(properties, AMQConfigParams.AMQ_CONSUMER_SLEEP_INTERVAL,
				AMQConfigParams.DEFAULT_SLEEP_INTERVAL);
		batchInsertSize = getIntProperty(properties, AMQConfigParams.AMQ_CONSUMER_BATCHINSERT_SIZE,
				AMQConfigParams.DEFAULT_BATCH_INSERT_SIZE);
		maxCycleTime = getIntProperty(properties, AMQConfigParams.AMQ_CONSUMER_MAX_CYCLETIME,
				AMQConfigParams.DEFAULT_MAXIMUM_CYCLE_TIME);
		maxEmptyCyclesAllowed = getIntProperty(properties, AMQConfigParams.AMQ_CONSUMER_MAX_EMPTYCYCLES_ALLOWED,
				AMQConfigParams.DEFAULT_MAXIMUM_EMPTYCYCLES_ALLOWED);
		messageList = new ArrayList<Message>(batchInsertSize);
		messageQueue = new LinkedBlockingQueue<Message>(prefetchSize);

		this.properties = properties;
		jmsUrl = properties.getProperty(AMQConfigParams.AMQ_JMSURL);
		queueName = properties.getProperty(AMQConfigParams.AMQ_QUEUENAME);

		this.msgWorkerFactory = msgWorkerFactory;
		this.workerPool = workerPool;
	}

	/**
	 * A null properties object, a missing key or a value that cannot be parsed all return
	 * defaultVal; for example, a prefetch size of "abc" gives 100.
	 */
	public int getIntProperty(Properties properties, String key, int defaultVal) {
		String val = null;
		if (properties != null) {
			val = properties.getProperty(key);
		}
		if (val != null) {
			try {
				return Integer.parseInt(val);
			}
			catch (Exception e) {
				return defaultVal;
			}
		}
		return defaultVal;
	}

	/**
	 * Unlike getIntProperty, this does not accept a null properties object.
	 */
	public long getLongProperty(Properties properties, String key, long defaultVal) {
		String val = properties.getProperty(key);
		if (val != null) {
			try {
				return Long.parseLong(val);
			}
			catch (Exception e) {
				return defaultVal;
			}
		}
		return defaultVal;
	}

	/**
	 * Created once and reused, non-transacted, with the configured acknowledge mode.
	 */
	private Session getSession() throws JMSException {
		if (session == null) {
			Connection connection = getConnection();
			session = connection.createSession(false, acknowledgementMode);
			logger.info("AMQ session created for URL:" + jmsUrl);
		}
		return session;
	}

	/**
	 * Fails at once if no URL is configured; otherwise the connection is built once and cached.
	 */
	private Connection getConnection() throws JMSException {
		if (jmsUrl == null) {
			throw new JMSException("JMS Servere URL is UNKNOWN");
		}
		if (connection == null) {
			try {
				ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(jmsUrl);
				// The default packages and those that the application's messages use
				List<String> trustedPackages = new ArrayList<String>(factory.getTrustedPackages());
				trustedPackages.addAll(Arrays.asList("java.sql", "java.math", "com.evvivan"));
				factory.setTrustedPackages(trustedPackages);
				connection = factory.createConnection();
				// Asynchronous connection failures are reported to onException, which only logs
				// them.
				connection.setExceptionListener(this);
				// A JMS connection delivers no messages until it is started.
				connection.start();
				logger.info("AMQ connection created for URL:" + jmsUrl);
			}
			catch (JMSException e) {
				logger.error(e.getMessage(), e);
				throw e;
			}
		}
		return connection;
	}

	protected void initConsumer() throws JMSException {
		// getSession is called twice, but both calls return the same cached session.
		consumer = getSession().createConsumer(getSession().createQueue(queueName));
	}

	@Override
	public AMQMessage recieveMessage(long timeout) throws JMSException {

		if (consumer == null) {
			initConsumer();
		}
		// Returns null instead of throwing if no consumer could be created.
		if (consumer == null) {
			logger.error("Unable to create Consumer jmsUrl:" + jmsUrl + " queueName: " + queueName);
			return null;
		}
		// Blocks for up to timeout ms; a timeout of 0 blocks until a message arrives.
		Message message = consumer.receive(timeout);
		if (message == null) {
			logger.error("No message received after waiting for :" + timeout);
			return null;
		}
		return new AMQMessage(message);
	}

	@Override
	public List<AMQMessage> recieveMessages(long timeout, int count) throws JMSException {
		if (consumer == null) {
			initConsumer();
		}
		if (consumer == null) {
			logger.error("Unable to create Consumer jmsUrl:" + jmsUrl + " queueName: " + queueName);
			return null;
		}
		List<AMQMessage> messages = new ArrayList<AMQMessage>();
		logger.debug("Reading messages...");
		long startTime;
		Message message;
		// timeout is one shared budget, reduced after each receive by the time that receive took.
		// Example: timeout 1000 and count 3; a receive that takes 400 ms and returns a message
		// leaves count 2 and timeout 600. The loop stops when the count reaches 0 or the budget is
		// spent, and a budget of 0 or less returns an empty list at once.
		while (count > 0 && timeout > 0) {
			startTime = System.currentTimeMillis();
			message = consumer.receive(timeout);
			if (message != null) {
				AMQMessage amqMessage = new AMQMessage(message);
				messages.add(amqMessage);
				count--;
			}
			timeout -= (System.currentTimeMillis() - startTime);
		}
		if (timeout <= 0) {
			logger.info("Received messages size " + messages.size() + " before timeout");
		}
		else {
			logger.info("Returning messages size: " + messages.size());
		}
		return messages;
	}

	@Override
	public List<AMQMessage> recieveMessages(long timeout) throws JMSException {
		logger.info("Reading messages max cnt:" + batchInsertSize);
		return recieveMessages(timeout, batchInsertSize);
	}

	@Override
	public void destroy() {
		this.exit = true;
		try {
			if (consumer != null) {
				consumer.close();
			}
		}
		catch (JMSException e) {
			logger.error(e.getMessage(), e);
		}
		finally {
			consumer = null;
		}
		try {
			if (session != null) {
				session.close();
			}
		}
		catch (JMSException e) {
			logger.error(e.getMessage(), e);
		}
		finally {
			session = null;
		}
		try {
			if (connection != null) {
				connection.close();
			}
		}
		catch (JMSException e) {
			logger.error(e.getMessage(), e);
		}
		finally {
			connection = null;
		}

	}

	@Override
	public void onMessage(Message message) {
		try {
			// A full queue that the run loop no longer drains gives the message back to the broker.
			while (!messageQueue.offer(message, maxCycleTime, TimeUnit.MILLISECONDS)) {
				// exit is checked again after each timed-out offer, so a stop is noticed within
				// about maxCycleTime ms.
				if (exit) {
					throw new RuntimeException("Consumer stopped, message not taken from AMQ" + message);
				}
			}
			try {
				// MESSAGE_INDEX is read only for logging; if reading it fails, the message stays
				// queued.
				String messageIndex = message.getStringProperty("MESSAGE_INDEX");
				queueLogger.debug("Recived message ONMESSAGE() from AMQ and messageIndex :" + messageIndex);
			}
			catch (JMSException e) {
				queueLogger.error("Exception occured while reading message Index or raw data :", e);
			}
		}
		catch (InterruptedException e) {
			logger.error(e.getMessage() + ":" + message, e);
			// An interrupted wait means the message was not queued, so it is handed back to the
			// provider by throwing.
			throw new RuntimeException("fail to read  message from AMQ" + message);
		}
		// Wakes the run loop early once a full batch is waiting; otherwise the loop wakes after
		// maxCycleTime. The queue holds at most prefetchSize messages, so this only fires when
		// batchInsertSize is not larger than prefetchSize.
		if (messageQueue.size() >= batchInsertSize) {
			synchronized (mutex) {
				mutex.notify();
			}
		}
	}

	@Override
	public void onException(JMSException exception) {
		logger.error(exception.getMessage(), exception);
	}

	@Override
	public void run() {
		try {
			// An invalid configuration ends the thread before any connection is opened.
			validate();
			logger.info("Jms data validated");
		}
		catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new RuntimeException(e);
		}

		// This connection, session and consumer are local and separate from the fields used for
		// on-demand reads, so destroy does not close them; the finally block below does.
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(jmsUrl);
		List<String> trustedPackages = new ArrayList<String>(factory.getTrustedPackages());
		trustedPackages.addAll(Arrays.asList("java.sql", "java.math", "com.evvivan"));
		factory.setTrustedPackages(trustedPackages);
		Connection connection = null;
		Session session = null;
		MessageConsumer consumer = null;

		try {
			Properties props = new Properties();
			// Limits how many messages the broker pushes ahead to this consumer, matching the
			// capacity of messageQueue.
			props.setProperty("prefetchPolicy.queuePrefetch", String.valueOf(prefetchSize));
			factory.setProperties(props);
			connection = factory.createConnection();
			connection.start();
			session = connection.createSession(false, acknowledgementMode);
			consumer = session.createConsumer(session.createQueue(queueName));
			// The provider now calls onMessage on its own delivery thread; this thread only
			// batches and dispatches.
			consumer.setMessageListener(this);
			int emptyCycleCount = 0;
			while (!exit) {
				try {
					synchronized (mutex) {
						// The wait ends on notify or after maxCycleTime ms; an early wake-up only
						// causes an early drain.
						mutex.wait(maxCycleTime);
					}
					if (logger.isDebugEnabled()) {
						logger.debug("Message List Size before drain = " + messageList.size() + " ; Queue Size:"
								+ messageQueue.size());
					}
					// Moves everything currently queued, which frees room for onMessage calls that
					// are waiting to offer.
					messageQueue.drainTo(messageList);
					if (logger.isDebugEnabled()) {
						logger.debug("Message List Size after drain = " + messageList.size() + " ; Queue Size:"
								+ messageQueue.size());
					}
					// emptyCycleCount counts consecutive empty cycles and is reset by any message.
					// With the defaults, 10 empty cycles of 2000 ms stop the consumer after about
					// 20 seconds with no messages.
					if (!messageList.isEmpty()) {
						emptyCycleCount = 0;
						sync();
					}
					else {
						emptyCycleCount++;
					}
					// This is an equality test, so a limit of 0 or less never matches and the loop
					// then runs until exit or an interrupt.
					if (emptyCycleCount == maxEmptyCyclesAllowed) {
						logger.info("No new messages in last " + emptyCycleCount + " cycles. So stopping consumer id: "+ id);
						// Observable skips notifyObservers unless setChanged is called first.
						setChanged();
						notifyObservers(ConsumerStatus.NO_MESSAGES);
						
						break;
					}
				}
				catch (InterruptedException e) {
					logger.error(e.getMessage(), e);
					Thread.currentThread().interrupt();
					break;
				}
				catch (Exception e) {
					logger.error(e.getMessage(), e);
				}
			}
		}
		catch (JMSException e) {
			logger.error(e.getMessage(), e);
			if (session != null) {
				try {
					session.recover();
				}
				catch (JMSException e1) {
					logger.error(e1.getMessage(), e1);
				}
			}
			setChanged();
			notifyObservers(ConsumerStatus.ERROR);
		}
		finally {
			// exit is set here as well, so onMessage calls still waiting on a full queue give up
			// once the loop is gone.
			exit = true;
			try {
				if (consumer != null) {
					consumer.close();
				}
				if (session != null) {
					session.close();
				}
				if (connection != null) {
					connection.close();
				}
			}
			catch (JMSException e) {
				logger.error(e.getMessage(), e);
			}
		}
		logger.info("AMQ Consumer is exited.......");
	}

	/**
	 * Checks the acknowledge mode, the URL, the queue name, and that both the worker factory and
	 * the pool are present; the first failure throws IllegalArgumentException.
	 */
	private void validate() throws IllegalArgumentException {
		validateAcknowledgementMode(acknowledgementMode);
		logger.info("JMS acknowledgement mode used:" + acknowledgementMode);
		if (jmsUrl == null || jmsUrl.isEmpty()) {
			throw new IllegalArgumentException("jmsUrl is required.");
		}
		if (queueName == null || queueName.isEmpty()) {
			throw new IllegalArgumentException("Queue name is required for consumer");
		}
		if (msgWorkerFactory == null || workerPool == null) {
			throw new IllegalArgumentException("Worker factory/ Worker pool is null");
		}

	}

	/**
	 * validate the acknowledge mode.
	 *
	 * @param acknowledgementMode The acknowledge mode to validate.
	 * @return The given acknowledge mode.
	 * @throws IllegalArgumentException If the acknowledge mode is not supported.
	 */
	private int validateAcknowledgementMode(int acknowledgementMode) throws IllegalArgumentException {
		// Accepts the four standard JMS modes and ActiveMQ's individual mode; any other value
		// throws.
		switch (acknowledgementMode) {
		case Session.AUTO_ACKNOWLEDGE:
		case Session.CLIENT_ACKNOWLEDGE:
		case Session.DUPS_OK_ACKNOWLEDGE:
		case Session.SESSION_TRANSACTED:
		case ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE:
			return acknowledgementMode;
		default:
			throw new IllegalArgumentException(
					"Invalid acknowledge mode acknowledge mode should be one of :1 or 4 or 2 or 3 or 0");
		}
	}

	/**
	 * Wraps each drained message in an AMQMessage and groups the wrapped messages with the helper.
	 * Each group's list becomes the batch of one new worker, so each group goes to a single
	 * worker.
	 */
	private void sync() {
		logger.info("Processing messages");
		if (messageList != null && !messageList.isEmpty()) {
			try {
				long startTime = System.currentTimeMillis();
				List<IMessage> amqMessages = new ArrayList<>();
				messageList.forEach(x -> amqMessages.add(new AMQMessage(x)));
				Map<String, List<IMessage>> messagesByGroupId = getJmsClientHelper().convertToMessageGroups(amqMessages);
				if (messagesByGroupId != null) {
					for (Map.Entry<String, List<IMessage>> entry : messagesByGroupId.entrySet()) {
						try {
							// Requires workerPool to be this executor type; otherwise the
							// ClassCastException is logged below and the group is skipped. While
							// isDanger reports true, this thread sleeps sleepInterval ms between
							// checks, which also holds back the run loop. An interrupt ends the
							// wait, and the group is still submitted.
							while (((ThreadPoolExecutorFactory.SpringJmxEnabledThreadPoolExecutor) workerPool).isDanger()) {
								logger.warn("Queue is in Danger state");
								logger.info("Waiting for :" + sleepInterval);
								try {
									Thread.sleep(sleepInterval);
								}
								catch (InterruptedException e) {
									logger.error("Interrupted exception:", e);
									Thread.currentThread().interrupt();
									break;
								}
								logger.info("Invoked after:" + sleepInterval);
							}
							// Any exception while creating or submitting a worker is logged, and
							// the next group is still tried.
							MessageWorker instance = msgWorkerFactory.getObject();
							instance.setMessageList(entry.getValue());
							workerPool.execute(instance);
						}
						catch (Exception e) {
							logger.error(e.getMessage(), e);
						}
					}
				}
				long endTime = System.currentTimeMillis();
				logger.debug("Total time taken to assign messages (size:" + amqMessages.size()
						+ ") to worker threads is: " + (endTime - startTime) + " milliseconds.");
			}
			catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
			// The list is cleared whether or not hand-off succeeded, so the next drain starts
			// empty and no message is dispatched twice from this list.
			messageList.clear();
			logger.info("Exiting sync");
		}
		else {
			logger.info("No messages to process");
		}
	}

	/**
	 * @return the {@link JMSClientHelper JMSClientHelper}, a new {@link JMSClientHelper JMSClientHelper} by default
	 */
	public JMSClientHelper getJmsClientHelper() {
		// Created on first use unless a helper was injected through the setter beforehand.
		if (jmsClientHelper == null) {
			jmsClientHelper = new JMSClientHelper();
		}
		return jmsClientHelper;
	}

	/**
	 * @param jmsClientHelper the jmsClientHelper to set
	 */
	public void setJmsClientHelper(JMSClientHelper jmsClientHelper) {
		this.jmsClientHelper = jmsClientHelper;
	}
}
