/*
 * Tests AMQConsumerFactory against one embedded broker in both modes: push consumers that hand
 * messages to a worker pool, and pull consumers whose messages the caller receives and
 * acknowledges. Messages are posted through AMQProducerFactory as TestJMSBean objects carrying
 * queue name and serial number, and each test uses its own queue so none sees another's messages.
 * Since consumers run on their own threads, assertions about processing wait with Await.until.
 */
package com.evvivan.jms.consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvivan.Await;
import com.evvivan.jms.EmbeddedBroker;
import com.evvivan.jms.consumer.amq.AMQConsumerFactory;
import com.evvivan.jms.model.AMQMessage;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.TestJMSBean;
import com.evvivan.jms.producer.AMQProducerFactory;
import com.evvivan.locationservice.utils.Enumerations;
import com.evvivan.util.concurrent.ThreadPoolExecutorFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AMQConsumerFactoryTest {

	private static EmbeddedBroker broker;

	@BeforeAll
	static void startBroker() throws Exception {
		broker = new EmbeddedBroker().start();
	}

	@AfterAll
	static void stopBroker() throws Exception {
		broker.stop();
	}

	/**
	 * Posts one bean per serial, in the order given, with a single postMessage call.
	 */
	private static void post(String queueName, String... serials) throws Exception {
		List<JMSMessageBean> beans = new ArrayList<>();
		for (String serial : serials) {
			JMSMessageBean bean = new TestJMSBean(serial);
			bean.setQueueName(queueName);
			bean.setSerialNumber(serial);
			beans.add(bean);
		}
		AMQProducerFactory.getInstance().getProducer(broker.getUrl()).postMessage(beans);
	}

	/**
	 * Minimal consumer settings; a cycle time of 200 and five allowed empty cycles let the push
	 * test see the consumer remove itself soon after the queue is drained.
	 */
	private static Properties settings(String queueName) {
		Properties properties = new Properties();
		properties.setProperty("amq.jmsUrl", broker.getUrl());
		properties.setProperty("amq.queueName", queueName);
		properties.setProperty("amq.consumer.max.cycletime", "200");
		properties.setProperty("amq.consumer.max.emptycycles.allowed", "5");
		return properties;
	}

	@Test
	void pushModeRunsOneWorkerPerSerialThenStopsAfterEmptyCycles() throws Exception {
		// dev-a appears twice and fail-c is the serial RecordingWorker records as failed, so three
		// workers run and one failure is expected.
		post("Push-Q", "dev-a", "dev-b", "dev-a", "fail-c");
		AMQConsumerFactory factory = new AMQConsumerFactory();
		// This pool runs the consumer's own loop; the executor passed to createConsumer runs the
		// workers.
		factory.setConsumerPool(new ThreadPoolExecutor(2, 2, 10L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(10)));

		factory.createConsumer(settings("Push-Q"), RecordingWorker::new, new ThreadPoolExecutorFactory().createInstance(4, 4, 100));

		Await.until(() -> RecordingWorker.processedByWorker.size() == 3 && RecordingWorker.failed.size() == 1);
		assertEquals("fail-c", RecordingWorker.failed.get(0));
		List<List<String>> groups = new ArrayList<>(RecordingWorker.processedByWorker.values());
		// Both dev-a messages reach one worker in posting order, so messages are grouped by serial
		// number.
		assertTrue(groups.contains(Arrays.asList("dev-a", "dev-a")));
		assertTrue(groups.contains(Arrays.asList("dev-b")));
		// An empty queue shows every message was acknowledged, the failed one included.
		Await.until(() -> broker.queueSize("Push-Q") == 0);
		// The consumer removes itself from the factory's map once its empty cycles run out.
		Await.until(() -> factory.getConsumerMap().isEmpty());
	}

	@Test
	void consumerStoppedWhileItsListenerWaitsOnAFullQueueStillEnds() throws Exception {
		// Two tasks hold the one worker and its one queue place, so the pool is in danger and the run loop waits.
		ThreadPoolExecutor workers = new ThreadPoolExecutorFactory().createInstance(1, 1, 1);
		// Holds both blocking tasks until the consumer has been shut down.
		CountDownLatch release = new CountDownLatch(1);
		for (int i = 0; i < 2; i++) {
			workers.execute(() -> {
				try {
					release.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			});
		}
		post("Full-Q", "f1", "f2", "f3", "f4");
		Properties settings = settings("Full-Q");
		// A prefetch of 1 limits how many messages are dispatched ahead, and mode 1 is
		// Session.AUTO_ACKNOWLEDGE.
		settings.setProperty("amq.consumer.prefetch.size", "1");
		settings.setProperty("amq.consumer.acknowledgement.mode", "1");
		settings.setProperty("amq.consumer.sleep.interval", "100");
		AMQConsumerFactory factory = new AMQConsumerFactory();
		ThreadPoolExecutor consumers = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(10));
		factory.setConsumerPool(consumers);
		IConsumer consumer = factory.createConsumer(settings, () -> new MessageWorker() {
			@Override
			protected boolean valid(JMSMessageBean messageBean) {
				return true;
			}

			@Override
			protected PROCESS_STATUS process(JMSMessageBean messageBean) {
				return PROCESS_STATUS.SUCCESS;
			}

			@Override
			protected void processFailedMessages(Collection<JMSMessageBean> messageList) {
			}
		}, workers);
		// Waits until the consumer has stalled with two messages still held by the queue.
		Await.until(() -> broker.queueSize("Full-Q") == 2);

		// Shutting down before the workers are released means the consumer must notice the stop
		// while still waiting for room.
		factory.shutdown(consumer.getId());
		release.countDown();

		// No active thread left in the consumer pool shows the run loop returned instead of
		// waiting forever.
		Await.until(() -> consumers.getActiveCount() == 0);
	}

	@Test
	void pullModeAcknowledgesAndRedeliversWhatWasNotAcknowledged() throws Exception {
		post("Pull-Q", "first", "second");
		AMQConsumerFactory factory = new AMQConsumerFactory();
		IConsumer consumer = factory.createConsumer(settings("Pull-Q"));

		// In pull mode acknowledgement is left to the caller: first is acknowledged here, while
		// second is received but never acknowledged.
		AMQMessage first = (AMQMessage) consumer.recieveMessage(5000);
		assertEquals("first", first.getJMSMessageBean().getSerialNumber());
		first.acknowledge();
		assertEquals("second", consumer.recieveMessages(5000, 1).get(0).getJMSMessageBean().getSerialNumber());
		factory.shutdown(consumer.getId());
		assertNull(factory.getConsumer(consumer.getId()));

		// A new consumer on the same queue gets a new id and receives second again, because the
		// earlier consumer closed without acknowledging it.
		IConsumer again = factory.createConsumer(settings("Pull-Q"));
		assertNotEquals(consumer.getId(), again.getId());
		// The single-argument form waits up to 1500 and returns whatever arrived, here only the
		// redelivered message.
		List<? extends com.evvivan.jms.model.IMessage> redelivered = again.recieveMessages(1500);
		assertEquals(1, redelivered.size());
		assertEquals("second", redelivered.get(0).getJMSMessageBean().getSerialNumber());
		redelivered.get(0).acknowledge();
		factory.shutdownAll();
		assertTrue(factory.getConsumerMap().isEmpty());
		// Acknowledging the redelivered copy empties the queue.
		Await.until(() -> broker.queueSize("Pull-Q") == 0);
	}

	@Test
	void pullModeRefusesAnObjectOfAClassOutsideTheMessagePackages() throws Exception {
		Connection connection = new ActiveMQConnectionFactory(broker.getUrl()).createConnection();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// A java.net.URI object message is sent over a plain JMS connection, bypassing the
			// producer factory, so its class lies outside the packages the consumer accepts.
			session.createProducer(session.createQueue("Trust-Q")).send(session.createObjectMessage(URI.create("http://localhost/")));
		} finally {
			connection.close();
		}
		AMQConsumerFactory factory = new AMQConsumerFactory();
		IConsumer consumer = factory.createConsumer(settings("Trust-Q"));

		// Either receiving or reading the bean may throw; the test only requires a JMSException
		// whose text contains "not trusted".
		JMSException refused = assertThrows(JMSException.class, () -> consumer.recieveMessage(5000).getJMSMessageBean());
		assertTrue(refused.getMessage().contains("not trusted"), refused.getMessage());
		factory.shutdownAll();
	}

	@Test
	void registryHandsOutRegisteredFactoriesAndRefusesUnknownTypes() {
		AbstractConsumerFactory registry = new AbstractConsumerFactory();
		// Registration maps a type name to a factory class and reports success with true.
		assertTrue(registry.registerQueueType("AMQ", AMQConsumerFactory.class));

		assertTrue(registry.getConsumerFactory("AMQ") instanceof AMQConsumerFactory);
		// An unregistered name such as KAFKA is refused with IllegalArgumentException rather than
		// returning null.
		assertThrows(IllegalArgumentException.class, () -> registry.getConsumerFactory("KAFKA"));
	}

	@Test
	void beansAreGroupedByMessageTypeAndUntypedOnesDropped() {
		JMSMessageBean gps = new JMSMessageBean();
		gps.setMessageType(Enumerations.MessageType.values()[0]);
		JMSMessageBean untyped = new JMSMessageBean();
		List<JMSMessageBean> beans = new ArrayList<>(Arrays.asList(gps, untyped, gps));

		// Beans without a message type are dropped, and repeated beans are all kept, in order,
		// under their type.
		Map<Enumerations.MessageType, List<JMSMessageBean>> byType = new JMSClientHelper().getMessageVOsByTypeMap(beans);

		assertEquals(1, byType.size());
		assertEquals(Arrays.asList(gps, gps), byType.get(Enumerations.MessageType.values()[0]));
	}
}
