/*
 * Tests the Kafka consumer and producer factories against one in-process node that serves as both
 * broker and controller, started once for the class. Setup creates three single-partition topics
 * that tests post to and read back. Pull tests create a consumer with settings(), poll once to
 * join before producing, and read with pull(). Push tests give the factory a RecordingWorker
 * supplier and a worker pool, then wait for its consumer map to change.
 */
package com.evvivan.jms.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvivan.Await;
import com.evvivan.jms.consumer.IConsumer;
import com.evvivan.jms.consumer.RecordingWorker;
import com.evvivan.jms.consumer.kafka.KafkaConsumerFactory;
import com.evvivan.jms.model.IMessage;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.TestJMSBean;
import com.evvivan.jms.producer.IProducer;
import com.evvivan.jms.producer.KafkaProducerFactory;
import com.evvivan.util.concurrent.ThreadPoolExecutorFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;

import kafka.testkit.KafkaClusterTestKit;
import kafka.testkit.TestKitNodes;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.clients.admin.NewTopic;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One combined Kafka node in-process on loopback for all Kafka tests.
 */
class KafkaTest {

	private static KafkaClusterTestKit cluster;
	private static String bootstrap;

	@BeforeAll
	static void startKafka() throws Exception {
		// Internal topics normally need more replicas than one node has; at one, with no initial
		// rebalance delay, groups work at once on a single node.
		cluster = new KafkaClusterTestKit.Builder(new TestKitNodes.Builder().setCombined(true).setNumBrokerNodes(1)
			.setNumControllerNodes(1).build())
			.setConfigProp("offsets.topic.replication.factor", "1")
			.setConfigProp("transaction.state.log.replication.factor", "1")
			.setConfigProp("transaction.state.log.min.isr", "1")
			.setConfigProp("group.initial.rebalance.delay.ms", "0")
			.build();
		// format writes the node's storage metadata and has to come before startup.
		cluster.format();
		cluster.startup();
		cluster.waitForReadyBrokers();
		bootstrap = cluster.bootstrapServers();
		Properties adminProperties = new Properties();
		adminProperties.put(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrap);
		try (Admin admin = Admin.create(adminProperties)) {
			// One partition per topic keeps records in send order, which the list assertions
			// depend on.
			admin.createTopics(Arrays.asList(new NewTopic("kafka-post", 1, (short) 1), new NewTopic("kafka-pub", 1, (short) 1),
				new NewTopic("kafka-push", 1, (short) 1))).all().get();
		}
	}

	@AfterAll
	static void stopKafka() throws Exception {
		// Producers are closed before the cluster they connect to.
		KafkaProducerFactory.getInstance().shutdownAll();
		cluster.close();
	}

	private static JMSMessageBean bean(String queueName, String topicName, String serial) {
		JMSMessageBean bean = new TestJMSBean(serial);
		bean.setQueueName(queueName);
		bean.setTopicName(topicName);
		bean.setSerialNumber(serial);
		return bean;
	}

	private static Properties settings(String topic, String groupId) {
		Properties properties = new Properties();
		// kafka.jmsUrl carries the bootstrap servers; a null groupId leaves kafka.groupid unset,
		// which missingGroupIdIsNamed needs.
		properties.setProperty("kafka.jmsUrl", bootstrap);
		properties.setProperty("kafka.topics", topic);
		if (groupId != null) {
			properties.setProperty("kafka.groupid", groupId);
		}
		// A short cycle and a cap of ten empty cycles let a push consumer with nothing left finish
		// and leave the factory's map within a test's wait.
		properties.setProperty("kafka.consumer.max.cycletime", "200");
		properties.setProperty("kafka.consumer.max.emptycycles.allowed", "10");
		return properties;
	}

	/** Polls until the count arrives or ten seconds pass. */
	private static List<String> pull(IConsumer consumer, int count) throws JMSException {
		List<String> serials = new ArrayList<>();
		// The deadline is checked only between polls, each given 500, so the loop can overrun
		// slightly and may return fewer than count.
		long end = System.currentTimeMillis() + 10000;
		while (serials.size() < count && System.currentTimeMillis() < end) {
			for (IMessage message : consumer.recieveMessages(500)) {
				serials.add(message.getJMSMessageBean().getSerialNumber());
			}
		}
		return serials;
	}

