package com.evvivan.jms.producer;

import com.evvivan.common.util.PropertyReader;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.TestJMSBean;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQObjectMessage;
import org.apache.activemq.jms.pool.PooledConnectionFactory;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.SerializationUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JMSProducer will handls
 * <ol>
 * <li>doing an INIT</li>
 * <li>sending the messages to JMS Queues</li>
 * <li>Re-trying to post by creating new JMS MessageId for the messages which
 * Consumers failed to process. {@link #postMessage(Message)} should be
 * made use of for the retry.
 * </ol>
 * Messages are send to the queue specified in {@link JMSMessageBean} else the
 * default queue for the environment will be used.
 * 
 *          <h2>JMS Properties which are set for a {@link Message}</h2> <br>
 *          <b>JMSMessageID</b>: a value that uniquely identifies a message. <br>
 *          <b>JMSTimestamp</b>: the time a message was handed off to a provider to be sent. <br>
 *          <b>JMSCorrelationID</b>: linking one message with another. A common use is in a reply message. It is used to
 *          tag a message with an ID, often the JMSMessageID of a message that the current message is in reply to. <br>
 *          <b>JMSReplyTo</b>: a Destination supplied by a message producer. It indicates where a reply to the message
 *          should be sent. <br>
 *          <b>JMSDestination</b>: the Destination object to which the message is being sent. <br>
 *          <b>JMSDeliveryMode</b>: PERSISTENT message should not be lost in transit due to a provider failure or
 *          PERSISTENT messages must be delivered only once. <br>
 *          <b>JMSRedelivered</b>: determines if a message has been previously delivered but not yet acknowledged. <br>
 *          <b>JMSType</b>: message type (optional) <br>
 *          <b>JMSExpiration</b>: the time a message expires in milliseconds <br>
 *          <b>JMSPriority</b>: how expeditiously a message should be delivered using a 10-level priority scheme. 0 to 9
 *          is normal, with 0 as the lowest priority and 9 as the highest.
 * 
 */
public class JMSProducer implements ExceptionListener {

	private static final Logger logger = LoggerFactory.getLogger(JMSProducer.class);
	private static final Logger amqDataLogger = LoggerFactory.getLogger("amqData");
	private static final Logger rawDataLogger = LoggerFactory.getLogger("rawAmqData");
	private static final Logger discardedDataLogger = LoggerFactory.getLogger("discardedAmqData");
	private static final int DEFAULT_RETRY_COUNT = 2;
	private static final int MAX_RETRY_COUNT = 3;
	private static Map<String, MessageProducer> producers = new ConcurrentHashMap<String, MessageProducer>();
	private static Map<String, MessageProducer> topicProducers = new ConcurrentHashMap<String, MessageProducer>();
	private static Object topicProducerLock = new Object();
	// there can be only one connection factory irrespective of brokers
	private static PooledConnectionFactory pooledConnectionFactory;
	private static PropertiesConfiguration properties;
	private static boolean initialized = false;
	private static boolean topicsInitialized = false;
	private String filePath;
	private String environmentId;

	// Properties
	public static final String JMS_RESOURCE_LOOKUP_CONTEXT_KEY = "jms.resource.lookup.context.enable";
	public static final String JMS_CONNECTION_FACTORY_NAME_KEY = "jms.connection.factory.jndi.name";
	public static final String JMS_CONNECTION_URL_KEY = "jms.connection.url";
	public static final String JMS_QUEUE_NAME_KEY = "jms.queue.name";
	private static final String JMS_ENABLE_RAW_DATA_LOGGER = "jms.enable.raw.data.logger";

	private JMSProducer() {
	}

	public void init() throws JMSException, NamingException {
		PropertiesConfiguration properties = PropertyReader.getProperties(filePath);
		initialise(properties, environmentId);
	}

	/**
	 * @param properties
	 * @param environmentId
	 * @throws JMSException
	 * @throws NamingException
	 */
	public void initialise(PropertiesConfiguration properties, String environmentId)
			throws JMSException, NamingException {
		if (initialized) {
			logger.info("JMS Producer is already initialized hence return");
			return;
		}
		if (properties == null || properties.isEmpty()) {
			throw new JMSException(
					"properties like :" + JMS_RESOURCE_LOOKUP_CONTEXT_KEY + "," + JMS_CONNECTION_FACTORY_NAME_KEY
							+ "," + JMS_QUEUE_NAME_KEY + "," + JMS_CONNECTION_URL_KEY + " are required. "
							+ "Cannot initialize JMSProducer.");
		}
		JMSProducer.properties = properties;

		if (environmentId != null) {
			properties.setProperty("envId", environmentId);
			logger.info("environment Id:{}", properties.getProperty("envId"));
		}

		try {

			ActiveMQConnectionFactory connectionFactory = null;

			if (PropertyReader.getPropertyBoolean(JMS_RESOURCE_LOOKUP_CONTEXT_KEY, properties, false)) {
				Context initContext = new InitialContext();
				Context envContext = (Context) initContext.lookup("java:/comp/env");
				connectionFactory = (ActiveMQConnectionFactory) envContext
						.lookup(PropertyReader.getPropertyString(JMS_CONNECTION_FACTORY_NAME_KEY, properties));

			} else {
				connectionFactory = new ActiveMQConnectionFactory(
						PropertyReader.getPropertyString(JMS_CONNECTION_URL_KEY, properties).trim().replace(' ', ','));
			}
			connectionFactory.setTrustAllPackages(true);
			connectionFactory.setOptimizeAcknowledge(true);

			pooledConnectionFactory = new PooledConnectionFactory();
			pooledConnectionFactory.setConnectionFactory(connectionFactory);
			pooledConnectionFactory.setMaxConnections(50);
			initialized = true;
			logger.info("JMS Producer initialized successfully");

		} catch (NamingException e) {
			logger.error(e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Method to post the messages to queue with a rawdata and message count and the JMSType
	 * 
	 * @param message
	 * @param rawData
	 * @param messageCount
	 * @param JMSType
	 * @throws JMSException
	 */
	public static void postMessage(JMSMessageBean message, String rawData, int messageCount, String JMSType)
			throws JMSException {
		if (message == null) {
			logger.info("Message is null, hence return");
			return;
		}
		List<JMSMessageBean> messages = new ArrayList<JMSMessageBean>(1);
		messages.add(message);
		postMessage(messages, rawData, messageCount, JMSType);
	}

	/**
	 * Method to post the list of messages to queue with a rawdata and message count and the JMSType
	 * 
	 * @param messageList
	 * @param data
	 * @param messageCount
	 * @param JMSType
	 * @throws JMSException
	 */
	public static void postMessage(List<? extends JMSMessageBean> messageList, String data, int messageCount,
			String JMSType) throws JMSException {
		if (properties == null || properties.isEmpty()) {
			throw new JMSException("Initialize the JMS producer");
		}
		String queueName = null;
		MessageProducer producer = null;
		Connection connection = null;
		Session session = null;
		try {
			connection = pooledConnectionFactory.createConnection();
			connection.setExceptionListener(new ExceptionListener() {

				@Override
				public void onException(JMSException exception) {
				}
			});
			connection.start();
			session = connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);

			int index = 0;
			for (JMSMessageBean message : messageList) {
				if (producer == null || !Objects.equals(message.getQueueName(), queueName)) {
					queueName = message.getQueueName();
					producer = getQueueProducer(queueName, session);

				}
				if (producer == null) {
					try {
						producer = getQueueProducer(PropertyReader.getPropertyString(JMS_QUEUE_NAME_KEY, properties),
								session);
					} catch (Exception e) {
						logger.error("Unable to get default queue name : " + e);
					}
				}
				Message outMessage = session.createObjectMessage(message);
				outMessage.setJMSType(JMSType);
				outMessage.setStringProperty("MESSAGE_INDEX", messageCount + ":" + index);
				outMessage.setIntProperty("RETRY_COUNT", 0);

				if (data != null) {
					outMessage.setStringProperty("RAW_DATA", data);
				} else if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					data = convertByteToString(serialize(messageList), messageList.get(0).getClass().getName());
				}

				if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					rawDataLogger.info("Queue:{} Sending  RAW DATA :{}", queueName, data);
				}
				amqDataLogger.info("Sending message with Index:***" + messageCount + ":" + index
						+ " & ID:" + outMessage.getJMSMessageID());
				producer.send(outMessage);
				amqDataLogger.info("Sucessfully sent message with Index:***" + messageCount + ":" + index
						+ " & ID:" + outMessage.getJMSMessageID());

				if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					rawDataLogger.info("Queue:{} Sucessfully sent RAW DATA:{} with messagefor ID:{} ", queueName, data,
							outMessage.getJMSMessageID());
				}
				index++;
			}
		} catch (JMSException e) {
			logger.error("Exception while creating connection to jms broker: {}", e.getMessage());
			throw e;
		} finally {
			try {
				if (session != null) {
					session.close();
				}
				if (connection != null) {
					connection.close();
				}
				if (producer != null) {
					producer.close();
				}
			} catch (JMSException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Method to post the message to queue with a rawdata and message count
	 * 
	 * @param message
	 * @param rawData
	 * @param messageCount
	 * @throws JMSException
	 */
	public static void postMessage(JMSMessageBean message, String rawData, int messageCount) throws JMSException {
		if (message == null) {
			logger.info("Message is null, hence return");
			return;
		}
		List<JMSMessageBean> messages = new ArrayList<JMSMessageBean>(1);
		messages.add(message);
		postMessage(messages, rawData, messageCount);
	}

	/**
	 * Method to post messages to the queue with raw data and message count
	 * 
	 * @param messageList
	 *            - list of messages to be sent
	 * @param data
	 *            - raw data of the message
	 * @param messageCount
	 * @throws JMSException
	 */
	public static void postMessage(List<? extends JMSMessageBean> messageList, String data, int messageCount)
			throws JMSException {
		if (properties == null || properties.isEmpty()) {
			throw new JMSException("Initialize the JMS producer");
		}
		String queueName = null;
		MessageProducer producer = null;
		Connection connection = null;
		Session session = null;
		try {
			connection = pooledConnectionFactory.createConnection();
			connection.setExceptionListener(new ExceptionListener() {

				@Override
				public void onException(JMSException exception) {
				}
			});
			connection.start();
			session = connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);
			int index = 0;
			for (JMSMessageBean message : messageList) {
				if (producer == null || !Objects.equals(message.getQueueName(), queueName)) {
					queueName = message.getQueueName();
					producer = getQueueProducer(queueName, session);

				}
				if (producer == null) {
					try {
						producer = getQueueProducer(PropertyReader.getPropertyString(JMS_QUEUE_NAME_KEY, properties),
								session);
					} catch (Exception e) {
						logger.error("Unable to get default queue name : " + e);
					}
				}
				Message outMessage = session.createObjectMessage(message);
				outMessage.setStringProperty("MESSAGE_INDEX", messageCount + ":" + index);
				outMessage.setIntProperty("RETRY_COUNT", 0);

				if (data != null) {
					outMessage.setStringProperty("RAW_DATA", data);
				} else if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					data = convertByteToString(serialize(messageList), messageList.get(0).getClass().getName());

				}
				if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					rawDataLogger.info("Queue:{} Sending  RAW DATA :{}", queueName, data);
				}
				amqDataLogger.info("Sending message with Index:***" + messageCount + ":" + index + " & ID:"
						+ outMessage.getJMSMessageID());
				producer.send(outMessage);
				amqDataLogger.info("Sucessfully sent message with Index:***" + messageCount + ":" + index
						+ " & ID:" + outMessage.getJMSMessageID());
				if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					rawDataLogger.info("Queue:{} Sucessfully sent RAW DATA:{} with messagefor ID:{} ", queueName, data,
							outMessage.getJMSMessageID());
				}
				index++;
			}
		} catch (JMSException e) {
			logger.error("Exception while creating connection to jms broker: {}", e.getMessage());
			throw e;
		} finally {
			try {
				if (session != null) {
					session.close();
				}
				if (connection != null) {
					connection.close();
				}
				if (producer != null) {
					producer.close();
				}
			} catch (JMSException e) {
				logger.error(e.getMessage(), e);
			}
		}

	}

	/**
	 * Method which is used to send message back to resend the messages with the same queue name
	 * which it was sent before and increases the retry count
	 * 
	 * @param message
	 *            to be reposted
	 * @throws JMSException
	 */
	public static void postMessage(Message message) throws JMSException {
		if (message == null) {
			logger.info("Message is null, hence return");
			return;
		}
		List<Message> messages = new ArrayList<Message>(1);
		messages.add(message);
		postMessage(messages);
	}

	/**
	 * Method which is used to send message back to resend the messages with the same queue name
	 * which it was sent before and increases the retry count if the maximum retry count is reached
	 * discards the messages
	 * 
	 * @param messageList
	 *            messages to be put back into the queue
	 * @throws JMSException
	 */
	public static void postMessage(List<Message> messageList) throws JMSException {
		if (properties == null || properties.isEmpty()) {
			throw new JMSException("Initialize the JMS producer");
		}
		if (messageList == null || messageList.isEmpty()) {
			logger.info("No messages are found hence return");
			return;
		}

		String queueName = null;
		MessageProducer producer = null;
		Connection connection = null;
		Session session = null;
		try {
			connection = pooledConnectionFactory.createConnection();
			connection.setExceptionListener(new ExceptionListener() {

				@Override
				public void onException(JMSException exception) {
				}
			});
			connection.start();
			session = connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);
			for (Message message : messageList) {

				JMSMessageBean messageVO = (JMSMessageBean) ((ActiveMQObjectMessage) message).getObject();
				if (producer == null || !messageVO.getQueueName().equals(queueName)) {
					queueName = messageVO.getQueueName();
					producer = getQueueProducer(queueName, session);
				}
				// get the retryCount
				Integer retryCount = message.getStringProperty("RETRY_COUNT") == null ? DEFAULT_RETRY_COUNT
						: (message.getIntProperty("RETRY_COUNT") + 1);
				String data = message.getStringProperty("RAW_DATA");
				if (retryCount > MAX_RETRY_COUNT) {
					// log the raw data if there is any
					discardedDataLogger.info("JMS MessageId: {} : messageIndex:"
							+ message.getStringProperty("MESSAGE_INDEX") + " - Discarded data:{} ",
							message.getJMSMessageID(), data);
					continue;
				}

				Message outMessage = session.createObjectMessage(messageVO);

				outMessage.setStringProperty("MESSAGE_INDEX", message.getStringProperty("MESSAGE_INDEX"));
				outMessage.setStringProperty("RAW_DATA", data);
				outMessage.setIntProperty("RETRY_COUNT", retryCount);
				if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					rawDataLogger.info("Queue:{} Sending  RAW DATA :{}", queueName, data);
				}
				amqDataLogger.info(
						"ReSending failed message with Index:***" + outMessage.getJMSMessageID() + " OLD JMS Id:"
								+ message.getJMSMessageID());
				producer.send(outMessage);
				amqDataLogger.info(
						"Sucessfully resent message with Index:***" + outMessage.getJMSMessageID() + " OLD JMS Id:"
								+ message.getJMSMessageID());
				if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					rawDataLogger.info("Queue:{} Sucessfully sent RAW DATA:{} with messagefor ID:{} ", queueName, data,
							outMessage.getJMSMessageID());
				}
			}
		} catch (JMSException e) {
			logger.error("Exception while creating connection to jms broker: {}", e.getMessage());
			throw e;
		} finally {
			try {
				if (session != null) {
					session.close();
				}
				if (connection != null) {
					connection.close();
				}
				if (producer != null) {
					producer.close();
				}
			} catch (JMSException e) {
				logger.error(e.getMessage(), e);
			}
		}

	}

	/**
	 * This will create the producer for the queue name specified Queue. A null queue name gives no
	 * producer, so the caller falls back to the default queue.
	 * 
	 * @param queueName
	 * @param session
	 * @throws JMSException
	 */
	private static MessageProducer getQueueProducer(String queueName, Session session) throws JMSException {
		if (queueName == null) {
			return null;
		}
		logger.info("Creating message producer for Queue : {}", queueName);
		return session.createProducer(session.createQueue(queueName));

	}

	/**
	 * Method which will post a list of messages to a List of topic.
	 * 
	 * @param messageList
	 * @throws JMSException
	 */
	public static void publishMessage(List<Serializable> messageList) throws JMSException {
		if (properties == null || properties.isEmpty()) {
			throw new JMSException("Initialize the JMS producer");
		}
		if (messageList == null || messageList.isEmpty()) {
			logger.info("No messages are found hence return");
			return;
		}

		String topicName = null;
		MessageProducer producer = null;
		Connection connection = null;
		Session session = null;
		try {
			connection = pooledConnectionFactory.createConnection();
			connection.setExceptionListener(new ExceptionListener() {

				@Override
				public void onException(JMSException exception) {
				}
			});
			connection.start();
			session = connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);
			for (Serializable message : messageList) {

				JMSMessageBean messageVO = (JMSMessageBean) message;
				if (producer == null || !messageVO.getTopicName().equals(topicName)) {
					topicName = messageVO.getTopicName();
					producer = getTopicProducer(topicName, session);
				}

				Message outMessage = session.createObjectMessage(messageVO);
				String data = null;

				if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					data = convertByteToString(serialize(messageList), messageList.get(0).getClass().getName());
					rawDataLogger.info("TopicName:{} Publishing message RAW DATA:{}", topicName, data);
				}

				amqDataLogger.info("Publishing message with ID:***" + outMessage.getJMSMessageID());
				producer.send(outMessage);
				amqDataLogger.info("Sucessfully published message with ID:***" + outMessage.getJMSMessageID());
				if (properties.getBoolean(JMS_ENABLE_RAW_DATA_LOGGER, false)) {
					rawDataLogger.info(
							"TopicName:{} Sucessfully published RAW DATA:{}  with  message with ID:{}", topicName,
							data, outMessage.getJMSMessageID());
				}
			}
		} catch (JMSException e) {
			logger.error("Exception while creating connection to jms broker: {}", e.getMessage());
			throw e;
		} finally {
			try {
				if (session != null) {
					session.close();
				}
				if (connection != null) {
					connection.close();
				}
				if (producer != null) {
					producer.close();
				}
			} catch (JMSException e) {
				logger.error(e.getMessage(), e);
			}
		}

	}

	/**
	 * This will create the producer for the topics
	 * 
	 * @param topicName
	 *            - Name of the Topic
	 * @param session
	 * @return {@link MessageProducer}
	 * @throws JMSException
	 */
	private static MessageProducer getTopicProducer(String topicName, Session session) throws JMSException {

		// on first use, create and close a consumer once for each configured topic consumer queue
		if (!topicsInitialized) {
			synchronized (topicProducerLock) {
				if (!topicsInitialized) {
					// get the topic consumer queue list
					List<String> queueNames = PropertyReader.getPropertyStringList("jms.topic.consumer.list",
							properties);
					logger.info("Creating Topic consumers : {}", queueNames);
					if (queueNames != null) {
						for (String queueName : queueNames) {
							Queue virtualQueue = session.createQueue(queueName);
							MessageConsumer con = session.createConsumer(virtualQueue);
							con.close();
						}
					}
					topicsInitialized = true;
				}
			}

		}
		return session.createProducer(session.createTopic(topicName));

	}

	public static void destroy() {

		pooledConnectionFactory.stop();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see javax.jms.ExceptionListener#onException(javax.jms.JMSException)
	 */
	@Override
	public void onException(JMSException e) {
		logger.error("OException is called", e);

	}

	/**
	 * @param filePath
	 *            the filePath to set
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * @param environmentId
	 *            the environmentId to set
	 */
	public void setEnvironmentId(String environmentId) {
		this.environmentId = environmentId;
	}

	/**
	 * Serializes each message of the list into its own byte array
	 * 
	 * @param messageList
	 * @return
	 */
	public static byte[][] serialize(List<? extends Serializable> messageList) {
		byte[][] data = new byte[messageList.size()][];
		int i = 0;
		for (Serializable obj : messageList) {
			data[i++] = SerializationUtils.serialize(obj);
		}
		return data;

	}

	/**
	 * @param data
	 * @param className
	 * @return
	 */
	public static String convertByteToString(byte[][] data, String className) {
		StringBuilder str = new StringBuilder(className);
		str.append("{");
		for (byte[] b : data) {
			str.append(convertByteToString(b)).append(",");
		}
		str = str.replace(str.length() - 1, str.length(), "}");
		return str.toString();
	}

	public static byte[] serialize(Serializable message) {
		return SerializationUtils.serialize(message);
	}

	/**
	 * @param data
	 * @return
	 */
	public static Object deserialize(byte[] data) {
		return SerializationUtils.deserialize(data);
	}

	/**
	 * Method to get the string representation of the byte array
	 * 
	 * @param data
	 * @return
	 */
	public static String convertByteToString(byte[] data) {
		StringBuilder str = new StringBuilder("[");
		for (byte b : data) {
			str.append(b).append(",");
		}
		str = str.replace(str.length() - 1, str.length(), "]");
		return str.toString();
	}

	public static void main(String[] args) {
		JMSMessageBean bean = new TestJMSBean("Test JMS data");
		bean.setQueueName("TEST-Q");
		try {
			Constructor<JMSProducer> con = JMSProducer.class.getDeclaredConstructor();
			con.setAccessible(true);
			JMSProducer p = con.newInstance();
			Method method = JMSProducer.class.getDeclaredMethod("initialise", PropertiesConfiguration.class,
					String.class);
			method.invoke(p, getProperties(), "local");
			JMSProducer.postMessage(bean, null, 1);
		} catch (JMSException | NoSuchMethodException | SecurityException | InstantiationException
				| IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			e.printStackTrace();
		}
		Map<String, Class<? extends IProducerFactory>> map = new HashMap<String, Class<? extends IProducerFactory>>();
		map.put("AMQ", AMQProducerFactory.class);
		ProducerFactory factory = new ProducerFactory(map);
		if (!factory.isRegistered("AMQ")) {
			System.out.println("Queue is not registered");
		}
		JMSMessageBean message = new TestJMSBean("Test JMS data");
		IProducer producer = factory.getProducer("failover:(tcp://localhost:61616)?randomize=false&timeout=30000",
				"AMQ");
		message.setQueueName("Test2-Q");
		try {
			producer.scheduleMessage(message, 30000L);
			message = new TestJMSBean("Test JMS data 2");
			message.setQueueName("Test_cron");
			String jobId = producer.scheduleMessage(message, "* * * * * ", 0L, 60, 1000L);
			logger.info("ScheduleId:{}", jobId);
			producer.removeScheduleMessage("ID:dev-host.example-56204-1500375439996-3:1:1:2:1",
					"service:jmx:rmi:///jndi/rmi://localhost:1099/jmxrmi", "localhost");
		} catch (JMSException e) {
			e.printStackTrace();
		}

	}

	private static PropertiesConfiguration getProperties() {
		PropertiesConfiguration properties = null;
		if (properties == null) {
			try {
				properties = new PropertiesConfiguration(System.getProperty("configFile",
						"file:/Users/devuser/Documents/EDrive/devGit/project/main/Web/src/main/java/config/systemConfig.properties"));
				String filePath = System.getProperty("systemConfig");
				if (filePath != null) {
					try {
						PropertiesConfiguration sysConfigProperties = new PropertiesConfiguration(filePath);
						properties.copy(sysConfigProperties);
					} catch (Exception e) {
						logger.error("Exception occured while loading the properties from file path:" + filePath, e);
					}
				}
			} catch (Exception ex) {
				logger.error("Exception occured while loading the properties from systemConfig.properties file", ex);
				System.exit(-1);
			}
		}
		return properties;
	}

}
