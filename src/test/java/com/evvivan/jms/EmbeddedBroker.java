/*
 * Runs an ActiveMQ broker inside the test JVM for JMS tests. start binds a TCP connector on an
 * OS-chosen loopback port and a JMX RMI connector on a port found free beforehand, then blocks
 * until the broker is running. Tests give getUrl to clients, pull single messages with receive
 * over a short-lived connection, and watch queueSize for the broker's count of messages not yet
 * acknowledged.
 */
package com.evvivan.jms;

import java.net.ServerSocket;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;

/**
 * A real ActiveMQ broker in-process on loopback: non-persistent, with the scheduler and a JMX connector on a free port.
 */
public class EmbeddedBroker {

	public static final String BROKER_NAME = "localhost";

	private final BrokerService broker = new BrokerService();
	private String url;
	private String jmxUrl;

	public EmbeddedBroker start() throws Exception {
		int jmxPort = freePort();
		broker.setBrokerName(BROKER_NAME);
		broker.setPersistent(false);
		broker.setSchedulerSupport(true);
		broker.setUseJmx(true);
		broker.getManagementContext().setCreateConnector(true);
		broker.getManagementContext().setConnectorHost("127.0.0.1");
		broker.getManagementContext().setConnectorPort(jmxPort);
		// Port 0 lets the operating system choose the TCP port.
		url = broker.addConnector("tcp://127.0.0.1:0").getPublishableConnectString();
		broker.start();
		broker.waitUntilStarted();
		// The standard RMI service URL for the JMX connector configured above.
		jmxUrl = "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + jmxPort + "/jmxrmi";
		return this;
	}

	public void stop() throws Exception {
		broker.stop();
		broker.waitUntilStopped();
	}

	public String getUrl() {
		return url;
	}

	public String getJmxUrl() {
		return jmxUrl;
	}

	public BrokerService getBroker() {
		return broker;
	}

	/**
	 * Takes one message off the queue, or null when none comes within the timeout.
	 */
	public Message receive(String queueName, long timeoutMillis) throws JMSException {
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(url);
		// Lets ObjectMessage bodies of any class be deserialized by this helper.
		factory.setTrustAllPackages(true);
		Connection connection = factory.createConnection();
		try {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue(queueName));
			return consumer.receive(timeoutMillis);
		} finally {
			// Closing the connection also closes its session and consumer; with AUTO_ACKNOWLEDGE a
			// message returned by receive is already acknowledged.
			connection.close();
		}
	}

	/**
	 * Messages still held by the queue, delivered or not, until they are acknowledged.
	 */
	public long queueSize(String queueName) {
		try {
			return broker.getDestination(new ActiveMQQueue(queueName)).getDestinationStatistics().getMessages().getCount();
		} catch (Exception e) {
			// Wrapped as unchecked so queueSize can be called inside the BooleanSupplier lambdas
			// given to Await.until.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A socket bound to port 0 gets a free port from the system and is closed at once, because the
	 * JMX connector needs a fixed number before the broker starts.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
