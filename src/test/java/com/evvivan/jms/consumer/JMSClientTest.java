/*
 * Tests JMSClient against one embedded ActiveMQ broker started once per class, alongside a Spring
 * context built from every applicationContext XML on the classpath. Setup writes the broker URL
 * into an overlay properties file and sets system properties before the context loads. It also
 * copies System.out into a buffer so a test can find what a worker printed. Each client test
 * builds its own JMSClient on its own queue through client(), posts beans with post(), and waits
 * on the shared received map that every worker made by client() fills.
 */
package com.evvivan.jms.consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvivan.Await;
import com.evvivan.jms.EmbeddedBroker;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.TestJMSBean;
import com.evvivan.jms.producer.AMQProducerFactory;
import com.evvivan.jms.producer.IProducer;
import com.evvivan.locationservice.model.Location;
import com.evvivan.locationservice.model.MessageVO;
import com.evvivan.locationservice.model.PanicMessageVO;
import com.evvivan.util.concurrent.ThreadPoolExecutorFactory;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.jms.Message;
import javax.management.ObjectName;

import org.apache.activemq.command.ActiveMQQueue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * JMSClient wired as its main method wires it, and the TestJMSWorker program's Spring context, against one broker.
 * The context initialises the JMSProducer that re-posts failed messages.
 */
class JMSClientTest {

	private static EmbeddedBroker broker;
	private static ClassPathXmlApplicationContext context;
	/**
	 * The real standard output, kept so the copying stream can still write to it and stop() can
	 * restore it.
	 */
	private static PrintStream stdout = System.out;
	/**
	 * Collects everything printed since setup and is never cleared; the Spring test searches it.
	 */
	private static ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/**
	 * Static, so one directory serves the whole class; it holds the overlay file the context
	 * reads.
	 */
	@TempDir
	static Path dir;

	/** Each received bean, by serial number, with the worker that got it and the retry count it came with. */
	private static final Map<String, List<String>> received = new ConcurrentHashMap<>();

	/** Set, the next worker cannot be made, as when the worker factory fails. */
	private static final AtomicBoolean failNextWorker = new AtomicBoolean();

