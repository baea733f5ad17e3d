/*
 * Tests the ActiveMQ producer against an embedded broker started once for the class. It covers
 * posting to queues, publishing to a virtual topic, scheduling delayed, repeating and cron jobs,
 * removing jobs through JMX, and send failures. producer() builds the producer through a
 * ProducerFactory whose type map holds only AMQ, passing two virtual-topic consumer queues.
 * Results are read with broker.receive, which yields null when nothing arrives in time.
 */
package com.evvivan.jms.producer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvivan.jms.EmbeddedBroker;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.TestJMSBean;

import java.util.Arrays;
import java.util.Collections;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.apache.activemq.broker.jmx.JobSchedulerViewMBean;
import org.apache.activemq.util.ByteSequence;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AMQProducerTest {

	private static EmbeddedBroker broker;

	@BeforeAll
	static void startBroker() throws Exception {
		broker = new EmbeddedBroker().start();
	}

	@AfterAll
	static void stopBroker() throws Exception {
		broker.stop();
	}

	private static JMSMessageBean bean(String queueName, String serial) {
		// The payload differs from the serial, and every bean shares topic VirtualTopic.gps and
		// JMS type GPS.
		JMSMessageBean bean = new TestJMSBean("data-" + serial);
		bean.setQueueName(queueName);
		bean.setTopicName("VirtualTopic.gps");
		bean.setSerialNumber(serial);
		bean.setJmsType("GPS");
		return bean;
	}

	private static IProducer producer() {
		// The map ties the type key AMQ to the factory class; the two consumer queues are what
		// publish sends to.
		ProducerFactory factory = new ProducerFactory(Collections.singletonMap("AMQ", AMQProducerFactory.class));
		return factory.getProducer(broker.getUrl(), Arrays.asList("Consumer.A.VirtualTopic.gps", "Consumer.B.VirtualTopic.gps"), "AMQ");
	}

	@Test
	void postPutsEachBeanOnItsQueueWithItsProperties() throws Exception {
		// MESSAGE_INDEX joins the given index and the bean's position in the list: 7:0 for the
		// first bean, 7:1 for the second; RETRY_COUNT starts at 0.
		assertTrue(producer().postMessage(Arrays.asList(bean("Post-A", "s1"), bean("Post-B", "s2")), "RAW", 7));

		Message first = broker.receive("Post-A", 5000);
		assertEquals("7:0", first.getStringProperty("MESSAGE_INDEX"));
		assertEquals(0, first.getIntProperty("RETRY_COUNT"));
		assertEquals("RAW", first.getStringProperty("RAW_DATA"));
		assertEquals("GPS", first.getJMSType());
		assertEquals("s1", ((JMSMessageBean) ((ObjectMessage) first).getObject()).getSerialNumber());
		Message second = broker.receive("Post-B", 5000);
		assertEquals("7:1", second.getStringProperty("MESSAGE_INDEX"));
		assertEquals("s2", ((JMSMessageBean) ((ObjectMessage) second).getObject()).getSerialNumber());
	}

	@Test
	void publishReachesEveryVirtualQueue() throws Exception {
		// The bean has no queue, so publishing goes by its topic, and each of the two consumer
		// queues must get a copy.
		assertTrue(producer().publishMessage(Collections.singletonList(bean(null, "pub"))));

		for (String queue : Arrays.asList("Consumer.A.VirtualTopic.gps", "Consumer.B.VirtualTopic.gps")) {
			ObjectMessage message = (ObjectMessage) broker.receive(queue, 5000);
			assertNotNull(message, queue);
			assertEquals("pub", ((JMSMessageBean) message.getObject()).getSerialNumber());
		}
	}

	@Test
	void publishWithoutVirtualQueuesStillReachesTheTopic() throws Exception {
		// This receive on Consumer.Z runs before anything is published; the producer used below is
		// given no consumer queues.
		assertNull(broker.receive("Consumer.Z.VirtualTopic.bare", 10));
		JMSMessageBean bean = bean(null, "bare");
		bean.setTopicName("VirtualTopic.bare");

		assertTrue(new AMQProducer(broker.getUrl()).publishMessage(Collections.singletonList(bean)));

		assertNotNull(broker.receive("Consumer.Z.VirtualTopic.bare", 5000));
	}

	@Test
	void sendFailuresReachTheCaller() throws Exception {
		// Nothing is expected to listen at this URL; post and publish must both throw JMSException
		// rather than return false.
		IProducer unreachable = new AMQProducer("tcp://127.0.0.1:1");

		assertThrows(JMSException.class, () -> unreachable.postMessage(bean("Post-A", "lost")));
		assertThrows(JMSException.class, () -> unreachable.publishMessage(Collections.singletonList(bean(null, "lost"))));
	}

	@Test
	void delayedMessageArrivesOnlyAfterItsDelay() throws Exception {
		// A 2000 ms delay: nothing arrives within 1000 ms, then the message comes within the next
		// 5000.
		assertNotNull(producer().scheduleMessage(bean("Delay-Q", "late"), 2000L));

		assertNull(broker.receive("Delay-Q", 1000));
		assertNotNull(broker.receive("Delay-Q", 5000));
	}

	@Test
	void removedJobIsGoneFromSchedulerAndSendsNothing() throws Exception {
		IProducer producer = producer();
		String keptId = producer.scheduleMessage(bean("Remove-Q", "kept"), 60000L, 0, 0L);
		// removed falls due after 1500 ms, inside the 3000 ms wait below, so a failed removal
		// would show on Remove-Q.
		String removedId = producer.scheduleMessage(bean("Remove-Q", "removed"), 1500L, 2, 100L);
		// A job under an id of the broker's own, as it keeps the pending repeats of a fired job, due before keptId's
		broker.getBroker().getJobSchedulerStore().getJobScheduler("JMS")
			.schedule("ID:vm-41033-1797521510744-4:3", new ByteSequence(new byte[0]), null, 30000L, 0L, 0);
		// A JMX proxy to the broker's job scheduler view, used to count jobs.
		JobSchedulerViewMBean scheduler = (JobSchedulerViewMBean) broker.getBroker().getManagementContext()
			.newProxyInstance(broker.getBroker().getAdminView().getJMSJobScheduler(), JobSchedulerViewMBean.class, true);
		// Three jobs: kept, removed and the broker-id job.
		assertEquals(3, scheduler.getAllJobs().size());

		// The same id gives 1 and then 0; the job count drops from three to two, so the broker-id
		// job was left in place.
		assertEquals(1, producer.removeScheduleMessage(removedId, broker.getJmxUrl(), EmbeddedBroker.BROKER_NAME));
		assertEquals(0, producer.removeScheduleMessage(removedId, broker.getJmxUrl(), EmbeddedBroker.BROKER_NAME));

		assertEquals(2, scheduler.getAllJobs().size());
		assertNull(broker.receive("Remove-Q", 3000));
		// kept can still be removed, which leaves only the broker's own job.
		assertEquals(1, producer.removeScheduleMessage(keptId, broker.getJmxUrl(), EmbeddedBroker.BROKER_NAME));
		assertEquals(1, scheduler.getAllJobs().size());
	}

	@Test
	void cronIsCheckedBeforeScheduling() throws Exception {
		IProducer producer = producer();
		// 61 lies outside the minute field's 0 to 59 range, so the producer returns null; the
		// every-minute expression gets an id.
		assertNull(producer.scheduleMessage(bean("Cron-Q", "bad"), "61 * * * *"));
		assertNotNull(producer.scheduleMessage(bean("Cron-Q", "good"), "* * * * *"));
	}

	@Test
	void unknownQueueTypeIsRefused() {
		// A type key with no registered factory throws IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new ProducerFactory().getProducer(broker.getUrl(), "NO-SUCH"));
	}
}