	@Test
	void postedBeansArePulledBackFromTheirTopic() throws Exception {
		KafkaConsumerFactory factory = new KafkaConsumerFactory();
		IConsumer consumer = factory.createConsumer(settings("kafka-post", "pull-group"));
		// This poll joins the group before anything is produced, so the records posted next are
		// read.
		consumer.recieveMessages(3000);
		IProducer producer = KafkaProducerFactory.getInstance().getProducer(bootstrap);
		// A blank URL yields null rather than an exception.
		assertNull(KafkaProducerFactory.getInstance().getProducer(" "));

		assertTrue(producer.postMessage(Arrays.asList(bean("kafka-post", null, "dev-a"), bean("kafka-post", null, "dev-b"))));
		KafkaProducerFactory.getInstance().shutdown(bootstrap);

		// Order matches send order because the topic has a single partition.
		assertEquals(Arrays.asList("dev-a", "dev-b"), pull(consumer, 2));
		factory.shutdown(consumer.getId());
	}

	@Test
	void rejectedRecordFailsThePost() {
		IProducer producer = KafkaProducerFactory.getInstance().getProducer(bootstrap);

		// Spaces and '!' are not legal in Kafka topic names, so the record is rejected and
		// postMessage throws instead of returning false.
		assertThrows(JMSException.class, () -> producer.postMessage(bean("no such topic!", null, "dev-x")));
	}

	@Test
	void publishedBeansGoToTheirTopicName() throws Exception {
		KafkaConsumerFactory factory = new KafkaConsumerFactory();
		IConsumer consumer = factory.createConsumer(settings("kafka-pub", "pub-group"));
		consumer.recieveMessages(3000);

		// The queue name differs from the topic, yet the record arrives on kafka-pub, so publish
		// routes by topic name.
		KafkaProducerFactory.getInstance().getProducer(bootstrap)
			.publishMessage(Arrays.asList(bean("not-this-one", "kafka-pub", "pub-1")));
		KafkaProducerFactory.getInstance().shutdown(bootstrap);

		assertEquals(Arrays.asList("pub-1"), pull(consumer, 1));
		factory.shutdownAll();
	}

	@Test
	void pushModeRunsOneWorkerPerSerialThenStopsAfterEmptyCycles() throws Exception {
		KafkaConsumerFactory factory = new KafkaConsumerFactory();
		// A first poll and close commits the group's offset at the end of the topic, so the pushing consumer of the
		// same group starts there whenever it joins.
		IConsumer first = factory.createConsumer(settings("kafka-push", "push-group"));
		first.recieveMessages(3000);
		factory.shutdown(first.getId());
		// dev-a twice and dev-b once, so grouping by serial number can be seen.
		KafkaProducerFactory.getInstance().getProducer(bootstrap)
			.postMessage(Arrays.asList(bean("kafka-push", null, "dev-a"), bean("kafka-push", null, "dev-b"), bean("kafka-push", null, "dev-a")));
		KafkaProducerFactory.getInstance().shutdown(bootstrap);
		// One consumer thread; the pool is set before the push-mode createConsumer call.
		factory.setConsumerPool(new ThreadPoolExecutor(1, 1, 10L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(10)));

		factory.createConsumer(settings("kafka-push", "push-group"), RecordingWorker::new, new ThreadPoolExecutorFactory().createInstance(2, 2, 10));

		// The map empties once the push consumer has stopped after its empty cycles.
		Await.until(() -> factory.getConsumerMap().isEmpty());
		List<List<String>> groups = new ArrayList<>(RecordingWorker.processedByWorker.values());
		// Two worker instances: one saw dev-a twice in order, the other dev-b once.
		assertEquals(2, groups.size());
		assertTrue(groups.contains(Arrays.asList("dev-a", "dev-a")));
		assertTrue(groups.contains(Arrays.asList("dev-b")));
	}

	@Test
	void consumerWhosePollFailsIsReportedAndReplaced() throws Exception {
		KafkaConsumerFactory factory = new KafkaConsumerFactory();
		ThreadPoolExecutor consumerPool = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(10));
		factory.setConsumerPool(consumerPool);

		// The illegal topic name makes this consumer's poll fail.
		IConsumer first = factory.createConsumer(settings("no such topic!", "bad-group"), RecordingWorker::new,
			new ThreadPoolExecutorFactory().createInstance(1, 1, 10));

		// Passes once the first consumer is gone under its id while the map again holds another
		// consumer.
		Await.until(() -> factory.getConsumer(first.getId()) == null && !factory.getConsumerMap().isEmpty());
		factory.shutdownAll();
		// The test supplied this pool and stops it itself; shutdownNow also interrupts its running
		// thread.
		consumerPool.shutdownNow();
	}

	@Test
	void missingGroupIdIsNamed() {
		IConsumer consumer = new KafkaConsumerFactory().createConsumer(settings("kafka-post", null));

		// Creation succeeds; the missing group id shows only on the first poll, as a JMSException
		// naming the property.
		JMSException error = assertThrows(JMSException.class, () -> consumer.recieveMessages(100));
		assertTrue(error.getMessage().contains("kafka.groupid"));
	}
}
