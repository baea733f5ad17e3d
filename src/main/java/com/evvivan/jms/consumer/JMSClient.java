/*
 * Starts and supervises a set of JMSConsumer runnables on a shared thread pool and exposes start,
 * stop, restart and status as JMX operations. init takes consumers from the injected
 * ObjectFactory, registers itself as their Observer and submits each to jmsConsumerPool; when a
 * consumer notifies, update swaps it for a fresh one unless the client is exiting. shutdown only
 * flags consumers to exit and empties the list, returning one worker pool so destroy can stop it.
 * jmsConsumerFactory and jmsConsumerPool must be set before init; the methods that touch the
 * consumer list are synchronized on this instance.
 */
package com.evvivan.jms.consumer;

import com.evvivan.jmx.RuntimeJmxNames;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.TestJMSBean;
import com.evvivan.util.concurrent.ThreadPoolExecutorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.activemq.ActiveMQSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource(objectName = "com.evvivan.jms.server:name=replace", description = "Server JMS client")
public class JMSClient implements Observer, RuntimeJmxNames {

	/**
	 * Prefetch handed to every consumer unless a setter changes it.
	 */
	private static final int DEFAULT_AMQ_DATA_FETCH_SIZE = 100;
	
	final static Logger logger = LoggerFactory.getLogger(JMSClient.class);
	
	public static final int BATCH_INSERT_SIZE = 100;

	/**
	 * Static, so one JMX call changes it for every instance in the JVM.
	 */
	private static boolean USE_MULTI_THREAD = true;
	
	private int prefetchSize = DEFAULT_AMQ_DATA_FETCH_SIZE;

	/**
	 * Volatile so status() sees the latest value without taking the lock; set by shutdown and
	 * cleared by restart.
	 */
	private volatile boolean exit = false;

	private JMSConsumer jmsConsumer;
	
	/**
	 * Live consumers: added by createConsumer, removed by shutdown and by update when a consumer
	 * notifies.
	 */
	private List<JMSConsumer> jmsConsumers = new ArrayList<>(); 
		

	private ThreadPoolExecutor jmsConsumerPool;
		
	/**
	 * Honoured only when useMultipleConsumer is true; otherwise init overwrites it with 1.
	 */
	private int numberOfJmsConsumer = 5;

	private boolean useMultipleConsumer = false;

	private boolean enableConsumer = true;
	
	private ObjectFactory<JMSConsumer> jmsConsumerFactory;

	private String jmxName;

	private String path;
	
		
	public int getPrefetchSize() {
		return prefetchSize;
	}

	public void setPrefetchSize(int prefetchSize) {
		this.prefetchSize = prefetchSize;
	}	
	
	public int getNumberOfJmsConsumer() {
		return numberOfJmsConsumer;
	}

	public void setNumberOfJmsConsumer(int numberOfJmsConsumer) {
		this.numberOfJmsConsumer = numberOfJmsConsumer;
	}

	public boolean isEnableConsumer() {
		return enableConsumer;
	}

	public void setEnableConsumer(boolean enableConsumer) {
		this.enableConsumer = enableConsumer;
	}

	public boolean isUseMultipleConsumer() {
		return useMultipleConsumer;
	}

	public void setUseMultipleConsumer(boolean useMultipleConsumer) {
		this.useMultipleConsumer = useMultipleConsumer;
	}

	public synchronized void init() {
		if (!isEnableConsumer()) {
			logger.info("**************NOTE:: JMSClient client is disable, hence consumer will not start");
			return;
		}
		logger.info("JMSClient Initialization starts...");
		// ActiveMQ refuses to deserialize ObjectMessage bodies from packages outside this list, so
		// message beans must live under one of these packages.
		System.setProperty("org.apache.activemq.SERIALIZABLE_PACKAGES", "java.lang,java.util,java.sql,java.math,com.evvivan");
		if (!useMultipleConsumer) {
			// The field itself is overwritten, so the getter reports 1 afterwards and later
			// restarts also start one consumer until the count is set again.
			numberOfJmsConsumer = 1;
		}
		for (int i =0;i<numberOfJmsConsumer;i++) {
			createConsumer();
		}

		logger.info("JMSClient Started successfully with :{} : consumers", numberOfJmsConsumer);
	}

	private void createConsumer() {
		// The observer is attached and the consumer listed before execute, so a notification sent
		// as soon as it runs already reaches update and finds it in the list.
		JMSConsumer consumer = jmsConsumerFactory.getObject();
		consumer.setUsePrefetchSize(true);
		consumer.setPrefetchSize(prefetchSize);
		consumer.addObserver(this);
		jmsConsumers.add(consumer);
		jmsConsumerPool.execute(consumer);
	}

	@ManagedOperation(description = "Shutdown DDS Server's JMS client")
	public synchronized ThreadPoolExecutor shutdown() {
		logger.info("SHUTTING DOWN JMSWorkers...");
		exit = true;
		Iterator<JMSConsumer> consumerIter = jmsConsumers.listIterator();
		ThreadPoolExecutor workerThreads = null;
		while (consumerIter.hasNext()) {
			JMSConsumer consumer = consumerIter.next();
			consumer.setExit(true);
			// Removed here, so a consumer that notifies while stopping makes update's remove a
			// no-op, and exit keeps it from being replaced.
			consumerIter.remove();
			if (workerThreads == null)
				workerThreads = consumer.getWorkerPool();
		}
		logger.info("JMS Workers SHUTDOWN Completes");
		return workerThreads;
	}

	@ManagedOperation(description = "Restart the DDS Server's JMS client")
	public void restart() {
		shutdown();
		// Cleared between the two calls so consumers created by init are not treated as exiting;
		// shutdown and init each take the lock separately.
		exit = false;
		start();
	}

