/*
 * Sends JMSMessageBean payloads to one ActiveMQ broker URL through a pool of up to 50 connections,
 * and removes scheduled jobs from a broker over JMX. Each send call opens a pooled connection and
 * a client-acknowledge session, creates one object message per bean, reuses a producer while
 * consecutive beans name the same destination, and closes session and connection in finally.
 * Scheduling sets ActiveMQ's delay, period, repeat and optional cron properties and returns the
 * JMS-assigned message id, which removeScheduleMessage later matches to jobs by producer id. Topic
 * publishing first opens and closes a consumer on each configured virtual queue. Static helpers
 * serialize beans and render byte arrays as text.
 */
package com.evvivan.jms.producer;

import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.TestJMSBean;
import com.evvivan.util.CronValidator;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ScheduledMessage;
import org.apache.activemq.broker.jmx.BrokerViewMBean;
import org.apache.activemq.broker.jmx.JobSchedulerViewMBean;
import org.apache.activemq.jms.pool.PooledConnectionFactory;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a sender for activeMQ. Sender can connect to a single MQ broker instance only.
 */
public class AMQProducer implements ExceptionListener, IProducer {

	private static final Logger logger = LoggerFactory.getLogger(AMQProducer.class);
	private static final Logger amqDataLogger = LoggerFactory.getLogger("amqData");

	/**
	 * Pool that every send and schedule call borrows its connection from; built once in the
	 * constructor and stopped by destroy.
	 */
	private PooledConnectionFactory pooledConnectionFactory;
	private String jmsUrl;
	/**
	 * Queue names touched by getTopicProducer before each topic producer is made; null or empty
	 * means none are touched and a warning is logged.
	 */
	private Collection<String> virtualQueues;

	public AMQProducer(String jmsUrl) throws JMSException {
		this.jmsUrl = jmsUrl;
		// optimizeAcknowledge lets the client acknowledge consumed messages in batches;
		// trustAllPackages lets ObjectMessage bodies of any package deserialize.
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(this.jmsUrl);
		factory.setTrustAllPackages(true);
		factory.setOptimizeAcknowledge(true);
		pooledConnectionFactory = new PooledConnectionFactory();
		pooledConnectionFactory.setConnectionFactory(factory);
		// At most 50 pooled connections are shared by all concurrent calls on this producer.
		pooledConnectionFactory.setMaxConnections(50);
		// A producer of its own for each send, so a scheduled job's id carries the producer id of its message id
		pooledConnectionFactory.setUseAnonymousProducers(false);
	}

	/**
	 * Posts the jms to the destination specified in the bean. Sends a single message at a time.
	 *
	 * @param messageBean
	 *            Activemq jms message bean
	 * @throws JMSException
	 */
	@Override
	public boolean postMessage(final JMSMessageBean messageBean) throws JMSException {
		// No raw data and a batch count of 1, so the message index becomes "1:0".
		return postMessage(messageBean, null, 1);
	}

	@Override
	public boolean postMessage(final JMSMessageBean messageBean, String data, int msgCount) throws JMSException {

		// A null bean is logged and reported as false without touching the broker; otherwise it is
		// wrapped in a one-element list so the list path does the send.
		if (messageBean == null) {
			logger.info("Message is null, hence return");
			return false;
		}
		List<JMSMessageBean> messageList = new ArrayList<>(1);
		messageList.add(messageBean);
		return postMessage(messageList, data, msgCount);
	}

	/**
	 * Posts the List of jms to the destination specified in each bean, one message after another.
	 *
	 * @param messageList
	 *            of AMQ JMS message bean
	 */
	@Override
	public boolean postMessage(final List<? extends JMSMessageBean> messageList) throws JMSException {

		// Null or empty lists return false before any connection is opened; otherwise the list
		// size becomes msgCount, so three beans get indexes "3:0", "3:1" and "3:2".
		if (messageList == null || messageList.isEmpty()) {
			logger.info("No message to post, hence return");
			return false;
		}
		return postMessage(messageList, null, messageList.size());
	}