	@BeforeAll
	static void startBrokerAndContext() throws Exception {
		broker = new EmbeddedBroker().start();
		Path overlay = dir.resolve("overlay.properties");
		// Both properties are set before the context is built below, so its configuration resolves
		// to this broker's URL.
		Files.write(overlay, Arrays.asList("jms.connection.url=" + broker.getUrl()));
		System.setProperty("systemConfig", overlay.toString());
		System.setProperty("jms.connection.url", broker.getUrl());
		// Each byte goes to both the real stdout and printed, so output still shows while
		// remaining searchable; autoflush is on.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				stdout.write(b);
				printed.write(b);
			}
		}, true));
		context = new ClassPathXmlApplicationContext("classpath*:**/applicationContext*.xml");
	}

	@AfterAll
	static void stop() throws Exception {
		// The context is closed first, while the broker it connects to is still running.
		context.close();
		System.setOut(stdout);
		broker.stop();
	}

	private static void post(JMSMessageBean... beans) throws Exception {
		IProducer producer = AMQProducerFactory.getInstance().getProducer(broker.getUrl());
		producer.postMessage(Arrays.asList(beans));
	}

	private static JMSMessageBean bean(String queueName, String serial) {
		JMSMessageBean bean = new TestJMSBean(serial);
		bean.setQueueName(queueName);
		bean.setSerialNumber(serial);
		return bean;
	}


	/**
	 * As JMSClient.main: a plain consumer pool, and per consumer a ThreadPoolExecutorFactory worker pool and a worker
	 * that fails serial numbers starting with "fail".
	 */
	private static JMSClient client(String queueName) {
		JMSClient client = new JMSClient();
		// Two consumer threads, with at most ten tasks waiting in the bounded queue.
		client.setJmsConsumerPool(new ThreadPoolExecutor(2, 2, 10L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(10)));
		client.setJmsConsumerFactory(() -> {
			JMSConsumer consumer = new JMSConsumer();
			consumer.setJmsUrl(broker.getUrl());
			consumer.setQueueName(queueName);
			consumer.setAcknowledgementMode(4);
			try {
				// Each consumer gets its own pool of four workers; the checked exception is
				// wrapped so it can leave the lambda.
				consumer.setWorkerPool(new ThreadPoolExecutorFactory().createInstance(4, 4, 100));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			consumer.setJmsWorkerFactory(() -> {
				// getAndSet clears the flag as it reads it, so one set makes exactly one worker
				// creation fail.
				if (failNextWorker.getAndSet(false)) {
					throw new IllegalStateException("no worker");
				}
				return new JMSWorker() {
					@Override
					protected boolean valid(JMSMessageBean message) {
						return true;
					}

					@Override
					protected List<Message> process(List<Message> messages) throws Exception {
						// Records, under getSerialNum(), this worker's identity hash and the
						// RETRY_COUNT each message arrived with, before the base class processes
						// the batch.
						for (Message message : messages) {
							received.computeIfAbsent(getSerialNum(), k -> new CopyOnWriteArrayList<>())
								.add(System.identityHashCode(this) + ":" + message.getIntProperty("RETRY_COUNT"));
						}
						return super.process(messages);
					}

					@Override
					protected PROCESS_STATUS process(JMSMessageBean message) {
						if (message instanceof MessageVO) {
							// Stored under a fixed key so the panic test can compare the timestamp
							// after it has crossed the broker.
							received.put("locationTime", Arrays.asList(String.valueOf(((MessageVO) message).getLocationTime())));
						}
						// The failed-message test relies on FAILURE making the message come back
						// with a higher retry count.
						return message.getSerialNumber().startsWith("fail") ? PROCESS_STATUS.FAILURE : PROCESS_STATUS.SUCCESS;
					}
				};
			});
			return consumer;
		});
		client.init();
		return client;
	}

	@Test
	void twoSerialNumbersReachTwoWorkersAndLeaveTheQueue() throws Exception {
		JMSClient client = client("Group-Q");
		try {
			// dev-a is posted twice and dev-b once, so dev-a's worker must see two messages.
			post(bean("Group-Q", "dev-a"), bean("Group-Q", "dev-b"), bean("Group-Q", "dev-a"));

			Await.until(() -> received.containsKey("dev-a") && received.containsKey("dev-b"));
			Await.until(() -> broker.queueSize("Group-Q") == 0);
			assertEquals(2, received.get("dev-a").size());
			// Compares the identity-hash part before the colon: the two serials were handled by
			// different worker instances.
			assertNotEquals(received.get("dev-a").get(0).split(":")[0], received.get("dev-b").get(0).split(":")[0]);
			assertEquals("Running", client.status());

			// The wait passes once some subscription on Group-Q reports prefetch 7; the next post
			// shows consumption continues afterwards.
			client.setActiveMQPrefetchSize(7);
			Await.until(() -> broker.getBroker().getRegionBroker().getDestinationMap().get(new ActiveMQQueue("Group-Q"))
				.getConsumers().stream().anyMatch(subscription -> subscription.getConsumerInfo().getPrefetchSize() == 7));
			post(bean("Group-Q", "dev-c"));
			Await.until(() -> received.containsKey("dev-c"));
		} finally {
			client.destroy();
		}
	}

	@Test
	void failedMessageComesBackWithRaisedRetryCountUntilDiscarded() throws Exception {
		JMSClient client = client("Fail-Q");
		try {
			post(bean("Fail-Q", "fail-1"));

			// Four deliveries: the first, then three returns.
			Await.until(() -> received.getOrDefault("fail-1", new ArrayList<>()).size() == 4);
			// The pause leaves time for any fifth delivery, so the exact list below also shows the
			// message stopped after retry count 3.
			Thread.sleep(2500);
			List<String> retryCounts = new ArrayList<>();
			received.get("fail-1").forEach(entry -> retryCounts.add(entry.split(":")[1]));
			assertEquals(Arrays.asList("0", "1", "2", "3"), retryCounts);
			assertEquals(0, broker.queueSize("Fail-Q"));
		} finally {
			client.destroy();
		}
	}

	@Test
	void groupWhoseWorkerCannotBeMadeIsDispatchedInTheNextCycle() throws Exception {
		JMSClient client = client("Dispatch-Q");
		try {
			// Set after the client is built, so the first worker creation for dev-r's group
			// throws.
			failNextWorker.set(true);
			post(bean("Dispatch-Q", "dev-r"));

			Await.until(() -> received.containsKey("dev-r"));
			// The flag is cleared, so a creation did fail, yet dev-r still reached a worker made
			// later.
			assertFalse(failNextWorker.get());
		} finally {
			client.destroy();
		}
	}

	@Test
	void deviceMessageWithLocationTimeIsDelivered() throws Exception {
		JMSClient client = client("Panic-Q");
		try {
			PanicMessageVO panic = new PanicMessageVO();
			panic.setQueueName("Panic-Q");
			panic.setSerialNumber("panic-1");
			panic.setLocationTime(new Timestamp(1500000000000L));
			panic.setLocation(new Location(37.749, -122.42));
			post(panic);

			Await.until(() -> received.containsKey("locationTime"));
			// Equal toString values show the location time survived serialisation through the
			// broker.
			assertEquals(new Timestamp(1500000000000L).toString(), received.get("locationTime").get(0));
		} finally {
			client.destroy();
		}
	}

	@Test
	void springContextRunsTestJMSWorkerOnTheConfiguredQueue() throws Exception {
		// TEST-Q is consumed by the Spring-configured TestJMSWorker; no client built by this class
		// listens there.
		post(bean("TEST-Q", "typed-1"));

		Await.until(() -> printed.toString().contains("Message recived:typed-1"));
		// The context registers an MBean under this name; its status operation, called with no
		// arguments, must answer Running.
		Object status = ManagementFactory.getPlatformMBeanServer()
			.invoke(new ObjectName("com.evvivan.jms.server:name=replace"), "status", null, null);
		assertEquals("Running", status);
	}
}