	@ManagedOperation(description = "Get the status of DDS Server's JMS client")
	public String status() {
		// Reflects only the exit flag, not whether any consumer thread is still alive.
		return exit ? "Stopped" : "Running";
	}

	@ManagedOperation(description = "Enable or disbale multi-threading in DDS")
	public static void setMultiThreadEnable(boolean enableMultiThread) {
		USE_MULTI_THREAD = enableMultiThread;
	}

	@ManagedOperation(description = "Get status multi-threading enable/disbale in DDS")
	public static boolean getMultiThreadEnable() {
		return USE_MULTI_THREAD;
	}

	private void start() {
		this.init();
	}

	public void destroy() {
		ThreadPoolExecutor ddsWorker = this.shutdown();
		if (ddsWorker == null) {
			return;
		}
		// shutdownNow interrupts running workers and returns the queued tasks that never started;
		// that list is what gets logged.
		logger.info(new StringBuilder("Shutting down thread pool od JWorker...:").append(ddsWorker.shutdownNow())
				.toString());
	}

	@ManagedOperation(description = "Set the Active MQ prefetch size, NOTE!! this will result in restart of JMSClient")
	public void setActiveMQPrefetchSize(int prefetchSize) {
		// Takes effect through restart, because createConsumer reads this field for each new
		// consumer.
		this.prefetchSize = prefetchSize;
		restart();
	}
	
	@ManagedOperation(description = "Get Active MQ Prefetch Size" )
	public int getActiveMQprefetchSize() {
		return this.prefetchSize;
	}

	public JMSConsumer getJmsConsumer() {
		return jmsConsumer;
	}

	public void setJmsConsumer(JMSConsumer jmsConsumer) {
		this.jmsConsumer = jmsConsumer;
	}

	@Override
	public synchronized void update(Observable o, Object obj) {
		logger.info("Notified, hence restarting the JMS consumer");
		if(obj instanceof JMSConsumer) {
			JMSConsumer jmsConsumer = (JMSConsumer) obj;
			jmsConsumers.remove(jmsConsumer);
			// A client that is shut down starts no new consumer.
			if (exit) {
				return;
			}
			createConsumer();
		}
		logger.info("New JMS consumer created successfully.");
		
		
	}

	public ThreadPoolExecutor getJmsConsumerPool() {
		return jmsConsumerPool;
	}

	public void setJmsConsumerPool(ThreadPoolExecutor jmsConsumerPool) {
		this.jmsConsumerPool = jmsConsumerPool;
	}

	@ManagedOperation(description = "Get Active MQ Consumer Status" )
	public synchronized String getConsumerStatus() {
		StringBuilder sb = new StringBuilder();
		// One line per live consumer, in the order they were added.
		for (JMSConsumer consumer : jmsConsumers) {
			sb.append(consumer.toString()).append("\n");
		}
		return sb.toString();
	}
		
	public ObjectFactory<JMSConsumer> getJmsConsumerFactory() {
		return jmsConsumerFactory;
	}

	public void setJmsConsumerFactory(ObjectFactory<JMSConsumer> jmsConsumerFactory) {
		this.jmsConsumerFactory = jmsConsumerFactory;
	}
	@Override
	public String getJmxName() {
		// Falls back to the object's default string so a JMX name always exists.
		return this.jmxName == null ? this.toString() : this.jmxName;
	}

	@Override
	public String[] getJmxPath() {

		String[] jmxPath = null;
		if(this.path != null) {
			// A path such as "a/b" gives the segments {"a", "b"}.
			jmxPath = this.path.split("/");
		} else {
			jmxPath = new String[] { "JMSClient" };
		}

		return jmxPath;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setJmxName(String jmxName) {
		this.jmxName = jmxName;
	}
	

	/**
	 * Demo wiring: a consumer pool of 100 threads with a queue of 1000, one consumer on a local
	 * broker, and a worker that accepts every message and logs it as a TestJMSBean.
	 */
	public static void main(String[] args) {
		JMSClient jms = new JMSClient();
		jms.setJmsConsumerPool(new ThreadPoolExecutor(100, 100, 10L, 
					TimeUnit.MINUTES, new LinkedBlockingQueue<>(1000)));
		jms.setJmsConsumerFactory(new ObjectFactory<JMSConsumer>() {
			@Override
			public JMSConsumer getObject() throws BeansException {
				
				JMSConsumer consumer = new JMSConsumer();
				consumer.setJmsUrl("failover:(tcp://localhost:61616)?randomize=false&timeout=30000");
		 		consumer.setQueueName("Test_cron");
				ThreadPoolExecutorFactory factory = new ThreadPoolExecutorFactory();
				try {
					consumer.setWorkerPool(factory.createInstance(100, 100, 1000));
				} catch (Exception e) {
					e.printStackTrace();
				}
				consumer.setJmsWorkerFactory(new ObjectFactory<JMSWorker>() {
					@Override
					public JMSWorker getObject() throws BeansException {
						JMSWorker worker = new JMSWorker() {
							@Override
							protected boolean valid(JMSMessageBean message) {
								return true;
							}
							
							@Override
							protected PROCESS_STATUS process(JMSMessageBean message) throws Exception {
								logger.info(new StringBuilder("recived message:").append(((TestJMSBean)message).toString()).toString());
								return JMSWorker.PROCESS_STATUS.SUCCESS;
							}
						};
						return worker;
					}
				});
				// ActiveMQ's individual mode acknowledges each message on its own rather than
				// every earlier message in the session.
				consumer.setAcknowledgementMode(ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE);
				return consumer;
			}
		});
		jms.init();		
		
	}	
	
}