	/**
	 * Sends each bean in list order on one connection and session and returns true once the loop
	 * ends. A JMSException from connecting, creating or sending is logged and rethrown after
	 * cleanup, so later beans in the list are not sent. This overload does not reject an empty
	 * list: it opens and closes a connection and returns true.
	 */
	@Override
	public boolean postMessage(final List<? extends JMSMessageBean> messageList, String data, int msgCount)
		throws JMSException {

		String queueName = null;
		MessageProducer producer = null;
		Connection connection = null;
		Session session = null;

		try {
			connection = pooledConnectionFactory.createConnection();
			connection.setExceptionListener(this);
			connection.start();
			// Non-transacted, so each send reaches the broker on its own rather than waiting for a
			// commit.
			session = connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);
			logger.info("AMQ connection created for URL:{}", jmsUrl);
			int msgIndex = 0;
			for (JMSMessageBean messageBean : messageList) {

				// A producer is reused while consecutive beans share a queue name and replaced
				// when the name changes, so grouping beans by queue avoids extra producers.
				if (producer == null || !messageBean.getQueueName().equals(queueName)) {
					queueName = messageBean.getQueueName();
					producer = getQueueProducer(queueName, session);
				}

				if (producer == null) {
					logger.error("Unable to create Producer for queue name:{} ", queueName);
					continue;
				}

				// The bean itself becomes the ObjectMessage body, so it must be serializable;
				// consumers read it back through AMQMessage.getJMSMessageBean.
				Message jmsMessage = session.createObjectMessage(messageBean);
				// MESSAGE_INDEX is "msgCount:position" with position counting from 0 in list
				// order; the post-increment is why the logs below print msgIndex - 1 to show the
				// same position.
				jmsMessage.setStringProperty("MESSAGE_INDEX", msgCount + ":" + msgIndex++);
				// Every sent message starts with RETRY_COUNT 0 and carries the bean's JMS type;
				// RAW_DATA is set only when data is non-null.
				jmsMessage.setIntProperty("RETRY_COUNT", 0);
				jmsMessage.setJMSType(messageBean.getJmsType());
				if (data != null)
					jmsMessage.setStringProperty("RAW_DATA", data);

				amqDataLogger.info("Sending message with Index:***" +
					msgCount + ":" + (msgIndex - 1) +
					" & ID:" + jmsMessage.getJMSMessageID());

				// JMS assigns the message id during send, so only the log after this line is sure
				// to show it.
				producer.send(jmsMessage);

				amqDataLogger.info("Sucessfully sent message with Index:***" +
					msgCount + ":" + (msgIndex - 1) +
					" & ID:" + jmsMessage.getJMSMessageID());

			}
		} catch (JMSException exp) {
			logger.error("Exception while creating connection to jms broker", exp.getMessage());
			throw exp;
		} finally {
			// Close failures are logged and swallowed, so they never replace the return value or
			// the rethrown send exception.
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
			} catch (JMSException exp) {
				logger.error(exp.getMessage(), exp);
			}
		}

		return true;
	}

	@Override
	public String scheduleMessage(final JMSMessageBean messageBean, String cron) throws JMSException {

		// Cron-only schedule: no delay, no repeat and a period of 0.
		return scheduleMessage(messageBean, cron, 0L, 0, 0L);
	}

	@Override
	public String scheduleMessage(final JMSMessageBean messageBean, String cron, long delayInMilliSeconds, int repeat,
		long periodInMilliSeconds) throws JMSException {

		// A null bean returns null, and so does a non-null cron that CronValidator.validAMQCron
		// rejects; a null cron skips validation and schedules by delay alone.
		if (messageBean == null) {
			logger.info("No messages to schedule hence return");
			return null;
		}
		if (cron != null && !CronValidator.validAMQCron(cron)) {
			logger.info("Invalid cron to schedule, hence return");
			return null;
		}
		String queueName = null;
		MessageProducer producer = null;
		Connection connection = null;
		Session session = null;
		try {
			connection = pooledConnectionFactory.createConnection();
			connection.setExceptionListener(this);
			connection.start();
			session = connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);
			logger.info("AMQ connection created for URL:{}", jmsUrl);

			if (producer == null || !messageBean.getQueueName().equals(queueName)) {
				queueName = messageBean.getQueueName();
				producer = getQueueProducer(queueName, session);
			}

			Message jmsMessage = session.createObjectMessage(messageBean);
			// The cron property is set only for a non-null cron, while delay, period and repeat
			// are always set, so the cron-only overload sends them as 0.
			if (cron != null)
				jmsMessage.setStringProperty(ScheduledMessage.AMQ_SCHEDULED_CRON, cron);
			jmsMessage.setLongProperty(ScheduledMessage.AMQ_SCHEDULED_DELAY, delayInMilliSeconds);
			jmsMessage.setLongProperty(ScheduledMessage.AMQ_SCHEDULED_PERIOD, periodInMilliSeconds);
			jmsMessage.setIntProperty(ScheduledMessage.AMQ_SCHEDULED_REPEAT, repeat);

			amqDataLogger.info("Schedule message with Index:***" + jmsMessage.getJMSMessageID());

			// With the scheduled properties set, the broker holds the message in its job scheduler
			// instead of delivering it right away.
			producer.send(jmsMessage);
			amqDataLogger.info("Sucessfully Schedule message with Index:***{} and scheduleId:{}", jmsMessage.getJMSMessageID(),
				jmsMessage.getStringProperty("scheduledJobId"));

			// Returns the id JMS assigned during send; it is the value removeScheduleMessage takes
			// to find the scheduled job.
			return jmsMessage.getJMSMessageID();

		} catch (JMSException exp) {
			logger.error("Exception while creating connection to jms broker", exp.getMessage());
			// Unlike postMessage, a JMSException here is logged and turned into an empty-string
			// return, so callers get null for rejected input and "" for a broker failure.
			return "";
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
			} catch (JMSException exp) {
				logger.error(exp.getMessage(), exp);
			}
		}
	}

	@Override
	public String scheduleMessage(JMSMessageBean messageBean, long delayInMilliSeconds) throws JMSException {
		// Delay-only schedule with repeat 0; the 100 ms period is passed through as the scheduled
		// period.
		return scheduleMessage(messageBean, null, delayInMilliSeconds, 0, 100L);
	}

	@Override
	public String scheduleMessage(JMSMessageBean messageBean, long delayInMilliSeconds, int repeat, long periodInMilliSeconds)
		throws JMSException {
		return scheduleMessage(messageBean, null, delayInMilliSeconds, repeat, periodInMilliSeconds);
	}

	@Override
	public int removeScheduleMessage(String jmsMsgId, String amqJmxUrl, String brokerName) throws JMSException {
		// A null id still passes the emptiness check as a list element; its prefix is null, so
		// matching fails inside the per-id catch and nothing is deleted.
		List<String> ids = new ArrayList<>();
		ids.add(jmsMsgId);
		return removeScheduleMessage(ids, amqJmxUrl, brokerName);
	}

	@Override
	public int removeScheduleMessage(Collection<String> jmsMsgIds, String amqJmxUrl, String brokerName) throws JMSException {

		// Returns 0 without connecting when the id collection is null or empty, or the JMX URL or
		// broker name is null or whitespace.
		if (CollectionUtils.isEmpty(jmsMsgIds) || StringUtils.isBlank(amqJmxUrl) || StringUtils.isBlank(brokerName)) {
			logger.info("JMS message Ids :{} or active mq JMX url: {} or brokerName:{} is null, hence return", jmsMsgIds, amqJmxUrl,
				brokerName);
			return 0;
		}

		List<String> deletedJobIds = new ArrayList<>();

		JMXConnector jmxc = null;
		try {
			// Connects to the broker's JMX server and builds proxies for the broker MBean and,
			// through it, its job scheduler MBean; the connector is closed in finally.
			JMXServiceURL url = new JMXServiceURL(amqJmxUrl);
			jmxc = JMXConnectorFactory.connect(url);

			MBeanServerConnection conn = jmxc.getMBeanServerConnection();
			// For broker name "localhost" the object name is
			// "org.apache.activemq:type=Broker,brokerName=localhost".
			String bname = "org.apache.activemq:type=Broker,brokerName=" + brokerName;

			ObjectName name = new ObjectName(bname);

			BrokerViewMBean proxy = MBeanServerInvocationHandler.newProxyInstance(conn, name, BrokerViewMBean.class, true);

			JobSchedulerViewMBean jobScheduler = MBeanServerInvocationHandler
				.newProxyInstance(conn, proxy.getJMSJobScheduler(), JobSchedulerViewMBean.class, true);

			// All jobs are read once, before any removal, so every id is matched against the same
			// snapshot; each entry is CompositeData whose jobId field is compared.
			Collection<?> jobs = jobScheduler.getAllJobs().values();
			// Each id is handled alone: an exception while matching or removing is logged and the
			// remaining ids still run.
			jmsMsgIds.forEach(msgId -> {
				try {
					// The broker keys each job by the producer id of the scheduled message (the text before
					// the last ':') and a sequence of its own; a job id of another shape matches none.
					String producerId = StringUtils.substringBeforeLast(msgId, ":");
					for (Object job : jobs) {
						String jobId = (String) ((CompositeData) job).get("jobId");
						// Every job whose prefix matches is removed, so one id may delete several
						// jobs, each counted in the result. For example, id "a:b:7" gives prefix
						// "a:b", which matches job "a:b:1" but not "a:c:1".
						if (producerId.equals(StringUtils.substringBeforeLast(jobId, ":"))) {
							jobScheduler.removeJob(jobId);
							deletedJobIds.add(jobId);
							logger.info("JMS job:{} of message:{} removed successfully", jobId, msgId);
						}
					}
				} catch (Exception e1) {
					logger.error("Error while deleting job with id:" + msgId, e1);
				}
			});

		} catch (Exception exp) {
			// A failure connecting or building proxies is logged, not thrown; the method then
			// returns how many jobs were removed before it.
			logger.error("Error while deleting jobs with id:", exp);
		} finally {
			try {
				if (jmxc != null) {
					jmxc.close();
				}
			} catch (IOException exp) {
				logger.error(exp.getMessage(), exp);
			}
		}
		logger.info("SuccessFully deleted the following jobs:{}", deletedJobIds);
		return deletedJobIds.size();
	}

	/**
	 * Creates a fresh producer on the named queue within the caller's session, so closing that
	 * session closes the producer too.
	 */
	private MessageProducer getQueueProducer(String queueName, Session session) throws JMSException {
		logger.info("Creating message producer for Queue : {}", queueName);
		Destination destination = session.createQueue(queueName);
		return session.createProducer(destination);
	}

	/**
	 * Publishes the List of jms to the topic specified in each bean, one message after another.
	 *
	 * @param messageList
	 *            of AMQ JMS message bean
	 */
	@Override
	public boolean publishMessage(final List<? extends JMSMessageBean> messageList) throws JMSException {

		// Null or empty lists return false without connecting.
		if (messageList == null || messageList.isEmpty()) {
			logger.info("No messages are found hence return");
			return false;
		}

		String topicName = null;
		MessageProducer producer = null;
		Connection connection = null;
		Session session = null;

		try {
			connection = pooledConnectionFactory.createConnection();
			connection.setExceptionListener(this);
			connection.start();
			session = connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);
			logger.info("AMQ connection created for URL:{}", jmsUrl);

			for (JMSMessageBean messageBean : messageList) {

				// As in the queue path, a producer is reused while consecutive beans name the same
				// topic; each change of topic name touches the virtual queues again.
				if (producer == null || !messageBean.getTopicName().equals(topicName)) {
					topicName = messageBean.getTopicName();
					producer = getTopicProducer(topicName, session);
				}
				// Unlike postMessage, published messages get no index, retry count, JMS type or
				// raw-data properties.
				Message jmsMessage = session.createObjectMessage(messageBean);

				amqDataLogger.info("Publishing message with ID:***" + jmsMessage.getJMSMessageID());

				producer.send(jmsMessage);

				amqDataLogger.info("Sucessfully published message with ID:***" + jmsMessage.getJMSMessageID());

			}
		} catch (JMSException exp) {
			logger.error("Exception while creating connection to jms broker", exp.getMessage());
			// Rethrown after the finally block closes the session and connection.
			throw exp;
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
			} catch (JMSException exp) {
				logger.error(exp.getMessage(), exp);
			}
		}

		return true;
	}

	private MessageProducer getTopicProducer(String topicName, Session session) throws JMSException {
		logger.info("Creating message producer for Topic : {}", topicName);
		Destination destination = session.createTopic(topicName);
		if (this.virtualQueues != null && !this.virtualQueues.isEmpty()) {
			// Touch each virtual queue with a consumer so it exists before publishing
			for (String queueName : this.virtualQueues) {
				Queue virtualQueue = session.createQueue(queueName);
				MessageConsumer con = session.createConsumer(virtualQueue);
				con.close();
			}
		} else {
			logger.warn("virtual queues list is empty");
		}
		return session.createProducer(destination);
	}

	@Override
	public void destroy() {
		// Stops the shared pool; both factories call this from shutdown and shutdownAll.
		pooledConnectionFactory.stop();
	}

	@Override
	public void onException(JMSException jmsExp) {
		// Registered on every connection this class opens; it only logs asynchronous connection
		// errors.
		logger.error("OException is called", jmsExp);
	}

	/**
	 * Java-serializes each element in list order, so element i becomes row i.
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
	 * Renders rows as className{row,row}, each row in the form convertByteToString(byte[]) gives.
	 * For example, "Bean" with rows {1,2} and {3} becomes "Bean{[1,2],[3]}", because the trailing
	 * comma is overwritten by the closing brace.
	 */
	public static String convertByteToString(byte[][] data, String className) {

		StringBuilder builder = new StringBuilder(className);
		builder.append("{");
		for (byte[] row : data) {
			builder.append(convertByteToString(row)).append(",");
		}

		builder = builder.replace(builder.length() - 1, builder.length(), "}");
		return builder.toString();
	}

	public static byte[] serialize(Serializable message) {
		return SerializationUtils.serialize(message);
	}

	public static Object deserialize(byte[] data) {
		return SerializationUtils.deserialize(data);
	}

	/**
	 * Prints signed byte values with the last comma overwritten by "]", so {1,-2} becomes
	 * "[1,-2]".
	 */
	public static String convertByteToString(byte[] data) {
		StringBuilder builder = new StringBuilder("[");
		for (byte value : data) {
			builder.append(value).append(",");
		}
		builder = builder.replace(builder.length() - 1, builder.length(), "]");
		return builder.toString();
	}

	/**
	 * Manual check: schedules a test bean on schedule-Q with a 10000 ms delay, against the first
	 * argument if one is given, else the built-in discovery URL.
	 */
	public static void main(String[] args) {
		TestJMSBean bean = new TestJMSBean();
		bean.setQueueName("schedule-Q");

		String jmsUrl = "discovery:(http://<loadbalancer_IP>:<locadbalancer_Port>/activemq/test)connectionTimeout=10000";
		if (args.length > 0 && args[0] != null) {
			jmsUrl = args[0];
		}
		try {
			AMQProducer jms = new AMQProducer(jmsUrl);
			jms.scheduleMessage(bean, 10000);

		} catch (JMSException exp) {
			exp.printStackTrace();
		}

	}

	/**
	 * @param jmsUrl
	 *            the jmsUrl to set
	 */
	public void setJmsUrl(String jmsUrl) {
		// Changes only the URL shown in log messages; the pool keeps the URL given to the
		// constructor.
		this.jmsUrl = jmsUrl;
	}

	/**
	 * @param virtualQueues
	 *            the virtualQueues to set
	 */
	public void setVirtualQueues(Collection<String> virtualQueues) {
		// Read each time a topic producer is created, so a change affects later publishes.
		this.virtualQueues = virtualQueues;
	}
}
