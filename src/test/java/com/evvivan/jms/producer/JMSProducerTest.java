/*
 * Tests the static JMSProducer against an embedded broker. The producer is built once through its
 * private constructor from a properties file whose plain connection URL goes nowhere and whose
 * local override points at the broker, then initialised with environment id local. Every test
 * calls initialise(), and the initialised flag ensures the setup runs only once.
 */
package com.evvivan.jms.producer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evvivan.jms.EmbeddedBroker;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.TestJMSBean;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * Unannotated tests get JUnit's default order, which lies between 1 and Integer.MAX_VALUE, so they
 * run after the uninitialised check and before the broker is stopped.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class JMSProducerTest {

	private static EmbeddedBroker broker;

	@TempDir
	static Path dir;

	/**
	 * JUnit makes a new test instance per test, so the flag has to be static to last between them.
	 */
	private static boolean initialised;

	@BeforeAll
	static void startBroker() throws Exception {
		broker = new EmbeddedBroker().start();
	}

	@AfterAll
	static void stopBroker() throws Exception {
		broker.stop();
	}

	/**
	 * The plain URL is unreachable: only the local override reaches the broker.
	 */
	private static void initialise() throws Exception {
		if (initialised) {
			return;
		}
		Path file = dir.resolve("producer.properties");
		// Because the plain URL cannot connect, every passing send proves the .local override was
		// chosen. Default-Q serves beans without a queue, and the two consumer queues are the
		// targets of publish.
		Files.write(file, Arrays.asList("jms.connection.url=tcp://127.0.0.1:1", "jms.connection.url.local=" + broker.getUrl(),
			"jms.queue.name=Default-Q", "jms.topic.consumer.list=Consumer.X.VirtualTopic.test,Consumer.Y.VirtualTopic.test"));
		// The constructor is not public, so reflection opens it; file path and environment id are
		// set before init.
		Constructor<JMSProducer> constructor = JMSProducer.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		JMSProducer producer = constructor.newInstance();
		producer.setFilePath(file.toString());
		producer.setEnvironmentId("local");
		producer.init();
		initialised = true;
	}

	private static JMSMessageBean bean(String queueName, String serial) {
		JMSMessageBean bean = new TestJMSBean(serial);
		bean.setQueueName(queueName);
		bean.setSerialNumber(serial);
		return bean;
	}

	@Test
	@Order(1)
	void postingBeforeInitialisationFails() {
		// Order 1 runs this before any initialise() call; the message text must match exactly.
		JMSException error = assertThrows(JMSException.class, () -> JMSProducer.postMessage(bean("Q", "s"), null, 1));
		assertEquals("Initialize the JMS producer", error.getMessage());
	}

	@Test
	void postSetsIndexRetryCountRawDataAndType() throws Exception {
		initialise();
		// Index 3 gives MESSAGE_INDEX 3:0 for the single bean; the trailing GPS becomes the JMS
		// type.
		JMSProducer.postMessage(bean("Post-Q", "s1"), "RAW", 3, "GPS");

		Message message = broker.receive("Post-Q", 5000);
		assertEquals("3:0", message.getStringProperty("MESSAGE_INDEX"));
		assertEquals(0, message.getIntProperty("RETRY_COUNT"));
		assertEquals("RAW", message.getStringProperty("RAW_DATA"));
		assertEquals("GPS", message.getJMSType());
	}

	@Test
	void beanWithoutQueueGoesToDefaultQueue() throws Exception {
		initialise();
		// Beans without a queue fall back to Default-Q, keeping their order: d1 before d2.
		JMSProducer.postMessage(Arrays.asList(bean(null, "d1"), bean("Named-Q", "n1"), bean(null, "d2")), null, 3);

		assertEquals("d1", serial(broker.receive("Default-Q", 5000)));
		assertEquals("d2", serial(broker.receive("Default-Q", 5000)));
		assertEquals("n1", serial(broker.receive("Named-Q", 5000)));
	}

	@Test
	void repostRaisesRetryCountAndDiscardsPastThree() throws Exception {
		initialise();
		// Reposting messages: once, at retry 1, returns with 2; never, with no RETRY_COUNT, also
		// returns with 2; spent, at 3, is not sent again. Index and raw data carry over.
		JMSProducer.postMessage(Arrays.asList(failed("once", 1), failed("never", null), failed("spent", 3)));

		Message once = broker.receive("Retry-Q", 5000);
		assertEquals("once", serial(once));
		assertEquals(2, once.getIntProperty("RETRY_COUNT"));
		assertEquals("5:1", once.getStringProperty("MESSAGE_INDEX"));
		assertEquals("RAW-once", once.getStringProperty("RAW_DATA"));
		Message never = broker.receive("Retry-Q", 5000);
		assertEquals("never", serial(never));
		assertEquals(2, never.getIntProperty("RETRY_COUNT"));
		// Nothing within a second, so spent was discarded.
		assertNull(broker.receive("Retry-Q", 1000));
	}

	@Test
	void publishTouchesTopicConsumerQueuesFirst() throws Exception {
		initialise();
		JMSMessageBean bean = bean(null, "p1");
		bean.setTopicName("VirtualTopic.test");
		// With no queue but topic VirtualTopic.test, a copy must reach each consumer queue named
		// in the properties file.
		JMSProducer.publishMessage(Collections.<Serializable>singletonList(bean));

		assertEquals("p1", serial(broker.receive("Consumer.X.VirtualTopic.test", 5000)));
		assertEquals("p1", serial(broker.receive("Consumer.Y.VirtualTopic.test", 5000)));
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void sendFailuresReachTheCallerOnceTheBrokerIsDown() throws Exception {
		initialise();
		// The broker is never restarted, which is why this test runs last; every send form must
		// then throw JMSException.
		broker.stop();
		JMSMessageBean bean = bean("Down-Q", "lost");
		bean.setTopicName("VirtualTopic.test");

		assertThrows(JMSException.class, () -> JMSProducer.postMessage(bean, null, 1));
		assertThrows(JMSException.class, () -> JMSProducer.postMessage(bean, null, 1, "GPS"));
		assertThrows(JMSException.class, () -> JMSProducer.postMessage(Arrays.asList(failed("lost", 1))));
		assertThrows(JMSException.class, () -> JMSProducer.publishMessage(Collections.<Serializable>singletonList(bean)));
	}

	/**
	 * Builds an object message as a consumer would have received it; a null retryCount leaves
	 * RETRY_COUNT unset.
	 */
	private static Message failed(String serial, Integer retryCount) throws JMSException {
		ActiveMQObjectMessage message = new ActiveMQObjectMessage();
		message.setObject(bean("Retry-Q", serial));
		message.setStringProperty("MESSAGE_INDEX", "5:1");
		message.setStringProperty("RAW_DATA", "RAW-" + serial);
		if (retryCount != null) {
			message.setIntProperty("RETRY_COUNT", retryCount);
		}
		return message;
	}

	private static String serial(Message message) throws JMSException {
		// A missing message fails here as an assertion rather than a NullPointerException on the
		// cast.
		assertNotNull(message);
		return ((JMSMessageBean) ((ObjectMessage) message).getObject()).getSerialNumber();
	}
}
